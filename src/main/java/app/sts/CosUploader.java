/*
 * Uploads a list of local files to a COS bucket one after another using STS credentials, and
 * reports combined progress, a failure, or the final list of access URLs. upload resets the byte
 * counters and builds one TransferManager. uploadNext then takes the head of the list, names it by
 * an MD5 of path and time, and starts a task whose success callback chains to the next file. The
 * chain's state lives in instance fields, so an instance runs one batch at a time.
 */
package app.sts;

import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.aldano.module_base.bean.CosStsSignBean;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.tag.InitiateMultipartUpload;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class CosUploader {

    /**
     * Access URLs in upload order; this same list object is passed to onComplete and cleared by
     * the next upload call.
     */
    public final ArrayList<String> uploadedUrls = new ArrayList<>();

    public UploadListener listener;
    /**
     * Bytes of files already finished, added to the current task's progress so the percentage
     * spans the whole batch.
     */
    public long uploadedBytes = 0;
    public long totalBytes = 0;

    /**
     * Task of the file now uploading, replaced by each uploadNext call, so cancel acts only on
     * that file.
     */
    public COSXMLUploadTask uploadTask;

    public interface UploadListener {
        void onError(String localUrl, String err);

        void onComplete(ArrayList<String> outUrls);

        void onProgress(int percent);
    }

    public static String toHex(byte[] digest) {
        StringBuilder sb = new StringBuilder();
        String hex;
        for (byte b : digest) {
            // Masking with 255 maps a signed byte to 0..255, e.g. -1 gives ff rather than a
            // negative value.
            hex = Integer.toHexString(b & 255);
            if (hex.length() == 1) {//一位补0
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    public static String getFileExtension(String url) {
        File file = new File(url);
        String fileName = file.getName();

        // The dot must come after position 0, so a.tar.gz gives gz while .nomedia or a name
        // without a dot gives an empty string.
        if (fileName.lastIndexOf('.') > 0) {
            return fileName.substring(fileName.lastIndexOf('.') + 1);
        } else {
            return "";
        }
    }

    /**
     * Gives 32 lowercase hex chars for the 16-byte digest, or null if the digest lookup throws.
     */
    public static String md5(byte[] data) {
        String result = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(data);
            result = toHex(messageDigest.digest());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private void onTransferProgress(long progress, long total) {
        // Float math avoids integer division; files of 100 and 300 bytes with the first done and
        // 150 bytes of the second sent give (100+150)/400*100 = 62.5, truncated to 62.
        int percent = (int) (((float) (uploadedBytes + progress) / (float) totalBytes) * 100.f);
        listener.onProgress(percent);
    }

    public static void onInitMultipartUpload(InitiateMultipartUpload initMultipartUplod) {
    }

    public static void onTransferState(TransferState transferState) {
    }

    public void cancel() {
        if (uploadTask != null) {
            uploadTask.cancel();
        }
    }

    public final TransferManager createTransferManager(Context cxt, CosStsSignBean bean) {
        CosCredentialProvider cosCredentialProvider = new CosCredentialProvider(bean);
        String region = bean.getRegion();
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setDebuggable(AppUtils.isAppDebug())
                .setRegion(region)
                .isHttps(true)
                .builder();
        CosXmlSimpleService cosXmlService = new CosXmlSimpleService(cxt, serviceConfig, cosCredentialProvider);
        TransferConfig transferConfig = new TransferConfig.Builder()
                .build();
        return new TransferManager(cosXmlService, transferConfig);
    }

    /**
     * uploadNext consumes the list in place, so it must hold at least one file and is empty after
     * a full run.
     */
    public void upload(Context cxt, List<File> files, CosStsSignBean bean, UploadListener listener) {

        this.listener = listener;
        uploadedUrls.clear();
        uploadedBytes = 0;
        totalBytes = 0;
        for (File file : files) {
            totalBytes += file.length();
        }

        TransferManager transferManager = createTransferManager(cxt, bean);

        uploadNext(files, bean, transferManager);
    }

    public final void uploadNext(List<File> files, CosStsSignBean bean, TransferManager transferManager) {
        // Removing the head lets the remaining size tell the success callback whether more files
        // wait.
        File file = files.get(0);
        files.remove(0);

        final String localFile = file.getPath();

        String bucket = bean.getBucket();
        String dir = bean.getDir();
        String localFilePath = new File(localFile).toString();
        String fileExt = getFileExtension(file.getPath());
        // Default name: MD5 of path plus current millis, keeping the extension from
        // getFileExtension.
        String fileName = md5((localFile + System.currentTimeMillis()).getBytes()) + (fileExt.isEmpty() ? "" : "." + fileExt);

        try {
            // /sdcard/a.jpg gives suffix /a.jpg and name md5(/a.jpg + millis).jpg; with no slash,
            // or no dot in the suffix, substring gets -1, throws, and the default name stays.
            String suffix = localFile.substring(localFile.lastIndexOf("/"));
            fileName = md5((suffix + System.currentTimeMillis()).getBytes()) + suffix.substring(suffix.lastIndexOf("."));
        } catch (Exception exception) {
            LogUtils.e("上传文件 upload Exception", exception.getLocalizedMessage());
        }

        String cosPath = dir + "/" + fileName;//桶内文件绝对路径，例如：bucketName-appid 之间的存储桶，在桶内的根目录下创建一个table_1文件夹，cosPath则为table_1/test.txt

        uploadTask = transferManager.upload(bucket, cosPath, localFilePath, null);

        uploadTask.setInitMultipleUploadListener(CosUploader::onInitMultipartUpload);
        uploadTask.setCosXmlProgressListener((progress, max) -> onTransferProgress(progress, max));
        uploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult codeResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                // Counted only after success, so the next file's progress starts from the finished
                // total.
                uploadedBytes += file.length();
                uploadedUrls.add(codeResult.accessUrl);

                // Last file done reports all URLs; otherwise the next file starts on the same
                // manager.
                if (files.size() == 0) {
                    listener.onComplete(uploadedUrls);
                } else {
                    uploadNext(files, bean, transferManager);
                }
            }

            @Override
            public void onFail(CosXmlRequest request, @Nullable CosXmlClientException clientException, @Nullable CosXmlServiceException serviceException) {
                // A failure reports this file's path and ends the chain, leaving the remaining
                // files unsent.
                if (clientException != null) {
                    clientException.printStackTrace();
                    listener.onError(localFile,clientException.getMessage());
                } else {
                    if (serviceException != null) {
                        serviceException.printStackTrace();
                    }
                    if (serviceException != null) {
                        listener.onError(localFile,serviceException.getMessage());
                    }
                }
            }
        });
        uploadTask.setTransferStateListener(CosUploader::onTransferState);
    }
}
