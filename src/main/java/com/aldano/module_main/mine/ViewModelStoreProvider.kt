/*
 * Adapts an owner producer into a ViewModelStore supplier; the producer runs on every invoke, not
 * at construction.
 */
package com.aldano.module_main.mine

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }

}
