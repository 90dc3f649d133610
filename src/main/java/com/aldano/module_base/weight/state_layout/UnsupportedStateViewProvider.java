/*
 * A provider with no layout: asking for its layout ID always throws UnsupportedOperationException.
 */
package com.aldano.module_base.weight.state_layout;

public class UnsupportedStateViewProvider implements StateViewProvider{
    @Override
    public int getLayoutId() {
        // 此 provider 不提供布局
        throw new UnsupportedOperationException();
    }
}
