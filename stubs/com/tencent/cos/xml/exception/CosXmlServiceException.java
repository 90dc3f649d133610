/*
 * Stand-in for the Tencent COS XML SDK's com.tencent.cos.xml.exception.CosXmlServiceException (the
 * COS SDK is not served): the storage server refused the request; the HTTP status and the text
 * of its answer.
 */
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {

    private final int statusCode;
    private final String errorMessage;

    public CosXmlServiceException(int statusCode, String errorMessage) {
        super(errorMessage + " (Status Code: " + statusCode + ")");
        this.statusCode = statusCode;
        this.errorMessage = errorMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
