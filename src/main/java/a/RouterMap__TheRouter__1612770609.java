/*
 * Registers eleven "main/..." page routes with TheRouter's route map, each pairing a path string
 * with the fully qualified name of the activity it opens; nothing here runs on its own, so the
 * entries exist only once addRoute is called.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

/**
 * 路由表（TheRouter 路由注册）
 */
@Keep
public class RouterMap__TheRouter__1612770609 {

    public static void addRoute() {
        // Targets are plain class-name strings, so this file needs no compile-time reference to
        // the activities; the last two RouteItem arguments are empty for every entry.
        RouteMapKt.addRouteItem(new RouteItem("main/login_page", "com.aldano.module_main.login.LoginActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("main/search_page", "com.aldano.module_main.search.SearchActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("main/search_result_page", "com.aldano.module_main.search.result.SearchResultActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("main/recommend_user_list_page", "com.aldano.module_main.friend.RecommendUserListActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("main/report_type_page", "com.aldano.module_main.report.ReportTypeSelectorActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("main/report_submit_page", "com.aldano.module_main.report.submit.ReportSubmitActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("main/web_page", "com.aldano.module_main.web.WebActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("main/video_detail_page", "com.aldano.module_main.short_video.detail.VideoDetailActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("main/publish_page", "com.aldano.module_main.publish.PublishVideoActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("main/user_home_page", "com.aldano.module_main.user.UserHomeActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("main/topic_detail", "com.aldano.module_main.topic.detail.TopicDetailActivity", "", ""));
    }
}
