/*
 * Returns the wrapped activity's default ViewModel factory each time it is called as a function.
 */
package com.aldano.module_main.mine.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProvider(private val activity: ComponentActivity) :
    (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }


}
