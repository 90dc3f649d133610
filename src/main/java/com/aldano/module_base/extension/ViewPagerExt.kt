/*
 * Registers a listener passing only selected positions to the lambda; each call adds another
 * listener.
 */
package com.aldano.module_base.extension

import androidx.viewpager.widget.ViewPager

/**
 * ViewPager 页面选中回调
 */
fun ViewPager.onPageSelected(action: (position: Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            action(position)
        }
    })
}
