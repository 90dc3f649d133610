/*
 * Returns the activity's ViewModelStore on each invoke, deferring the lookup until the caller
 * needs it.
 */
package com.aldano.module_main.user

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// 用于延迟获取 ViewModelStore
class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
