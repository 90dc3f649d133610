package com.aldano.module_base.weight.state_layout;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

public interface StateViewProvider {

    /**
     * 返回展示的布局 ID
     */
    @LayoutRes
    int layoutId();

    /**
     * 在布局初始化之后
     *
     * @param container 父容器 StateLayout
     * @param itemView  当前 view
     */
    default void onViewCreated(@NonNull StateLayout container, @NonNull View itemView) {
        onCreated(itemView);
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
