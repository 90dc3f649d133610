/*
 * Finds every generated view-binding class in the compiled output and inflates each one with the
 * app theme. A layout missing a bound id, or holding a view of a different type than the binding
 * casts to, fails here. Failures are collected rather than thrown, so one run reports every broken
 * binding.
 */
package com.aldano.module_base.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.aldano.nextop.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException

/** Every binding class of the app inflates its layout: each view it binds is there, with the type it casts to. */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // The path is relative to the working directory. Only classes named with a Binding suffix
        // that sit in a databinding package are counted.
        val root = File("target/classes")
        val bindings = root.walk()
            .filter { it.name.endsWith("Binding.class") && it.parentFile.name == "databinding" }
            .map { it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            .toList()
        // This guard fails with fewer than 151 bindings, so an empty or wrong directory cannot
        // pass silently.
        assertTrue(bindings.size > 150)
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val failures = bindings.mapNotNull { name ->
            val type = Class.forName(name)
            try {
                // Bindings for ordinary layouts have the three-argument inflate; merge-root
                // layouts only generate inflate(inflater, parent).
                val inflate = type.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 3 }
                if (inflate != null) inflate.invoke(null, inflater, FrameLayout(context), false)
                else type.getMethod("inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java).invoke(null, inflater, FrameLayout(context))
                // Only InvocationTargetException is caught, meaning an error thrown inside inflate
                // or the binding. A missing class or method still fails the test outright.
                null
            } catch (e: InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
