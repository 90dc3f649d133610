/*
 * Holds one page of a paged query result, reading its items from either a "rows" or a "list" JSON
 * field.
 */
package com.aldano.module_base.net.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 条件查询返回的数据
 */
@Keep
data class ConditionBean<T>(
    val pageCount:Int = 0,val pageSize:Int = 0,val pageNo:Int = 0,val total:Int = 0,
    @SerializedName(value = "rows", alternate = ["list"])
    var results: MutableList<T>? = mutableListOf()
){
    /**
     * Example: pageNo 3 with pageCount 3 is the last page; an empty default object (0 and 0) also
     * counts as last.
     */
    fun isLastPage():Boolean{
        return pageNo >= pageCount
    }
}
