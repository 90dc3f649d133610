/*
 * Stand-in for Tencent LiteAV's com.tencent.rtmp.ui.TXCloudVideoView (the LiteAV player SDK is not
 * served): the view a TXVodPlayer renders into (TXVodPlayer.setPlayerView). Nothing is decoded
 * here, so it draws no frames: a plain FrameLayout.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Releases the view's renderer. */
    public void onDestroy() {
        removeAllViews();
    }
}
