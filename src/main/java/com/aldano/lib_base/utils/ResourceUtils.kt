/*
 * Gives static access to resources, colors, drawables, strings, assets and the theme through a
 * stored Application context. setApplication must run before any getter, or reading the lateinit
 * field throws UninitializedPropertyAccessException. @JvmStatic exposes the getters as static
 * methods to Java callers.
 */
package com.aldano.lib_base.utils

import android.app.Application
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

object ResourceUtils {

    /**
     * 先初始化 Application
     */
    private lateinit var sApplication: Application

    @JvmStatic
    fun getApplication(): Application = sApplication

    fun setApplication(application: Application) {
        sApplication = application
    }

    @JvmStatic
    fun getContext(): Context {
        // Uses the application context, so lookups follow app-level configuration and theme rather
        // than an Activity's.
        return getApplication().applicationContext
    }

    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(getContext(), id)

    @JvmStatic
    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(getContext(), id)

    @JvmStatic
    fun getResources2(): Resources = getContext().resources

    @JvmStatic
    fun getString2(@StringRes id: Int): String = getResources2().getString(id)

    /**
     * Same result as getString2; both go through getResources2.
     */
    @JvmStatic
    fun getString(@StringRes id: Int): String = getString2(id)

    /**
     * The arguments are spread into Resources.getString, which formats the resource text with
     * them.
     */
    @JvmStatic
    fun getString(@StringRes id: Int, vararg formatArgs: Any?): String = getResources2().getString(id, *formatArgs)

    @JvmStatic
    fun getDisplayMetrics2(): DisplayMetrics = getResources2().displayMetrics

    @JvmStatic
    fun getConfiguration2(): Configuration = getResources2().configuration

    @JvmStatic
    fun getAssets2(): AssetManager = getContext().assets

    @JvmStatic
    fun getTheme2(): Resources.Theme = getContext().theme

}
