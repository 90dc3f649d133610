package com.aldano.module_main.search.result;

import androidx.annotation.Keep;

import router.Router;

import param.AutowiredParam;

import provider.AutowiredProvider;

@Keep
public class SearchResultActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.2.2-rc2";
    public static final String TAG = "Created by kymjs, and APT Version is 1.2.2-rc2.";

    public static void autowiredInject(Object target) {
        if(target instanceof SearchResultActivity) {
            SearchResultActivity cast_ = (SearchResultActivity) target;
            for (AutowiredProvider provider_ : Router.getAutowiredProviders()) {
                try {
                    String value_ = provider_.parse("java.lang.String", cast_, new AutowiredParam("java.lang.String", "key_name", 0, "", "com.aldano.module_main.search.result.SearchResultActivity", "mKeyword", false, "No desc."));
                    if (value_ != null) {
                        cast_.mKeyword = value_;
                    }
                } catch (Exception e) {
                    if(Router.isDebug()) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }
}
