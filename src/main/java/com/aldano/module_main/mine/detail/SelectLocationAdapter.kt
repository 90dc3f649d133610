/*
 * Binds each LocationBean to one row that shows only its name. Rows are created through view
 * binding in onCreateDefViewHolder, so the holder carries the binding and convert sets the text
 * directly.
 */
package com.aldano.module_main.mine.detail

import com.aldano.module_main.R

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.aldano.module_base.adapter.BaseViewBindingHolder
import com.aldano.module_base.bean.LocationBean
import com.aldano.module_main.databinding.ItemSelectLocationBinding

class SelectLocationAdapter: BaseQuickAdapter<LocationBean, BaseViewBindingHolder<ItemSelectLocationBinding>>(R.layout.item_select_location) {
    override fun convert(holder: BaseViewBindingHolder<ItemSelectLocationBinding>, item: LocationBean) {
        holder.binding.tvLocationName.text = item.name
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewBindingHolder<ItemSelectLocationBinding> {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ItemSelectLocationBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewBindingHolder(binding)
    }
}
