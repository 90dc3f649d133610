/*
 * Starts a backend server inside the test process and points the app's base URL and upload
 * endpoint at it. It also prepares routing and click-throttle state so screens can run against
 * that server. All setup happens in the constructor, so each new instance loads a fresh store from
 * the seed file and binds a free port. stop() must be called afterward to clear the user session
 * and shut the server down. login() drives the SMS code flow through call(), reading the code the
 * store recorded, and loginApp() then hands the result to UserSession. Companion helpers lay out
 * views, click list rows and pump the main looper until a condition holds.
 */
package com.aldano.module_main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.net.params.DeviceParamInterceptor
import app.user.UserSession
import com.aldano.module_base.bean.LoginResultBean
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import ext.ViewClickUtils
import com.therouter.TheRouter
import com.therouter.setContext
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem
import com.therouter.router.autowired.DefaultUrlParser
import network.ServiceLocator
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend
import stubbackend.Store
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.file.Files
import java.time.Duration

/**
 * 测试用：进程内启动桩后端（端口 0），应用的接口地址指向它；按短信验证码登录种子用户，
 * 登录结果像登录页成功时那样交给 UserSession
 */
class StubBackendSession {

    /**
     * Loaded from stubs/backend/seed.json relative to the working directory, with the seed file's
     * parent directory passed along; tests read the recorded SMS codes from it.
     */
    val store: Store
    private val server: StubBackend
    val baseUrl: String

    init {
        testing.AppDriver.freshEventBus()
        val seed = File("stubs/backend/seed.json")
        store = Store.load(Files.readString(seed.toPath()), seed.parentFile)
        server = StubBackend(store)
        // Port 0 lets the system pick a free port. call() appends paths to this URL after
        // stripping their leading slash, so the returned URL is relied on to end with a slash.
        baseUrl = server.start(0)
        // Set both as a system property and directly on ServiceLocator, so code reading either one
        // sees this server's address.
        System.setProperty(ServiceLocator.BASE_URL_PROPERTY, baseUrl)
        ServiceLocator.setBaseUrl(baseUrl)
        // 上传（COS 替身）也传到桩后端
        System.setProperty("cos.endpoint", baseUrl)
        // The flag lives in the companion, so the interceptor is added only once per JVM even
        // though every test constructs a new session.
        if (!headersAdded) {
            // 与 AppInitManager.preInit 相同：请求头带上设备参数与登录态
            ServiceLocator.addInterceptor(DeviceParamInterceptor())
            headersAdded = true
        }
        // 路由：TheRouter 的 InnerTheRouterContentProvider 在设备上设置的应用 Context
        setContext(RuntimeEnvironment.getApplication())
        TheRouter.init(RuntimeEnvironment.getApplication())
        // 防重复点击记下的上次时间随进程保留，而测试的时钟每次从头走
        ViewClickUtils::class.java.getDeclaredField("lastActionTime").apply { isAccessible = true }.setLong(ViewClickUtils, 0L)
        // Then advances the looper clock 600 ms, past the 500 ms interval, so a last time of 0
        // does not block the first click of the test.
        pause()
        // 路由参数注入所需的解析器（TheRouter.init 时添加）
        if (TheRouter.parserList.isEmpty()) TheRouter.addAutowiredParser(DefaultUrlParser())
    }

    fun stop() {
        UserSession.clear()
        testing.AppDriver.finishCalls()
        server.stop()
    }

    /** 短信验证码登录，返回登录数据（token、uid、user_sign、user_info） */
    fun login(mobile: String): JsonObject {
        // The backend records the code it sends, so store.lastCode supplies it for the second
        // request. data() fails the test unless the envelope's code is 200.
        call("/account/login/sendCode", null, "mobile", mobile)
        return data(call("/account/login/userlogin", null, "mobile", mobile, "code", store.lastCode(mobile)))
    }

    /** 在应用中登录：同登录页成功后 UserSession.onLogin */
    fun loginApp(mobile: String): JsonObject {
        val result = login(mobile)
        // Converted through Gson into LoginResultBean, the type UserSession.onLogin takes.
        UserSession.onLogin(Gson().fromJson(result, LoginResultBean::class.java))
        return result
    }

    /** 以某个登录用户（login 的结果，null 为未登录）直接请求后端，返回整个响应 */
    fun call(path: String, session: JsonObject?, vararg fields: String): JsonObject {
        // Fields are flat key, value pairs: ("mobile", "13900000001", "code", c) becomes
        // mobile=13900000001&code=c, with values URL-encoded and keys not. The fields must
        // therefore come in pairs.
        val body = fields.toList().chunked(2).joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        val c = URL(baseUrl + path.removePrefix("/")).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        if (session != null) {
            // The login data's token and uid are sent as request headers; a session object without
            // either one throws here.
            c.setRequestProperty("token", session.get("token").asString)
            c.setRequestProperty("uid", session.get("uid").asString)
        }
        c.outputStream.use { it.write(body.toByteArray()) }
        // Reads the whole body as UTF-8 and parses it as a JSON object. HttpURLConnection's
        // getInputStream throws on an HTTP error status, so only successful responses return.
        return c.inputStream.use { JsonParser.parseString(it.readBytes().toString(Charsets.UTF_8)).asJsonObject }
    }

    /**
     * Asserts that the code is 200, using the whole envelope as the failure message, and returns
     * its data object.
     */
    fun data(envelope: JsonObject): JsonObject {
        assertEquals(envelope.toString(), 200, envelope.get("code").asInt)
        return envelope.getAsJsonObject("data")
    }

    companion object {
        private var headersAdded = false

        /** 路由参数注入：同 TheRouter 为 Activity 生成的 __TheRouter__Autowired 类 */
        fun inject(activity: Activity) {
            // Looks up the generated class by the activity's class name plus the suffix, then
            // invokes its static autowiredInject with the activity. This throws if no such class
            // exists.
            Class.forName(activity.javaClass.name + "__TheRouter__Autowired")
                .getMethod("autowiredInject", Any::class.java).invoke(null, activity)
        }

        /** 点击列表第 position 行（先按屏幕大小布局，让行视图存在） */
        fun clickRow(list: RecyclerView, position: Int, childId: Int = 0) {
            layout(list)
            // Non-null assertion: the row at this position must have a view holder after the
            // 1080x1920 layout, otherwise the click fails here.
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            (if (childId == 0) row else row.findViewById<View>(childId)).performClick()
            // Runs the main-looper tasks that the click posted before returning.
            shadowOf(Looper.getMainLooper()).idle()
        }

        fun layout(view: View) {
            // Exact 1080x1920 size, like a portrait phone screen, so the RecyclerView binds rows
            // that can be found by position.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 1080, 1920)
        }

        /** 等到应用打开了某个页面，返回它的 Intent */
        fun waitForStarted(className: String): Intent {
            var started: Intent? = null
            waitUntil {
                // Each round pops one started intent off Robolectric's queue, so intents for other
                // classes are consumed and dropped while waiting.
                val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                if (next?.component?.className == className) started = next
                started != null
            }
            return started!!
        }

        /** 注册页面路由（同路由表中的一项） */
        fun route(path: String, className: String) = addRouteItem(RouteItem(path, className, "", ""))

        /** 让时钟走过防重复点击的间隔（ext.ViewClickUtils，500 毫秒） */
        fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

        /** 一边执行主线程消息一边等待（网络应答在主线程分发） */
        fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
            // Wall-clock deadline, 10 s by default. Each round drains the main looper, checks the
            // condition and sleeps 20 ms, then throws AssertionError once the deadline has passed.
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
                Thread.sleep(20)
            }
        }
    }
}
