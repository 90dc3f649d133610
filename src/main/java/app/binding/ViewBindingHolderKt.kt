/*
 * Adds an extension on BaseViewHolder that returns the holder's view binding cast to the caller's
 * chosen type, and fails when the holder is not a BaseViewBindingHolder.
 */
package app.binding

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldano.module_base.adapter.BaseViewBindingHolder

/**
 * 通过 [ViewBinding] 快速获取 [BaseViewBindingHolder] 中的视图布局
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> BaseViewHolder.requireBinding(): VB {
        val holder = this
        if (holder is BaseViewBindingHolder<*>) {
            // The cast to VB is unchecked because of type erasure, so asking for the wrong binding
            // type fails only where the caller uses the result.
            return holder.binding as VB
        }
        throw IllegalStateException("The binding could not be found.")
    }
