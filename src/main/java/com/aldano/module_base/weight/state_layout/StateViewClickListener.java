package com.aldano.module_base.weight.state_layout;

import android.view.View;

@FunctionalInterface
public interface StateViewClickListener {

    /**
     * 当点击事件触发
     *
     * @param stateLayout  stateLayout
     * @param stateViewId 当前的状态 View 的 ID
     */
    void onClick(View stateLayout, int stateViewId);
}
