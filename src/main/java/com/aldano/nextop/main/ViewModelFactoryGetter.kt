/*
 * Returns the activity's default ViewModelProvider.Factory as a no-argument function, fetched each
 * time it is called.
 */
package com.aldano.nextop.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetter(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
