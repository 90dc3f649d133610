/*
 * Binds saved search keywords into a list that shows at most maxShowCount rows of its data. The
 * activity sets the cap to 2 on each load and to 20 when all records are requested.
 * setMaxShowCount redraws every row because the visible count may change. Holders are built from
 * ItemSearchLocalKeywordBinding in onCreateDefViewHolder and read back in convert through
 * requireBinding.
 */
package com.aldano.module_main.search

import com.aldano.module_main.R

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.aldano.module_base.adapter.BaseViewBindingHolder
import com.aldano.module_base.bean.SearchLocalBean
import com.aldano.module_main.databinding.ItemSearchLocalKeywordBinding
import app.binding.requireBinding

class SearchLocalAdapter :
    BaseQuickAdapter<SearchLocalBean, BaseViewHolder>(R.layout.item_search_local_keyword) {

    /**
     * The cap starts at 0, so no rows appear until setMaxShowCount is called, even when data is
     * present.
     */
    private var maxShowCount = 0

    /**
     * Returns the smaller of the data size and the cap. For example, 5 records give 2 rows with
     * cap 2 and 5 rows with cap 20.
     */
    override fun getDefItemCount(): Int {
        if (data.size > 0) {
            return if (data.size < maxShowCount) data.size else maxShowCount
        }
        return 0
    }


    override fun convert(holder: BaseViewHolder, item: SearchLocalBean) {
        holder.requireBinding<ItemSearchLocalKeywordBinding>()
            .let {
                it.tvKeyword.text = item.title
            }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setMaxShowCount(maxCount: Int) {
        this.maxShowCount = maxCount
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }


    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewBindingHolder(
            ItemSearchLocalKeywordBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }
}
