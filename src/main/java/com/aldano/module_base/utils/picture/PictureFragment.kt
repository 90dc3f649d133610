/*
 * Runs the PictureSelector camera or gallery flow from a fragment after a runtime permission
 * check, optionally passing images through a uCrop screen. A start method stores the callback,
 * params and a mode flag, then requests permissions. On grant, the mode picks a launcher, which
 * reads the stored params. When the params ask for cropping, the fragment itself is the selector's
 * crop engine and builds styled uCrop options from the same params. Results are kept in
 * selectedMedia and forwarded to the callback.
 */
package com.aldano.module_base.utils.picture

import com.aldano.module_base.R

import android.Manifest
import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.aldano.lib_base.utils.ResourceUtils
import com.yalantis.ucrop.UCrop
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.util.ArrayList
import com.luck.picture.lib.config.SelectMimeType
import permission.PermissionCallback
import permission.PermissionHelper as PermissionRequester
import picture.PictureCallback
import picture.PictureParams
import picture.PictureSelectorEngine

/**
 * 图片/视频选择 Fragment
 *
 * 功能：
 * - 支持图片/视频选择
 * - 支持图片裁剪（圆形/自定义比例）
 * - 使用 Glide 图片加载
 */
class PictureFragment : Fragment(), CropFileEngine {

    /**
     * When this is null, results are still stored in selectedMedia but nobody is notified.
     */
    private var listener: PictureCallback? = null

    /**
     * Set by the start methods. Both launchers and the crop options read it, and each launcher
     * returns without doing anything while it is null.
     */
    private var config: PictureParams? = null

    private var selectedMedia: List<LocalMedia>? = null

    /**
     * 当前模式：图片或视频
     */
    private var mode = MODE_CAPTURE

    // ==================== 裁剪配置 ====================

    /**
     * 构建 UCrop 裁剪配置
     */
    private fun buildUCropOptions(): UCrop.Options {
        // A local copy lets the null check below smart-cast. With no params, only the fixed
        // styling applies and no circle or aspect ratio is set.
        val cgConfig = config
        return UCrop.Options().apply {
            // 裁剪界面选项与配色
            setHideBottomControls(true)
            setShowCropFrame(true)
            setShowCropGrid(true)
            isCropDragSmoothToCenter(false)
            isForbidSkipMultipleCrop(true)
            isDarkStatusBarBlack(true)

            // The status bar and toolbar share the grey color, and toolbar widgets use white so
            // they contrast with it.
            setStatusBarColor(
                ResourceUtils.getColor(
                    R.color.ps_color_grey
                )
            )
            setToolbarColor(
                ResourceUtils.getColor(
                    R.color.ps_color_grey
                )
            )
            setToolbarWidgetColor(
                ResourceUtils.getColor(
                    R.color.ps_color_white
                )
            )
            // 按参数设置裁剪方式与比例
            if (cgConfig != null) {
                setCircleDimmedLayer(
                    cgConfig.isCropCircular
                )
                withAspectRatio(
                    cgConfig.cropAspectRatioX,
                    cgConfig.cropAspectRatioY
                )
            }
        }
    }

    // ==================== 结果处理 ====================

    /**
     * 处理选择结果
     */
    private fun deliverResult(result: List<LocalMedia>) {
        selectedMedia = result
        // The listener gets a new mutable list, so changes it makes do not reach the stored list.
        listener?.onResult(result.toMutableList())
    }

    // ==================== 选择器启动 ====================

    /**
     * 启动图片选择器
     */
    private fun launchImageSelector() {
        val currentConfig = config ?: return

        // Opens the camera directly rather than the gallery, with chooseMode choosing what it
        // captures. The crop engine is this fragment only when isCrop is set, which lets the
        // selector hand images to onStartCrop.
        PictureSelector.create(this)
            .openCamera(
                currentConfig.chooseMode
            )
            .isCameraAroundState(currentConfig.isCameraAroundState)
            .setCropEngine(if (currentConfig.isCrop) this else null)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Cancelling delivers nothing, and the listener and selectedMedia stay as they
                // were.
                override fun onCancel() {
                    // 用户取消选择
                }

                override fun onResult(result: ArrayList<LocalMedia>) {
                    deliverResult(result)
                }
            })
    }

    /**
     * 启动视频选择器
     */
    private fun launchVideoSelector() {
        val currentConfig = config ?: return

        // Opens the gallery with the camera entry limited to video and allows up to maxSelectNum
        // items. It pre-selects config.data and falls back to PictureSelectorEngine when no image
        // engine is given.
        PictureSelector.create(this)
            .openGallery(
                currentConfig.chooseMode
            )
            .setOfAllCameraType(SelectMimeType.ofVideo())
            .setMaxSelectNum(currentConfig.maxSelectNum)
            .isDisplayCamera(
                currentConfig.isDisplayCamera
            )
            .isCameraAroundState(currentConfig.isCameraAroundState)
            .setSelectedData(currentConfig.data)
            .setCropEngine(if (currentConfig.isCrop) this else null)
            .setImageEngine(currentConfig.imageEngine ?: PictureSelectorEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                    // 用户取消选择
                }

                override fun onResult(result: ArrayList<LocalMedia>) {
                    deliverResult(result)
                }
            })
    }

    // ==================== 公共方法 ====================

    /**
     * 启动图片选择
     */
    fun startImageSelection(callback: PictureCallback?, params: PictureParams) {
        // These values are read only once permission is granted, so another start call before then
        // replaces them.
        mode = MODE_SELECT
        listener = callback
        config = params
        requestPermissionsThenLaunch()
    }

    /**
     * 启动视频选择
     */
    fun startVideoSelection(callback: PictureCallback?, params: PictureParams) {
        // Works like the image path, but MODE_CAPTURE sends the grant to the gallery launcher
        // instead.
        mode = MODE_CAPTURE
        listener = callback
        config = params
        requestPermissionsThenLaunch()
    }

    // ==================== 裁剪引擎实现 ====================

    override fun onStartCrop(
        fragment: Fragment?,
        srcUri: Uri?,
        destinationUri: Uri?,
        dataSource: ArrayList<String>?,
        requestCode: Int
    ) {
        // If the selector passes any null argument, this returns and no crop screen opens.
        if (
            fragment == null ||
            srcUri == null ||
            destinationUri == null ||
            dataSource == null
        ) {
            return
        }
        val options = buildUCropOptions()
        val cropper = UCrop.of(srcUri, destinationUri, dataSource)
        cropper.withOptions(options)
        // Images on the crop screen load through Glide.
        cropper.setImageEngine(GlideImageEngine())
        // Starting from both the activity and the fragment returns the crop result to that
        // fragment under the selector's requestCode.
        cropper.start(fragment.requireActivity(), fragment, requestCode)
    }

    // ==================== 权限处理 ====================

    /**
     * 所需权限
     */
    private fun getRequiredPermissions(): Array<String> {
        // Camera plus storage read and write; all three are requested together for both modes.
        return arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * 请求权限
     */
    private fun requestPermissionsThenLaunch() {
        // requireContext throws if the fragment is not attached, so a start method must run after
        // attachment.
        PermissionRequester.requestPermissions(
            context = requireContext(),
            permissions = getRequiredPermissions(),
            reason = ResourceUtils.getString(
                R.string.upload_image_video_permission_description
            ),
            callback = object : PermissionCallback() {
                override fun onGranted() {
                    // Mode is read at grant time. Only onGranted is overridden here, so after a
                    // refusal no selector opens and the listener gets no result.
                    when (mode) {
                        MODE_SELECT -> launchImageSelector()
                        MODE_CAPTURE -> launchVideoSelector()
                    }
                }
            }
        )
    }

    /**
     * MODE_SELECT sends the grant to launchImageSelector and MODE_CAPTURE to launchVideoSelector.
     */
    companion object {
        /** 图片选择模式 */
        const val MODE_SELECT = 0x01

        /** 视频选择模式 */
        const val MODE_CAPTURE = 0x02
    }
}
