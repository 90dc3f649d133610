/*
 * Shows one web page in a WebView, using the url and title fields, which the caller sets before
 * initView runs. initView sets the title bar, download handling and page settings. It adds a
 * JavaScript bridge only for pages that WebUrls.isOwnPage accepts. onResume loads the url the
 * first time the activity resumes. The bridge lets the page read device parameters as JSON, open
 * another URL through the router and close this activity.
 */
package com.aldano.module_main.web

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ConvertUtils
import com.gyf.immersionbar.ImmersionBar
import com.aldano.module_base.activity.CommonActivity
import com.aldano.module_main.databinding.ActivityWebBinding
import com.tencent.smtt.sdk.WebSettings
import app.config.WebUrls
import app.net.params.DeviceParamInterceptor
import app.router.RouterUtils as Router

class WebActivity :CommonActivity<ActivityWebBinding>() {

    companion object{
        const val TAG = "WebActivity"
    }

    /**
     * Used as the log tag for every LogUtils call here, including calls from inside the bridge.
     */
    private val className = TAG

    @JvmField
    var url: String? = null
    @JvmField
    var title: String? = null // title 为空 不现实标题

    override fun loadData() {
    }

    override fun bindListeners() {
    }

    override fun observeData() {
    }

    override fun initView() {
        setupWebView()
    }

    @JvmField
    var fitsSystemWindows = true
    /**
     * fitsSystemWindows is read here, so a caller must change it before this runs for the change
     * to take effect.
     */
    override fun applyImmersionBar(statusBar: View, isStatusBarDarkFont: Boolean, keyboardEnable: Boolean) {

        val bar = ImmersionBar.with(this).statusBarView(statusBar)
            .fitsSystemWindows(fitsSystemWindows)
            .statusBarDarkFont(isStatusBarDarkFont)
            .keyboardEnable(keyboardEnable)
        // With dark font requested, the dark-font setting is applied a second time, now with 0.2f
        // as its alpha argument; the light-font path skips this call.
        if (isStatusBarDarkFont) {
            bar.statusBarDarkFont(true, 0.2f)
        }
        bar.init()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView(){
        // A null or empty title hides the whole title bar, so no empty bar is left on screen.
        if(title.isNullOrEmpty()){
            binding.titleBar.visibility = View.GONE
        }else{
            binding.titleBar.titleStr = title
            binding.titleBar.visibility = View.VISIBLE
        }

        // 下载链接交给系统浏览器打开
        binding.webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            startActivity(intent)
        }

        val mWebSettings = binding.webView.settings

        mWebSettings.setAppCacheEnabled(true) //启用应用缓存
        mWebSettings.setDomStorageEnabled(true) //启用或禁用 DOM 缓存
        mWebSettings.setDatabaseEnabled(true)

        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT)
        mWebSettings.useWideViewPort = true // 是否支持viewport属性 (网页     宽度设置)--为原生窗口的宽度
        mWebSettings.setJavaScriptEnabled(true) //设置是否启用 Javascript
        mWebSettings.loadWithOverviewMode = true
        mWebSettings.setSupportZoom(true)
        LogUtils.d(className,"showWebUrl==$url")


        // Pages see the bridge as the global object myFun, for example
        // JSON.parse(myFun.getUserInfo()); the check uses the url held at setup time.
        if (WebUrls.isOwnPage(url)) binding.webView.addJavascriptInterface(CustomJavascriptInterface(),"myFun")
    }

    override fun onResume() {
        super.onResume()
        // A null url means nothing has loaded yet, so coming back to this screen keeps the current
        // page instead of loading the start url again.
        if (binding.webView.url == null) {
            binding.webView.loadUrl(url)
        }
    }

    inner class CustomJavascriptInterface {
        /**
         * 获取用户信息 使用 JSON.parse(myFun.getUserInfo()) 获取
         */
        @JavascriptInterface
        fun getUserInfo(): String {
            val p = DeviceParamInterceptor().getDeviceParams()
            p["type"] = "app"
            // The status bar height is converted from px to dp, so 72 px at density 3.0 gives
            // "24".
            p["windowheight"] = ConvertUtils.px2dp(BarUtils.getStatusBarHeight().toFloat()).toString()
            val getUserInfoToJson = GsonUtils.toJson(p)
            LogUtils.d(className,"getUserInfo==$getUserInfoToJson")

            return getUserInfoToJson
        }

        /**
         * 跳转
         */
        @JavascriptInterface
        fun pushAction( url:String) {
            LogUtils.d(className,"pushAction url=="+url)
            // An empty string from the page is ignored and opens nothing.
            if(url.isNotEmpty())
          Router.openBrowserUrl(this@WebActivity, url)
        }
        /**
         * 关闭app界面
         */
        @JavascriptInterface
        fun closeApp() {
            LogUtils.d(className,"closeApp")
            // The isFinishing check stops a second call from finishing the activity twice.
            if (!isFinishing) {
               finish()
            }
        }
    }

}
