/*
 * Copies a report type and a target id into a ReportTypeSelectorActivity, reading them under the
 * keys "key_type" and "target_id". Each registered parser is tried for both keys, and every
 * non-null value is assigned, so later parsers override earlier ones. A failure on one key is
 * caught on its own and does not block the other.
 */
package com.aldano.module_main.report;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;

import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class ReportTypeSelectorActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.2.2-rc2";
    public static final String TAG = "Created by kymjs, and APT Version is 1.2.2-rc2.";

    public static void autowiredInject(Object target) {
        if(target instanceof ReportTypeSelectorActivity) {
            ReportTypeSelectorActivity cast_ = (ReportTypeSelectorActivity) target;
            for (AutowiredParser provider_ : TheRouter.getParserList()) {
                try {
                    // The type is requested as a boxed java.lang.Integer, so a parser can return
                    // null for an absent value, and null is filtered out before assignment.
                    Integer value_ = provider_.parse("java.lang.Integer", cast_, new AutowiredItem("java.lang.Integer", "key_type", 0, "", "com.aldano.module_main.report.ReportTypeSelectorActivity", "optionType", false, "No desc."));
                    if (value_ != null) {
                        // Example: a parser that returns 2 sets typeId to 2, and a later parser
                        // that returns null leaves it at 2.
                        cast_.typeId = value_;
                    }
                } catch (Exception e) {
                    // The catch keeps a bad value from aborting injection, and the trace is
                    // printed only in debug builds of TheRouter.
                    if(TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                try {
                    String value_ = provider_.parse("java.lang.String", cast_, new AutowiredItem("java.lang.String", "target_id", 0, "", "com.aldano.module_main.report.ReportTypeSelectorActivity", "targetID", false, "No desc."));
                    if (value_ != null) {
                        cast_.targetId = value_;
                    }
                } catch (Exception e) {
                    if(TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }
}
