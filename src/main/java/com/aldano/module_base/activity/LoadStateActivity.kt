/*
 * Two abstract activity bases. LoadStateActivity turns each UiState a request reports into UI
 * feedback: either status codes on a StateLayout or a lazily created loading dialog, plus optional
 * toasts, a shared DataStateHelper.handleError call on failure, and caller callbacks. Status codes
 * only show once registerLoad has set the layout, because showStatus works through a nullable
 * field. CommonActivity builds on it. From onCreate it inflates the ViewBinding named by its
 * generic argument, sets it as the content view, sets up ImmersionBar against a status-bar
 * placeholder, then runs the init hooks in a fixed order.
 */
package com.aldano.module_base.activity

import android.view.View
import app.router.RouterUtils as Router
import app.state.DataStateHelper
import app.state.UiState
import app.state.config.DefaultStateConfig
import app.statelayout.showDayStatus
import com.aldano.lib_base.utils.ToastUtils
import com.aldano.module_base.dialog.LoadingDialog
import com.aldano.module_base.weight.state_layout.StateLayout
import com.aldano.module_base.weight.state_layout.StateProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.aldano.module_base.weight.title_bar.CommonTitleBar
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType

abstract class LoadStateActivity : BaseActivity() {

    /**
     * The JvmName annotations make the JVM accessors getLoadStateLayout and setLoadStateLayout.
     * The field stays null until registerLoad, so any showStatus call before then does nothing.
     */
    @get:JvmName("getLoadStateLayout") @set:JvmName("setLoadStateLayout") protected var stateLayout: StateLayout? = null
    /**
     * The dialog is built on first access. Every Success or Fail branch that calls dialogDismiss
     * also creates it, even when Loading never showed it.
     */
    protected open val loadingDialog: LoadingDialog by lazy { LoadingDialog.newInstance(this) }

    /**
     * A function inside the class may read the protected dialog, so this gives outside code a way
     * to reach a given activity's dialog.
     */
    companion object {
        /** 页面的加载弹窗 */
        fun loadingHelper(activity: LoadStateActivity): LoadingDialog = activity.loadingDialog
    }

    /*重试事件*/
    protected open fun handleRetryClick(view: View, code: Int) {
        // The code comes from the StateLayout retry listener set in registerLoad. 901 and 902 pass
        // the clicked view on. Any other code calls onDefaultClick, which gets no view.
        when (code) {
            901 -> onEmptyClick(view)
            902 -> onLoginClick(view)
            else -> onDefaultClick()
        }
    }

    /**
     * This is the default argument of registerLoad. It is evaluated at each call, so an override
     * here applies whenever no provider is passed.
     */
    protected open fun createStateProvider(): StateProvider = DefaultStateConfig()


    protected open fun showStatus(status: Int) {
        // The showDayStatus extension does the actual switch. The safe call makes this a no-op
        // while no layout is registered.
        stateLayout?.showDayStatus(status)
    }

    //注册，启用默认创建的stateLayout（provider默认为DefaultStateConfig）
    protected fun registerLoad(stateLayout: StateLayout, stateProvider: StateProvider = createStateProvider()) {
        // Assignment comes first because the two calls below go through the field.
        this.stateLayout = stateLayout
        this.stateLayout?.setStateProvider(stateProvider)
        // Retry clicks route through the open handleRetryClick, so subclasses can remap codes
        // without registering again.
        this.stateLayout?.setOnRetryClickListener { view: View, code: Int ->
            handleRetryClick(view, code)
        }
    }

    /**
     * 请求回调检查（可选使用StatusView）
     */
    protected fun <T> baseCheckResponse(
        dataState: UiState<T>,
        withStatusView: Boolean,
        isToastFail: Boolean = true,
        isToastSuccess: Boolean = false,
        success: (data: T) -> Unit,
        error: () -> Unit
    ) {
        // withStatusView picks one of two feedback channels. With it, the dialog is never shown or
        // dismissed; without it, showStatus is never called.
        when (dataState) {
            is UiState.Loading -> {
                if (withStatusView)
                    // On Loading with a status view, status 11 is shown and showLoadingDialog is
                    // ignored.
                    showStatus(11); // 加载中
                else if (dataState.showLoadingDialog)
                    loadingDialog.dialogShow()
            }
            is UiState.Success -> {
                if (isToastSuccess)
                    ToastUtils.showToast(dataState.msg)
                // The success callback runs before status 15, so the content is filled before the
                // content state is shown.
                success(dataState.data)
                if (withStatusView) {
                    showStatus(15); // 内容
                }else
                    loadingDialog.dialogDismiss()
            }
            is UiState.Fail -> {
                if (isToastFail)
                    ToastUtils.showToast(dataState.msg)
                if (withStatusView) {
                    // Example: a Fail with code 10000 shows status 18, while code 500 shows status
                    // 14. The toast, when enabled, has already appeared in both cases.
                    when (dataState.code) {
                        // 未登录
                        1007, 10000 -> {
                            showStatus(18);
                        }
                        else -> showStatus(14);
                    }
                }else
                    loadingDialog.dialogDismiss()
                // handleError runs before the caller's error callback, whichever channel was used.
                DataStateHelper.handleError(dataState)//网络请求错误的统一处理
                error()
            }
        }
    }

    /**
     * 请求回调检查（失败时已统一处理）
     */
    protected fun <T> checkResponse(
        dataState: UiState<T>,
        isToastFail: Boolean = true,
        isToastSuccess: Boolean = false
    ) {
        // This is the dialog-only variant without callbacks. Failures are left to DataStateHelper
        // alone.
        when (dataState) {
            is UiState.Loading -> {
                if (dataState.showLoadingDialog)
                    loadingDialog.dialogShow()
            }

            is UiState.Success -> {
                if (isToastSuccess)
                    ToastUtils.showToast(dataState.msg)
                dataState.data
                // Dismissal happens on every Success, whether or not the Loading state showed the
                // dialog.
                loadingDialog.dialogDismiss()
            }
            is UiState.Fail -> {
                if (isToastFail)
                    ToastUtils.showToast(dataState.msg)
                loadingDialog.dialogDismiss()
                DataStateHelper.handleError(dataState)//网络请求错误的统一处理
            }
        }
    }

    /**
     * 请求回调检查（失败时已统一处理）
     */
    protected fun <T> checkResponse(
        dataState: UiState<T>,
        isToastFail: Boolean = true,
        isToastSuccess: Boolean = false,
        success: (data: T) -> Unit
    ) {
        // Like the dialog-only variant above, but the success callback runs before the dialog is
        // dismissed. The failure branch gives the caller no hook.
        when (dataState) {
            is UiState.Loading -> {
                if (dataState.showLoadingDialog)
                    loadingDialog.dialogShow()
            }

            is UiState.Success -> {
                if (isToastSuccess)
                    ToastUtils.showToast(dataState.msg)
                success(dataState.data)
                loadingDialog.dialogDismiss()
            }
            is UiState.Fail -> {
                if (isToastFail)
                    ToastUtils.showToast(dataState.msg)
                loadingDialog.dialogDismiss()
                DataStateHelper.handleError(dataState)//网络请求错误的统一处理
            }
        }
    }

    /**
     * 请求回调检查（失败时已统一处理）
     */
    protected fun <T> checkResponse(
        dataState: UiState<T>,
        isToastFail: Boolean = true,
        isToastSuccess: Boolean = false,
        success: (data: T) -> Unit,
        error: () -> Unit
    ) {
        // This behaves the same as baseCheckResponse with withStatusView set to false.
        when (dataState) {
            is UiState.Loading -> {
                if (dataState.showLoadingDialog)
                    loadingDialog.dialogShow()
            }
            is UiState.Success -> {
                if (isToastSuccess)
                    ToastUtils.showToast(dataState.msg)
                success(dataState.data)
                loadingDialog.dialogDismiss()
            }
            is UiState.Fail -> {
                if (isToastFail)
                    ToastUtils.showToast(dataState.msg)
                loadingDialog.dialogDismiss()
                // The dialog is dismissed and the shared handler runs before the caller's error
                // callback.
                DataStateHelper.handleError(dataState)//网络请求错误的统一处理
                error()
            }
        }
    }

    /**
     * 请求回调检查（需要使用StatusView）
     */
    protected fun <T> checkResponseWithStatusView(
        dataState: UiState<T>,
        isToast: Boolean = true,
        success: (data: T) -> Unit
    ) {
        // Loading always shows status 11 here and never touches the dialog. isToast governs only
        // the failure toast; success shows no toast.
        when (dataState) {
            is UiState.Loading -> showStatus(11) // 加载中
            is UiState.Success -> {
                success(dataState.data)
                showStatus(15) // 内容
            }
            is UiState.Fail -> {
                if (isToast)
                    ToastUtils.showToast(dataState.msg)
                // Codes 1007 and 10000 map to status 18; every other failure code maps to 14.
                when (dataState.code) {
                    // 未登录
                    1007, 10000 -> showStatus(18)
                    else -> showStatus(14)
                }
                DataStateHelper.handleError(dataState)//网络请求错误的统一处理
            }
        }
    }

    /**
     * 请求回调检查（需要使用StatusView）
     */
    protected fun <T> checkResponseWithStatusView(
        dataState: UiState<T>,
        isToastFail: Boolean = true,
        isToastSuccess: Boolean = false,
        success: (data: T) -> Unit,
        error: () -> Unit
    ) {
        // This behaves the same as baseCheckResponse with withStatusView set to true.
        when (dataState) {
            is UiState.Loading -> showStatus(11) // 加载中
            is UiState.Success -> {
                if (isToastSuccess)
                    ToastUtils.showToast(dataState.msg)
                success(dataState.data)
                showStatus(15) // 内容
            }
            is UiState.Fail -> {
                if (isToastFail)
                    ToastUtils.showToast(dataState.msg)

                when (dataState.code) {
                    // 未登录
                    1007, 10000 -> showStatus(18)
                    else -> showStatus(14)
                }
                DataStateHelper.handleError(dataState)//网络请求错误的统一处理
                error()
            }
        }
    }

    protected open fun onLoginClick(view: View) {
        // This is the default action for retry code 902.
        Router.openLogin(false)
    }

    /**
     * This is the hook for retry code 901 and does nothing unless overridden.
     */
    protected open fun onEmptyClick(view: View) {

    }

    /**
     * This is the hook for every retry code other than 901 and 902.
     */
    protected open fun onDefaultClick() {

    }

}

/**
 * @desc ViewBinding 处理、沉浸式状态栏，及基础的数据初始化处理
 */
abstract class CommonActivity<VB : ViewBinding> : LoadStateActivity() {

    /**
     * mBinding is assigned in onCreate only after onPreInflate. Reading it earlier, for example
     * inside onPreInflate, throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB

    val binding: VB
        get() = mBinding

    /**
     * 第一次显示
     */
    private var firstResume = true

    /**
     * 状态栏字体是否为深色
     */
    protected open val isStatusBarDarkFont: Boolean = true

    /**
     * 是否解决软键盘与底部输入框冲突
     */
    protected open val keyboardEnable: Boolean = false

    /**
     * The order matters. setupImmersionBar searches mBinding.root, so it must follow
     * setContentView. observeData precedes loadData, so observers are in place before requests
     * start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPreInflate()
        mBinding = inflateBinding()
        setContentView(mBinding.root)
        setupImmersionBar()
        initView()
        bindListeners()
        observeData()
        loadData()
    }

    @Suppress("UNCHECKED_CAST")
    protected open fun inflateBinding(): VB {
        // 取 CommonActivity<VB> 的泛型参数，调用其 inflate(LayoutInflater)
        var type = javaClass.genericSuperclass
        var clazz: Class<*>? = javaClass
        // Starting at the runtime class, the loop climbs superclasses until a parameterized
        // superclass has a ViewBinding class as its first argument. Example: SubActivity extends
        // MainActivity, which extends CommonActivity<ActivityMainBinding>. SubActivity's
        // superclass is not parameterized, so the loop moves to MainActivity, whose superclass
        // yields ActivityMainBinding. A type-variable argument is not a Class, so it counts as Any
        // and the climb continues. Past Object, this throws.
        while (type !is ParameterizedType || !ViewBinding::class.java.isAssignableFrom(type.actualTypeArguments[0] as? Class<*> ?: Any::class.java)) {
            clazz = clazz?.superclass ?: throw IllegalStateException("ViewBinding type not found in $javaClass")
            type = clazz.genericSuperclass
        }
        val bindingClass = type.actualTypeArguments[0] as Class<VB>
        // getMethod only finds a public method, so the binding class must expose a public
        // inflate(LayoutInflater).
        val method = bindingClass.getMethod("inflate", LayoutInflater::class.java)
        // The null receiver works because inflate is static.
        return method.invoke(null, layoutInflater) as VB
    }

    override fun onResume() {
        super.onResume()
        // The first resume after creation only clears the flag. Every later resume calls
        // onResumeAgain.
        if (firstResume) {
            firstResume = false
        } else {
            onResumeAgain()
        }
    }

    /**
     * 视图创建（inflate ViewBinding）之前调用
     */
    protected open fun onPreInflate() {}

    /**
     * 再次显示（非第一次 onResume）
     */
    protected open fun onResumeAgain() {}

    /**
     * 沉浸式状态栏，默认使用标题栏上的状态栏占位 View
     */
    protected open fun setupImmersionBar() {
        // The open properties are read here, so subclasses change the style by overriding them
        // rather than this method.
        applyImmersionBar(getStatusBarView(), isStatusBarDarkFont, keyboardEnable)
    }

    /**
     * 沉浸式状态栏：状态栏占位 View 的高度设为状态栏高度
     */
    protected open fun applyImmersionBar(statusBar: View, isStatusBarDarkFont: Boolean, keyboardEnable: Boolean) {
        // ImmersionBar sizes the given placeholder view to the status bar height. keyboardEnable
        // is passed through unchanged.
        ImmersionBar.with(this)
            .statusBarView(statusBar)
            .keyboardEnable(keyboardEnable)
            .apply {
                if (isStatusBarDarkFont) {
                    // 设备不支持状态栏字体变色时，给状态栏加上透明度
                    statusBarDarkFont(true, 0.2f)
                }
            }
            .init()
    }

    /**
     * 状态栏占位 View：页面里第一个 CommonTitleBar 的占位 View，没有时为一个不显示的 View
     */
    protected open fun getStatusBarView(): View =
        findTitleBar(mBinding.root)?.getStatusBarView() ?: View(this)

    /**
     * This is a depth-first, pre-order search that checks the view itself before its children and
     * returns the first CommonTitleBar found. When none exists, getStatusBarView falls back to a
     * new View that is never added to the layout.
     */
    private fun findTitleBar(view: View): CommonTitleBar? {
        if (view is CommonTitleBar) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findTitleBar(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    /**
     * 初始化 View
     */
    protected open fun initView() {}

    /**
     * 设置监听
     */
    protected open fun bindListeners() {}

    /**
     * 观察数据（网络请求回调）
     */
    protected open fun observeData() {}

    /**
     * 加载数据（发起网络请求）
     */
    protected open fun loadData() {}
}
