/*
 * Every entry point ends in Navigator.navigation with the current top activity as context, so
 * routes open from the foremost activity.
 */
package navigation

import com.blankj.utilcode.util.ActivityUtils
import com.therouter.router.Navigator

/**
 * 路由跳转：从当前栈顶页面打开路由
 */
object NavigationHelper {

    @JvmStatic
    fun navigate(navigator: Navigator) {
        navigator.navigation(ActivityUtils.getTopActivity())
    }
}

fun Navigator.navigate() = NavigationHelper.navigate(this)

/**
 * Gives this top-level function the JVM name navigateTo for Java callers.
 */
@JvmName("navigateTo")
fun navigate(navigator: Navigator) = NavigationHelper.navigate(navigator)
