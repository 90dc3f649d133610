/*
 * Stand-in for Umeng's com.umeng.socialize.media.UMImage (Umeng share is not served): an image
 * given to a share, by URL or by drawable/mipmap resource id.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String url;
    private final int resId;

    public UMImage(Context context, String url) {
        this.url = url;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        this.url = null;
        this.resId = resId;
    }

    public String toUrl() {
        return url;
    }

    public int getResId() {
        return resId;
    }

    @Override
    public String toString() {
        return url != null ? url : "res:" + resId;
    }
}
