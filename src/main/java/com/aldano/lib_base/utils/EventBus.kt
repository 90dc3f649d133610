/*
 * Hands out one shared BusLiveData per string key from a single lazily created instance, and each
 * with-style method returns that same object. BusLiveData wraps each observer so it ignores any
 * value set before it subscribed, which drops LiveData's usual replay of the current value.
 */
package com.aldano.lib_base.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap

/**
 * 按 key 分发的事件总线（LiveData 实现，跟随 LifecycleOwner 的生命周期）
 * - 只有处于活跃状态（STARTED / RESUMED）的观察者会立即收到事件，停止的观察者在重新活跃时收到最新的一条
 * - 非粘性：事件发送之后才注册的观察者不会收到之前的事件
 */
class EventBus private constructor() {

    private val bus = ConcurrentHashMap<String, BusLiveData<Any>>()

    /**
     * type is used only for the unchecked cast, so the same key requested with different types
     * yields the same instance.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String, type: Class<T>?): BusLiveData<T> =
        bus.getOrPut(key) { BusLiveData() } as BusLiveData<T>

    fun with(key: String): BusLiveData<Any> = with(key, Any::class.java)

    fun <T> withType(key: String, type: Class<T>?): BusLiveData<T> = with(key, type)

    fun <T> withLiveData(key: String, type: Class<T>?): BusLiveData<T> = with(key, type)

    fun <T> getLiveData(key: String, type: Class<T>?): BusLiveData<T> = with(key, type)

    fun <T> toLiveData(key: String, type: Class<T>?): BusLiveData<T> = with(key, type)

    fun <T> channel(key: String, type: Class<T>?): BusLiveData<T> = with(key, type)

    fun <T> getChannel(key: String, type: Class<T>?): BusLiveData<T> = with(key, type)

    inline fun <reified T> getChannel(key: String): BusLiveData<T> = with(key, T::class.java)

    fun liveData(key: String): BusLiveData<Any> = with(key)

    /**
     * 事件的 LiveData：记录版本号，观察者只接收注册之后发送的事件
     */
    class BusLiveData<T> : MutableLiveData<T>() {

        // Counts setValue calls; postValue also ends up here because LiveData delivers posted
        // values through setValue.
        private var version = 0

        // Maps each caller's observer to its wrapper so that removeObserver can be given the
        // original.
        private val wrappers = HashMap<Observer<in T>, Observer<T>>()

        override fun setValue(value: T?) {
            version++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner, wrap(observer))
        }

        override fun observeForever(observer: Observer<in T>) {
            super.observeForever(wrap(observer))
        }

        // LiveData itself passes the wrapper when a lifecycle owner is destroyed, so the else
        // branch removes it directly and drops its map entry.
        override fun removeObserver(observer: Observer<in T>) {
            val wrapper = wrappers.remove(observer)
            if (wrapper != null) {
                super.removeObserver(wrapper)
            } else {
                super.removeObserver(observer)
                wrappers.entries.removeAll { it.value === observer }
            }
        }

        private fun wrap(observer: Observer<in T>): Observer<T> {
            // Example: version is 3 at observe; the replay of the current value is skipped because
            // 3 is not greater than 3, while the next setValue (version 4) is delivered. Observing
            // the same observer again replaces its map entry.
            val startVersion = version
            val wrapper = Observer<T> { value ->
                if (version > startVersion) {
                    observer.onChanged(value)
                }
            }
            wrappers[observer] = wrapper
            return wrapper
        }
    }

    companion object {

        private val holder: EventBus by lazy { EventBus() }

        val instance: EventBus
            @JvmName("instance") get() = holder

        @JvmStatic
        fun getInstance(): EventBus = holder

        @JvmStatic
        fun get(): EventBus = instance

        @JvmStatic
        fun getDefault(): EventBus = instance
    }
}
