/*
 * Stand-in for Tencent qcloud core's com.tencent.qcloud.core.auth.QCloudCredentialProvider (the
 * COS SDK and qcloud core are not served): where a COS service takes the keys that sign its
 * requests.
 */
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {

    QCloudCredentials getCredentials();

    void refresh();
}
