package com.aldano.module_base.weight.state_layout;

import android.view.View;

import androidx.annotation.NonNull;

public interface StateEventListener {

    /**
     * 当页面创建后
     */
    void onCreate(@NonNull StateLayout layout, @NonNull View itemView);

    /**
     * 当页面展示时
     */
    void onShow(@NonNull StateLayout layout, @NonNull View itemView);

    /**
     * 是否允许点击重试逻辑
     */
    boolean isRetryEnabled();

    /**
     * 当点击重试时
     *
     * @param layout   StateLayout
     * @param itemView 当前点击的 View
     */
    void onRetry(@NonNull StateLayout layout, @NonNull View itemView);

}
