/*
 * Routes application startup through the AppInitManager delegate in a fixed order: attachBase
 * while the base context is being attached, preInit at the start of onCreate, then initCore and
 * initAsync in a coroutine on the process lifecycle scope. The last two steps are skipped unless
 * privacy has been agreed and the code runs in the main process.
 */
package com.aldano.nextop.app

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ProcessUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.prefs.AppConfig
import app.init.AppInitManager
import app.init.AppInitializer

class AppApplication : Application(), AppInitializer {
    private val delegate = AppInitManager

    override fun attachBaseContext(base: Context?) {
        // attachBase is called before super.attachBaseContext, so the delegate receives the
        // application before its base context is set.
        attachBase(this)
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        preInit(this)

        val lifecycleOwner = ProcessLifecycleOwner.get()
        lifecycleOwner.lifecycleScope.launch {
            // The remaining initialisation only runs once both checks pass
            if (!AppConfig.isPrivacyAgreed() || !ProcessUtils.isMainProcess()) {
                return@launch
            }

            initCore()
            // initCore runs on the lifecycle scope's main dispatcher and must return before
            // initAsync is switched onto the IO dispatcher.
            withContext(Dispatchers.IO) {
                initAsync()
            }
        }
    }

    override fun preInit(application: Application) {
        delegate.preInit(application)
    }


    override fun initCore() {
        delegate.initCore()
    }

    override fun initAsync() {
        delegate.initAsync()
    }

    override fun attachBase(application: Application) {
        delegate.attachBase(application)
    }
}
