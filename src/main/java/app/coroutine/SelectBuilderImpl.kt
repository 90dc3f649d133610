/*
 * Collects select clauses as deferred registration lambdas and later runs them against one shared
 * SelectImpl. The clause methods only queue work; nothing is registered until runSelect runs.
 * runSelect shuffles the queue, runs each action in turn, and sends any thrown error to failWith.
 * It then returns awaitResult's value, so runSelect must come after all clause calls.
 */
package app.coroutine

import java.util.Collections
import kotlinx.coroutines.selects.SelectClause0
import kotlinx.coroutines.selects.SelectClause1
import kotlinx.coroutines.selects.SelectClause2
import kotlin.PublishedApi
import kotlin.coroutines.Continuation

@PublishedApi
internal class SelectBuilderImpl<in R>(
    uCont: Continuation<R>
) : LaunchScope<R> {
    /**
     * The one select state that every queued action registers on, built from the caller's
     * continuation.
     */
    val instance = SelectImpl<R>(uCont)

    //客户端提交OnXxxAction，用于加入到清单缓存
    val actions = arrayListOf<() -> Unit>()

    @PublishedApi
    internal fun runSelect(): Any? {
        // run provided action for each clause
        // the code here is not suspendable
        if (!instance.isCompleted) {
            try {
                //有了随机调度的特点，借助Collections的shuffle方法，即可达到公平机制
                Collections.shuffle(actions)
                actions.forEach { action ->
                    action.invoke()
                }
            } catch (e: Throwable) {
                // A throw from one action stops the actions after it, and the error is handed to
                // the select state.
                instance.failWith(e)
            }
        }
        return instance.awaitResult()
    }

    @PublishedApi
    internal fun failSelect(e: Throwable) {
        instance.failWith(e)
    }

    /**
     * Like launchWith, collectIn and runAfterDelay, this only queues a lambda; register is called
     * later, inside runSelect.
     */
    override fun SelectClause0.runIn(block: suspend () -> R) {
        actions.add {
            register(instance, block)
        }
    }

    override fun <Q, P> SelectClause2<Q, P>.launchWith(param: Q?, block: suspend (P) -> R) {
        actions.add {
            register(instance, param, block)
        }
    }

    override fun <P> SelectClause1<P>.collectIn(block: suspend (P) -> R) {
        actions.add {
            register(instance, block)
        }
    }

    override fun runAfterDelay(timeMillis: Long, block: suspend () -> R) {
        actions.add {
            instance.runAfterDelay(timeMillis, block)
        }
    }
}
