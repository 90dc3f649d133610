/*
 * Stand-in for the Tencent COS XML SDK's com.tencent.cos.xml.transfer.InitMultipleUploadListener
 * (the COS SDK is not served). The stand-in sends each file in one request and starts no
 * multipart upload, so it never calls this listener.
 */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.model.tag.InitiateMultipartUpload;

public interface InitMultipleUploadListener {

    void onSuccess(InitiateMultipartUpload initiateMultipartUpload);
}
