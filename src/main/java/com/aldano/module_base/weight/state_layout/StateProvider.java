/*
 * Supplies the list of state view providers that a state layout can show.
 */
package com.aldano.module_base.weight.state_layout;

import androidx.annotation.NonNull;

import java.util.List;

@FunctionalInterface
public interface StateProvider {

    /**
     * @return 所有页面提供器
     */
    @NonNull
    List<StateViewProvider> getPages();
}
