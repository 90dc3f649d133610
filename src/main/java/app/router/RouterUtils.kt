/*
 * Turns a jump description into navigation, whether it comes from the backend, a deep-link Uri, a
 * notification Uri extra or a splash ad. The deep-link, new-intent and splash entry points all
 * build or unwrap a JumpInfoBean and pass it to route. route handles three paths itself: browser,
 * AIHelp customer service, and video detail, which loads asynchronously through
 * BaseCommonViewModel and a LiveData. Any other path goes to TheRouter with the target id and web
 * url as extras. The remaining open* helpers build TheRouter requests for fixed paths, using
 * RouteParamKeys as extra names.
 */
package app.router

import com.aldano.nextop.R

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.luck.picture.lib.config.SelectMimeType
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.entity.LocalMedia
import com.aldano.lib_base.common_bean.CustomerServiceBean
import com.aldano.lib_base.common_bean.JumpInfoBean
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.module_base.app_const.HomeTabType
import com.aldano.module_base.bean.SplashOpenADBean
import com.aldano.module_base.bean.VideoBean
import com.aldano.module_base.dialog.LoadingDialog
import com.aldano.module_base.view_model.BaseCommonViewModel
import com.therouter.TheRouter
import ext.ViewClickUtils
import app.user.UserSession
import app.config.CustomerServiceState
import app.config.WebUrls
import net.aihelp.config.UserConfig
import net.aihelp.init.AIHelpSupport
import app.state.DataStateHelper
import app.state.UiState
import app.router.RouteParamKeys.appMainNotifyKey
import app.router.RouteParamKeys.appMainNotifyOpenAdKey
import app.router.RouteParamKeys.fitsSystemWindowsKey
import app.router.RouteParamKeys.keyNameKey
import app.router.RouteParamKeys.keyTypeKey
import app.router.RouteParamKeys.pageTitleKey
import app.router.RouteParamKeys.showWebUrlKey
import app.router.RouteParamKeys.targetIdKey
import app.router.RouteParamKeys.videoLocalMediaObjectKey
import picture.PictureSelector
import app.video2.RouteNavigator
import app.router.init.injectAllAutowired

object RouterUtils {

    const val logTag = "RouterUtils"

    val instance: RouterUtils get() = this

    /**
     * 处理 页面 跳转
     * @params context 当前页面context
     * @params jumpInfo 跳转地址 和 相关Url
     */
    fun route(
        context: Context?,
        jumpInfo: JumpInfoBean?,
        lifecycleOwner: LifecycleOwner,
        commonViewModel: BaseCommonViewModel,
    ) {
        // Each invalid-input check only logs and returns; the user sees nothing.
        if (context == null) {
            LogUtils.d(logTag,"后台传入页面跳转统一处理，context == null")
            return
        }
        if (jumpInfo == null) {
            LogUtils.d(logTag,"后台传入页面跳转统一处理，jumpInfo == null")
            return
        }
        if (jumpInfo.android_route_path.isNullOrEmpty()) {
            LogUtils.d(logTag,"后台传入页面跳转统一处理，jumpInfo.route_path.isNullOrEmpty")
            return
        }
        // Each special-cased path returns, so it never reaches the generic TheRouter jump below.
        when (jumpInfo.android_route_path) {
            RoutePaths.browserOpenUrlPath -> {
                openBrowserUrl(context = context, url = jumpInfo.show_web_url)
                return
            }
            RoutePaths.customerServicePath -> {
                openCustomerService(context = context, serviceBean = jumpInfo.customer_config)
                return
            }
            RoutePaths.videoDetailPagePath -> {
                // A fresh LiveData is made per call and observed through lifecycleOwner, so the
                // loaded video is delivered only while that owner is active, and the observer goes
                // away when the owner is destroyed.
                val videoDetailLiveState = MutableLiveData<UiState<VideoBean>>().apply {
                    observe(lifecycleOwner) {
                        onVideoDetailState(it)
                    }
                }
                // The view model is expected to post the load result into videoDetailLiveState,
                // where onVideoDetailState opens the detail page on success.
                commonViewModel.loadVideo(
                    videoID = jumpInfo.target_id,
                    liveData = videoDetailLiveState,
                )
                return
            }
        }
        // 执行页面跳转
        if (TheRouter.isRouterPath(jumpInfo.android_route_path)) {
            // Both extras are always attached, even if null or unused by the target page.
            TheRouter.build(jumpInfo.android_route_path)
                .withString(targetIdKey, jumpInfo.target_id)
                .withString(showWebUrlKey, jumpInfo.show_web_url)
                .navigation(context)
        } else {
            // Paths not in TheRouter's table are only logged, so a mistyped backend path does
            // nothing.
            LogUtils.d(logTag, "返回路由地址在路由表中不存在，routePath==" + jumpInfo.android_route_path)
        }
    }

    /**
     * @param context 当前页面context
     * @param intentData deep_link 进入应用携带的数据
     */
    fun handleIntentData(context: Context?, intentData: Uri?) {
        val activity = context as? FragmentActivity ?: return
        val uri = intentData ?: return
        val path = uri.getQueryParameter("android_route_path")
            ?: "${uri.host.orEmpty()}${uri.path.orEmpty()}".trim('/')
        val webUrl = uri.getQueryParameter(showWebUrlKey)
        // 外部传入的链接只打开应用自己的网页
        if (!webUrl.isNullOrEmpty() && !WebUrls.isOwnPage(webUrl)) return
        // The customer-service config comes from CustomerServiceState rather than from the link.
        val jumpInfo = JumpInfoBean(
            android_route_path = path,
            target_id = uri.getQueryParameter(targetIdKey),
            show_web_url = webUrl,
            customer_config = CustomerServiceState.customerService,
        )
        // The activity serves as context, lifecycle owner and ViewModelStoreOwner, so the view
        // model is the activity-scoped instance.
        route(activity, jumpInfo, activity, ViewModelProvider(activity)[BaseCommonViewModel::class.java])
    }

    /**
     * 页面收到新的 Intent：重新注入路由参数，携带的 deep_link 数据按 [handleIntentData] 跳转
     */
    fun handleNewIntent(activity: FragmentActivity) {
        // Autowired fields are re-injected first, so the page's fields reflect the new intent
        // before the deep link is handled. The Uri is read under appMainNotifyKey, the same key
        // openMainPage writes.
        injectAllAutowired(activity)
        activity.intent.getParcelableExtra<Uri>(appMainNotifyKey)?.let { handleIntentData(activity, it) }
    }

    /**
     * @param context 当前页面context
     * @param itemData 开屏广告
     */
    fun handleSplashAd(context: Context?, itemData: SplashOpenADBean?) {
        val activity = context as? FragmentActivity ?: return
        // A null ad or null jump_info reaches route, which logs and returns.
        route(activity, itemData?.jump_info, activity, ViewModelProvider(activity)[BaseCommonViewModel::class.java])
    }

    /**
     * Only the success branch is given here; it hands the loaded VideoBean to RouteNavigator,
     * which opens the detail page.
     */
    private fun onVideoDetailState(it: UiState<VideoBean>) = DataStateHelper.dispatchState(
        it,
        true,
        { success ->
            val videoBean = success.data
            RouteNavigator.setVideo(videoBean).openDetailPage()
        }
    )

    fun openCustomerService(context: Context, serviceBean: CustomerServiceBean?) {
        // All four config fields must be non-empty; if any is missing, the failure toast is shown
        // and AIHelp is never initialised.
        if (serviceBean == null ||
            serviceBean.app_key.isNullOrEmpty() ||
            serviceBean.domain.isNullOrEmpty() ||
            serviceBean.android_app_id.isNullOrEmpty() ||
            serviceBean.inlet.isNullOrEmpty()
        ) {
            ToastUtils.showToast(R.string.start_ai_help_fail_hint)
            return
        }
        val loadingDialog = LoadingDialog.create(context)
        // User info is reset before init, and the loading dialog stays up until the init callback
        // fires.
        AIHelpSupport.resetUserInfo()
        loadingDialog.showIfNotShowing()
        AIHelpSupport.init(
            context,
            serviceBean.app_key,
            serviceBean.domain,
            serviceBean.android_app_id,
        )
        // The callback dismisses the dialog on both outcomes; only on success are the user pushed
        // and the entry shown.
        AIHelpSupport.setOnAIHelpInitializedCallback { isSuccess, message ->
            LogUtils.d(
                "startAIHelp",
                "AIHelpSupport setOnAIHelpInitializedCallback isSuccess == " + isSuccess + "，message== " + message
            )
            loadingDialog.dismissIfShowing()
            if (isSuccess) {
                // User id and nickname come from UserSession; with no current user the name is
                // null.
                val userConfig = UserConfig.Builder()
                    .setUserId(UserSession.uid)
                    .setUserName(UserSession.currentUser?.nickname)
                    .build()
                // 您需要通过此接口使您对 AI 帮助中心的更改生效
                AIHelpSupport.updateUserInfo(userConfig)
                // AI Help 分流入口标识
                AIHelpSupport.show(serviceBean.inlet)
            } else {
                ToastUtils.showToast(R.string.start_ai_help_fail_hint)
            }
        }
    }

    /**
     * Any exception, for example a null url or no app able to handle ACTION_VIEW, is printed and
     * swallowed, with no message to the user.
     */
    fun openBrowserUrl(context: Context, url: String?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 路由跳转 启动应用home页面
     */
    fun openMainPage(
        notiftyData: Uri? = null,
        openADData: SplashOpenADBean? = null,
        selectTab: HomeTabType? = null,

        ) {
        // Navigation starts from the current top activity; null notification or ad extras are
        // still put as null parcelables.
        TheRouter.build(RoutePaths.mainPagePath)
            .withParcelable(appMainNotifyKey, notiftyData)
            .withParcelable(appMainNotifyOpenAdKey, openADData)
            .apply {
                // The tab index is sent under keyTypeKey only when a tab is given, so the main
                // page keeps its default tab otherwise.
                if (selectTab != null){
                    withInt(keyTypeKey, selectTab.index)
                }
            }
            .navigation(ActivityUtils.getTopActivity())
    }

    /**
     * 登陆页面
     */
    fun openLogin(isToast: Boolean = true) {
        // The "please log in" toast is on by default; pass false for silent redirects.
        if (isToast){ ToastUtils.showToast(R.string.please_start_login) }
        TheRouter.build(RoutePaths.loginPagePath).navigation(ActivityUtils.getTopActivity())
    }


    /* 举报模块 */
    fun openReportPage(optionType: Int, targetID: String?) {
        // optionType travels under keyTypeKey and targetID under targetIdKey, which the report
        // type page reads.
        TheRouter.build(RoutePaths.reportTypePagePath)
            .withInt(keyTypeKey, optionType)
            .withString(targetIdKey, targetID)
            .navigation()
    }


    /**
     * 打开用户页面
     */
    fun openUserHome(toUID: String?) {
        TheRouter.build(RoutePaths.userHomePagePath)
            .withString(targetIdKey, toUID)
            .navigation()
    }


    /**
     * 打开web页面
     */
    fun openWebPage(showWebUrl: String, pageTitle: String? = null,isFitsSystemWindows:Boolean = true) {
        // The page fits system windows by default; pass false for edge-to-edge web content.
        TheRouter.build(RoutePaths.webPagePath)
            .withString(showWebUrlKey, showWebUrl)
            .withString(pageTitleKey, pageTitle)
            .withBoolean(fitsSystemWindowsKey,isFitsSystemWindows)
            .navigation()
    }


    /**
     * 在话题下视频上传(点击topic 进入)
     */
    fun openTopicPublish(activity: FragmentActivity?, topicName: String? = null) {
        // The whole flow, including the null-activity check, runs inside ViewClickUtils.click.
        ViewClickUtils.click {
            activity ?: return@click
            val name: String? = topicName
            // 选择视频资源
            PictureSelector.create(activity)
                .setChooseMode(SelectMimeType.ofVideo())
                .setMaxSelectNum(1)
                .forResult { medias: MutableList<LocalMedia> ->
                    if (medias.isNotEmpty()) {
                        val media = medias[0]
                        TheRouter.build(RoutePaths.publishPagePath)
                            .withString(keyNameKey, name)
                            .withParcelable(videoLocalMediaObjectKey, media)
                            .navigation()
                    }
                }
        }
    }

}
