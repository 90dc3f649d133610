/*
 * Stand-in for Umeng's com.umeng.socialize.ShareAction (Umeng share is not served). No WeChat or
 * QQ app is at hand, so share() hands the content to no one: it reports what it was given. The
 * listener hears onStart(platform) at once, then (posted on the main thread, as the SDK answers
 * after the other app returns) onResult(platform) when a platform and a web page with a URL were
 * given, or onError(platform, cause) naming what is missing. Each share is written to the log
 * (tag "UMShare") with its platform, URL, title, description and thumbnail.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private static final String TAG = "UMShare";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public void share() {
        final SHARE_MEDIA target = platform;
        final UMShareListener callback = listener;
        if (callback != null) {
            callback.onStart(target);
        }
        final String missing;
        if (activity == null) {
            missing = "分享失败：没有可用的页面";
        } else if (target == null) {
            missing = "分享失败：未选择分享平台";
        } else if (web == null || web.toUrl() == null || web.toUrl().isEmpty()) {
            missing = "分享失败：分享内容为空";
        } else {
            missing = null;
        }
        if (missing == null) {
            Log.i(TAG, "share to " + target + ": url=" + web.toUrl() + ", title=" + web.getTitle()
                    + ", description=" + web.getDescription() + ", thumb=" + web.getThumbImage());
        } else {
            Log.w(TAG, "share to " + target + " refused: " + missing);
        }
        if (callback == null) {
            return;
        }
        MAIN.post(() -> {
            if (missing == null) {
                callback.onResult(target);
            } else {
                callback.onError(target, new IllegalArgumentException(missing));
            }
        });
    }
}
