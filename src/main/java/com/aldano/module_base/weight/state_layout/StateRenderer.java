/*
 * Base for renderers tied to a StateLayout: attach stores the layout and update redraws through
 * render, so attach must be called before update.
 */
package com.aldano.module_base.weight.state_layout;

import androidx.annotation.NonNull;

public abstract class StateRenderer<T> {

    public StateLayout layout;

    public void attach(@NonNull StateLayout layout) {
        this.layout = layout;
    }

    public void onAttach() {}
    public void onDetach() {}

    /**
     * 核心渲染方法（子类实现）
     */
    public abstract void render(@NonNull StateLayout layout, @NonNull T data);

    /**
     * 对外触发刷新
     */
    public void update(@NonNull T data) {
        render(layout, data);
    }

}
