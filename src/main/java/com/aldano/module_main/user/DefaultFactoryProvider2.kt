/*
 * Wraps an activity so its default ViewModel factory is read only when invoked, not when this
 * object is built.
 */
package com.aldano.module_main.user

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// 用于延迟获取 Factory
class DefaultFactoryProvider2(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
