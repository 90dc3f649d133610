package com.aldano.module_base.weight.state_layout;

import androidx.annotation.NonNull;

/**
 * 页面状态变化监听器
 */
@FunctionalInterface
public interface StateChangeListener {

    /**
     * 当当前状态变化时
     *
     * @param stateViewProvider 页面提供者
     * @param resetNotPreserve  是否重置没有被保留的
     */
    void onStateChanged(@NonNull StateViewProvider stateViewProvider, boolean resetNotPreserve);

}
