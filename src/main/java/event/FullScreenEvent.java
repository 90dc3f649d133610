/*
 * Immutable event value: the full-screen flag, scene type and status-bar flag are fixed by the
 * constructor and read through getters, so a receiver sees exactly what the sender posted.
 */
package event;

/**
 * 视频全屏切换事件（home_video_play_full_screen / detail_video_play_full_screen）
 */
public class FullScreenEvent {
    // 是否全屏
    private final boolean isFullScreen;
    // 播放场景：1 推荐、2 关注、3 朋友、4 详情
    private final int type;
    // 是否隐藏状态栏
    private final boolean isStatusBarHidden;

    public FullScreenEvent(boolean isFullScreen, int type, boolean isStatusBarHidden) {
        this.isFullScreen = isFullScreen;
        this.type = type;
        this.isStatusBarHidden = isStatusBarHidden;
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    public int getType() {
        return type;
    }

    public boolean isStatusBarHidden() {
        return isStatusBarHidden;
    }
}
