/*
 * Fills UserHomeActivity.targetId from the String that the routing arguments hold under
 * "target_id". Each parser registered with TheRouter is tried in list order, and a later non-null
 * result overwrites an earlier one. A target of any other type is left untouched, and a parser
 * that throws is skipped, with its stack trace printed only in debug mode.
 */
package com.aldano.module_main.user;

import androidx.annotation.Keep;

import java.util.List;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;

import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class UserHomeActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.2.2-rc2";
    public static final String TAG = "Created by kymjs, and APT Version is 1.2.2-rc2.";

    public static void  autowiredInject(Object target) {
        if (target instanceof UserHomeActivity){
            UserHomeActivity page = (UserHomeActivity) target;
            List<AutowiredParser> processors = TheRouter.getParserList();
            for (AutowiredParser processor : processors) {
                /* 为 id 字段自动注入参数 */
                //for targetId
                try {
                    AutowiredItem  autowiredInfo = new AutowiredItem("java.lang.String","target_id",0,"","com.aldano.module_main.user.UserHomeActivity","toUID",false,"No desc.");
                    Object value = processor.parse("java.lang.String", page,autowiredInfo);
                    // A null result leaves targetId as it was, so the field's own default survives
                    // when no parser supplies "target_id".
                    if (value != null){
                        page.targetId = (java.lang.String)value;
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
