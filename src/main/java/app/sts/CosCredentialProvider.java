/*
 * Supplies COS SDK credentials from an STS sign bean. The constructor copies the temporary secret
 * id, key, session token and validity window once, and fetchNewCredentials wraps the stored values
 * each time the SDK asks.
 */
package app.sts;

import com.aldano.module_base.bean.CosStsSignBean;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

public class CosCredentialProvider extends BasicLifecycleCredentialProvider {
    public long expiredTime;
    public long startTime;
    public String secretId;
    public String secretKey;
    public String sessionToken;

    public CosCredentialProvider(CosStsSignBean bean) {
        secretId = bean.getCredentials().getTmpSecretId();
        secretKey = bean.getCredentials().getTmpSecretKey();
        sessionToken = bean.getCredentials().getSessionToken();
        startTime = bean.getStartTime();
        expiredTime = bean.getExpiredTime();
    }

    @Override
    public QCloudLifecycleCredentials fetchNewCredentials() {
        // Built from the current field values, so nothing here requests a new token and each call
        // repeats the same window.
        return new SessionQCloudCredentials(secretId, secretKey, sessionToken, startTime, expiredTime);
    }
}
