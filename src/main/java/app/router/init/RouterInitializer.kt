/*
 * Holds start-up hooks for the TheRouter library. One function runs every listed generated
 * Autowired injector on a given object, and another calls addRoute on each listed generated route
 * map class. Each call has its own try block that catches Throwable. A failure in one generated
 * class is either dropped (injection) or only printed (routes), and the remaining calls still run.
 * No state is shared, so either function can be called without the other.
 */
package app.router.init

import android.content.Context

import com.therouter.flow.Digraph

// 1. Autowired 注入方法
fun injectAllAutowired(activity: Any?) {
    // Every listed injector receives the same object, whatever its type. Anything it throws,
    // Errors as well as exceptions, is caught and discarded, and the next line runs.
    try { com.aldano.module_main.message.relation.MineUserRelationListActivity__TheRouter__Autowired.autowiredInject(activity) } catch (e: Throwable) {}
    try { com.aldano.module_main.mine.watch_history.WatchHistoryActivity__TheRouter__Autowired.autowiredInject(activity) } catch (e: Throwable) {}
    try { com.aldano.module_main.publish.PublishVideoActivity__TheRouter__Autowired.autowiredInject(activity) } catch (e: Throwable) {}
    try { com.aldano.module_main.report.ReportTypeSelectorActivity__TheRouter__Autowired.autowiredInject(activity) } catch (e: Throwable) {}
    try { com.aldano.module_main.report.submit.ReportSubmitActivity__TheRouter__Autowired.autowiredInject(activity) } catch (e: Throwable) {}
    try { com.aldano.module_main.search.result.SearchResultActivity__TheRouter__Autowired.autowiredInject(activity) } catch (e: Throwable) {}
    try { com.aldano.module_main.topic.detail.TopicDetailActivity__TheRouter__Autowired.autowiredInject(activity) } catch (e: Throwable) {}
    try { com.aldano.module_main.user.UserHomeActivity__TheRouter__Autowired.autowiredInject(activity) } catch (e: Throwable) {}
    try { com.aldano.module_main.web.WebActivity__TheRouter__Autowired.autowiredInject(activity) } catch (e: Throwable) {}
    try { com.aldano.nextop.main.MainActivity__TheRouter__Autowired.autowiredInject(activity) } catch (e: Throwable) {}
}

// 2. Routes 注册方法
fun registerAllRoutes() {
    // Each call registers one generated route map. A Throwable from one call is printed with its
    // stack trace, and the remaining calls still run, so routes from the other maps are still
    // added.
    try { a.RouterMap__TheRouter__153269585.addRoute() } catch (e: Throwable) { e.printStackTrace() }
    try { a.RouterMap__TheRouter__1612770609.addRoute() } catch (e: Throwable) { e.printStackTrace() }
    try { a.RouterMap__TheRouter__1879743007.addRoute() } catch (e: Throwable) { e.printStackTrace() }
    try { a.RouterMap__TheRouter__793650787.addRoute() } catch (e: Throwable) { e.printStackTrace() }
}

// 3. Setup 方法（空实现）
fun setUp(context: Context?, digraph: Digraph) {
}

// 4. 路由就绪回调（空实现）
fun onRoutesReady() {
}
