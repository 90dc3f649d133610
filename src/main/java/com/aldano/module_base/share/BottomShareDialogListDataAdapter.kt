/*
 * Binds share-dialog entries through view binding, showing each item's icon and title in one grid
 * cell.
 */
package com.aldano.module_base.share

import com.aldano.module_base.R

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.aldano.module_base.adapter.BaseViewBindingHolder
import com.aldano.module_base.databinding.ItemBottomShareDialogListDataBinding
import app.share.ShareManager.ShareItemData as ShareItem

class BottomShareDialogListDataAdapter :
    BaseQuickAdapter<ShareItem, BaseViewBindingHolder<ItemBottomShareDialogListDataBinding>>
        (R.layout.item_bottom_share_dialog_list_data) {


    /**
     * Runs for each bound cell; the icon comes from the item's drawable resource id and the label
     * from its title.
     */
    override fun convert(
        holder: BaseViewBindingHolder<ItemBottomShareDialogListDataBinding>,
        item: ShareItem
    ) {


        holder.binding.run {
            ivIcon.setImageResource(item.icon)
            tvName.text = item.title
        }
    }

    /**
     * Overridden so cells are inflated through view binding, giving convert a typed
     * holder.binding; attachToParent is false because the RecyclerView attaches each cell itself.
     */
    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewBindingHolder<ItemBottomShareDialogListDataBinding> {
        val itemViewBinding = ItemBottomShareDialogListDataBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BaseViewBindingHolder<ItemBottomShareDialogListDataBinding>(itemViewBinding)
    }
}
