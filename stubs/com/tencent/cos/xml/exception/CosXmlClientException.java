/*
 * Stand-in for the Tencent COS XML SDK's com.tencent.cos.xml.exception.CosXmlClientException (the
 * COS SDK is not served): a failure on the device's side (file, network, cancel), with the SDK's
 * client error code (10000 invalid argument, 10001 invalid credentials, 20003 network error,
 * 30000 cancelled by the user).
 */
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {

    public final int errorCode;

    public CosXmlClientException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public CosXmlClientException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
