/*
 * Stand-in for the Tencent COS XML SDK's com.tencent.cos.xml.transfer.TransferManager (the COS SDK
 * is not served): starts uploads on its service. See COSXMLUploadTask for what an upload sends.
 */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;

public class TransferManager {

    private final CosXmlSimpleService service;
    private final TransferConfig config;

    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
        this.service = service;
        this.config = config;
    }

    /** Starts uploading the local file srcPath to object cosPath of bucket; uploadId is not used (no multipart). */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(service, bucket, cosPath, srcPath);
        task.start();
        return task;
    }
}
