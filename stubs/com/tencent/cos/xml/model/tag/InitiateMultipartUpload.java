/*
 * Stand-in for the Tencent COS XML SDK's com.tencent.cos.xml.model.tag.InitiateMultipartUpload
 * (the COS SDK is not served): the answer that starts a multipart upload. The stand-in sends each
 * file in one request, so it never makes one (see transfer/COSXMLUploadTask).
 */
package com.tencent.cos.xml.model.tag;

public class InitiateMultipartUpload {

    public String bucket;
    public String key;
    public String uploadId;
}
