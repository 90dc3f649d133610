/*
 * Single entry point for toasts: every overload ends in showToast or showLong, which take the
 * context from ResourceUtils and hand the text to ToastHelper.
 */
package com.aldano.lib_base.utils

import androidx.annotation.StringRes
import app.toast.ToastHelper

/**
 * 全局 Toast，任意线程可调用（交给 ToastHelper 切到主线程显示）
 */
object ToastUtils {

    @JvmStatic
    fun showToast(message: String?) {
        // Null or empty text shows nothing, so failures without a message stay silent.
        if (message.isNullOrEmpty()) return
        ToastHelper.instance.showShort(ResourceUtils.getContext(), message)
    }

    @JvmStatic
    fun showToast(@StringRes resId: Int) {
        // The string resource is resolved first, so an empty string resource is also skipped.
        showToast(ResourceUtils.getContext().getString(resId))
    }

    @JvmStatic
    fun showLong(message: String?) {
        if (message.isNullOrEmpty()) return
        ToastHelper.instance.showLong(ResourceUtils.getContext(), message)
    }

    /**
     * The aliases below all give a short toast; only showLong gives a long one.
     */
    @JvmStatic
    fun show(message: String?) = showToast(message)

    @JvmStatic
    fun show(@StringRes resId: Int) = showToast(resId)

    @JvmStatic
    fun showShort(message: String?) = showToast(message)

    @JvmStatic
    fun showShort(@StringRes resId: Int) = showToast(resId)

    @JvmStatic
    fun showToastRes(@StringRes resId: Int) = showToast(resId)

    @JvmStatic
    fun showShortRes(@StringRes resId: Int) = showToast(resId)

    @JvmStatic
    fun showMessageRes(@StringRes resId: Int) = showToast(resId)

    @JvmStatic
    fun showToastText(message: String?) = showToast(message)

    @JvmStatic
    fun showMessage(message: String?) = showToast(message)

    @JvmStatic
    fun toast(message: String?) = showToast(message)
}
