/*
 * Stand-in for Umeng's com.umeng.socialize.UMShareAPI (Umeng social login is not served). No WeChat
 * or QQ app is at hand: the account the platform would hand over is a setting of the stand-in,
 * read at each getPlatformInfo call:
 *
 *   -Dumeng.wechat.openid=...   -Dumeng.wechat.unionid=...   -Dumeng.wechat.name=...
 *   -Dumeng.wechat.iconurl=...  -Dumeng.wechat.accesstoken=...          (for WEIXIN)
 *   -Dumeng.qq.openid=...       -Dumeng.qq.unionid=...       -Dumeng.qq.name=...
 *   -Dumeng.qq.iconurl=...      -Dumeng.qq.accesstoken=...              (for QQ)
 *
 * getPlatformInfo calls onStart(platform) at once and then, posted on the main thread as the SDK
 * answers after the other app returns, onComplete(platform, ACTION_GETINFO, data) when the
 * platform's openid is set, else onError(platform, ACTION_GETINFO, cause). data holds Umeng's
 * keys: uid and openid (the openid), unionid, name, iconurl, accessToken and access_token. With no
 * accesstoken set the token is "wx:" (WeChat) or "qq:" (QQ) + Base64(openid as UTF-8), so that the
 * stub backend can tie it to the openid. Other platforms answer onError.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static UMShareAPI instance;

    private UMShareConfig shareConfig = new UMShareConfig();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        if (config != null) {
            shareConfig = config;
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        final String prefix;
        final String tokenTag;
        if (platform == SHARE_MEDIA.WEIXIN) {
            prefix = "umeng.wechat.";
            tokenTag = "wx:";
        } else if (platform == SHARE_MEDIA.QQ) {
            prefix = "umeng.qq.";
            tokenTag = "qq:";
        } else {
            MAIN.post(() -> listener.onError(platform, UMAuthListener.ACTION_GETINFO,
                    new UnsupportedOperationException("不支持该平台登录：" + platform)));
            return;
        }
        final String openid = setting(prefix + "openid");
        if (openid == null) {
            MAIN.post(() -> listener.onError(platform, UMAuthListener.ACTION_GETINFO,
                    new IllegalStateException("没有可用的" + platform + "账号（未设置 " + prefix + "openid）")));
            return;
        }
        String accessToken = setting(prefix + "accesstoken");
        if (accessToken == null) {
            accessToken = tokenTag + Base64.encodeToString(openid.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        }
        final Map<String, String> data = new HashMap<>();
        data.put("uid", openid);
        data.put("openid", openid);
        putIfSet(data, "unionid", setting(prefix + "unionid"));
        putIfSet(data, "name", setting(prefix + "name"));
        putIfSet(data, "iconurl", setting(prefix + "iconurl"));
        data.put("accessToken", accessToken);
        data.put("access_token", accessToken);
        MAIN.post(() -> listener.onComplete(platform, UMAuthListener.ACTION_GETINFO, data));
    }

    /** The SDK takes the other app's answer here; the stand-in has none outstanding. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private static String setting(String name) {
        String value = System.getProperty(name);
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    private static void putIfSet(Map<String, String> data, String key, String value) {
        if (value != null) {
            data.put(key, value);
        }
    }
}
