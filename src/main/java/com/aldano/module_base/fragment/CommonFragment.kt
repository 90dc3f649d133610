/*
 * Binds each subclass to its generated ViewBinding by finding the binding type argument in its
 * generic superclass chain and calling that class's static inflate method by reflection.
 * onCreateView runs the pre-create hook, arms the first-load flag and inflates; onViewCreated then
 * runs initView, initListener, observeData and initData in that order. The binding is nulled in
 * onDestroyView, so requireBinding throws between destroy and the next create.
 */
package com.aldano.module_base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * @desc ViewBinding处理，及基础的数据初始化处理
 */
abstract class CommonFragment<VB : ViewBinding> : LoadStateFragment() {

    open var binding: VB? = null

    /**
     * 第一次加载
     */
    private var firstLoad = false

    val requireBinding: VB
        get() = binding!!

    fun requireBinding(): VB = requireBinding


    open fun inflateRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            val clazz = findBindingClass()
            val method = clazz.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
            )
            // Inflates with the fragment's own layoutInflater and attachToRoot false, so the
            // fragment manager attaches the root itself.
            binding = method.invoke(null, layoutInflater, container, false) as VB
            return requireBinding.root
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If reflection fails, the trace is printed and the superclass's onCreateView result is
        // used instead.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @Suppress("UNCHECKED_CAST")
    private fun findBindingClass(): Class<VB> {
        var current: Class<*>? = javaClass
        while (current != null) {
            val type = current.genericSuperclass
            if (type is ParameterizedType) {
                type.actualTypeArguments.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
                        ?.let { return it as Class<VB> }
            }
            current = current.superclass
        }
        throw IllegalStateException("ViewBinding type not found for ${javaClass.name}")
    }

    /**
     * firstLoad is set in each onCreateView, so the first onVisible after every view creation
     * calls onLazyLoad and later ones call onVisibleAgain.
     */
    override fun onVisible() {
        if (firstLoad) {
            firstLoad = false
            onLazyLoad()
        } else {
            onVisibleAgain()
        }
    }

    /**
     * 可见
     */
    open fun onVisibleAgain() {}


    open fun onLazyLoad() {}

    /**
     * 视图创建前置场景使用
     */
    open fun onBeforeCreateView(savedInstanceState: Bundle?) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 视图创建
        onBeforeCreateView(savedInstanceState)
        firstLoad = true
        return this.inflateRootView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * 初始化View
     */
    abstract fun initView()

    /**
     * 初始化监听、网络请求回调
     */
    abstract fun initListener()

    /**
     * 初始化网络请求
     */
    abstract fun initData()

    /**
     * 绑定数据
     */
    abstract fun observeData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        observeData()
        initData()
    }
}
