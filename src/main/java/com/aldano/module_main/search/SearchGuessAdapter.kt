/*
 * Binds guess keywords to grid cells by writing each bean's title into tvKeyword.
 * onCreateDefViewHolder builds holders from ItemSearchGuessBinding, and convert reads the binding
 * back through requireBinding, so both must use the same binding type.
 */
package com.aldano.module_main.search

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldano.module_base.adapter.BaseViewBindingHolder
import com.aldano.module_base.bean.SearchGuessBean
import com.aldano.module_main.databinding.ItemSearchGuessBinding
import app.binding.requireBinding

/**
 * The base never inflates layout id 0, because onCreateDefViewHolder below builds every holder.
 */
class SearchGuessAdapter : BaseQuickAdapter<SearchGuessBean, BaseViewHolder>(0) {


    override fun convert(holder: BaseViewHolder, item: SearchGuessBean) {

        holder.requireBinding<ItemSearchGuessBinding>()
            .let {
                it.tvKeyword.text = item.title
            }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewBindingHolder(
            ItemSearchGuessBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }
}
