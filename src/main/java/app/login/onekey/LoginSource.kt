/*
 * Identifies a login method and the string type code it maps to.
 */
package app.login.onekey

enum class LoginSource(val type: String) {
    /**
     * 一键登录
     */
    ONE_KEY("mobilequick"),

    /**
     * QQ登录
     */
    QQ("qq"),

    /**
     * 微信登录
     */
    WX("wechat"),

    /**
     * 其他方式登录，目前不处理
     */
    OTHER("other");
}
