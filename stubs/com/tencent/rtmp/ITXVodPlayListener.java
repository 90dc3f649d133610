/*
 * Stand-in for Tencent LiteAV's com.tencent.rtmp.ITXVodPlayListener (the LiteAV player SDK is not
 * served): the player's events (TXLiveConstants.PLAY_EVT_*, with their Bundle) and network status.
 */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {

    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
