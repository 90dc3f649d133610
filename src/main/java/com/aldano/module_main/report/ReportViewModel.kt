/*
 * Loads report configuration and question lists, sends reports and report comments, and publishes
 * each outcome on its own LiveData for the UI to observe. Each public method launches one
 * coroutine in viewModelScope, awaits a single repository call, and assigns one value. Observers
 * therefore see only the final state that the call returns. The four LiveData fields are
 * independent and share no state apart from the repository.
 */
package com.aldano.module_main.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldano.module_base.bean.ReportConfigBean
import com.aldano.module_base.net.response.ConditionBean
import com.aldano.module_base.view_model.BaseViewModel
import kotlinx.coroutines.launch
import app.report.ReportRepository
import app.state.UiState

class ReportViewModel : BaseViewModel() {

    /**
     * One repository instance per ViewModel, reused by every call.
     */
    private val repository: ReportRepository = ReportRepository()

    /**
     * Filled only by loadConditions, with the repository's list wrapped as page 1.
     */
    val configLiveData: MutableLiveData<UiState<ConditionBean<ReportConfigBean>>> = MutableLiveData()

    /**
     * Filled only by loadQuestions, using the same wrapping as configLiveData.
     */
    val questionLiveData: MutableLiveData<UiState<ConditionBean<ReportConfigBean>>> = MutableLiveData()

    val submitLiveData: MutableLiveData<UiState<Any?>> = MutableLiveData()

    val resultLiveData: MutableLiveData<UiState<Any?>> = MutableLiveData()

    fun loadConditions(typeId: Int?) {
        viewModelScope.launch {
            // The repository returns a plain list; observers expect it wrapped in a ConditionBean
            configLiveData.value = when (val result = repository.fetchReportConfig(typeId)) {
                is UiState.Loading -> UiState.Loading(result.isShowLoadingDialog)
                is UiState.Success -> UiState.Success(
                    ConditionBean(
                        pageNo = 1,
                        results = result.data?.toMutableList(),
                    ),
                    result.msg
                )

                is UiState.Fail -> UiState.Fail(result.code, result.msg, result.status)
            }
        }
    }

    /**
     * Unlike loadConditions, it takes no type filter, and it converts the result in the same way.
     */
    fun loadQuestions( ) {
        viewModelScope.launch {
            // When the repository returns null data, results stays null rather than becoming an
            // empty list.
            questionLiveData.value = when (val result = repository.fetchReportConfigComment()) {
                is UiState.Loading -> UiState.Loading(result.isShowLoadingDialog)
                is UiState.Success -> UiState.Success(
                    ConditionBean(
                        pageNo = 1,
                        results = result.data?.toMutableList(),
                    ),
                    result.msg
                )

                is UiState.Fail -> UiState.Fail(result.code, result.msg, result.status)
            }
        }
    }

    /**
     * All arguments, nulls included, go to the repository unchanged, and its state is published
     * without conversion.
     */
    fun submitReport(
        reportType: Int?,
        objId: String?,
        gUserId: String?,
        reasonName: String?,
        questionName: String?,
        description: String?,
        imageUrl: String?
    ) {
        viewModelScope.launch {
            submitLiveData.value =
                repository.submitReport(reportType, objId, gUserId, reasonName, questionName, description, imageUrl)
        }
    }

    /**
     * Sends orderId, roomPass and comment through submitReportComment and publishes that state to
     * resultLiveData.
     */
    fun fetchReportResult(orderId: String?, roomPass: String?, comment: String?) {
        viewModelScope.launch {
            resultLiveData.value =
                repository.submitReportComment(orderId, roomPass, comment)
        }
    }

}
