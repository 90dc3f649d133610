/*
 * Renders each V2TIMMessage by parsing its custom element bytes as a CustomMessageBean and filling
 * the title, time, content, an optional cover image and an optional detail row from
 * action_content.
 */
package com.aldano.module_main.message.system_notification

import com.aldano.module_main.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.aldano.module_base.adapter.BaseViewBindingHolder
import com.aldano.module_main.databinding.ItemSystemNotificationListBinding
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.custom.CustomMessageBean
import app.media.loadImageWithOptions as loadImageWithPlaceholders

class SystemNotificationListAdapter : BaseQuickAdapter<V2TIMMessage, BaseViewBindingHolder<ItemSystemNotificationListBinding>>(R.layout.item_system_notification_list) {

    override fun convert(holder: BaseViewBindingHolder<ItemSystemNotificationListBinding>, item: V2TIMMessage) {
        // The custom data is UTF-8 JSON, decoded the same way in the activity's click handler.
        val jsonStr = String(item.customElem.data, Charsets.UTF_8)
        val message = GsonUtils.fromJson(jsonStr, CustomMessageBean::class.java)
        holder.binding.apply {
            // With a null action_content, nothing in the row is set.
            message.action_content?.apply {
                tvTitle.text = title
                tvTime.text = send_time
                tvContent.text = content
                // A null or empty image_url hides the cover with GONE, so it takes no space;
                // otherwise the cover is shown and the image is loaded.
                if (image_url.isNullOrEmpty()) {
                    ivCover.visibility = View.GONE
                } else {
                    ivCover.visibility = View.VISIBLE
                    ivCover.loadImageWithPlaceholders(url = message.action_content?.image_url)
                }

                // The detail hint, arrow and divider appear only when an android_route_path
                // exists, since a tap routes through jump_info.
                if (jump_info?.android_route_path.isNullOrEmpty()) {
                    tvDetail.visibility = View.GONE
                    ivNext.visibility = View.GONE
                    // The divider uses INVISIBLE rather than GONE, so it keeps its space in the
                    // layout.
                    line.visibility = View.INVISIBLE
                } else {
                    tvDetail.visibility = View.VISIBLE
                    ivNext.visibility = View.VISIBLE
                    line.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewBindingHolder<ItemSystemNotificationListBinding> {
        val binding = ItemSystemNotificationListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewBindingHolder(binding)
    }
}
