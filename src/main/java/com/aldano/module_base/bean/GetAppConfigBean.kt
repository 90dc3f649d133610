/*
 * Carries nullable app configuration values; every field, including the customer_config
 * CustomerServiceBean, may be null.
 */
package com.aldano.module_base.bean

import com.aldano.lib_base.common_bean.CustomerServiceBean

data class GetAppConfigBean(
    val api_url:String?,
    val system_im: String?,
    val filter_im_list: List<String>?,
    val use_time_limit:Int?,
    val customer_config: CustomerServiceBean?
)
