/*
 * Runs app start-up in phases: attachBase and preInit store the Application and set up resources,
 * crash reporting, routing, a network interceptor and default pull-to-refresh views, while
 * startInit later runs push registration on the main thread and then QbSdk setup on an IO thread.
 */
package app.init

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.aldano.lib_base.utils.ResourceUtils
import app.config.CustomerServiceState
import app.media.Analytics
import app.media.UncaughtCrashReporter
import app.net.params.DeviceParamInterceptor
import app.router.init.registerAllRoutes
import com.blankj.utilcode.util.Utils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushManager
import com.tencent.smtt.sdk.QbSdk
import com.therouter.TheRouter
import network.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 应用初始化管理
 */
object AppInitManager : AppInitializer {

    /**
     * Set by attachBase or preInit; initCore, initAsync and startInit read it, so calling them
     * first throws UninitializedPropertyAccessException.
     */
    private lateinit var application: Application

    override fun attachBase(application: Application) {
        this.application = application
        ResourceUtils.setApplication(application)
    }

    override fun preInit(application: Application) {
        this.application = application
        ResourceUtils.setApplication(application)
        Utils.init(application)
        UncaughtCrashReporter().register()
        TheRouter.init(application)
        registerAllRoutes()
        ServiceLocator.addInterceptor(DeviceParamInterceptor())
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    /**
     * 同意隐私协议后：推送注册，拿到 token 后上报绑定
     */
    override fun initCore() {
        XGPushManager.registerPush(application, object : XGIOperateCallback {
            override fun onSuccess(data: Any?, flag: Int) {
                CustomerServiceState.serviceTitle = data?.toString().orEmpty()
                Analytics.bindPushToken(data?.toString())
            }

            // Registration failures are ignored: no token is stored or bound, and nothing retries.
            override fun onFail(data: Any?, errCode: Int, msg: String?) {}
        })
    }

    /**
     * 同意隐私协议后：X5 内核
     */
    override fun initAsync() {
        QbSdk.initX5Environment(application, null)
    }

    /**
     * 用户同意隐私协议后开始初始化
     */
    fun startInit() {
        // The process owner's lifecycleScope runs on the main dispatcher, so initCore runs there,
        // and initAsync starts only after initCore returns; each call launches a new run.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            initCore()
            withContext(Dispatchers.IO) { initAsync() }
        }
    }
}
