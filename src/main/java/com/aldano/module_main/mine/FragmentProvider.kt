/*
 * Adapts one Fragment instance into a Function0 that returns it on each call.
 */
package com.aldano.module_main.mine

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
