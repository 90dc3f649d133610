/*
 * Registers the single route "app/main_page" with TheRouter's route map, pointing it at
 * MainActivity by class name.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

/**
 * 路由表（TheRouter 路由注册）
 */
@Keep
public class RouterMap__TheRouter__153269585 {

    public static void addRoute() {
        RouteMapKt.addRouteItem(new RouteItem("app/main_page", "com.aldano.nextop.main.MainActivity", "", ""));
    }
}
