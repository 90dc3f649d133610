/*
 * Bundles app config with a post list result, and either may be null.
 */
package com.aldano.module_base.bean

import com.aldano.module_base.net.response.ConditionBean

data class SampleAllBean(
    val appConfigBean: GetAppConfigBean?,
    val postItemBean: ConditionBean<PostItemBean>?
)
