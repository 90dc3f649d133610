/*
 * Copies navigation arguments into a MineUserRelationListActivity: an int read under the key
 * "key_type" goes into currentTab, and a String read under "target_id" goes into userId. Each
 * parser registered with TheRouter is asked for both keys in turn. A later parser's non-null
 * result overwrites an earlier one, and a failure on one key does not stop the other key from
 * being read.
 */
package com.aldano.module_main.message.relation;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;

import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class MineUserRelationListActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.2.2-rc2";
    public static final String TAG = "Created by kymjs, and APT Version is 1.2.2-rc2.";

    /**
     * Does nothing unless target is a MineUserRelationListActivity, so passing any other object
     * leaves it untouched.
     */
    public static void autowiredInject(Object target) {
        if(target instanceof MineUserRelationListActivity) {
            MineUserRelationListActivity cast_ = (MineUserRelationListActivity) target;
            // Parser order sets precedence: if the first parser yields 1 and the second yields 3
            // for "key_type", currentTab ends as 3.
            for (AutowiredParser provider_ : TheRouter.getParserList()) {
                try {
                    Integer value_ = provider_.parse("int", cast_, new AutowiredItem("int", "key_type", 0, "", "com.aldano.module_main.message.relation.MineUserRelationListActivity", "selectTab", false, "No desc."));
                    // A null result means this parser had no value for the key, so the field keeps
                    // the value it already held.
                    if (value_ != null) {
                        cast_.currentTab = value_;
                    }
                } catch (Exception e) {
                    // The exception is swallowed so that the next key and the next parser still
                    // run, and the stack trace is printed only in debug mode.
                    if(TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                try {
                    String value_ = provider_.parse("java.lang.String", cast_, new AutowiredItem("java.lang.String", "target_id", 0, "", "com.aldano.module_main.message.relation.MineUserRelationListActivity", "toUID", false, "No desc."));
                    if (value_ != null) {
                        cast_.userId = value_;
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
