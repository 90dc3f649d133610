package com.aldano.module_main.mine

import android.view.View
import navigation.NavigationHelper
import com.therouter.TheRouter as Router

object EditDataFifthClick:(View)->Unit{
    override fun invoke(it: View) {
        NavigationHelper.navigate(
            Router.build("main/edit_mine_data_page")
        )
    }
}
