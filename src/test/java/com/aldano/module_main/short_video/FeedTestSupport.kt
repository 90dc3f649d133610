package com.aldano.module_main.short_video

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.user.UserSession
import com.aldano.module_base.bean.LoginResultBean
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import network.ServiceLocator
import okhttp3.Interceptor
import okhttp3.Response
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend
import stubbackend.Store
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/**
 * The stub backend in-process on port 0, the app pointed at it, a user logged in through it and handed to
 * the session as LoginActivity's success path does, and a host for the video fragments.
 */
class FeedTestSupport {

    val store: Store
    val server: StubBackend
    val base: String

    init {
        testing.AppDriver.freshEventBus()
        val seed = File("stubs/backend/seed.json")
        store = Store.load(seed.readText(), seed.parentFile)
        server = StubBackend(store)
        base = server.start(0)
        System.setProperty(ServiceLocator.BASE_URL_PROPERTY, base)
        System.setProperty("cos.endpoint", base) // the COS stand-in uploads to the stub server too
        ServiceLocator.setBaseUrl(base)
        installSessionHeaders()
        UserSession.clear()
        // the click throttle keeps its last time across tests while each test's clock starts again
        ext.ViewClickUtils::class.java.getDeclaredField("lastActionTime").apply { isAccessible = true }
            .setLong(ext.ViewClickUtils, 0L)
    }

    fun stop() {
        UserSession.clear()
        testing.AppDriver.finishCalls()
        server.stop()
    }

    /** Logs in by SMS code and hands the result to the app's session; returns the uid. */
    fun login(mobile: String): String {
        call("/account/login/sendCode", "mobile", mobile)
        val data = call("/account/login/userlogin", "mobile", mobile, "code", store.lastCode(mobile))
            .getAsJsonObject("data")
        UserSession.onLogin(Gson().fromJson(data, LoginResultBean::class.java))
        return UserSession.uid
    }

    /** A call as another client (no app session): fields in pairs. */
    fun call(path: String, vararg fields: String, token: String? = null, uid: String? = null): JsonObject {
        val body = fields.toList().chunked(2).joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        val c = URL(base + path.substring(1)).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        if (token != null) {
            c.setRequestProperty("token", token)
            c.setRequestProperty("uid", uid)
        }
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.use { JsonParser.parseString(String(it.readBytes())).asJsonObject }
    }

    /** The same call with the app's session. */
    fun callAsMe(path: String, vararg fields: String) = call(path, *fields, token = UserSession.token, uid = UserSession.uid)

    /** The session headers the app's DeviceParamInterceptor sends (its device part reads the display,
     * which Robolectric has only on the main thread). */
    private class SessionHeaders : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request().newBuilder()
            if (UserSession.isLoggedIn()) request.header("token", UserSession.token).header("uid", UserSession.uid)
            return chain.proceed(request.build())
        }
    }

    private fun installSessionHeaders() {
        ServiceLocator.addInterceptor(SessionHeaders())
        if (ServiceLocator.okHttpClient.interceptors.any { it is SessionHeaders }) return
        // another test of this sandbox built the client first: rebuild it with the headers
        val cls = ServiceLocator::class.java
        fun setLazy(name: String, value: Any) {
            val lazy = cls.getDeclaredField("$name\$delegate").apply { isAccessible = true }.get(null)
            lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, value)
        }
        val client = ServiceLocator.okHttpClient.newBuilder().addInterceptor(SessionHeaders()).build()
        setLazy("okHttpClient", client)
        setLazy("instance", ServiceLocator.instance.newBuilder().client(client).build())
        (cls.getDeclaredField("services").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    companion object {

        /** Idles the main looper while network answers come in, until [done] or the time runs out. */
        fun waitUntil(seconds: Long = 10, done: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + seconds * 1000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
                if (done()) return true
                Thread.sleep(30)
            }
            return done()
        }

        /** An activity holding [fragment], resumed. */
        fun host(fragment: Fragment): AppCompatActivity {
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            shadowOf(Looper.getMainLooper()).idle()
            return activity
        }

        /** The item view of the feed at [position] (scrolled there first). */
        fun item(fragment: VideoImplFragment, position: Int): View {
            val pager = fragment.requireBinding().shortVideo
            pager.scrollToPosition(position)
            waitUntil(2) { pager.currentPosition == position }
            val rv = pager.findViewById<androidx.recyclerview.widget.RecyclerView>(com.aldano.module_main.R.id.rv_super_short_video)
            return rv.findViewHolderForAdapterPosition(position)!!.itemView
        }

        /** Taps the view under [root] whose text is [text] (or its clickable parent). */
        fun tapText(root: View, text: String) {
            var v: View? = find(root, text) ?: throw AssertionError("no view with text $text")
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
            v!!.performClick()
        }

        private fun find(view: View, text: String): View? {
            if (view is android.widget.TextView && view.text.toString() == text) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
            return null
        }

        fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
            if (view is android.widget.TextView && view.isShown) out.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
            return out
        }
    }
}
