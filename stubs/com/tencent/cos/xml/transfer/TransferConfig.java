/*
 * Stand-in for the Tencent COS XML SDK's com.tencent.cos.xml.transfer.TransferConfig (the COS SDK
 * is not served): the transfer settings; the stand-in sends every file in one request, so none of
 * the SDK's slice settings apply.
 */
package com.tencent.cos.xml.transfer;

public class TransferConfig {

    private TransferConfig() {
    }

    public static class Builder {

        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
