/*
 * Abstract fragment base that caches the runtime subclass's simple name and offers a reflective
 * factory that builds any subclass with an optional argument bundle.
 */
package com.aldano.module_base.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils

abstract class BaseFragment : Fragment() {

    private val simpleName: String = javaClass.simpleName

    val simpleName2: String
        get() = simpleName

    open fun onBackPressed(): Boolean {
        return false
    }

    companion object {

        fun noOp() {
            // NoOp
        }

        /**
         * Calls the class's no-argument constructor by reflection; any Throwable is logged and
         * null is returned instead of crashing.
         */
        fun <T : BaseFragment> createFragment(c: Class<T>, extras: Bundle? = null): T? {
            return try {
                c.newInstance().apply {
                    if (extras != null) {
                        Bundle().apply { putAll(extras) }
                        arguments = extras
                    }
                }
            } catch (cause: Throwable) {
                LogUtils.e("BaseFragment", cause.localizedMessage)
                null
            }
        }
    }
}
