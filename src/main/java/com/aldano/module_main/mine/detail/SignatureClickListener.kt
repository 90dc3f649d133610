/*
 * Click handler that ignores the clicked view and opens the signature editing route.
 */
package com.aldano.module_main.mine.detail

import android.view.View
import com.therouter.TheRouter
import navigation.NavigationHelper

object SignatureClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        NavigationHelper.navigate(TheRouter.build("main/edit_signature_page"))
    }
}
