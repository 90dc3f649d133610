/*
 * Stand-in for AndroidPicker's (com.github.gzuliyujiang, not served) WheelView CurtainCorner:
 * which corners of the selected-item curtain are rounded.
 */
package com.github.gzuliyujiang.wheelview.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CurtainCorner {
    int NONE = 0;
    int ALL = 1;
    int TOP = 2;
    int BOTTOM = 3;
    int LEFT = 4;
    int RIGHT = 5;
}
