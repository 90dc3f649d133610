/*
 * Acts as a function that returns the given activity's default ViewModel factory each time it is
 * invoked.
 */
package com.aldano.module_main.publish

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory  {
    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
