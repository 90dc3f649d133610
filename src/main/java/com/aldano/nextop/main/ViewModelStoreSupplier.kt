/*
 * Wraps the activity as a function that returns its ViewModelStore, looked up again on every call.
 */
package com.aldano.nextop.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ViewModelStore 提供者
 */
class ViewModelStoreSupplier(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
