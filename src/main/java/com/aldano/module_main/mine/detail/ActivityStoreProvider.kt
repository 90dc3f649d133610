/*
 * Returns the wrapped activity's ViewModel store each time it is called as a no-argument function.
 */
package com.aldano.module_main.mine.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProvider(private val activity: ComponentActivity) :
    (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }


}
