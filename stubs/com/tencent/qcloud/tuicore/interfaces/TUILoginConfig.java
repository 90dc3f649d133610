// Stand-in for TUIKit's com.tencent.qcloud.tuicore.interfaces.TUILoginConfig (TUIKit is not served here).
package com.tencent.qcloud.tuicore.interfaces;

public class TUILoginConfig {
    private int logLevel;

    public int getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
