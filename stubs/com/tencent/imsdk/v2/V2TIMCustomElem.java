// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMCustomElem (the SDK is not served here).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMCustomElem implements Serializable {
    private final byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
