/*
 * Click handler that ignores the clicked view and navigates through NavigationHelper to the search
 * page route.
 */
package com.aldano.module_main.mine

import android.view.View
import navigation.NavigationHelper
import com.therouter.TheRouter

object SearchClick:(View)->Unit{
    override fun invoke(it: View) {
        NavigationHelper.navigate(
            TheRouter.build("main/search_page")
        )
    }
}
