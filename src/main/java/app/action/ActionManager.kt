/*
 * Keeps, per action name without parameters, a list of interceptors sorted by priority, highest
 * first, in a concurrent map. The register and removal methods edit those lists while synchronized
 * on the object. handleAction runs a navigator's interceptors in that order and passes one Bundle
 * along the chain. It stops after the first interceptor that returns true, then calls onFinish on
 * every interceptor that ran, each seeing the final bundle. Keys are always derived by wrapping
 * the action string in a Navigator and reading its simpleUrl.
 */
package app.action

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.aldano.lib_base.utils.ResourceUtils as AppGlobals
import core.Logger
import app.event.DebugEvent
import app.event.EventLog
import com.therouter.router.action.interceptor.ActionInterceptor
import com.therouter.router.Navigator
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object ActionManager {
    /**
     * Each list holds an interceptor at most once and is re-sorted on every add.
     */
    private val actionHandleMap =
        ConcurrentHashMap<String?, MutableList<ActionInterceptor?>>()

    /**
     * 注册 拦截器
     *
     * @param action      name
     * @param interceptor 拦截器
     */
    @Synchronized
    fun register(action: String?, interceptor: ActionInterceptor?) {
        if (TextUtils.isEmpty(action)) {
            return
        }
        // Wrapping in Navigator makes the key the action without parameters, the same form
        // handleAction looks up.
        val actionModel = Navigator(action!!)
        var interceptorList: MutableList<ActionInterceptor?>? =
            actionHandleMap[actionModel.getAction()]
        if (interceptorList == null) {
            interceptorList = Collections.synchronizedList(ArrayList<ActionInterceptor?>())
        }
        if (interceptorList != null && !interceptorList.contains(interceptor)) {
            interceptorList.add(interceptor)
            // Sorting after each add keeps the order current: adding priority 1, then 5, gives [5,
            // 1].
            Collections.sort(interceptorList, Comparator<ActionInterceptor?> { o1, o2 -> compareByPriority(o1, o2) })
            actionHandleMap.put(actionModel.getAction(), interceptorList)
        }
    }

    /**
     * 处理action
     *
     * @param navigator action
     * @param context   为空时使用全局 context
     */
    @Synchronized
    fun handleAction(navigator: Navigator, context: Context?) {
        if (TextUtils.isEmpty(navigator.getAction())) {
            return
        }
        Logger.logTrace(
            "ActionManager",
            "handleAction->" + navigator.getActionUrl(),
            StackTraceLogger
        )
        val interceptors = ArrayList<ActionInterceptor>()
        val currentInterceptors = actionHandleMap[navigator.getAction()]
        // Iterating a copy means changes to the registered list made while handlers run do not
        // affect this pass.
        var interceptors2 =
            if (currentInterceptors != null) CopyOnWriteArrayList(
                currentInterceptors
            ) else null
        // This bundle carries arguments from one interceptor to the next.
        var initBundle = Bundle()
        if (interceptors2 != null) {
            for (interceptor in interceptors2) {
                if (interceptor != null) {
                    // Each interceptor starts with the arguments left by the previous one, or an
                    // empty bundle for the first.
                    interceptor.setBundle(initBundle)
                    val event = DebugEvent(navigator.getActionUrl())
                    EventLog.addEvent(event)
                    // A null context falls back to the global one, and the !! throws if that is
                    // null too.
                    val rctx = context ?: AppGlobals.getContext()!!
                    val isInterceptor = interceptor.handle(rctx, navigator)
                    initBundle = interceptor.getArguments()
                    interceptors.add(interceptor)
                    // A true result consumes the action, so lower-priority interceptors are
                    // skipped.
                    if (isInterceptor) {
                        break
                    }
                }
            }
        }
        // Only interceptors that actually ran get onFinish, in run order.
        for (it in interceptors) {
            it.setBundle(initBundle)
            it.onFinish()
        }
    }

    /**
     * 解注册 拦截器
     *
     * @param action      name
     * @param interceptor 拦截器
     */
    @Synchronized
    fun unregister(action: String?, interceptor: ActionInterceptor?) {
        if (TextUtils.isEmpty(action)) {
            return
        }
        val model = Navigator(action!!)
        val interceptorList = actionHandleMap[model.getAction()]
        interceptorList?.remove(interceptor)
        // The list stays in the map even when empty, so hasHandler then returns false for that
        // action.
        interceptorList?.let { actionHandleMap.put(model.getAction(), it) }
    }

    /**
     * 解注册 拦截器
     *
     * @param action 移除所有action key 注册的拦截器
     */
    @Synchronized
    fun removeInterceptors(action: String?): List<ActionInterceptor?> {
        if (TextUtils.isEmpty(action)) {
            return ArrayList()
        }
        val model = Navigator(action!!)
        // Returns the removed list itself, or a new empty list when nothing was registered.
        val interceptorList = actionHandleMap.remove(model.getAction())
        return interceptorList ?: ArrayList()
    }

    /**
     * 解注册 所有的 拦截器
     *
     * @param interceptor 拦截器
     */
    @Synchronized
    fun unregisterAll(interceptor: ActionInterceptor?) {
        // Removes the interceptor from every action's list, leaving empty lists in place.
        for (key in actionHandleMap.keys) {
            val interceptorList = actionHandleMap[key]
            interceptorList?.remove(interceptor)
            interceptorList?.let { actionHandleMap.put(key, it) }
        }
    }

    private fun compareByPriority(o1: ActionInterceptor?, o2: ActionInterceptor?): Int {
        if (o1 == null) {
            return -1
        } else if (o2 == null) {
            return 1
        }
        // Descending order: priorities 5 and 1 give 1 - 5 = -4, so 5 sorts first. A null sorts
        // ahead of a non-null.
        return o2.priority - o1.priority
    }

    fun hasHandler(navigator: Navigator): Boolean {
        // Not synchronized; false for an unknown action or an empty list.
        return actionHandleMap[navigator.getAction()]?.isNotEmpty() == true
    }

    /**
     * 打印堆栈信息
     */
    private object StackTraceLogger : (() -> Unit) {
        /**
         * Passed to Logger.logTrace as a callback that logs every frame of the current thread's
         * stack, one line per frame.
         */
        override fun invoke() {
            val stackElements: Array<StackTraceElement> =
                Thread.currentThread().stackTrace
            for (stackElement in stackElements) {
                Logger.debug("ActionManager", stackElement.toString())
            }
        }
    }
}

/** 路由的 action 名（不带参数） */
private fun Navigator.getAction(): String = simpleUrl

/** 带参数的完整 action 地址 */
private fun Navigator.getActionUrl(): String = getUrlWithParams()

/**
 * 把传递中的参数交给拦截器（TheRouter 的 setArguments 仅模块内可见，故拷入拦截器自己的 Bundle）
 */
private fun ActionInterceptor.setBundle(bundle: Bundle) {
    val args = getArguments()
    // If the interceptor already holds this exact bundle, as the last one run does in the finish
    // loop, clearing it would erase the data before the copy.
    if (args !== bundle) {
        args.clear()
        args.putAll(bundle)
    }
}
