package com.aldano.module_main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.net.params.DeviceParamInterceptor
import app.user.UserSession
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.module_base.bean.LoginResultBean
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.therouter.TheRouter
import com.therouter.setContext
import com.therouter.router.initedRouteMap
import com.therouter.router.autowired.DefaultIdParser
import com.therouter.router.autowired.DefaultObjectParser
import com.therouter.router.autowired.DefaultServiceParser
import com.therouter.router.autowired.DefaultUrlParser
import network.ServiceLocator
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubbackend.Store
import stubbackend.StubBackend
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/**
 * The stub backend in-process on port 0 for the job tests of this package, the app pointed at it, and
 * a user logged in through it as LoginActivity's success path does (UserSession.onLogin).
 */
class JobBackend {
    val store: Store
    private val server: StubBackend
    val base: String

    init {
        testing.AppDriver.freshEventBus()
        val app = RuntimeEnvironment.getApplication()
        ResourceUtils.setApplication(app)
        Utils.init(app)
        val dir = File("stubs/backend")
        store = Store.load(File(dir, "seed.json").readText(), dir)
        server = StubBackend(store)
        base = server.start(0)
        System.setProperty(ServiceLocator.BASE_URL_PROPERTY, base)
        ServiceLocator.setBaseUrl(base)
        sendSessionHeaders()
        routes()
    }

    /** The route maps and the autowired parser, as the app's router start-up registers them. */
    private fun routes() {
        a.RouterMap__TheRouter__153269585.addRoute()
        a.RouterMap__TheRouter__1612770609.addRoute()
        a.RouterMap__TheRouter__1879743007.addRoute()
        a.RouterMap__TheRouter__793650787.addRoute()
        initedRouteMap = true
        setContext(RuntimeEnvironment.getApplication()) // TheRouter's content provider does this at start
        if (TheRouter.parserList.isEmpty()) {
            listOf(DefaultObjectParser(), DefaultServiceParser(), DefaultUrlParser(), DefaultIdParser()).forEach { TheRouter.addAutowiredParser(it) }
        }
    }

    /** Logs [mobile] in by SMS code and hands the result to the app's session. */
    fun login(mobile: String): LoginResultBean {
        call("/account/login/sendCode", "mobile", mobile)
        val data = call("/account/login/userlogin", "mobile", mobile, "code", store.lastCode(mobile)).getAsJsonObject("data")
        val result = Gson().fromJson(data, LoginResultBean::class.java)
        UserSession.onLogin(result)
        return result
    }

    /** A form POST to the backend as the logged-in user; answers the envelope. */
    fun call(path: String, vararg fields: String): JsonObject {
        val body = fields.toList().chunked(2).joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        val c = URL(base + path.removePrefix("/")).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        if (UserSession.isLoggedIn()) {
            c.setRequestProperty("token", UserSession.token)
            c.setRequestProperty("uid", UserSession.uid)
        }
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.use { JsonParser.parseString(it.readBytes().toString(Charsets.UTF_8)).asJsonObject }
    }

    fun stop() {
        UserSession.clear()
        testing.AppDriver.finishCalls()
        server.stop()
    }

    /**
     * The app sends its session as headers through DeviceParamInterceptor; the client is built once per
     * JVM, so it is added to the one that exists when an earlier test built it without.
     */
    private fun sendSessionHeaders() {
        @Suppress("UNCHECKED_CAST")
        val list = ServiceLocator::class.java.getDeclaredField("interceptors").apply { isAccessible = true }
            .get(ServiceLocator) as MutableList<okhttp3.Interceptor>
        if (list.none { it is DeviceParamInterceptor }) list.add(DeviceParamInterceptor())
        val client = ServiceLocator.okHttpClient
        if (client.interceptors.any { it is DeviceParamInterceptor }) return
        val patched = client.newBuilder().addInterceptor(DeviceParamInterceptor()).build()
        setLazy("okHttpClient\$delegate", patched)
        setLazy("instance\$delegate", ServiceLocator.instance.newBuilder().client(patched).build())
        (ServiceLocator::class.java.getDeclaredField("services").apply { isAccessible = true }.get(ServiceLocator) as MutableMap<*, *>).clear()
    }

    private fun setLazy(name: String, value: Any) {
        val lazy = ServiceLocator::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null)
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, value)
    }

    companion object {
        /** Runs the main looper until [done] holds (network answers arrive on other threads). */
        fun idleUntil(seconds: Int = 10, done: () -> Boolean) {
            val end = System.currentTimeMillis() + seconds * 1000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                if (done()) return
                Thread.sleep(20)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** Starts the Activity a route opened ([intent]), its extras injected as TheRouter does. */
        fun <T : Activity> open(intent: Intent): T {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<T>
            val controller = Robolectric.buildActivity(cls, intent)
            // what the generated injector does: the Activity's own autowired class
            runCatching { Class.forName(cls.name + "__TheRouter__Autowired") }.getOrNull()
                ?.getMethod("autowiredInject", Any::class.java)?.invoke(null, controller.get())
            return controller.setup().get()
        }

        /** The next Activity the app started, started. */
        fun <T : Activity> openNext(): T = open(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!)

        /** Taps [view] as a user does: not within the app's double-tap guard (500 ms) of the last tap. */
        fun tap(view: View) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            view.performClick()
        }

        /** Taps row [position] of [list] (or its child [childId]) as laid out on a screen. */
        fun clickRow(list: androidx.recyclerview.widget.RecyclerView, position: Int, childId: Int = 0) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 8000)
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            tap(if (childId == 0) row else row.findViewById(childId))
        }

        /** The views under [root] that show [text]. */
        fun findText(root: View, text: String): List<TextView> = when {
            root is TextView && root.text?.toString() == text && root.isShown -> listOf(root)
            root is ViewGroup -> (0 until root.childCount).flatMap { findText(root.getChildAt(it), text) }
            else -> emptyList()
        }
    }
}
