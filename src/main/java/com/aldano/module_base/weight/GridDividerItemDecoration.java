package com.aldano.module_base.weight;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    public GridDividerItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    public final int spacing;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        final GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int itemCount = layoutManager.getSpanCount();
        int halfSpace = spacing / 2;
        int itemPosition = parent.getChildAdapterPosition(view);
        int column = itemPosition % itemCount; // 当前列
        if (itemPosition < itemCount) { // 第一行
            if (column == 0) {
                //第一个
                outRect.set(0, 0, halfSpace, 0);
            } else if (column == itemCount - 1) {
                //最后一个
                outRect.set(halfSpace, 0, 0, 0);
            } else {
                outRect.set(halfSpace, 0, halfSpace, 0);
            }
        } else {
            //间隔
            if (column == 0) {
                //第一个
                outRect.set(0, spacing, halfSpace, 0);
            } else if (column == itemCount - 1) {
                //最后一个
                outRect.set(halfSpace, spacing, 0, 0);
            } else {
                outRect.set(halfSpace, spacing, halfSpace, 0);
            }
        }

    }
}
