/*
 * Stand-in for the Tencent COS XML SDK's com.tencent.cos.xml.listener.CosXmlProgressListener (the
 * COS SDK is not served): bytes sent so far out of the file's length.
 */
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {

    void onProgress(long complete, long target);
}
