package testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.datastore.preferences.core.stringPreferencesKey
import app.prefs.PreferenceStore
import app.user.UserSession
import app.prefs.UserSession as UserStorage
import com.aldano.lib_base.utils.EventBus
import com.aldano.module_base.net.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import network.ServiceLocator
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubbackend.Store
import stubbackend.StubBackend
import java.io.File
import java.time.Duration

/**
 * Drives the app under Robolectric as a user does: the stub backend in-process, the launcher Activity from the
 * manifest, the Activities the app starts, taps on texts, waiting for network answers on the main looper.
 */
class AppDriver(port: Int = 0) {

    val store: Store
    val backend: StubBackend
    val app = RuntimeEnvironment.getApplication()
    lateinit var top: Activity
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    init {
        val dir = File("stubs/backend")
        store = Store.load(File(dir, "seed.json").readText(), dir)
        backend = StubBackend(store)
        ServiceLocator.setBaseUrl(backend.start(port))
        // one Application per process on a device, one per test here: TheRouter keeps the first one's context
        Class.forName("com.therouter.InnerTheRouterContentProviderKt")
            .getMethod("access\$setApplicationContext\$p", android.content.Context::class.java).invoke(null, app)
        freshEventBus()
        // a device has its Android id (Robolectric's has none)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f2e9c0a7b1d3e48")
    }

    /** Closes the started screens (their players stop reporting) and the backend. */
    fun stop() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        finishCalls()
        backend.stop()
    }

    companion object {
        /**
         * A new process starts with an empty event bus. An event posted as the last test ended was never delivered
         * (Robolectric dropped its looper's messages), and its LiveData would then hold back every later post.
         */
        fun freshEventBus() = (EventBus::class.java.getDeclaredField("bus").apply { isAccessible = true }
            .get(EventBus.instance) as MutableMap<*, *>).clear()

        /**
         * Waits (5 s at most) until the app's calls in flight are answered: one that outlives its test runs the
         * app's header interceptor after Robolectric took the test's display away, and its exception reaches the
         * app's crash handler, which ends the process.
         */
        fun finishCalls() {
            val dispatcher = ServiceLocator.okHttpClient.dispatcher
            val end = System.currentTimeMillis() + 5000
            while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0 && System.currentTimeMillis() < end) Thread.sleep(10)
        }
    }

    /**
     * Logs [phone] in through the backend and hands the answer to the session, as LoginActivity's success does.
     * Returns once the user store holds that uid and token, as a restarted app finds them: the store's earlier
     * edits (a test's clear) land first, then the login's own.
     */
    fun login(phone: String) {
        val api = ServiceLocator.get(ApiService::class.java)
        val result = runBlocking {
            api.sendCode(phone)
            api.codeLogin(phone, store.lastCode(phone))!!.data
        }
        val userStore = UserStorage.dataStore
        settle(userStore)
        UserSession.onLogin(result)
        settle(userStore)
        val saved = runBlocking { userStore.dataStore.data.first() }
        check(saved[stringPreferencesKey("user_id")] == result!!.uid.toString() &&
            saved[stringPreferencesKey("user_token")] == result.token.toString()) { "user store holds ${saved.asMap()}" }
    }

    /** Waits until every edit launched on [prefs] has been written. */
    private fun settle(prefs: PreferenceStore) = runBlocking {
        val job = (PreferenceStore::class.java.getDeclaredField("scope").apply { isAccessible = true }
            .get(prefs) as CoroutineScope).coroutineContext.job
        while (job.children.any()) job.children.forEach { it.join() }
    }

    /** Starts the Activity the manifest names as launcher, as the home screen does. */
    fun launch(): Activity {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(launcher, 0)!!.activityInfo
        return start(Class.forName(info.name).asSubclass(Activity::class.java), launcher)
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).also { controllers.add(it) }.setup().get().also { top = it }

    /** Runs the main looper until [done] holds (or fails after [seconds]); started Activities are followed. */
    fun waitUntil(seconds: Long = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out on ${top.javaClass.simpleName}: ${texts()}" }
            Thread.sleep(30)
        }
    }

    /**
     * Waits until the backend has had [times] calls on [path] and the app has had every answer, then runs on the main
     * thread what they handed on (an answer resumes the app's coroutine there).
     */
    fun answered(path: String, times: Int = 1) {
        val dispatcher = ServiceLocator.okHttpClient.dispatcher
        waitUntil { store.calls(path).size >= times && (dispatcher.runningCalls() + dispatcher.queuedCalls()).none { it.request().url.encodedPath == path } }
        idle()
    }

    fun idle(millis: Long = 50) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        // a started screen comes up before the finished ones leave, as the system orders it
        shadowOf(app).peekNextStartedActivity()?.let { intent ->
            shadowOf(app).nextStartedActivity
            intent.component?.let { start(Class.forName(it.className).asSubclass(Activity::class.java), intent) }
        }
        controllers.filter { it.get().isFinishing }.forEach { controllers.remove(it); it.pause().stop().destroy() }
    }

    /** The window roots on screen, bottom first (Activities, dialogs, pop-ups). */
    @Suppress("UNCHECKED_CAST")
    fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.filter { it.isShown }
    }

    fun find(text: String): View? = roots().reversed().firstNotNullOfOrNull { find(it, text) }

    fun findId(id: Int): View? = roots().reversed().firstNotNullOfOrNull { root -> root.findViewById<View>(id)?.takeIf { it.isShown } }

    fun tap(text: String) {
        waitUntil { find(text) != null }
        var view = find(text)!!
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        idle()
    }

    fun texts(): List<String> = roots().flatMap { collect(it) }

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.isShown && view.text?.toString()?.trim() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun collect(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { collect(view.getChildAt(it)) }
        else -> emptyList()
    }
}
