/*
 * Registers ten more "main/..." routes with TheRouter's route map, covering message lists, profile
 * editing, watch history and a one-to-one chat screen; each entry maps a path string to an
 * activity class name.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

/**
 * 路由表（TheRouter 路由注册）
 */
@Keep
public class RouterMap__TheRouter__1879743007 {

    /**
     * Entries are added in source order, one addRouteItem call each, with empty strings for the
     * last two RouteItem arguments.
     */
    public static void addRoute() {
        RouteMapKt.addRouteItem(new RouteItem("main/reply_mine_message_list_page", "com.aldano.module_main.message.reply_mine.ReplyMineMessageListActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("main/like_mine_message_list_page", "com.aldano.module_main.message.like_mine.LikeMineMessageListActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("main/system_notification_list_page", "com.aldano.module_main.message.system_notification.SystemNotificationListActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("main/mine_user_relation_list_page", "com.aldano.module_main.message.relation.MineUserRelationListActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("main/edit_mine_data_page", "com.aldano.module_main.mine.detail.EditMineDataActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("main/edit_nickname_page", "com.aldano.module_main.mine.detail.EditNicknameActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("main/edit_signature_page", "com.aldano.module_main.mine.detail.EditSignatureActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("main/edit_select_location_page", "com.aldano.module_main.mine.detail.SelectLocationActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("main/watch_history_page", "com.aldano.module_main.mine.watch_history.WatchHistoryActivity", "", ""));
        // The chat route's target sits in an im package, apart from the message and mine packages
        // used above, and because it is a string, renaming that class means updating this text by
        // hand.
        RouteMapKt.addRouteItem(new RouteItem("main/im_chat_c2c_page", "com.aldano.module_main.im.c2c.TUIC2CChatActivity", "", ""));
    }
}
