package app.coroutine

import ma.e2_2

/**
 * 启动作用域
 */
interface LaunchScope<in T> {
    
    fun ViewOwner.runIn(block: suspend () -> T)
    
    fun <A, B> Mapper<in A, out B>.launchWith(
        param: A?,
        block: suspend (B) -> T
    )
    
    fun <B> FlowSource<out B>.collectIn(block: suspend (B) -> T)
    
    /**
     * 以 null 参数调用 [launchWith]
     */
    fun <A, B> Mapper<in A, out B>.mapIn(block: suspend (B) -> T) {
        launchWith(null, block)
    }

    @e2_2
    fun runAfterDelay(timeMillis: Long, block: suspend () -> T)
}
