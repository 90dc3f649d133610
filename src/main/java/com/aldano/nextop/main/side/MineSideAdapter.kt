/*
 * Binds MineSideItem entries to side-menu rows through view binding. Each holder wraps a freshly
 * inflated ItemMineSideBinding, and convert fills that row's title and icon from the item.
 */
package com.aldano.nextop.main.side

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.aldano.module_base.adapter.BaseViewBindingHolder
import com.aldano.nextop.R
import com.aldano.nextop.databinding.ItemMineSideBinding
import mineside.MineSideItem

class MineSideAdapter : BaseQuickAdapter<MineSideItem, BaseViewBindingHolder<ItemMineSideBinding>>(R.layout.item_mine_side) {

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewBindingHolder<ItemMineSideBinding> {
        // Inflated without attaching (false), because the RecyclerView adds the row to the parent
        // itself.
        val binding = ItemMineSideBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BaseViewBindingHolder<ItemMineSideBinding>(binding)
    }
    override fun convert(
        holder: BaseViewBindingHolder<ItemMineSideBinding>,
        item: MineSideItem
    ) {
        val binding = holder.binding
        binding.tvSideName.setText(item.title)
        // iconRes is passed as a drawable resource id.
        binding.ivSideIcon.setImageResource(item.iconRes)
    }
}
