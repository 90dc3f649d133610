/*
 * Resolves a ViewModelStore lazily, calling the owner producer on each invocation and returning
 * that owner's store.
 */
package com.aldano.module_main.short_video.function

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class CommentStoreLookup(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke() = ownerProducer().viewModelStore
}
