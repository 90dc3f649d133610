/*
 * Acts as a function that hands back the wrapped activity's ViewModelStore on each invocation.
 */
package com.aldano.module_main.publish

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
