package com.aldano.module_base.weight.state_layout;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

public interface StateViewProvider {

    /**
     * 返回展示的布局 ID
     */
    @LayoutRes
    int getLayoutId();

    /**
     * 在布局初始化之后
     *
     * @param container 父容器 StateLayout
     * @param itemView  当前 view
     */
    default void onViewCreated(@NonNull StateLayout container, @NonNull View itemView) {
        bindView(container, itemView);
    }

    /**
     * 绑定状态视图（设置文案、点击事件等）
     */
    default void bindView(@NonNull StateLayout state, @NonNull View rootView) {
        bindStateView(state, rootView);
    }

    /**
     * 绑定状态视图（夜间样式的写法）
     */
    default void bindStateView(@NonNull StateLayout stateLayout, @NonNull View stateView) {
        onCreated(stateView);
    }

    /**
     * 在布局初始化之后
     *
     * @param itemView 当前 view
     */
    @Deprecated
    default void onCreated(@NonNull View itemView) {
    }
}
