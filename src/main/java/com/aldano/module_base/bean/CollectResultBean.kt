/*
 * Nullable collect state flag with its collect count.
 */
package com.aldano.module_base.bean

data class CollectResultBean(
    val is_collect: Int?,
    val collect_num: Int?
)
