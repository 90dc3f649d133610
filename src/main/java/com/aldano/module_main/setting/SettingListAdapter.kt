/*
 * Binds each SettingItem to an item_setting_list row through view binding. Every row shows its
 * title, plus exactly one trailing widget: the cache size text, the recommendation switch or a
 * next arrow. The switch is registered as a child-click view so that SettingActivity receives its
 * taps. notifyCleanUpCache rebinds the cache row by its enum ordinal.
 */
package com.aldano.module_main.setting

import com.aldano.module_main.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.media.CacheManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.aldano.module_base.adapter.BaseViewBindingHolder
import com.aldano.module_main.databinding.ItemSettingListBinding
import app.prefs.AppConfig
import settings.SettingItem

class SettingListAdapter : BaseQuickAdapter<SettingItem, BaseViewBindingHolder<ItemSettingListBinding>>(R.layout.item_setting_list) {

    init {
        // Without this registration, switch taps would not reach the activity's
        // OnItemChildClickListener.
        addChildClickViewIds(R.id.switchButton)
    }

    override fun convert(
        holder: BaseViewBindingHolder<ItemSettingListBinding>,
        item: SettingItem,
    ) {
        val binding = holder.binding
        binding.tvName.setText(item.title)

        // Each branch sets the visibility of all three widgets because row holders are reused, and
        // a widget left unset could carry over from another row.
        when (item) {
            SettingItem.CLEAN_UP_CACHE -> {
                binding.ivNext.setVisibility(View.GONE)
                binding.tvMore.setVisibility(View.VISIBLE)
                binding.switchButton.setVisibility(View.GONE)
                // The size is read each time the row binds, so a rebind after clearing shows the
                // new total.
                binding.tvMore.setText(CacheManager.getTotalCacheSize())
            }

            SettingItem.PERSONALIZED_RECOMMEND -> {
                binding.ivNext.setVisibility(View.GONE)
                binding.tvMore.setVisibility(View.GONE)
                binding.switchButton.setVisibility(View.VISIBLE)
                binding.switchButton.setChecked(
                    AppConfig.personalizedRecommendEnabled,
                )
            }

            else -> {
                binding.ivNext.setVisibility(View.VISIBLE)
                binding.tvMore.setVisibility(View.GONE)
                binding.switchButton.setVisibility(View.GONE)
            }
        }
    }

    fun notifyCleanUpCache() {
        // Treats the ordinal as the adapter position, which holds only while the list is the full
        // enum in declaration order.
        notifyItemChanged(SettingItem.CLEAN_UP_CACHE.ordinal)
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewBindingHolder<ItemSettingListBinding> {
        // Passes the parent for layout params but does not attach, since RecyclerView adds the
        // view itself.
        val binding = ItemSettingListBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewBindingHolder(binding)
    }
}
