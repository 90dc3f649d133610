// Stand-in for the app's custom TUICore class com.tencent.qcloud.tuicore.custom_data.IMConfig (TUIKit is
// not served here): the IM conversations left out of the unread total (filterConversationIDList, from the
// app config) and that total, kept up to date from the IM stand-in while a user is logged in and posted to
// the app as the event im_update_all_un_read_count.
package com.tencent.qcloud.tuicore.custom_data;

import com.aldano.lib_base.utils.EventBus;
import com.tencent.imsdk.v2.IMServer;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IMConfig {
    /** Conversation IDs ("c2c_" + user ID) not counted in the unread total. */
    public static List<String> filterConversationIDList = new ArrayList<>();

    private static int allUnReadCount;

    private static final V2TIMConversationListener listener = new V2TIMConversationListener() {
        @Override
        public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
            updateAllUnReadCount();
        }
    };

    /** Called by TUILogin once a user is logged in. */
    public static void onLogin() {
        V2TIMManager.getConversationManager().addConversationListener(listener);
        updateAllUnReadCount();
    }

    private static void updateAllUnReadCount() {
        String user = V2TIMManager.getInstance().getLoginUser();
        int count = 0;
        if (user != null) {
            for (Map.Entry<String, Integer> e : IMServer.getInstance().unreadCounts(user).entrySet()) {
                if (filterConversationIDList == null || !filterConversationIDList.contains(e.getKey())) {
                    count += e.getValue();
                }
            }
        }
        allUnReadCount = count;
        EventBus.getInstance().with("im_update_all_un_read_count", Integer.class).postValue(count);
    }

    public static int getAllUnReadCount() {
        return allUnReadCount;
    }

    public static void clearAllUnReadCount() {
        allUnReadCount = 0;
    }
}
