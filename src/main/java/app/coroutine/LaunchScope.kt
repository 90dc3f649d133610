/*
 * Declares a scope that binds kotlinx select clauses (with no value, with a received value, or
 * with a sent parameter) to suspend blocks returning T; because T is contravariant, a scope for a
 * supertype accepts blocks returning any subtype.
 */
package app.coroutine

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.selects.SelectClause0
import kotlinx.coroutines.selects.SelectClause1
import kotlinx.coroutines.selects.SelectClause2

/**
 * 启动作用域
 */
interface LaunchScope<in T> {
    
    fun SelectClause0.runIn(block: suspend () -> T)
    
    fun <A, B> SelectClause2<in A, out B>.launchWith(
        param: A?,
        block: suspend (B) -> T
    )
    
    fun <B> SelectClause1<out B>.collectIn(block: suspend (B) -> T)
    
    /**
     * 以 null 参数调用 [launchWith]
     */
    fun <A, B> SelectClause2<in A, out B>.mapIn(block: suspend (B) -> T) {
        launchWith(null, block)
    }

    @ExperimentalCoroutinesApi
    fun runAfterDelay(timeMillis: Long, block: suspend () -> T)
}
