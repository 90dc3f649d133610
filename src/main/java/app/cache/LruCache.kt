/*
 * A capacity-bounded map that drops least-recently-used entries after each put and reports both
 * replaced values and capacity drops to one optional handler; every public call locks the
 * instance.
 */
package app.cache

/**
 * 按最近使用顺序淘汰的缓存，超出容量时淘汰最久未使用的条目并通知淘汰回调
 */
class LruCache<K, V>(private val maxSize: Int) {
    /**
     * Access order (true) moves each read or written key to the tail, so the iterator's first
     * entry is always the least recently used.
     */
    private val map = LinkedHashMap<K, V>(16, 0.75f, true)
    private var evictionHandler: ((key: K, prev: V, next: V?) -> Unit)? = null

    /**
     * 设置淘汰回调：key，被淘汰的值，替换它的新值（容量淘汰时为 null）
     */
    fun setEvictionHandler(handler: (key: K, prev: V, next: V?) -> Unit) {
        evictionHandler = handler
    }

    @Synchronized
    operator fun get(key: K): V? = map[key]

    @Synchronized
    fun put(key: K, value: V): V? {
        val prev = map.put(key, value)
        if (prev != null) evictionHandler?.invoke(key, prev, value)
        while (map.size > maxSize) {
            val eldest = map.entries.iterator().next()
            map.remove(eldest.key)
            evictionHandler?.invoke(eldest.key, eldest.value, null)
        }
        return prev
    }

    @Synchronized
    fun size(): Int = map.size
}
