/*
 * Screen for picking the user's location city from a list loaded by SettingViewModel. loadData
 * requests the locations, and the result fills the adapter with an extra leading entry. Tapping a
 * row sends that row's key to updateUserInfo. A successful update stores the returned user info in
 * the session and closes the screen. Both results share one loading dialog, which is shown only
 * when the Loading state asks for it and is dismissed on success or failure.
 */
package com.aldano.module_main.mine.detail

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.module_base.activity.CommonActivity
import com.aldano.module_base.activity.LoadStateActivity
import com.aldano.module_base.bean.LocationBean
import com.aldano.module_main.databinding.ActivitySelectLocationBinding
import com.aldano.module_main.setting.SettingViewModel
import app.state.DataStateHelper
import app.state.UiState
import app.user.UserSession as UserUtils

class SelectLocationActivity : CommonActivity<ActivitySelectLocationBinding>() {
    private val settingViewModel by viewModels<SettingViewModel>()
    private val locationAdapter by lazy { SelectLocationAdapter() }

    override fun observeData() {
        settingViewModel.locationsResult.observe(this) {
            when (it) {
                is UiState.Loading -> {
                    if (it.isShowLoadingDialog) loadingDialog.showIfNotShowing()
                }

                is UiState.Success -> {
                    val list = it.data.toMutableList()
                    // 列表首位插入“暂不设置”选项
                    list.add(0, LocationBean(0, "暂不设置"))
                    // The placeholder has key 0, so choosing it sends locateCity = 0 through the
                    // click handler below.
                    locationAdapter.setList(list)
                    loadingDialog.dismissIfShowing()
                }

                is UiState.Fail -> {
                    ToastUtils.showToast(it.msg)
                    loadingDialog.dismissIfShowing()
                    DataStateHelper.instance.handleError(it)
                }
            }
        }
        settingViewModel.userInfoResult.observe(this) {
            when (it) {
                is UiState.Loading -> {
                    if (it.isShowLoadingDialog) loadingDialog.showIfNotShowing()
                }

                is UiState.Success -> {
                    ToastUtils.showToast(it.msg)
                    // The session copy is replaced with the returned user data before the screen
                    // closes, so later reads through UserUtils see the new city.
                    UserUtils.saveUserInfo(it.data)
                    finish()
                    loadingDialog.dismissIfShowing()
                }

                is UiState.Fail -> {
                    ToastUtils.showToast(it.msg)
                    loadingDialog.dismissIfShowing()
                    DataStateHelper.instance.handleError(it)
                }
            }
        }
    }

    override fun initView() {
        binding.rvLocation.setLayoutManager(LinearLayoutManager(this))
        binding.rvLocation.setAdapter(locationAdapter)
    }

    override fun bindListeners() {
        locationAdapter.setOnItemClickListener { _, _, position ->
            val bean = locationAdapter.data[position]
            settingViewModel.updateUserInfo(locateCity = bean.key)
        }
    }

    override fun loadData() {
        settingViewModel.loadLocations()
    }
}
