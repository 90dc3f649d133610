/*
 * Stand-in for Tencent qcloud core's com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
 * (the COS SDK and qcloud core are not served): keeps the credentials fetchNewCredentials() gave
 * and fetches new ones when they are missing or expired.
 */
package com.tencent.qcloud.core.auth;

public abstract class BasicLifecycleCredentialProvider implements QCloudCredentialProvider {

    private QCloudLifecycleCredentials credentials;

    protected abstract QCloudLifecycleCredentials fetchNewCredentials();

    @Override
    public synchronized QCloudCredentials getCredentials() {
        if (credentials == null || !credentials.isValid()) {
            credentials = fetchNewCredentials();
        }
        return credentials;
    }

    @Override
    public synchronized void refresh() {
        credentials = fetchNewCredentials();
    }
}
