/*
 * Fills three MainActivity fields from the values TheRouter passed when opening it: uri from key
 * app_main_notify, splashAd from app_main_notify_open_ad and currentTab from key_type. Every
 * registered AutowiredParser is asked for every field, so when several return a value the last
 * parser in the list wins, and a null leaves the field as it was. A parser that throws is skipped
 * for that field only, and its stack trace is printed only in debug mode.
 */
package com.aldano.nextop.main;

import android.net.Uri;

import androidx.annotation.Keep;

import com.aldano.module_base.bean.SplashOpenADBean;
import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class MainActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.2.2-rc2";
    public static final String TAG = "Created by kymjs, and APT Version is 1.2.2-rc2.";

    public static void autowiredInject(Object target) {
        // Any other target type is ignored without error.
        if (target instanceof MainActivity) {
            MainActivity cast_ = (MainActivity) target;
            for (AutowiredParser provider_ : TheRouter.getParserList()) {
                try {
                    Uri value_ = provider_.parse("android.net.Uri", cast_, new AutowiredItem("android.net.Uri", "app_main_notify", 0, "", "com.aldano.nextop.main.MainActivity", "uri", false, "No desc."));
                    if (value_ != null) {
                        // Assigned only when non-null, so the field keeps its prior value when no
                        // parser supplies one.
                        cast_.uri = value_;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    SplashOpenADBean value_ = provider_.parse("com.aldano.module_base.bean.SplashOpenADBean", cast_, new AutowiredItem("com.aldano.module_base.bean.SplashOpenADBean", "app_main_notify_open_ad", 0, "", "com.aldano.nextop.main.MainActivity", "splashAd", false, "No desc."));
                    if (value_ != null) {
                        cast_.splashAd = value_;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // Parsed as a boxed Integer so null can mean absent; it is unboxed into the
                    // int field only when present.
                    Integer value_ = provider_.parse("int", cast_, new AutowiredItem("int", "key_type", 0, "", "com.aldano.nextop.main.MainActivity", "currentTab", false, "No desc."));
                    if (value_ != null) {
                        cast_.currentTab = value_;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
