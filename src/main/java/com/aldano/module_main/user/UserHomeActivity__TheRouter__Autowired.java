package com.aldano.module_main.user;

import androidx.annotation.Keep;

import java.util.List;

import router.Router;

import autowired.AutowiredInfo;

import processor.AutowiredProcessor;

@Keep
public class UserHomeActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.2.2-rc2";
    public static final String TAG = "Created by kymjs, and APT Version is 1.2.2-rc2.";

    public static void  autowiredInject(Object target) {
        if (target instanceof UserHomeActivity){
            UserHomeActivity page = (UserHomeActivity) target;
            List<AutowiredProcessor> processors = Router.getAutowiredProcessors();
            for (AutowiredProcessor processor : processors) {
                /* 为 id 字段自动注入参数 */
                //for targetId
                try {
                    AutowiredInfo  autowiredInfo = new AutowiredInfo("java.lang.String","target_id",0,"","com.aldano.module_main.user.UserHomeActivity","toUID",false,"No desc.");
                    Object value = processor.process("java.lang.String", page,autowiredInfo);
                    if (value != null){
                        page.targetId = (java.lang.String)value;
                    }
                } catch (Exception e) {
                    if (Router.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
