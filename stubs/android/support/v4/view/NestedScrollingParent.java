/*
 * Stand-in for the support library's android.support.v4.view.NestedScrollingParent (support-compat, not
 * served; AndroidX has it as androidx.core.view.NestedScrollingParent). SmartRefreshLayout 2.1.0
 * (refresh-layout-kernel) was built against the support library and names this interface as a supertype,
 * so it must exist for that class to compile against and to load; the layout implements every method.
 */
package android.support.v4.view;

import android.view.View;

public interface NestedScrollingParent {

    boolean onStartNestedScroll(View child, View target, int axes);

    void onNestedScrollAccepted(View child, View target, int axes);

    void onStopNestedScroll(View target);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed);

    boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed);

    boolean onNestedPreFling(View target, float velocityX, float velocityY);

    int getNestedScrollAxes();
}
