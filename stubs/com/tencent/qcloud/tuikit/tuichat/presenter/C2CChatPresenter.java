// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter (TUIKit is not served
// here): the presenter of a chat with one user, which also fetches that user's IM profile.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;

import java.util.Collections;
import java.util.List;

public class C2CChatPresenter extends ChatPresenter {

    public void getFromChatUserInfo(String userID, IUIKitCallback<V2TIMUserFullInfo> callback) {
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(userID),
            new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                @Override
                public void onSuccess(List<V2TIMUserFullInfo> list) {
                    if (callback != null) {
                        callback.onSuccess(list.get(0));
                    }
                }

                @Override
                public void onError(int code, String desc) {
                    if (callback != null) {
                        callback.onError(code, desc, null);
                    }
                }
            });
    }
}
