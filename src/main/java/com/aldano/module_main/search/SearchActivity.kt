/*
 * Runs a search screen with a text box, a list of past keywords and a two-column grid of guessed
 * keywords. loadData asks the view model for all keywords, and the observer of that data fills
 * both adapters and caps the history list at two rows. Tapping a history row or a guess cell
 * copies its title into the box and runs the same search() as the search button. search() passes
 * the text to the view model, closes this screen and routes to the result page. recordState is
 * shared by updateRecordVisibility and the record button, which first shows every record and then
 * clears them all.
 */
package com.aldano.module_main.search

import com.aldano.module_main.R

import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.module_base.activity.CommonActivity
import com.aldano.module_main.databinding.ActivitySearchBinding
import com.therouter.TheRouter
import ext.ViewClickUtils
import navigation.NavigationHelper
import app.state.DataStateHelper
import app.state.UiState

class SearchActivity : CommonActivity<ActivitySearchBinding>() {

    companion object {
        private const val STATE_COLLAPSED = 1
        private const val STATE_EXPANDED = 2
        private const val STATE_CLEAR_RECORDS = 3
        private const val STATE_FULL = 2
    }

    private val viewModel: SearchViewModel by viewModels()
    private val localAdapter = SearchLocalAdapter()
    private val guessAdapter = SearchGuessAdapter()
    /**
     * Set by updateRecordVisibility from the record count and advanced by the record button. The
     * button acts only while the state is EXPANDED or CLEAR_RECORDS.
     */
    private var recordState = STATE_COLLAPSED

    override fun bindListeners() {
        ViewClickUtils.click(mBinding.ivTitleBack) { finish() }
        ViewClickUtils.click(mBinding.tvSearch) { search() }
        ViewClickUtils.click(mBinding.ivClearSeachContent) { mBinding.etSearch.setText("") }

        // Item 点击事件
        localAdapter.setOnItemClickListener { _, _, position ->
            val keyword = localAdapter.getItem(position)
            // search() reads the query back from etSearch, so the title must be set before it is
            // called.
            mBinding.etSearch.setText(keyword.title)
            search()
        }
        guessAdapter.setOnItemClickListener { _, _, position ->
            val keyword = guessAdapter.getItem(position)
            mBinding.etSearch.setText(keyword.title)
            search()
        }

        ViewClickUtils.click(mBinding.tvSearchChange) { viewModel.fetchGuessData() }

        // This is a two-step toggle. With 3 or more records, the first tap raises the row cap to
        // 20 and relabels the button. The second tap empties the adapter, asks the view model to
        // clear history, and hides the button and divider.
        ViewClickUtils.click(mBinding.tvSearchRecord) {
            when (recordState) {
                STATE_EXPANDED -> {
                    // 展开全部记录，再次点击时清除
                    localAdapter.setMaxShowCount(20)
                    recordState = STATE_CLEAR_RECORDS
                    mBinding.tvSearchRecord.setText("清除全部搜索记录")
                }

                STATE_CLEAR_RECORDS -> {
                    // 清除全部搜索记录
                    localAdapter.data.clear()
                    localAdapter.setList(null)
                    viewModel.clearHistory()
                    mBinding.tvSearchRecord.visibility = View.GONE
                    mBinding.line1.visibility = View.GONE
                }
            }
        }

        localAdapter.addChildClickViewIds(R.id.ivDelete)
        localAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivDelete) {
                val list = localAdapter.data
                val size = list.size
                // The bounds check uses the full data list, not the capped row count. The bean is
                // read before removeAt, so the title passed to requestGuess belongs to the tapped
                // row.
                if (!list.isNullOrEmpty() && position < size) {
                    val bean = list[position]
                    viewModel.requestGuess(bean.title)
                    localAdapter.data.removeAt(position)
                    localAdapter.notifyItemRemoved(position)
                    // Visibility is recomputed from the remaining count. For example, going from 3
                    // records to 2 hides the record button and resets the state to collapsed.
                    updateRecordVisibility(localAdapter.data.size)
                }
            }
        }
    }

    override fun observeData() {
        viewModel.getKeywordAllLiveData().observe(this) { bean ->
            updateRecordVisibility(bean.listLocal.size)
            // Each emission resets the cap to two rows, so an expanded list collapses again
            // whenever the keywords reload.
            localAdapter.setMaxShowCount(2)
            localAdapter.setList(bean.listLocal)
            // The guess title, grid and divider appear together only when there is at least one
            // guess.
            val hasGuess = bean.listGuess.isNotEmpty()
            mBinding.rvGuessKeyword.isVisible = hasGuess
            mBinding.layoutGuessTitle.isVisible = hasGuess
            mBinding.line2.visibility = if (hasGuess) View.VISIBLE else View.GONE
            guessAdapter.setList(bean.listGuess)
        }
        viewModel.getGuessLiveData().observe(this) { dataSate ->
            when (dataSate) {
                is UiState.Loading -> {
                    if (dataSate.isShowLoadingDialog) {
                        showStatus(11)
                    }
                }

                is UiState.Success -> {
                    dataSate.data.let {
                        // An empty successful result leaves the previously shown guesses in place.
                        if (it.isNotEmpty()) {
                            guessAdapter.setList(it)
                        }
                    }
                    showStatus(15)
                }

                is UiState.Fail -> {
                    ToastUtils.show(dataSate.msg)
                    showStatus(15)
                    DataStateHelper.handleError(dataSate)
                }

                else -> {}
            }
        }
    }

    override fun initView() {
        mBinding.rvLocalKeyword.layoutManager = LinearLayoutManager(this)
        mBinding.rvLocalKeyword.adapter = localAdapter
        mBinding.rvGuessKeyword.layoutManager = GridLayoutManager(this, 2)
        mBinding.rvGuessKeyword.adapter = guessAdapter
    }

    private fun search() {
        val keyName = mBinding.etSearch.text.toString()
        // Only empty text is rejected, with a toast. Whitespace-only text is not empty and is
        // searched.
        if (keyName.isEmpty()) {
            ToastUtils.show("请输入搜索内容")
            return
        }
        // The view model receives the keyword before this screen finishes. The result page then
        // gets the same keyword under "key_name".
        viewModel.search(keyName)
        finish()
        NavigationHelper.navigate(
            TheRouter.build("main/search_result_page")
                .withString("key_name", keyName)
        )
    }

    /**
     * With 0 records the list and line1 are hidden. With 1–2 records they show, the record button
     * is hidden and the state is COLLAPSED. With 3 or more records the "全部搜索记录" button shows and
     * the state is EXPANDED.
     */
    private fun updateRecordVisibility(dataSize: Int) {
        val hasLocal = dataSize != 0
        mBinding.rvLocalKeyword.isVisible = hasLocal
        mBinding.line1.visibility = if (hasLocal) View.VISIBLE else View.GONE
        if (dataSize <= 2) {
            recordState = STATE_COLLAPSED
            mBinding.tvSearchRecord.visibility = View.GONE
        } else {
            recordState = STATE_EXPANDED
            mBinding.tvSearchRecord.visibility = View.VISIBLE
            mBinding.tvSearchRecord.text = "全部搜索记录"
        }
    }

    override fun loadData() {
        viewModel.loadAllKeywords()
    }
}
