/*
 * A ShapeTextView whose look follows a follow-status code. setShowStatus takes a label, a text
 * color and a solid background color from resources, then rebuilds the shape drawable so the new
 * color shows.
 */
package com.aldano.module_base.weight

import com.aldano.module_base.R

import android.content.Context
import android.util.AttributeSet
import com.hjq.shape.view.ShapeTextView
import com.aldano.lib_base.utils.ResourceUtils

class FollowTypeShapeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ShapeTextView(context, attrs, defStyleAttr) {

    /**
     * Codes 0 and 2 both get the color_main background with white text, and 1 and 3 both get
     * color_F3F3F4 with color_202327 text; only the label differs. Null or any other value leaves
     * the current text and colors as they are.
     */
    fun setShowStatus(followType:Int?){
        when(followType){
            0->{
                setTextColor(ResourceUtils.getColor(R.color.color_white))
                // intoBackground applies the builder's updated state to the view's background.
                shapeDrawableBuilder.setSolidColor(ResourceUtils.getColor(R.color.color_main)).intoBackground()
                setText(ResourceUtils.getString2(R.string.follow))
            }
            1->{
                setTextColor(ResourceUtils.getColor(R.color.color_202327))
                shapeDrawableBuilder.setSolidColor(ResourceUtils.getColor(R.color.color_F3F3F4)).intoBackground()
                setText(ResourceUtils.getString2(R.string.follow_already))
            }
            2->{
                setTextColor(ResourceUtils.getColor(R.color.color_white))
                shapeDrawableBuilder.setSolidColor(ResourceUtils.getColor(R.color.color_main)).intoBackground()
                setText(ResourceUtils.getString2(R.string.follow_return))
            }
            3->{
                setTextColor(ResourceUtils.getColor(R.color.color_202327))
                shapeDrawableBuilder.setSolidColor(ResourceUtils.getColor(R.color.color_F3F3F4)).intoBackground()
                setText(ResourceUtils.getString2(R.string.follow_mutually))
            }
        }
    }
}
