/*
 * Registers six "main/..." routes for the settings screens with TheRouter's route map, each
 * mapping a path to an activity class name.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

/**
 * 路由表（TheRouter 路由注册）
 */
@Keep
public class RouterMap__TheRouter__793650787 {

    /**
     * Class names are strings, so a moved or renamed activity is not caught by the compiler here;
     * callers navigate by the path string, as DataStateHelper does with TheRouter.build.
     */
    public static void addRoute() {
        RouteMapKt.addRouteItem(new RouteItem("main/setting_page", "com.aldano.module_main.setting.SettingActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("main/about_us_page", "com.aldano.module_main.setting.detail.AboutUsActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("main/debug_page", "com.aldano.module_main.setting.detail.DebugActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("main/feedback_page", "com.aldano.module_main.setting.detail.feedback.FeedbackActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("main/account_and_security_page", "com.aldano.module_main.setting.detail.AccountAndSecurityActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("main/destroy_account_page", "com.aldano.module_main.setting.detail.DestroyAccountActivity", "", ""));
    }
}
