/*
 * Gathers search keywords for a search screen and keeps the saved search history in AppConfig up
 * to date. loadAllKeywords first reads the local history, then awaits the repository's guess list,
 * and publishes both together as one bean. fetchGuessData publishes the guess result on its own
 * LiveData. Changes to the history do not refresh keywordAllLiveData, so loadAllKeywords must run
 * again to show them.
 */
package com.aldano.module_main.search

import app.search.SearchRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.prefs.AppConfig
import app.state.UiState
import com.aldano.module_base.bean.SearchGuessBean
import com.aldano.module_base.bean.SearchKeywordAllBean
import com.aldano.module_base.bean.SearchLocalBean
import com.aldano.module_base.view_model.BaseViewModel
import kotlinx.coroutines.launch

class SearchViewModel : BaseViewModel() {

    private val repository = SearchRepository()

    private val keywordAllLiveData = MutableLiveData<SearchKeywordAllBean>()

    private val guessLiveData = MutableLiveData<UiState<List<SearchGuessBean>>>()

    fun getGuessLiveData() = guessLiveData

    fun getKeywordAllLiveData() = keywordAllLiveData


    /**
     * 猜你想搜
     */

    fun fetchGuessData() {
        viewModelScope.launch {
            // The UiState is posted as it is, so observers also receive failure states.
            guessLiveData.value = repository.fetchGuess()
        }
    }

    // Removes the keyword from the local search history
    fun requestGuess(query: String?) {
        // A null or empty query returns before any coroutine starts.
        if (query.isNullOrEmpty()) return
        viewModelScope.launch {
            AppConfig.removeSearchHistory(query)
        }
    }


    fun loadAllKeywords() {
        viewModelScope.launch {
            val localHistory = loadLocalHistory()

            val guess = repository.fetchGuess()

            // Any state other than Success falls back to an empty guess list, so a failed fetch
            // with two saved keywords still posts two local entries.
            val allKeywordData = if (guess is UiState.Success) {
                SearchKeywordAllBean(localHistory, guess.data)
            } else {
                SearchKeywordAllBean(localHistory, ArrayList())
            }

            keywordAllLiveData.value = allKeywordData
        }
    }

    private suspend fun loadLocalHistory(): List<SearchLocalBean> {
        // mapNotNull drops blank entries such as "  ".
        return AppConfig.getSearchHistory().mapNotNull {
            if(it.isNotBlank()){
                SearchLocalBean(it)
            }else{
                null
            }
        }
    }

    fun search(keyword: String) {
        viewModelScope.launch {
            AppConfig.addSearchHistory(keyword)
        }
    }

    fun clearHistory() {
        // Unlike adding and removing, clearing runs directly on the caller's thread rather than in
        // a coroutine.
        AppConfig.clearSearchHistory()
    }

}
