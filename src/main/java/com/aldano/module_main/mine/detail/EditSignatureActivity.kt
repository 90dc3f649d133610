/*
 * Lets the user change their signature with the same flow as the nickname screen in this package.
 * The field is filled from UserSession, a watcher shows the count against 200, and a debounced
 * save click sends the trimmed text through SettingViewModel.updateUserInfo. Its userInfoResult
 * shows loading; on success it saves the returned user and closes the screen, and on failure it
 * reports the message.
 */
package com.aldano.module_main.mine.detail

import com.aldano.module_main.R

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.hjq.shape.view.ShapeTextView
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.module_base.activity.CommonActivity
import com.aldano.module_base.activity.LoadStateActivity
import com.aldano.module_base.bean.CurrentUserInfoBean
import com.aldano.module_main.databinding.ActivityEditSignatureBinding
import com.aldano.module_main.setting.SettingViewModel
import ext.click as debounceClick
import app.user.UserSession
import app.state.DataStateHelper
import app.state.UiState

/**
 *   修改签名
 */
class EditSignatureActivity : CommonActivity<ActivityEditSignatureBinding>() {

    /**
     * The view model is scoped to this activity and created on first access.
     */
    private val viewModel by viewModels<SettingViewModel>()

    override fun initView() {
        binding.titleBar.addRightView(saveButton)
    }

    override fun bindListeners() {
        // There is no blank check and no disabled state here, so an empty trimmed string is still
        // sent as the signature.
        saveButton.debounceClick {
            val nickName = binding.editText.text.toString().trim()
            viewModel.updateUserInfo(signature = nickName)
        }

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val length = s.toString().length
                // The count uses untrimmed characters, so twelve typed characters show 12/200.
                binding.tvEditCount.text = "$length/200"
            }
        })
    }

    /**
     * Declared below its uses but lazy, so initView's first access builds it; it sets only one
     * text color because nothing here ever disables it.
     */
    private val saveButton by lazy {
        ShapeTextView(this@EditSignatureActivity).apply {
            this.textSize = 16f
            this.setTypeface(null, Typeface.BOLD)
            this.text = ResourceUtils.getString(R.string.save)
            this.textColorBuilder.setTextColor(ResourceUtils.getColor(R.color.color_main))
            this.textColorBuilder.intoTextColor()
        }
    }

    override fun observeData() {
        viewModel.userInfoResult.observe(this) { netState ->
            when (netState) {
                is UiState.Loading -> {
                    if (netState.isShowLoadingDialog) loadingDialog.showIfNotShowing()
                }

                is UiState.Success -> {
                    ToastUtils.showToast(netState.msg)
                    // A cast to a nullable type lets null through, while any other data type
                    // throws; the stored user feeds later loadData calls.
                    UserSession.saveUserInfo(netState.data as CurrentUserInfoBean?)
                    finish()
                    loadingDialog.dismissIfShowing()
                }

                is UiState.Fail -> {
                    ToastUtils.showToast(netState.msg)
                    loadingDialog.dismissIfShowing()
                    DataStateHelper.instance.handleError(netState)
                }
            }
        }
    }

    override fun loadData() {
        val userInfo = UserSession.getUserInfo()
        // A null signature leaves the field empty.
        binding.editText.setText(userInfo?.personal_signature)
    }
}
