package launcher

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.AppDriver
import java.io.File

/**
 * Starts the app as a user does, under Robolectric (the host here): AppApplication and the launcher
 * Activity (SplashActivity) from the manifest, and follows the screens it opens. It prints the texts on
 * the screen it reaches and writes a PNG of it to target/app-screen.png. Not a test: README says how to
 * run it. Settings (system properties):
 * - start.seconds: how long to let the app run (default 20)
 * - start.clicks: texts of views to tap, in order, as they appear (e.g. "同意")
 * - backend.port: the port of the stub backend it starts in-process (default 8080)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class StartApp {

    @Test
    fun start() {
        val driver = AppDriver(System.getProperty("backend.port", "8080").toInt())
        println("stub backend on " + network.ServiceLocator.baseUrl)
        val clicks = System.getProperty("start.clicks", "").split(',').filter { it.isNotBlank() }.toMutableList()
        val end = System.currentTimeMillis() + System.getProperty("start.seconds", "20").toLong() * 1000
        driver.launch()
        while (System.currentTimeMillis() < end) {
            driver.idle(250)
            Thread.sleep(150)
            if (clicks.isNotEmpty() && driver.find(clicks.first()) != null) {
                println("[tap] ${clicks.first()}")
                driver.tap(clicks.removeAt(0))
            }
        }
        println("== screen: ${driver.top.javaClass.name}")
        driver.texts().forEach(::println)
        writePng(driver.roots(), File("target/app-screen.png"))
        driver.stop()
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
        println("screen written to ${file.absolutePath}")
    }
}
