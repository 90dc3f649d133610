/*
 * Lets the signed-in user view and edit their profile. The screen is filled from the user cached
 * in UserSession. Each field opens a dialog or picker, and every change goes through
 * SettingViewModel.updateUserInfo. The activity watches userInfoResult, and on success it stores
 * the returned user in the session and redraws the views. Avatar and cover images are first picked
 * and cropped, then uploaded through UploadViewModel into their own LiveData. The string that
 * comes back from the upload is then sent on as a profile update. The single loadingDialog is
 * shared by the upload phase and the profile-update phase.
 */
package com.aldano.module_main.mine.detail

import com.aldano.module_main.R

import android.graphics.Typeface
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileUtils
import com.gyf.immersionbar.ImmersionBar
import com.aldano.lib_base.utils.FullScreenChecker
import com.aldano.lib_base.utils.FullScreenChecker.isOne
import com.aldano.lib_base.utils.ResourceUtils
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.module_base.activity.CommonActivity
import com.aldano.module_base.activity.LoadStateActivity
import com.aldano.module_base.bean.CurrentUserInfoBean
import com.aldano.module_base.utils.upload.UploadViewModel
import com.aldano.module_main.databinding.ActivityEditMineDataBinding
import com.aldano.module_main.setting.SettingViewModel
import app.media.ImagePreviewHelper
import app.media.loadAvatar
import app.media.loadImageWithOptions
import picture.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import app.state.DataStateHelper
import app.state.UiState
import app.user.UserSession
import ext.click as setOnSingleClickListener
import views.setTextOrDefault
import java.io.File

class EditMineDataActivity : CommonActivity<ActivityEditMineDataBinding>() {

    /**
     * Both view models come from the viewModels delegate, so they are created on first use and
     * kept for the life of this activity across configuration changes.
     */
    private val settingViewModel: SettingViewModel by viewModels()
    private val uploadViewModel: UploadViewModel by viewModels()

    override fun setupImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .fitsSystemWindows(false)
            .init()
    }

    override fun bindListeners() {
        mBinding.ivBack.setOnSingleClickListener { finish() }

        mBinding.mineTopBackground.setOnSingleClickListener {
            val userInfo = UserSession.getUserInfo()
            ImagePreviewHelper.previewImage(this, userInfo?.background_image)
        }

        mBinding.ivAvatar.setOnSingleClickListener { showAvatarChooser() }
        mBinding.tvReplaceCover.setOnSingleClickListener { showBackgroundChooser() }

        mBinding.llNickname.setOnSingleClickListener(action = NicknameClickListener)
        mBinding.llUserSign.setOnSingleClickListener(action = SignatureClickListener)
        mBinding.llSex.setOnSingleClickListener { showSexPicker() }
        mBinding.llBirthday.setOnSingleClickListener { showBirthdayPicker() }
        mBinding.llLocation.setOnSingleClickListener(action = LocationClickListener)
    }

    /**
     * This is the one place where the result of every profile update comes back, whether a field
     * was edited directly or changed by a finished image upload.
     */
    override fun observeData() {
        settingViewModel.userInfoResult.observe(this) {
            onUserInfoState(it)
        }
    }

    override fun loadData() {
    }

    /**
     * The views are redrawn from the session whenever the screen comes back to the front, so they
     * show what the session currently holds.
     */
    override fun onResumeAgain() {
        refreshUserInfo()
    }

    override fun initView() {
        refreshUserInfo()
    }

    /**
     * When the session has no user, nothing is touched and the views keep whatever they showed
     * before.
     */
    private fun refreshUserInfo() {
        val userInfo = UserSession.getUserInfo()
        if (userInfo != null) {
            mBinding.mineTopBackground.loadImageWithOptions(
                userInfo.background_image,
                placeholderError = R.drawable.bg_mine_top_default
            )
            mBinding.ivAvatar.loadAvatar(userInfo.headimage)
            mBinding.tvNickname.text = userInfo.nickname

            // Both branches set the colour and the typeface, not just the text. The views are
            // reused on every refresh, so a bold style left from an earlier signature would
            // otherwise stay after the signature is cleared.
            if (userInfo.personal_signature.isNullOrEmpty()) {
                mBinding.tvUserSign.text = ResourceUtils.getString(R.string.user_sign_no_edit_hint_2)
                mBinding.tvUserSign.setTextColor(ResourceUtils.getColor(R.color.color_74767C))
                mBinding.tvUserSign.setTypeface(null, Typeface.NORMAL)
            } else {
                mBinding.tvUserSign.text = userInfo.personal_signature
                mBinding.tvUserSign.setTextColor(ResourceUtils.getColor(R.color.color_202327))
                mBinding.tvUserSign.setTypeface(null, Typeface.BOLD)
            }
            mBinding.tvSex.text = userInfo.sex_name
            // When is_show_birthday passes isOne, the date is shown. Otherwise a "do not show"
            // label replaces it, even if a birthday is stored.
            if (userInfo.is_show_birthday.isOne()) {
                mBinding.tvBirthday.text = userInfo.birthday
            } else {
                mBinding.tvBirthday.text = ResourceUtils.getString(R.string.do_not_show)
            }
            mBinding.tvLocation.setTextOrDefault(userInfo.area_name, R.string.not_set)
            mBinding.tvUID.text = userInfo.uid
        }
    }

    /**
     * The avatar chooser forces a circular crop. The album option uses startChoose and the other
     * option uses startPreview, and both pass the cropped file to uploadAvatar.
     */
    private fun showAvatarChooser() {
        val dialog = SelectAvatarTypeDialog(
            this,
            chooseAlbumListener = {
                PictureSelector.from(this)
                    .setChooseMode(SelectMimeType.ofImage())
                    .setDisplayCamera(false)
                    .setCrop(true)
                    .setCropCircular(true)
                    .startChoose {
                        // Only the first result's cropped path is used. If that file does not
                        // exist, nothing is uploaded and the user gets no message.
                        val path = it[0].cutPath
                        if (FileUtils.isFileExists(path)) {
                            uploadAvatar(File(path))
                        }
                    }
            },
            chooseTakePhotoListener = {
                PictureSelector.from(this)
                    .setChooseMode(SelectMimeType.ofImage())
                    .setDisplayCamera(false)
                    .setCrop(true)
                    .setCropCircular(true)
                    .startPreview {
                        val path = it[0].cutPath
                        if (FileUtils.isFileExists(path)) {
                            uploadAvatar(File(path))
                        }
                    }
            },
            scanOldImageListener = {
                val userInfo = UserSession.getUserInfo()
                ImagePreviewHelper.previewImage(this, userInfo?.headimage)
            },
        )
        dialog.showIfNotShowing()
    }

    private fun showBirthdayPicker() {
        val userInfo = UserSession.getUserInfo()
        if (userInfo != null) {
            // The dialog opens with the current visibility flag. It returns the chosen birthday
            // and a visibility boolean, which is turned into 1 or 0 for the update call.
            val dialog = SelectBirthdayDialog(
                this,
                isShowBirthday = userInfo.is_show_birthday.isOne(),
                onClickEnter = { birthday, showTimeState ->
                    settingViewModel.updateUserInfo(
                        birthday = birthday,
                        isShowBirthday = if (showTimeState) 1 else 0
                    )
                })
            dialog.showIfNotShowing()
        }
    }

    private fun showSexPicker() {
        // Each choice sends a fixed sex code: man sends 1, woman sends 2, and "do not show" sends
        // 0.
        val dialog = SelectSexDialog(context = this,
            onClickMan = {
                settingViewModel.updateUserInfo(
                    sex = 1
                )
            },
            onClickWoman = {
                settingViewModel.updateUserInfo(
                    sex = 2
                )
            },
            onClickDoNoShow = {
                settingViewModel.updateUserInfo(
                    sex = 0
                )
            })
        dialog.showIfNotShowing()
    }

    private fun showBackgroundChooser() {
        // This reuses the avatar's chooser dialog, but the crop is rectangular rather than
        // circular, and the result goes to uploadBackground.
        val dialog = SelectAvatarTypeDialog(
            this,
            chooseAlbumListener = {
                // Cover images are cropped to a 376:258 ratio
                PictureSelector.from(this)
                    .setChooseMode(SelectMimeType.ofImage())
                    .setDisplayCamera(false)
                    .setCrop(true)
                    .cropAspectRatio(376f, 258f)
                    .startChoose {
                        val path = it[0].cutPath
                        if (FileUtils.isFileExists(path)) {
                            uploadBackground(File(path))
                        }
                    }
            },
            chooseTakePhotoListener = {
                PictureSelector.from(this)
                    .setChooseMode(SelectMimeType.ofImage())
                    .setDisplayCamera(false)
                    .setCrop(true)
                    .cropAspectRatio(376f, 258f)
                    .startPreview {
                        val path = it[0].cutPath
                        if (FileUtils.isFileExists(path)) {
                            uploadBackground(File(path))
                        }
                    }
            },
            scanOldImageListener = {
                val userInfo = UserSession.getUserInfo()
                ImagePreviewHelper.previewImage(this, userInfo?.background_image)
            },
        )
        dialog.showIfNotShowing()
    }

    /**
     * A non-cancellable loading dialog is shown first. Then a new LiveData is made for this one
     * upload and observed by the activity, so every state that uploadViewModel posts into it
     * reaches the avatar handler.
     */
    private fun uploadAvatar(file: File) {
        loadingDialog.setCancellable(false)
            .setProgress(ResourceUtils.getString(R.string.submiting))
            .showIfNotShowing()
        val avatarDataState = MutableLiveData<UiState<String>>()
        avatarDataState.observe(this) {
            handleAvatarUploadState(it)
        }
        uploadViewModel.uploadImageFile(file, avatarDataState)
    }

    /**
     * This works like uploadAvatar, but it has its own LiveData, so the states are routed to the
     * background handler instead.
     */
    private fun uploadBackground(file: File) {
        loadingDialog.setCancellable(false)
            .setProgress(ResourceUtils.getString(R.string.submiting))
            .showIfNotShowing()
        val bgDataState = MutableLiveData<UiState<String>>()
        bgDataState.observe(this) {
            handleBackgroundUploadState(it)
        }
        uploadViewModel.uploadImageFile(file, bgDataState)
    }

    /**
     * The loading dialog is closed first, on every state, and opened again only for a Loading
     * state that asks for it. For example, a Loading state with isShowLoadingDialog false also
     * hides a dialog that an upload left open.
     */
    private fun onUserInfoState(netState: UiState<CurrentUserInfoBean>) {
        loadingDialog.dismissIfShowing()
        when (netState) {
            is UiState.Loading -> {
                if (netState.isShowLoadingDialog) {
                    loadingDialog.showIfNotShowing()
                }
            }

            is UiState.Success<*> -> {
                ToastUtils.showShort(netState.msg)
                // A cast is needed because the Success branch is matched with a star projection.
                // The object is expected to be the user bean that this LiveData carries.
                val bean: CurrentUserInfoBean = netState.data as CurrentUserInfoBean
                UserSession.saveUserInfo(bean)
                // The bean is saved before the refresh because refreshUserInfo reads from
                // UserSession, not from this result.
                refreshUserInfo()
                loadingDialog.dismissIfShowing()
            }

            is UiState.Fail -> {
                ToastUtils.showShort(netState.msg)
                loadingDialog.dismissIfShowing()
                // After the toast, the failure is passed on to DataStateHelper's shared error
                // handling.
                DataStateHelper.handleError(netState)
            }

            else -> {}
        }
    }

    /**
     * On success, the uploaded image string becomes headimage in a profile update. The loading
     * dialog stays open until onUserInfoState receives that update's result. While loading, the
     * dialog text shows the upload progress. On failure, the dialog is closed and a generic
     * failure toast is shown.
     */
    private fun handleAvatarUploadState(dataState: UiState<String>) {
        DataStateHelper.dispatchState<String>(
            state = dataState,
            onSuccess = {
                settingViewModel.updateUserInfo(
                    headimage = it.data,
                )
            },
            onLoading = {
                loadingDialog.setProgress(ResourceUtils.getString(R.string.submiting), it.progress)
            },
            onFail = {
                loadingDialog.dismissIfShowing()
                ToastUtils.showShortRes(R.string.picture_upload_fail_hint)
            }
        )
    }

    /**
     * This mirrors the avatar handler, except that a successful upload's string is sent as
     * backgroundImage.
     */
    private fun handleBackgroundUploadState(dataState: UiState<String>) {
        DataStateHelper.dispatchState<String>(
            state = dataState,
            onSuccess = {
                settingViewModel.updateUserInfo(
                    backgroundImage = it.data
                )
            },
            onLoading = {
                loadingDialog.setProgress(ResourceUtils.getString(R.string.submiting), it.progress)
            },
            onFail = {
                loadingDialog.dismissIfShowing()
                ToastUtils.showShortRes(R.string.picture_upload_fail_hint)
            }
        )
    }
}
