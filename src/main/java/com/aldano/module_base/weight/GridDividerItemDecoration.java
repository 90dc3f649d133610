/*
 * Spaces the items of a RecyclerView laid out by a GridLayoutManager: the horizontal gap is split
 * so each column gets the same total inset, and items past the first span-count positions get
 * spacing above them.
 */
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
        // Any layout manager other than GridLayoutManager makes this cast throw
        // ClassCastException.
        final GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int itemCount = layoutManager.getSpanCount();
        int itemPosition = parent.getChildAdapterPosition(view);
        int column = itemPosition % itemCount; // 当前列
        // With spacing 30 and 3 spans: column 0 gets left 0 and right 20, column 1 gets 10 and 10,
        // and column 2 gets 20 and 0, so each column gives up 20.
        int left = column * spacing / itemCount;
        int right = spacing - (column + 1) * spacing / itemCount;
        if (itemPosition < itemCount) { // 第一行
            outRect.set(left, 0, right, 0);
        } else {
            //间隔
            outRect.set(left, spacing, right, 0);
        }

    }
}
