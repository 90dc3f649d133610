/*
 * Pairs a nullable follow_type with operationPostion, which defaults to -1 when not given.
 */
package com.aldano.module_base.bean

data class FollowUserResultBean(val follow_type: Int?,var operationPostion: Int = -1)
