/*
 * Returns the activity's ViewModelStore as a no-argument function, read from the activity on each
 * call.
 */
package com.aldano.nextop.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
