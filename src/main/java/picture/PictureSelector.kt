/*
 * Builds picker options through chained setters and starts selection through a PictureFragment
 * that has no view and sits in the host's fragment manager. A selector is made from an activity or
 * a fragment, and the init block resolves the activity from whichever was given. Each setter
 * writes into one shared PictureParams and returns the same selector. All settings must therefore
 * be applied before forResult, startChoose or startPreview, which pass that params object to the
 * fragment.
 */
package picture

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.aldano.module_base.utils.picture.PictureFragment

class PictureSelector(
    fragmentActivity: FragmentActivity?,
    fragment: Fragment?
) {
    /**
     * Assigned only in init. When only a fragment is given, it comes from requireActivity, which
     * throws if that fragment is not attached yet.
     */
    lateinit var activity: FragmentActivity
    private var fragment: Fragment? = fragment
    private var params: PictureParams = PictureParams()

    companion object {
        const val TAG = "PictureFragment"

        fun from(fragment: Fragment): PictureSelector {
            return PictureSelector(null, fragment)
        }

        fun from(activity: FragmentActivity): PictureSelector {
            return PictureSelector(activity, null)
        }

        fun create(activity: FragmentActivity): PictureSelector = from(activity)

        fun create(fragment: Fragment): PictureSelector = from(fragment)

        fun fromActivity(activity: FragmentActivity): PictureSelector = from(activity)

        fun fromFragment(fragment: Fragment): PictureSelector = from(fragment)
    }

    init {
        if (fragmentActivity != null) {
            activity = fragmentActivity
        }
        // If both an activity and a fragment are passed, the activity is kept for this field,
        // while fragmentManager still prefers the fragment.
        if (fragmentActivity == null && fragment != null) {
            activity = fragment.requireActivity()
        }
    }

    fun setCrop(isCrop: Boolean): PictureSelector {
        params.isCrop = isCrop
        return this
    }

    fun setCropCircular(isCropCircular: Boolean): PictureSelector {
        params.isCropCircular = isCropCircular
        return this
    }

    fun cropAspectRatio(cropAspectRatioX: Float, cropAspectRatioY: Float): PictureSelector {
        params.cropAspectRatioX = cropAspectRatioX
        params.cropAspectRatioY = cropAspectRatioY
        return this
    }


    fun setMaxSelectNum(maxSelectNum: Int): PictureSelector {
        params.maxSelectNum = maxSelectNum
        return this
    }

    fun setData(data: List<LocalMedia>?): PictureSelector {
        params.data = data
        return this
    }

    fun setDisplayCamera(isDisplayCamera: Boolean): PictureSelector {
        params.isDisplayCamera = isDisplayCamera
        return this
    }

    fun setCameraAroundState(isCameraAroundState: Boolean): PictureSelector {
        params.isCameraAroundState = isCameraAroundState
        return this
    }

    fun setChooseMode(chooseMode: Int): PictureSelector {
        params.chooseMode = chooseMode
        return this
    }

    fun selectedPictures(data: List<LocalMedia>?): PictureSelector = setData(data)

    fun maxCount(maxSelectNum: Int): PictureSelector = setMaxSelectNum(maxSelectNum)

    fun imageLoader(imageEngine: ImageEngine): PictureSelector {
        params.imageEngine = imageEngine
        return this
    }

    /** 从相册选择，结果回调 [callback] */
    fun forResult(callback: PictureCallback?) {
        // Routes through startPreview, so this opens PictureFragment's startVideoSelection path
        // rather than startImageSelection.
        startPreview(callback)
    }

    private val pictureFragment: PictureFragment
        get() {
            // Reuses any fragment already registered under TAG, so repeated launches on one
            // manager share a single PictureFragment.
            val fragment =
                fragmentManager.findFragmentByTag(
                    TAG
                )
            return if (fragment != null) {
                // Throws ClassCastException if some other fragment holds the same tag.
                fragment as PictureFragment
            } else {
                val pictureFragment = PictureFragment()
                // commitNowAllowingStateLoss adds the fragment synchronously. It is then usable at
                // once, and the next lookup by TAG finds it, even after the host saved its state.
                fragmentManager.beginTransaction().add(pictureFragment, TAG)
                    .commitNowAllowingStateLoss()
                pictureFragment
            }
        }
    /**
     * A given fragment's child manager ties the picker fragment to that fragment's lifecycle.
     * Otherwise the activity's support manager is used.
     */
    private val fragmentManager: FragmentManager
        get() = (fragment?.childFragmentManager
            ?: activity.supportFragmentManager)

    fun startChoose(callback: PictureCallback?) {
        pictureFragment.startImageSelection(callback, params)
    }

    fun startPreview(callback: PictureCallback?) {
        pictureFragment.startVideoSelection(callback, params)
    }

}
