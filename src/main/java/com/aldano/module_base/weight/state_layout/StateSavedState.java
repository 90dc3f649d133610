/*
 * Saves which state provider class was showing so that a StateLayout can restore it. The class is
 * written after the parent state and read back in the same order in the Parcel constructor, and
 * CREATOR lets the framework rebuild the object from a Parcel.
 */
package com.aldano.module_base.weight.state_layout;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class StateSavedState extends View.BaseSavedState {

    public StateSavedState(Parcel source) {
        super(source);
        providerClass = (Class<? extends StateViewProvider>) source.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeSerializable(providerClass);
    }

    /**
     * Used when saving; providerClass stays null until the caller sets it.
     */
    public StateSavedState(Parcelable superState) {
        super(superState);
    }

    /**
     * 当前状态是哪一个页面的 class
     */
    public Class<? extends StateViewProvider> providerClass;

    public static final Creator<StateSavedState> CREATOR = new Creator<StateSavedState>() {

        @Override
        public StateSavedState createFromParcel(Parcel in) {
            return new StateSavedState(in);
        }

        @Override
        public StateSavedState[] newArray(int size) {
            return new StateSavedState[size];
        }

    };
}
