// Stand-in for TUIKit's com.tencent.qcloud.tuicore.TUICore (TUIKit is not served here). No TUIKit service
// (e.g. TUICallKit's "TUICallingService") exists in this build, so a call reaches none: it is reported to
// the user as unavailable and answers null, as TUICore does for a service that is not registered.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.util.Map;

public class TUICore {
    private static final String TAG = "TUICore";

    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        Log.w(TAG, "callService: can't find service " + serviceName + " for " + method);
        Context context = ServiceInitializer.getAppContext();
        if (context != null) {
            Toast.makeText(context, "服务不可用", Toast.LENGTH_SHORT).show();
        }
        return null;
    }
}
