/*
 * Stand-in for the Tencent COS XML SDK's com.tencent.cos.xml.transfer.TransferState (the COS SDK
 * is not served): the states an upload goes through in the stand-in.
 */
package com.tencent.cos.xml.transfer;

public enum TransferState {
    WAITING,
    IN_PROGRESS,
    COMPLETED,
    FAILED,
    CANCELED
}
