package com.aldano.module_base.bean

//搜索记录关键词

data class SearchLocalBean(val title: String?)
