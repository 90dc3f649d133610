package com.aldano.module_base.bean

//关键词列表
data class SearchKeywordAllBean(val listLocal: List<SearchLocalBean>, val listGuess: List<SearchGuessBean>)
