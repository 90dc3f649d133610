// Stand-in for TUIKit's com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback (TUIKit
// is not served here).
package com.tencent.qcloud.tuikit.timcommon.component.interfaces;

public interface IUIKitCallback<T> {
    void onSuccess(T data);

    void onError(int errCode, String errMsg, T data);
}
