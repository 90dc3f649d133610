package com.aldano.module_base.utils.picture

import com.aldano.module_base.R

import android.Manifest
import android.net.Uri
import androidx.fragment.app.Fragment
import b3.o_2
import com.luck.picture.lib.R
import com.luck.picture.lib.entity.LocalMedia
import com.aldano.lib_base.utils.ResourceUtils
import com.yalantis.ucrop.b_2
import e3.d_2
import h3.c0_2
import java.util.ArrayList
import media.MediaType
import permission.PermissionCallback
import permission.PermissionRequester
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
class PictureFragment : Fragment(), d_2 {

    private var listener: PictureCallback? = null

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
    private fun buildUCropOptions(): b_2.a_2 {
        val cgConfig = config
        return b_2.a_2().apply {
            // 裁剪界面选项与配色
            A(true)
            H(true)
            I(true)
            b(false)
            f(true)
            c(true)

            K(
                ResourceUtils.getColor(
                    R.color.ps_color_grey
                )
            )
            M(
                ResourceUtils.getColor(
                    R.color.ps_color_grey
                )
            )
            Q(
                ResourceUtils.getColor(
                    R.color.ps_color_white
                )
            )
            // 按参数设置裁剪方式与比例
            if (cgConfig != null) {
                k(
                    cgConfig.isCropCircular
                )
                S(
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
        listener?.onResult(result)
    }

    // ==================== 选择器启动 ====================

    /**
     * 启动图片选择器
     */
    private fun launchImageSelector() {
        val currentConfig = config ?: return

        o_2.c(this)
            .i(
                currentConfig.chooseMode
            )
            .f(currentConfig.isCameraAroundState)
            .u(if (currentConfig.isCrop) this else null)
            .forResult(object : c0_2<LocalMedia> {
                override fun onCancel() {
                    // 用户取消选择
                }

                override fun a(result: ArrayList<LocalMedia>) {
                    deliverResult(result)
                }
            })
    }

    /**
     * 启动视频选择器
     */
    private fun launchVideoSelector() {
        val currentConfig = config ?: return

        o_2.c(this)
            .j(
                currentConfig.chooseMode
            )
            .m0(MediaType.ofVideo())
            .s0(currentConfig.maxSelectNum)
            .l(
                currentConfig.isDisplayCamera
            )
            .h(currentConfig.isCameraAroundState)
            .Z0(currentConfig.galleryOption)
            .b0(if (currentConfig.isCrop) this else null)
            .f1(PictureSelectorEngine())
            .forResult(object : c0_2<LocalMedia> {
                override fun onCancel() {
                    // 用户取消选择
                }

                override fun a(result: ArrayList<LocalMedia>) {
                    deliverResult(result)
                }
            })
    }

    // ==================== 公共方法 ====================

    /**
     * 启动图片选择
     */
    fun startImageSelection(callback: PictureCallback?, params: PictureParams) {
        mode = MODE_SELECT
        listener = callback
        config = params
        requestPermissionsThenLaunch()
    }

    /**
     * 启动视频选择
     */
    fun startVideoSelection(callback: PictureCallback?, params: PictureParams) {
        mode = MODE_CAPTURE
        listener = callback
        config = params
        requestPermissionsThenLaunch()
    }

    // ==================== 裁剪引擎实现 ====================

    override fun p(
        fragment: Fragment?,
        srcUri: Uri?,
        destinationUri: Uri?,
        dataSource: ArrayList<String>?,
        requestCode: Int
    ) {
        if (
            fragment == null ||
            srcUri == null ||
            destinationUri == null ||
            dataSource == null
        ) {
            return
        }
        val options = buildUCropOptions()
        val cropper = b_2.l(srcUri, destinationUri, dataSource)
        cropper.v(options)
        cropper.m(GlideImageEngine())
        cropper.q(fragment.requireActivity(), fragment, requestCode)
    }

    // ==================== 权限处理 ====================

    /**
     * 所需权限
     */
    private fun getRequiredPermissions(): Array<String> {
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
        PermissionRequester.requestPermissions(
            context = requireContext(),
            permissions = getRequiredPermissions(),
            reason = ResourceUtils.getString(
                R.string.upload_image_video_permission_description
            ),
            callback = object : PermissionCallback {
                override fun onGranted() {
                    when (mode) {
                        MODE_SELECT -> launchImageSelector()
                        MODE_CAPTURE -> launchVideoSelector()
                    }
                }
            }
        )
    }

    companion object {
        /** 图片选择模式 */
        const val MODE_SELECT = 0x01

        /** 视频选择模式 */
        const val MODE_CAPTURE = 0x02
    }
}
