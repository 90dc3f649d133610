package com.aldano.module_base.adapter

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BaseViewBindingHolder<VB : ViewBinding>(mBinding: VB) : BaseViewHolder(mBinding.root) {

    private val binding: VB = mBinding

    fun getBinding(): VB = binding
}
