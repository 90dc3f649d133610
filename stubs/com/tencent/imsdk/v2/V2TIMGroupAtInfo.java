// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMGroupAtInfo (the SDK is not served here).
// The IM stand-in keeps C2C conversations only, so no conversation carries one.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMGroupAtInfo implements Serializable {
    private long seq;
    private int atType;

    public long getSeq() {
        return seq;
    }

    public int getAtType() {
        return atType;
    }
}
