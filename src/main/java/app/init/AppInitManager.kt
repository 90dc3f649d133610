package app.init

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.aldano.lib_base.utils.ResourceUtils
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 应用初始化管理
 */
object AppInitManager : AppInitializer {

    private lateinit var application: Application

    override fun attachBase(application: Application) {
        this.application = application
        ResourceUtils.setApplication(application)
    }

    override fun preInit(application: Application) {
        this.application = application
        ResourceUtils.setApplication(application)
        Utils.init(application)
    }

    override fun initCore() {
    }

    override fun initAsync() {
    }

    /**
     * 用户同意隐私协议后开始初始化
     */
    fun startInit() {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            initCore()
            withContext(Dispatchers.IO) { initAsync() }
        }
    }
}
