package com.aldano.module_main.mine

import android.view.View
import navigation.NavigationHelper
import com.therouter.TheRouter as Router

object SearchClick:(View)->Unit{
    override fun invoke(it: View) {
        NavigationHelper.navigate(
            Router.build("main/search_page")
        )
    }
}
