package launcher

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubbackend.StubBackend
import stubbackend.Store
import java.io.File
import java.net.BindException
import java.time.Duration

/**
 * Starts the app as a user does, under Robolectric (the host here): AppApplication and the launcher
 * Activity (SplashActivity) from the manifest, and follows the screens it opens. It prints the texts on
 * the screen it reaches and writes a PNG of it to target/app-screen.png. Not a test: README says how to
 * run it. Settings (system properties):
 * - start.seconds: how long to let the app run (default 8)
 * - start.clicks: texts of views to tap, in order, as they appear (e.g. "同意")
 * The stub backend is started in-process on port 8080 unless one already runs there.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class StartApp {

    @Test
    fun start() {
        val backend = startBackend()
        val clicks = System.getProperty("start.clicks", "").split(',').filter { it.isNotBlank() }.toMutableList()
        val seconds = System.getProperty("start.seconds", "8").toLong()
        val app = RuntimeEnvironment.getApplication()
        // the launcher Activity the manifest names (SplashActivity)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(launcher, 0)!!.activityInfo
        var top: Activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity::class.java), launcher)
            .setup().get()
        repeat((seconds * 4).toInt()) {
            Thread.sleep(150)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            shadowOf(app).nextStartedActivity?.let { intent ->
                val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                top = Robolectric.buildActivity(cls, intent).setup().get()
            }
            if (clicks.isNotEmpty()) {
                roots().firstNotNullOfOrNull { find(it, clicks.first()) }?.let {
                    println("[tap] ${clicks.removeAt(0)}")
                    it.performClick()
                }
            }
        }
        val views = roots()
        println("== screen: ${top.javaClass.name}")
        views.forEach { printTexts(it) }
        writePng(views, File(System.getProperty("user.dir"), "target/app-screen.png"))
        backend?.stop()
    }

    private fun startBackend(): StubBackend? = try {
        val dir = File(System.getProperty("user.dir"), "stubs/backend")
        val store = Store.load(File(dir, "seed.json").readText(), dir)
        StubBackend(store).also { println("stub backend on " + it.start(8080)) }
    } catch (e: BindException) {
        println("stub backend already runs on 8080")
        null
    }

    /** The window root views, bottom first (activity, then dialogs and pop-ups). */
    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        return (field.get(instance) as List<View>).filter { it.isShown }
    }

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.isShown && view.text?.toString()?.trim() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && !view.text.isNullOrBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    private fun writePng(views: List<View>, file: File) {
        val base = views.firstOrNull() ?: return
        val bitmap = Bitmap.createBitmap(base.width.coerceAtLeast(1), base.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        views.forEach { v ->
            val at = IntArray(2).also { v.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            v.draw(canvas)
            canvas.restore()
        }
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen written to $file")
    }
}
