/*
 * Click handler that posts null on the home_show_setting_side_layout EventBus channel to notify
 * that channel's observers.
 */
package com.aldano.module_main.mine

import android.view.View
import com.aldano.lib_base.utils.EventBus

object SettingSideLayoutClick:(View)->Unit{
    override fun invoke(it: View) {
        EventBus.getDefault().getChannel("home_show_setting_side_layout", Any::class.java).postValue(null)
    }
}
