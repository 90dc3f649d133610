/*
 * Stand-in for uCrop's com.yalantis.ucrop.UCropImageEngine (the PictureSelector fork of uCrop,
 * io.github.lucksiege:ucrop, is not served): how uCrop's pages load images. The stand-in shows no
 * crop page, so it keeps the engine it is given (UCrop.setImageEngine) and does not call it.
 */
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface UCropImageEngine {

    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
