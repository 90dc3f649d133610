/*
 * Finds the Activity behind a Context by unwrapping ContextWrapper layers and, for a DecorContext,
 * reading its activity through reflection. It then treats that activity as usable only while it is
 * neither finishing nor destroyed. It also converts dp to pixels using the system display metrics.
 */
package app.slider.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.util.TypedValue

import androidx.annotation.Dimension

import java.lang.ref.WeakReference

import kotlin.math.roundToInt

/**
 * Context 工具类
 */
object ContextUtils {

    /**
     * Returns null both when no Activity is found and when the one found is finishing or
     * destroyed.
     */
    fun getActivity(context: Context?): Activity? = findActivity(context)
        .let { if (isActivityAlive(it)) it else null }

    fun findActivity(context: Context?): Activity? {
        if (context == null) return null
        var mContext: Context = context
        val seen = mutableListOf<Context>()
        // Walks the baseContext links, and seen stops the loop if the chain points back to an
        // earlier context. A null base context or a non-wrapper context ends the walk with null.
        while (mContext is ContextWrapper) {
            if (mContext is Activity) return mContext
            getActivityFromDecorContext(mContext)
                ?.let { return it }
            seen.add(mContext)
            mContext = mContext.baseContext ?: return null
            // 出现循环引用时停止
            if (seen.contains(mContext)) break
        }
        return null
    }

    fun getActivityFromDecorContext(context: Context?): Activity? {
        if (context == null) {
            return null
        }
        // Matches the internal class by name and reads its private mActivityContext weak
        // reference. Any reflection failure, or a cleared reference, yields null.
        return if (context.javaClass.name == "com.android.internal.policy.DecorContext") {
            try {
                val mActivityContextField = context.javaClass.getDeclaredField("mActivityContext")
                mActivityContextField.isAccessible = true
                @Suppress("UNCHECKED_CAST")
                (mActivityContextField[context] as WeakReference<Activity?>).get()
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }

    /**
     * screenWidthDp is converted with the system display metrics, not with this context's
     * resources.
     */
    fun getScreenWidthPx(context: Context): Int = dpToPx(context.resources.configuration.screenWidthDp)

    fun isContextAlive(context: Context?): Boolean = isActivityAlive(getActivity(context))

    fun isActivityAlive(activity: Activity?): Boolean {
        return activity != null &&
            !activity.isFinishing &&
            !activity.isDestroyed
    }

    /**
     * Dp 转换为 px
     */
    fun dpToPx(@Dimension(unit = Dimension.DP) dp: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics
    ).roundToInt()
}
