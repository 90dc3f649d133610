/*
 * Stand-in for Tencent qcloud core's com.tencent.qcloud.core.auth.QCloudCredentials (the COS SDK
 * and qcloud core are not served): a key pair that signs COS requests.
 */
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {

    String getSecretId();
}
