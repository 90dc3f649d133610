/*
 * Custom bottom-bar tab view that inflates its own layout and shows a label and an unread-count
 * badge. The label text comes from an XML attribute, and the badge starts hidden. Callers update
 * the badge through the public number methods, which all go through the private
 * setNumber(String?). That method is the only place that toggles the badge's visibility.
 * updateTextColor only recolors the label.
 */
package com.aldano.nextop.main.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.aldano.lib_base.weight.UnreadCountTextView
import com.aldano.nextop.R

/**
 * 底部导航按钮
 */
class BottomNavigationButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {

    val nameText: AppCompatTextView
    val countText: UnreadCountTextView

    init {
        // Attaches the layout to this view (attachToRoot true), so the findViewById calls below
        // can find the label and badge.
        LayoutInflater.from(context).inflate(R.layout.bottom_navigation_button, this, true)
        nameText = findViewById(R.id.tvName)
        countText = findViewById(R.id.tvCount)

        // 读取 XML 中的自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomNavigationButton)
        // 设置名称
        val name = typedArray.getString(0)
        // The array is recycled right after the read, because a recycled TypedArray must not be
        // used again.
        typedArray.recycle()
        nameText.text = name
        countText.visibility = View.GONE
    }

    /**
     * 设置未读数量
     */
    private fun setNumber(text: String?) {
        // Null hides the badge; any other string, even an empty one, makes it visible with that
        // text.
        if (text == null) {
            countText.visibility = View.GONE
        } else {
            countText.visibility = View.VISIBLE
            countText.text = text
        }
    }
    fun setNumber(count: Int) {
        // Counts above 99 are capped, so 150 shows "99"; zero becomes null and hides the badge;
        // any other value, such as 5, shows as "5".
        val text = when {
            count > 99 -> "99"
            count == 0 -> null
            else -> count.toString()
        }
        setNumber(text)
    }

    /**
     * 根据是否选中更新文字颜色
     */
    fun updateTextColor(isSelected: Boolean,isBlack:Boolean) {
        // isSelected chooses between the selected and unselected colors, and isBlack picks one of
        // two resource variants within each.
        val color = when (isSelected) {
            true -> {
                if(isBlack){
                    ContextCompat.getColor(context, R.color.color_white)
                }else{
                    ContextCompat.getColor(context, R.color.color_202327)
                }
            }

            false -> {
                if(isBlack){
                    ContextCompat.getColor(context, R.color.color_80FFFFFF)
                }else{
                    ContextCompat.getColor(context, R.color.color_74767C)
                }
            }
        }
        // 设置文字颜色
        nameText.setTextColor(color)
    }
    // 清除计数
    fun clearNumber() {
        setNumber(null)
    }
    /**
     * Shows the badge with no text, whereas clearNumber hides it.
     */
    fun setEmptyNumber() {
        setNumber("")
    }
}
