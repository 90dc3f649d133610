package com.aldano.module_base.dialog

import android.os.Parcelable
import android.view.Gravity
import android.view.ViewGroup
import kotlinx.parcelize.Parcelize

/**
 * [CommonDialog] 的参数
 *
 * @property width 宽 默认值  [ViewGroup.LayoutParams.MATCH_PARENT]
 * @property height 高 默认值 [ViewGroup.LayoutParams.WRAP_CONTENT]
 * @property gravity 默认值 [Gravity.BOTTOM]
 * @property animStyle 默认值 `-1`，为 `-1` 时不设置窗口动画
 * @property canceledOnTouchOutside 默认值 `true` 是否触摸外部关闭dialog
 * @property cancelable 默认值 `true` 是否按返回键可关闭
 * @property dimAmount 背景遮罩度 默认值`0.5f`
 * @constructor 创建 获取通用的 Dialog Params
 */
@Parcelize
class CommonDialogParams(
    var width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    var gravity: Int = Gravity.BOTTOM,
    var animStyle: Int = -1,
    var canceledOnTouchOutside: Boolean = true,
    var cancelable: Boolean = true,
    var dimAmount: Float = 0.5f
) : Parcelable

/** 设置显示位置 */
fun CommonDialogParams.setGravity(gravity: Int) = apply { this.gravity = gravity }

/** 设置宽 */
fun CommonDialogParams.setWidth(width: Int) = apply { this.width = width }

/** 设置高 */
fun CommonDialogParams.setHeight(height: Int) = apply { this.height = height }

/** 设置窗口动画，`-1` 时不设置 */
fun CommonDialogParams.setAnimation(animStyle: Int) = apply { this.animStyle = animStyle }

/** 设置是否按返回键可关闭 */
fun CommonDialogParams.setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

/** 设置是否触摸外部关闭 */
fun CommonDialogParams.setCanceledOnTouchOutside(canceled: Boolean) = apply { this.canceledOnTouchOutside = canceled }
