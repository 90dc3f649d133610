/*
 * A ConstraintLayout-based title bar that inflates its binding, then reads styled XML attributes
 * and pushes each one through its property setters, which write straight into the bound views. The
 * back icon hands control to the hosting Activity's back handling unless a custom listener has
 * been set, and taps on a non-centered title are forwarded to that icon. A right-side container
 * collects icons, texts or caller-supplied views in call order. The binding must exist before any
 * property is assigned, so inflation always runs before the attributes are applied.
 */
package com.aldano.module_base.weight.title_bar

import com.aldano.module_base.R

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.aldano.module_base.databinding.CommonTitleBarBinding

class CommonTitleBar : ConstraintLayout {
    private lateinit var mBinding: CommonTitleBarBinding

    /** Replaces the default back action (Activity.onBackPressed) when set. */
    private var customClickListener: (() -> Unit)? = null

    /**
     * A null value leaves the current root background in place; only the stored field changes.
     */
    var titleBackgroundDrawable: Drawable? = null
        set(value) {
            if (value != null) {
                mBinding.root.background = value
            }
            field = value
        }

    /**
     * Height in pixels for the content row. Assigning layoutParams back to the view is what makes
     * the new height take effect.
     */
    var contentHeight: Int? = null
        set(contentHeight) {
            if (contentHeight != null) {
                val params = mBinding.layoutTitleContent.layoutParams
                params?.height = contentHeight
                mBinding.layoutTitleContent.layoutParams = params
            }
            field = contentHeight
        }

    /**
     * Unlike the other properties, null here hides the icon (GONE). That also stops title taps
     * from being forwarded, because onTitleClick checks the icon's visibility.
     */
    var backDrawable: Drawable? = null
        set(value) {
            if (value != null) {
                mBinding.ivTitleBack.visibility = View.VISIBLE
                mBinding.ivTitleBack.setImageDrawable(value)
            } else {
                mBinding.ivTitleBack.visibility = View.GONE
            }
            field = value
        }

    /**
     * A null value keeps whatever text is already shown.
     */
    var titleStr: String? = null
        set(titleStr) {
            if (titleStr != null) {
                mBinding.tvTitle.text = titleStr
            }
            field = titleStr
        }

    var titleStyle: Int? = null
        set(titleStyle) {
            if (titleStyle != null) {
                TextViewCompat.setTextAppearance(mBinding.tvTitle, titleStyle)
            }
            field = titleStyle
        }

    /**
     * Centered means the title is pinned to both parent edges. Otherwise the title starts right of
     * the back icon with a 12dp margin and has no right constraint. The field is stored even when
     * the params are not ConstraintLayout params and nothing is applied.
     */
    var isTitleCenter: Boolean = true
        set(isCenter) {
            val params: ViewGroup.LayoutParams? = mBinding.tvTitle.layoutParams
            if (params != null && params is ConstraintLayout.LayoutParams) {
                if (isCenter) {
                    mBinding.tvTitle.gravity = Gravity.CENTER
                    params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                    params.leftToRight = ConstraintLayout.LayoutParams.UNSET
                    params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                    params.rightToLeft = ConstraintLayout.LayoutParams.UNSET
                } else {
                    mBinding.tvTitle.gravity = Gravity.START
                    params.setMargins(dpToPx(12f).toInt(), 0, 0, 0)
                    params.leftToLeft = ConstraintLayout.LayoutParams.UNSET
                    params.leftToRight = R.id.iv_title_back
                    params.rightToRight = ConstraintLayout.LayoutParams.UNSET
                    params.rightToLeft = ConstraintLayout.LayoutParams.UNSET
                }
            }
            field = isCenter
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Every constructor funnels here, so inflation and attribute reading happen exactly once per
     * instance.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs,
        defStyleAttr) {
        initView(context, attrs)
    }

    fun addRightIcon(
        drawable: Drawable?,
        paddingSize: Float = 8f,
        onClick: (() -> Unit)?,
    ) {
        val icon = createIconView(drawable, paddingSize, onClick)
        mBinding.layoutTitleRight.addView(icon, createRightParams())
    }

    /**
     * Passing null adds the view with the container's default params. The default argument builds
     * fresh wrap-content, centered params on each call.
     */
    fun addRightView(textView: AppCompatTextView, layoutParams: ViewGroup.LayoutParams? = createRightParams()) {
        if(layoutParams==null){
            mBinding.layoutTitleRight.addView(textView )
        }else{
            mBinding.layoutTitleRight.addView(textView , layoutParams )
        }
    }

    /**
     * A null textStyle skips the text appearance and keeps the platform default styling.
     */
    fun addRightText(
        textStr: String,
        textStyle: Int? = R.style.titleBar_menuTextAppearance,
        paddingSize: Float = 8f,
        onClick: (() -> Unit)?,
    ) {
        val textView = createTextView(textStr, textStyle, paddingSize, onClick)
        mBinding.layoutTitleRight.addView(textView, createRightParams())
    }

    /**
     * Public so callers can build a matching view without adding it. A null drawable still yields
     * an empty, clickable view.
     */
    fun createIconView(
        drawable: Drawable?,
        paddingSize: Float = 8f,
        onClick: (() -> Unit)?,
    ): AppCompatImageView {
        val imageView = AppCompatImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        if (drawable != null) {
            imageView.setImageDrawable(drawable)
        }
        // toInt truncates the scaled value: 8dp at density 1.75 gives 14f and 14px, and 12dp at
        // 1.75 gives 21px.
        val paddingPx = dpToPx(paddingSize).toInt()
        imageView.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
        imageView.setOnClickListener { dispatchIconClick(onClick, it) }
        return imageView
    }

    fun createTextView(
        textStr: String?,
        textStyle: Int?,
        paddingSize: Float = 8f,
        onClick: (() -> Unit)?,
    ): AppCompatTextView {
        val textView = AppCompatTextView(context)
        textView.gravity = Gravity.CENTER
        textView.text = textStr
        if (textStyle != null) {
            TextViewCompat.setTextAppearance(textView, textStyle)
        }
        val paddingPx = dpToPx(paddingSize).toInt()
        textView.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
        textView.setOnClickListener { dispatchTextClick(onClick, it) }
        return textView
    }

    /**
     * Returns the placeholder view from the binding. This class never sizes or styles it itself.
     */
    fun getStatusBarView(): View = mBinding.statusBarHolder

    /**
     * Passing null restores the default Activity back behavior.
     */
    fun setOnCustomClickListener(onClick: (() -> Unit)?) {
        customClickListener = onClick
    }

    private fun createRightParams(): LinearLayoutCompat.LayoutParams {
        return LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER }
    }

    /**
     * applyDimension multiplies dp by the display density, so 44dp at density 3 gives 132f.
     */
    private fun dpToPx(dpValue: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            dpValue,
            resources.displayMetrics)
    }

    /**
     * Values go through the property setters so the views update immediately. Fallbacks are 12dp
     * padding, 44dp height, the default title appearance and a centered title. A missing
     * background, back icon or title comes back null, and each setter then handles null as its own
     * rule says.
     */
    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar)
        titleBackgroundDrawable = typedArray.getDrawable(R.styleable.CommonTitleBar_titleBar_background)
        val paddingHorizontal = typedArray.getDimensionPixelSize(R.styleable.CommonTitleBar_titleBar_leftPadding, dpToPx(12f).toInt())
        val rightPadding = typedArray.getDimensionPixelSize(R.styleable.CommonTitleBar_titleBar_leftPadding, dpToPx(12f).toInt())
        contentHeight = typedArray.getDimensionPixelSize(R.styleable.CommonTitleBar_titleBar_contentHeight,
            dpToPx(44f).toInt())
        backDrawable = typedArray.getDrawable(R.styleable.CommonTitleBar_titleBar_backDrawable)
        titleStr = typedArray.getString(R.styleable.CommonTitleBar_titleBar_title)
        titleStyle = typedArray.getResourceId(R.styleable.CommonTitleBar_titleBar_titleStyle,
            R.style.titleBar_textAppearance)
        isTitleCenter = typedArray.getBoolean(R.styleable.CommonTitleBar_titleBar_isTitleCenter, true)

        // Only horizontal padding is applied; vertical padding is forced to zero.
        mBinding.layoutTitleContent.setPadding(paddingHorizontal, 0, rightPadding, 0)
        // The typed array must not be read after recycle, so this stays last.
        typedArray.recycle()
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // attachToRoot is true, so the inflated layout becomes a child of this bar.
        mBinding = CommonTitleBarBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding.ivTitleBack.setOnClickListener { onBackClick(this, context, it) }
        mBinding.tvTitle.setOnClickListener { onTitleClick(this, it) }
        applyAttributes(attrs)
    }

    private fun onBackClick(
        view: CommonTitleBar,
        context: Context,
        v: View,
    ) {
        // invoke() returns Unit, which is non-null, so the run block executes only when no custom
        // listener is set. If the context is not an Activity, the tap does nothing.
        customClickListener?.invoke() ?: run {
            if (context is Activity) {
                context.onBackPressed()
            }
        }
    }

    // A left-aligned title acts as part of the back button.
    private fun onTitleClick(view: CommonTitleBar, v: View) {
        // Taps on a centered title are ignored. performClick routes through onBackClick, so a
        // custom listener also applies here.
        if (!view.isTitleCenter) {
            if (mBinding.ivTitleBack.visibility == View.VISIBLE) {
                mBinding.ivTitleBack.performClick()
            }
        }
    }

    /**
     * A null callback makes the tap a no-op.
     */
    private fun dispatchIconClick(onClick: (() -> Unit)?, v: View?) {
        onClick?.invoke()
    }

    private fun dispatchTextClick(onClick: (() -> Unit)?, v: View?) {
        onClick?.invoke()
    }
}
