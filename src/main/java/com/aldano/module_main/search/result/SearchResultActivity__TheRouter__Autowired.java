/*
 * Sets the search keyword of a SearchResultActivity from the String that TheRouter's registered
 * parsers return for the key "key_name". Parsers are tried in list order, and each non-null answer
 * overwrites the previous one.
 */
package com.aldano.module_main.search.result;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;

import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class SearchResultActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.2.2-rc2";
    public static final String TAG = "Created by kymjs, and APT Version is 1.2.2-rc2.";

    public static void autowiredInject(Object target) {
        if(target instanceof SearchResultActivity) {
            SearchResultActivity cast_ = (SearchResultActivity) target;
            for (AutowiredParser provider_ : TheRouter.getParserList()) {
                try {
                    String value_ = provider_.parse("java.lang.String", cast_, new AutowiredItem("java.lang.String", "key_name", 0, "", "com.aldano.module_main.search.result.SearchResultActivity", "mKeyword", false, "No desc."));
                    // keyword is only replaced when some parser returns a value, so without the
                    // key it keeps its existing value.
                    if (value_ != null) {
                        cast_.keyword = value_;
                    }
                } catch (Exception e) {
                    // Failures are ignored so that later parsers still run, and they are printed
                    // only in debug mode.
                    if(TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }
}
