/*
 * FlexboxLayoutManager that defaults to rows that wrap and converts foreign layout params into
 * Flexbox ones.
 */
package com.aldano.lib_base.weight;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * 横向排列、自动换行的流式布局，子项的 LayoutParams 不是 Flexbox 的时也能转换
 */
public class CustomFlexboxLayoutManager extends FlexboxLayoutManager {

    public CustomFlexboxLayoutManager(Context context) {
        this(context, FlexDirection.ROW, FlexWrap.WRAP);
    }

    public CustomFlexboxLayoutManager(Context context, int flexDirection) {
        this(context, flexDirection, FlexWrap.WRAP);
    }

    public CustomFlexboxLayoutManager(Context context, int flexDirection, int flexWrap) {
        super(context, flexDirection, flexWrap);
    }

    /**
     * RecyclerView.LayoutParams extends MarginLayoutParams, so it is tested first; each branch
     * keeps as much of the old params as its type carries, and LayoutParams here is the Flexbox
     * nested class.
     */
    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof RecyclerView.LayoutParams) {
            return new LayoutParams((RecyclerView.LayoutParams) lp);
        } else if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
        } else {
            return new LayoutParams(lp);
        }
    }
}
