/*
 * Fills a PublishVideoActivity with a LocalMedia object read under the key
 * "video_local_media_object" and a topic String read under "key_name". Every parser TheRouter
 * holds is asked for each key, and each non-null answer is assigned to the field, so the last
 * parser in the list that answers decides the final value. Each key has its own try block, so a
 * failure while reading the media does not stop the topic from being read.
 */
package com.aldano.module_main.publish;

import androidx.annotation.Keep;

import com.luck.picture.lib.entity.LocalMedia;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;

import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class PublishVideoActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.2.2-rc2";
    public static final String TAG = "Created by kymjs, and APT Version is 1.2.2-rc2.";

    public static void autowiredInject(Object target) {
        if(target instanceof PublishVideoActivity) {
            PublishVideoActivity cast_ = (PublishVideoActivity) target;
            // With an empty parser list the loop body never runs and both fields keep their
            // existing values.
            for (AutowiredParser provider_ : TheRouter.getParserList()) {
                try {
                    LocalMedia value_ = provider_.parse("com.luck.picture.lib.entity.LocalMedia", cast_, new AutowiredItem("com.luck.picture.lib.entity.LocalMedia", "video_local_media_object", 0, "", "com.aldano.module_main.publish.PublishVideoActivity", "mVideoLocalMedia", false, "No desc."));
                    // If no parser supplies the media, selectedMedia is left as it was, so it may
                    // still be null after injection.
                    if (value_ != null) {
                        cast_.selectedMedia = value_;
                    }
                } catch (Exception e) {
                    if(TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

                try {
                    String value_ = provider_.parse("java.lang.String", cast_, new AutowiredItem("java.lang.String", "key_name", 0, "", "com.aldano.module_main.publish.PublishVideoActivity", "mTopicName", false, "No desc."));
                    // The topic is only overwritten when a parser returns a non-null String, so a
                    // default set on initialTopic survives a missing key.
                    if (value_ != null) {
                        cast_.initialTopic = value_;
                    }
                } catch (Exception e) {
                    // Errors are printed only when TheRouter is in debug mode; otherwise the
                    // failure leaves no trace here.
                    if(TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }
}
