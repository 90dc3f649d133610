/*
 * Stand-in for AndroidPicker's (com.github.gzuliyujiang, not served) OnWheelChangedListener: told
 * which item a WheelView settled on.
 */
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {
    void onWheelSelected(WheelView view, int position);
}
