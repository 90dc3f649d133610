/*
 * Stand-in for Tencent qcloud core's com.tencent.qcloud.core.auth.QCloudLifecycleCredentials (the
 * COS SDK and qcloud core are not served): credentials valid for a time span ("start;end" in Unix
 * seconds, the key time of a COS signature).
 */
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials extends QCloudCredentials {

    String getSecretKey();

    String getKeyTime();

    boolean isValid();
}
