/*
 * Base for one item view type in a BaseProviderMultiAdapter. A subclass names its layout and view
 * type and binds data in convert; its click, long-click, attach, detach and recycle hooks default
 * to doing nothing or returning false. It also collects view IDs for click and child-click
 * handling, and it inflates its layout into a BaseViewHolder.
 */
package provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.util.getItemView
import java.lang.ref.WeakReference

/**
 * [description]:列表多布局ItemProvider的基类
 */
abstract class ItemProvider<T> {

    /**
     * Must be assigned before its first read, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * A weak reference, so the provider does not keep the adapter alive; adapter is null before
     * setAdapter or once the adapter is collected.
     */
    private var adapterRef: WeakReference<BaseProviderMultiAdapter<T>>? = null

    open val adapter: BaseProviderMultiAdapter<T>?
        get() = adapterRef?.get()

    /**
     * Lazy without synchronization, so these lists suit single-thread use; adding an ID twice
     * stores it twice.
     */
    private val clickIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { arrayListOf() }
    private val childClickIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { arrayListOf() }

    @get:LayoutRes
    abstract val layoutId: Int

    abstract val itemViewType: Int

    fun setAdapter(adapter: BaseProviderMultiAdapter<T>) {
        adapterRef = WeakReference(adapter)
    }

    fun getClickViewIds(): ArrayList<Int> = clickIds

    fun getChildClickViewIds(): ArrayList<Int> = childClickIds

    fun addClickIds(@IdRes vararg ids: Int) {
        ids.forEach { clickIds.add(it) }
    }

    fun addChildClickIds(@IdRes vararg ids: Int) {
        ids.forEach { childClickIds.add(it) }
    }

    abstract fun convert(helper: BaseViewHolder, item: T)

    open fun convertPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {
    }

    open fun onClick(helper: BaseViewHolder, view: View, data: T, position: Int) {
    }

    open fun onLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        return false
    }

    open fun onChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {
    }

    open fun onChildLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        return false
    }

    open fun onViewAttachedToWindow(holder: BaseViewHolder) {
    }

    open fun onViewDetachedFromWindow(holder: BaseViewHolder) {
    }

    open fun onViewRecycled(viewHolder: BaseViewHolder, viewType: Int) {
    }

    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView = parent.getItemView(layoutId)
        return BaseViewHolder(itemView)
    }
}
