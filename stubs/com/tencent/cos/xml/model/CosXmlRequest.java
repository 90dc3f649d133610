/*
 * Stand-in for the Tencent COS XML SDK's com.tencent.cos.xml.model.CosXmlRequest (the COS SDK is
 * not served): the request a result belongs to: bucket, region and object key.
 */
package com.tencent.cos.xml.model;

public class CosXmlRequest {

    private final String bucket;
    private final String region;
    private final String cosPath;

    public CosXmlRequest(String bucket, String region, String cosPath) {
        this.bucket = bucket;
        this.region = region;
        this.cosPath = cosPath;
    }

    public String getBucket() {
        return bucket;
    }

    public String getRegion() {
        return region;
    }

    public String getCosPath() {
        return cosPath;
    }
}
