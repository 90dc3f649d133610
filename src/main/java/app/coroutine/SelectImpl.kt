/*
 * Collects select clauses as builder lambdas and replays them in registration order inside one
 * kotlinx select, started in a fresh coroutine, handing the outcome to the waiting continuation
 * uCont. failWith and the select's completion both pass through tryComplete, and only the first to
 * flip isCompleted resumes uCont. Clauses must be added before awaitResult, because the list is
 * read only when select starts.
 */
package app.coroutine

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.selects.SelectBuilder
import kotlinx.coroutines.selects.SelectClause0
import kotlinx.coroutines.selects.SelectClause1
import kotlinx.coroutines.selects.SelectClause2
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.selects.onTimeout as selectOnTimeout
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

/**
 * 选择实现：记录各子句，在 [awaitResult] 中交给 kotlinx 的 select 执行，结果回传给 uCont
 */
@PublishedApi
internal class SelectImpl<in R>(
    private val uCont: Continuation<R>
) : LaunchScope<R> {

    //已登记的子句，按登记顺序交给 select
    private val clauses = arrayListOf<SelectBuilder<R>.() -> Unit>()

    /**
     * First failure reported before awaitResult starts; later ones are dropped, and awaitResult
     * rethrows it instead of running select.
     */
    private var failure: Throwable? = null

    private var started = false

    @Volatile
    var isCompleted = false
        private set

    internal fun addClause(clause: SelectBuilder<R>.() -> Unit) {
        clauses.add(clause)
    }

    /**
     * Single gate for resuming uCont: it returns true only for the first caller.
     */
    @Synchronized
    private fun tryComplete(): Boolean {
        if (isCompleted) return false
        isCompleted = true
        return true
    }

    /**
     * 让选择以 [e] 失败；已完成的选择不受影响
     */
    fun failWith(e: Throwable) {
        val waiting = synchronized(this) {
            if (isCompleted) return
            if (!started) {
                if (failure == null) failure = e
                return
            }
            true
        }
        // Resumed through the interceptor, so the exception reaches uCont on its dispatcher rather
        // than on the failing thread.
        if (waiting && tryComplete()) {
            uCont.intercepted().resumeWithException(e)
        }
    }

    /**
     * 执行选择：立即有结果时直接返回，否则返回 COROUTINE_SUSPENDED，结果到达后恢复 uCont
     */
    fun awaitResult(): Any? {
        synchronized(this) {
            failure?.let {
                isCompleted = true
                throw it
            }
            started = true
        }
        // Callback for a select that suspended; it forwards the result only if failWith has not
        // already resumed uCont.
        val completion = Continuation<R>(uCont.context) { result ->
            if (tryComplete()) uCont.resumeWith(result)
        }
        val result = try {
            suspend {
                select<R> {
                    clauses.forEach { clause -> clause(this) }
                }
            }.startCoroutineUninterceptedOrReturn(completion)
        } catch (e: Throwable) {
            // A select that throws synchronously still marks the selection completed, so a later
            // failWith does nothing.
            tryComplete()
            throw e
        }
        // COROUTINE_SUSPENDED tells the caller that uCont will be resumed later through completion
        // or failWith.
        if (result === COROUTINE_SUSPENDED) return result
        // 已被 failWith 抢先完成时，本次结果作废
        return if (tryComplete()) result else COROUTINE_SUSPENDED
    }

    override fun SelectClause0.runIn(block: suspend () -> R) {
        register(this@SelectImpl, block)
    }

    override fun <A, B> SelectClause2<in A, out B>.launchWith(param: A?, block: suspend (B) -> R) {
        register(this@SelectImpl, param, block)
    }

    override fun <B> SelectClause1<out B>.collectIn(block: suspend (B) -> R) {
        register(this@SelectImpl, block)
    }

    @ExperimentalCoroutinesApi
    override fun runAfterDelay(timeMillis: Long, block: suspend () -> R) {
        // The timeout becomes one more clause, so it competes with the others and wins only if
        // nothing else is selected within timeMillis.
        addClause { selectOnTimeout(timeMillis, block) }
    }
}

/**
 * 登记无参子句（如 Job.onJoin）
 */
internal fun <R> SelectClause0.register(select: SelectImpl<R>, block: suspend () -> R) {
    // The receiver is captured in a local because inside the builder lambda this refers to the
    // SelectBuilder.
    val clause = this
    select.addClause { clause(block) }
}

/**
 * 登记单参子句（如 ReceiveChannel.onReceive、Deferred.onAwait）
 */
internal fun <P, R> SelectClause1<P>.register(select: SelectImpl<R>, block: suspend (P) -> R) {
    val clause = this
    select.addClause { clause(block) }
}

/**
 * 登记带参子句（如 SendChannel.onSend）
 */
@Suppress("UNCHECKED_CAST")
internal fun <Q, P, R> SelectClause2<Q, P>.register(select: SelectImpl<R>, param: Q?, block: suspend (P) -> R) {
    val clause = this
    select.addClause { clause(param as Q, block) }
}
