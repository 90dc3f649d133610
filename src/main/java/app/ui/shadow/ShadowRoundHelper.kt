package app.ui.shadow

/**
 * 带阴影的圆角背景（[ShadowRoundDrawable]）的标记接口：
 * 实现者用填充色、描边、阴影色、阴影高度和圆角（-1 为半高）绘制背景
 */
interface ShadowRoundHelper
