/*
 * Stand-in for Tencent LiteAV's com.tencent.rtmp.TXVodPlayConfig (the LiteAV player SDK is not
 * served): the player's settings; of them the stand-in uses the progress interval (how often
 * PLAY_EVT_PLAY_PROGRESS is sent, 500 ms unless set). Nothing is downloaded, so the cache settings
 * are only kept.
 */
package com.tencent.rtmp;

public class TXVodPlayConfig {

    private int progressInterval = 500;
    private String cacheFolderPath;
    private int maxCacheItems;

    public void setProgressInterval(int intervalMs) {
        if (intervalMs > 0) {
            progressInterval = intervalMs;
        }
    }

    public int getProgressInterval() {
        return progressInterval;
    }

    public void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public String getCacheFolderPath() {
        return cacheFolderPath;
    }

    public void setMaxCacheItems(int maxCacheItems) {
        this.maxCacheItems = maxCacheItems;
    }

    public int getMaxCacheItems() {
        return maxCacheItems;
    }
}
