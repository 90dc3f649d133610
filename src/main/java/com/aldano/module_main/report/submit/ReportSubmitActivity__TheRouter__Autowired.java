/*
 * Injects three arguments into a ReportSubmitActivity: a ReportConfigBean under the key
 * "report_config_object", an Integer type under "key_type" and a String id under "target_id". For
 * each parser in TheRouter's list, the three keys are read in that order, each inside its own try
 * block. A non-null result is assigned at once, so when several parsers answer the same key, the
 * last one in list order wins. Any field that no parser fills keeps its earlier value.
 */
package com.aldano.module_main.report.submit;

import androidx.annotation.Keep;

import com.aldano.module_base.bean.ReportConfigBean;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;

import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class ReportSubmitActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.2.2-rc2";
    public static final String TAG = "Created by kymjs, and APT Version is 1.2.2-rc2.";

    public static void autowiredInject(Object target) {
        if(target instanceof ReportSubmitActivity) {
            ReportSubmitActivity cast_ = (ReportSubmitActivity) target;
            // Each pass asks one parser for all three keys before the next parser is consulted, so
            // overrides happen key by key rather than as a whole set.
            for (AutowiredParser provider_ : TheRouter.getParserList()) {
                try {
                    ReportConfigBean value_ = provider_.parse("com.aldano.module_base.bean.ReportConfigBean", cast_, new AutowiredItem("com.aldano.module_base.bean.ReportConfigBean", "report_config_object", 0, "", "com.aldano.module_main.report.submit.ReportSubmitActivity", "mReportConfigBean", false, "No desc."));
                    // A null config means this parser had none, so reportConfig is not cleared and
                    // may stay null if no parser supplies one.
                    if (value_ != null) {
                        cast_.reportConfig = value_;
                    }
                } catch (Exception e) {
                    if(TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                // The type is requested as java.lang.Integer, and only a non-null result reaches
                // reportType.
                try {
                    Integer value_ = provider_.parse("java.lang.Integer", cast_, new AutowiredItem("java.lang.Integer", "key_type", 0, "", "com.aldano.module_main.report.submit.ReportSubmitActivity", "optionType", false, "No desc."));
                    if (value_ != null) {
                        cast_.reportType = value_;
                    }
                } catch (Exception e) {
                    if(TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                // This lookup runs even if reading the config or the type threw, because each key
                // is guarded separately.
                try {
                    String value_ = provider_.parse("java.lang.String", cast_, new AutowiredItem("java.lang.String", "target_id", 0, "", "com.aldano.module_main.report.submit.ReportSubmitActivity", "targetID", false, "No desc."));
                    if (value_ != null) {
                        cast_.targetId = value_;
                    }
                } catch (Exception e) {
                    // The exception is discarded so the loop continues, and it is printed only
                    // when TheRouter is in debug mode.
                    if(TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }
}
