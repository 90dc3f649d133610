/*
 * Base activity that runs a subclass hook before the platform onCreate and injects routed
 * @Autowired fields afterwards.
 */
package com.aldano.module_base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.router.init.injectAllAutowired

/**
 * @desc Activity 基类
 */
abstract class BaseActivity : AppCompatActivity() {

    private val simpleName: String = javaClass.simpleName

    val simpleName2: String
        get() = simpleName

    /**
     * 在 super.onCreate 之前调用（如设置主题、判断是否需要关闭页面）
     */
    protected open fun onPreCreate(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must stay before super.onCreate so a theme set or early finish takes effect first.
        onPreCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        // 路由参数注入（@Autowired 字段）
        injectAllAutowired(this)
    }
}
