/*
 * Nickname click handler; like the avatar and signature ones, it opens route
 * main/edit_mine_data_page.
 */
package com.aldano.module_main.mine

import android.view.View
import navigation.NavigationHelper
import com.therouter.TheRouter

object EditDataNicknameClick:(View)->Unit{
    override fun invoke(it: View) {
        NavigationHelper.navigate(
            TheRouter.build("main/edit_mine_data_page")
        )
    }
}
