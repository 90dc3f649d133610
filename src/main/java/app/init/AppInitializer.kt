package app.init

import android.app.Application

/**
 * 应用初始化的各个阶段
 * - attachBase：attachBaseContext 时
 * - preInit：隐私协议同意前也可执行的初始化
 * - initCore：同意隐私协议后在主线程执行
 * - initAsync：同意隐私协议后在 IO 线程执行
 */
interface AppInitializer {
    fun attachBase(application: Application)
    fun preInit(application: Application)
    fun initCore()
    fun initAsync()
}
