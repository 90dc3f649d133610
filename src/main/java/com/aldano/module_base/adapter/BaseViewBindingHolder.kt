/*
 * Keeps a view binding alongside a holder built on its root view.
 */
package com.aldano.module_base.adapter

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BaseViewBindingHolder<VB : ViewBinding>(mBinding: VB) : BaseViewHolder(mBinding.root) {

    /**
     * Java sees getViewBinding().
     */
    @get:JvmName("getViewBinding")
    val binding: VB = mBinding
}
