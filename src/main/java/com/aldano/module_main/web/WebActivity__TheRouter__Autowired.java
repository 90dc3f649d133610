package com.aldano.module_main.web;

import androidx.annotation.Keep;

import java.util.List;

import router.Router;

import autowired.AutowiredInfo;

import processor.AutowiredProcessor;

@Keep
public class WebActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.2.2-rc2";
    public static final String TAG = "Created by kymjs, and APT Version is 1.2.2-rc2.";

    public static void  autowiredInject(Object target) {
        if (target instanceof WebActivity){
            WebActivity page = (WebActivity) target;
            List<AutowiredProcessor> processors = Router.getAutowiredProcessors();
            for (AutowiredProcessor processor : processors) {
                //for fitsSystemWindows
                try {
                    AutowiredInfo  autowiredInfo = new AutowiredInfo("boolean","is_fits_system_windows",0,"","com.aldano.module_main.web.WebActivity","isFitsSystemWindows",false,"No desc.");
                    Object value = processor.process("boolean", page,autowiredInfo);
                    if (value != null){
                        page.fitsSystemWindows = (boolean)value;
                    }
                } catch (Exception e) {
                    if (Router.isDebug()) {
                        e.printStackTrace();
                    }
                }
                //for title
                try {
                    AutowiredInfo  autowiredInfo = new AutowiredInfo("java.lang.String","page_title",0,"","com.aldano.module_main.web.WebActivity","pageTitle",false,"No desc.");
                    Object value = processor.process("java.lang.String", page,autowiredInfo);
                    if (value != null){
                        page.title = (java.lang.String)value;
                    }
                } catch (Exception e) {
                    if (Router.isDebug()) {
                        e.printStackTrace();
                    }
                }
                //for url
                try {
                    AutowiredInfo  autowiredInfo = new AutowiredInfo("java.lang.String","show_web_url",0,"","com.aldano.module_main.web.WebActivity","showWebUrl",false,"No desc.");
                    Object value = processor.process("java.lang.String", page,autowiredInfo);
                    if (value != null){
                        page.url = (java.lang.String)value;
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
