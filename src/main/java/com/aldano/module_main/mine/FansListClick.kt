/*
 * Click handler that opens the user relation list route for the current user's id with key_type 1,
 * where the following-list handlers pass 0.
 */
package com.aldano.module_main.mine

import android.view.View
import navigation.NavigationHelper
import com.therouter.TheRouter
import app.user.UserSession

object FansListClick:(View)->Unit{
    override fun invoke(it: View) {
        NavigationHelper.navigate(
            TheRouter.build("main/mine_user_relation_list_page")
                .withString(
                    "target_id",UserSession.getUserId()
                ).withInt("key_type",1)
        )
    }

}
