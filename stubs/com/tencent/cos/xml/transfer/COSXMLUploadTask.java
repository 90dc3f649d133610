/*
 * Stand-in for the Tencent COS XML SDK's com.tencent.cos.xml.transfer.COSXMLUploadTask (the COS
 * SDK is not served). It really sends the file's bytes, not to Tencent Cloud but to the stub
 * backend's object store, whose base URL is the system property
 *
 *   -Dcos.endpoint=http://127.0.0.1:8080/      (this is the default)
 *
 * One request per file, whatever its size (no multipart, so InitMultipleUploadListener is never
 * called), on a background thread started by TransferManager.upload:
 *
 *   PUT <cos.endpoint>/cos/<bucket>/<key>          (bucket and each key segment URL-encoded)
 *   Content-Type: guessed from the file name, else application/octet-stream
 *   Content-Length: the file's length; the body is the file's bytes
 *   x-cos-region: <region of the service config>
 *   x-cos-security-token: <session token of the STS credentials>
 *   Authorization: q-sign-algorithm=sha1&q-ak=<secretId>&q-sign-time=<keyTime>&q-key-time=<keyTime>
 *                  &q-header-list=host&q-url-param-list=&q-signature=<signature>
 *
 * key is the cosPath given to upload() without leading '/'. The signature is COS's own (v5), made
 * with the STS keys, over the host the real bucket would have, so the store can check it with the
 * secret key it issued:
 *   keyTime       = "<startTime>;<expiredTime>" of the credentials (Unix seconds)
 *   host          = <bucket>.cos.<region>.myqcloud.com
 *   httpString    = "put\n/<key>\n\nhost=<host>\n"
 *   stringToSign  = "sha1\n" + keyTime + "\n" + hex(sha1(httpString)) + "\n"
 *   signKey       = hex(hmacSha1(secretKey, keyTime))
 *   signature     = hex(hmacSha1(signKey, stringToSign))
 *
 * Any 2xx answer is success: the result's accessUrl is the URL the file was sent to (the store
 * serves the object back on GET at the same URL), eTag is the answer's ETag header. Another status
 * fails with a CosXmlServiceException (status and answer text); a missing file, missing bucket,
 * region or keys, or a network error fail with a CosXmlClientException. Progress (bytes sent, file
 * length), the result and the states (WAITING, IN_PROGRESS, COMPLETED / FAILED) reach the listeners
 * from the upload thread. A result that comes before its listener is set is handed over when the
 * listener is set, as the SDK does. cancel() stops the request and reports state CANCELED and
 * onFail with client error 30000 "canceled by user", as the SDK does.
 */
package com.tencent.cos.xml.transfer;

import android.util.Log;

import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudCredentials;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class COSXMLUploadTask {

    /** The system property that holds the stub store's base URL. */
    public static final String ENDPOINT_PROPERTY = "cos.endpoint";
    public static final String DEFAULT_ENDPOINT = "http://127.0.0.1:8080/";

    private static final String TAG = "COSXMLUploadTask";
    private static final int INVALID_ARGUMENT = 10000;
    private static final int INVALID_CREDENTIALS = 10001;
    private static final int POOR_NETWORK = 20003;
    private static final int USER_CANCELLED = 30000;

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "cos-upload");
        thread.setDaemon(true);
        return thread;
    });

    private final CosXmlSimpleService service;
    private final String bucket;
    private final String region;
    private final String cosPath;
    private final String srcPath;
    private final CosXmlRequest request;

    private volatile CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private TransferStateListener stateListener;
    private volatile InitMultipleUploadListener initMultipleUploadListener;

    private TransferState state = TransferState.WAITING;
    private CosXmlResult result;
    private Exception failure;
    private boolean resultDelivered;
    private volatile boolean cancelled;
    private volatile HttpURLConnection connection;

    COSXMLUploadTask(CosXmlSimpleService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.bucket = bucket;
        CosXmlServiceConfig config = service == null ? null : service.getConfig();
        this.region = config == null ? null : config.getRegion();
        this.cosPath = cosPath;
        this.srcPath = srcPath;
        this.request = new CosXmlRequest(bucket, region, cosPath);
    }

    void start() {
        EXECUTOR.execute(this::run);
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public synchronized void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
        deliverResult();
    }

    public synchronized void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
        dispatchState();
    }

    public void setInitMultipleUploadListener(InitMultipleUploadListener listener) {
        initMultipleUploadListener = listener;
    }

    public synchronized TransferState getTaskState() {
        return state;
    }

    public void cancel() {
        synchronized (this) {
            if (state != TransferState.WAITING && state != TransferState.IN_PROGRESS) {
                return;
            }
            cancelled = true;
            state = TransferState.CANCELED;
            failure = new CosXmlClientException(USER_CANCELLED, "canceled by user");
            dispatchState();
            deliverResult();
        }
        HttpURLConnection current = connection;
        if (current != null) {
            current.disconnect();
        }
    }

    private void run() {
        synchronized (this) {
            if (state != TransferState.WAITING) {
                return;
            }
            state = TransferState.IN_PROGRESS;
            dispatchState();
        }
        try {
            CosXmlResult uploaded = put();
            finish(TransferState.COMPLETED, uploaded, null);
        } catch (CosXmlClientException | CosXmlServiceException e) {
            finish(TransferState.FAILED, null, e);
        }
    }

    private synchronized void finish(TransferState newState, CosXmlResult uploaded, Exception error) {
        if (state != TransferState.IN_PROGRESS) {
            return;
        }
        state = newState;
        result = uploaded;
        failure = error;
        deliverResult();
        dispatchState();
    }

    private void deliverResult() {
        CosXmlResultListener listener = resultListener;
        if (listener == null || resultDelivered || (result == null && failure == null)) {
            return;
        }
        resultDelivered = true;
        if (result != null) {
            listener.onSuccess(request, result);
        } else if (failure instanceof CosXmlClientException) {
            listener.onFail(request, (CosXmlClientException) failure, null);
        } else {
            listener.onFail(request, null, (CosXmlServiceException) failure);
        }
    }

    private void dispatchState() {
        TransferStateListener listener = stateListener;
        if (listener != null) {
            listener.onStateChanged(state);
        }
    }

    private CosXmlResult put() throws CosXmlClientException, CosXmlServiceException {
        File file = srcPath == null ? null : new File(srcPath);
        if (file == null || !file.isFile()) {
            throw new CosXmlClientException(INVALID_ARGUMENT, "upload file does not exist: " + srcPath);
        }
        if (isEmpty(bucket)) {
            throw new CosXmlClientException(INVALID_ARGUMENT, "bucket must not be empty");
        }
        if (isEmpty(region)) {
            throw new CosXmlClientException(INVALID_ARGUMENT, "region must not be empty");
        }
        QCloudCredentialProvider provider = service.getCredentialProvider();
        QCloudCredentials credentials = provider == null ? null : provider.getCredentials();
        if (!(credentials instanceof QCloudLifecycleCredentials)
                || isEmpty(credentials.getSecretId())
                || isEmpty(((QCloudLifecycleCredentials) credentials).getSecretKey())) {
            throw new CosXmlClientException(INVALID_CREDENTIALS, "no valid credentials to sign the upload");
        }
        QCloudLifecycleCredentials keys = (QCloudLifecycleCredentials) credentials;

        String key = cosPath == null ? "" : cosPath;
        while (key.startsWith("/")) {
            key = key.substring(1);
        }
        String url = endpoint() + "/cos/" + encodeSegment(bucket) + "/" + encodePath(key);
        String host = bucket + ".cos." + region + ".myqcloud.com";
        long total = file.length();
        log("PUT " + url + " (" + total + " bytes)");

        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            connection = conn;
            if (cancelled) {
                return null;
            }
            conn.setRequestMethod("PUT");
            conn.setDoOutput(true);
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(60000);
            conn.setFixedLengthStreamingMode(total);
            String contentType = URLConnection.guessContentTypeFromName(file.getName());
            conn.setRequestProperty("Content-Type", contentType == null ? "application/octet-stream" : contentType);
            conn.setRequestProperty("x-cos-region", region);
            if (keys instanceof SessionQCloudCredentials && ((SessionQCloudCredentials) keys).getToken() != null) {
                conn.setRequestProperty("x-cos-security-token", ((SessionQCloudCredentials) keys).getToken());
            }
            conn.setRequestProperty("Authorization", authorization(keys, key, host));

            try (InputStream in = new FileInputStream(file); OutputStream out = conn.getOutputStream()) {
                byte[] buffer = new byte[64 * 1024];
                long sent = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (cancelled) {
                        return null;
                    }
                    out.write(buffer, 0, read);
                    sent += read;
                    CosXmlProgressListener listener = progressListener;
                    if (listener != null) {
                        listener.onProgress(sent, total);
                    }
                }
            }
            int code = conn.getResponseCode();
            String body = readBody(conn, code);
            log("answer " + code + " for " + url);
            if (code < 200 || code >= 300) {
                String message = body.isEmpty() ? String.valueOf(conn.getResponseMessage()) : body;
                throw new CosXmlServiceException(code, message);
            }
            COSXMLUploadTaskResult uploaded = new COSXMLUploadTaskResult();
            uploaded.httpCode = code;
            uploaded.httpMessage = conn.getResponseMessage();
            uploaded.headers = conn.getHeaderFields();
            uploaded.accessUrl = url;
            uploaded.eTag = conn.getHeaderField("ETag");
            return uploaded;
        } catch (IOException e) {
            if (cancelled) {
                return null;
            }
            throw new CosXmlClientException(POOR_NETWORK, "upload to " + url + " failed: " + e.getMessage(), e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static String readBody(HttpURLConnection conn, int code) throws IOException {
        InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8).trim();
        }
    }

    static String authorization(QCloudLifecycleCredentials keys, String key, String host) {
        String keyTime = keys.getKeyTime();
        String httpString = "put\n/" + key + "\n\nhost=" + urlEncode(host) + "\n";
        String stringToSign = "sha1\n" + keyTime + "\n" + hex(sha1(httpString)) + "\n";
        String signKey = hex(hmacSha1(keys.getSecretKey(), keyTime));
        String signature = hex(hmacSha1(signKey, stringToSign));
        return "q-sign-algorithm=sha1&q-ak=" + keys.getSecretId()
                + "&q-sign-time=" + keyTime + "&q-key-time=" + keyTime
                + "&q-header-list=host&q-url-param-list=&q-signature=" + signature;
    }

    private static byte[] sha1(String text) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmacSha1(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }

    private static String endpoint() {
        String base = System.getProperty(ENDPOINT_PROPERTY, DEFAULT_ENDPOINT).trim();
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base;
    }

    private static String encodePath(String key) {
        StringBuilder sb = new StringBuilder();
        String[] segments = key.split("/", -1);
        for (int i = 0; i < segments.length; i++) {
            if (i > 0) {
                sb.append('/');
            }
            sb.append(encodeSegment(segments[i]));
        }
        return sb.toString();
    }

    private static String encodeSegment(String segment) {
        return urlEncode(segment).replace("+", "%20");
    }

    private static String urlEncode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    private void log(String message) {
        CosXmlServiceConfig config = service == null ? null : service.getConfig();
        if (config != null && config.isDebuggable()) {
            Log.d(TAG, message);
        }
    }

    /** The result of an upload: the object's URL (accessUrl) and its ETag. */
    public static class COSXMLUploadTaskResult extends CosXmlResult {

        public String eTag;
    }
}
