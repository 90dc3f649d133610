/*
 * Resource-id extensions that resolve through the context stored in ResourceUtils, which
 * AppInitManager sets in attachBase and preInit.
 */
package com.aldano.lib_base.utils

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

// 资源 id 的扩展：R.string.xxx.getString()、R.color.xxx.getColor()、R.drawable.xxx.getDrawable()

fun @receiver:StringRes Int.getString(): String = ResourceUtils.getString2(this)

fun @receiver:ColorRes Int.getColor(): Int = ResourceUtils.getColor(this)

fun @receiver:DrawableRes Int.getDrawable(): Drawable? = ResourceUtils.getDrawable(this)

/**
 * resString and resDrawable are aliases for getString and getDrawable.
 */
fun @receiver:StringRes Int.resString(): String = getString()

fun @receiver:DrawableRes Int.resDrawable(): Drawable? = getDrawable()
