/*
 * Copies three routed arguments into a WebActivity: a boolean under "is_fits_system_windows" into
 * fitsSystemWindows, and Strings under "page_title" and "show_web_url" into title and url. For
 * each parser registered with TheRouter the three keys are tried in that order, each in its own
 * try block, so one failing key or parser never stops the others. A later parser's non-null value
 * overwrites an earlier one's.
 */
package com.aldano.module_main.web;

import androidx.annotation.Keep;

import java.util.List;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;

import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class WebActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.2.2-rc2";
    public static final String TAG = "Created by kymjs, and APT Version is 1.2.2-rc2.";

    public static void  autowiredInject(Object target) {
        if (target instanceof WebActivity){
            WebActivity page = (WebActivity) target;
            List<AutowiredParser> processors = TheRouter.getParserList();
            for (AutowiredParser processor : processors) {
                //for fitsSystemWindows
                try {
                    AutowiredItem  autowiredInfo = new AutowiredItem("boolean","is_fits_system_windows",0,"","com.aldano.module_main.web.WebActivity","isFitsSystemWindows",false,"No desc.");
                    // The parser is asked for a boolean, but parse returns Object, so a result
                    // arrives boxed.
                    Object value = processor.parse("boolean", page,autowiredInfo);
                    if (value != null){
                        // The null check guards the unboxing cast, which would throw on null. A
                        // value that is not a Boolean throws ClassCastException, which the catch
                        // below swallows.
                        page.fitsSystemWindows = (boolean)value;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                //for title
                try {
                    AutowiredItem  autowiredInfo = new AutowiredItem("java.lang.String","page_title",0,"","com.aldano.module_main.web.WebActivity","pageTitle",false,"No desc.");
                    Object value = processor.parse("java.lang.String", page,autowiredInfo);
                    if (value != null){
                        page.title = (java.lang.String)value;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                //for url
                try {
                    AutowiredItem  autowiredInfo = new AutowiredItem("java.lang.String","show_web_url",0,"","com.aldano.module_main.web.WebActivity","showWebUrl",false,"No desc.");
                    Object value = processor.parse("java.lang.String", page,autowiredInfo);
                    if (value != null){
                        // Without a "show_web_url" value, url keeps whatever it held before
                        // injection.
                        page.url = (java.lang.String)value;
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
