/*
 * Stand-in for the Tencent COS XML SDK's com.tencent.cos.xml.model.CosXmlResult (the COS SDK is
 * not served): the HTTP answer and the URL of the stored object.
 */
package com.tencent.cos.xml.model;

import java.util.List;
import java.util.Map;

public class CosXmlResult {

    public int httpCode;
    public String httpMessage;
    public Map<String, List<String>> headers;
    public String accessUrl;
}
