/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): the one shared playback. It
 * knows the player that plays (listener) and, while a full-screen window is open, the player that
 * opened it (lastListener); holds the global mute flag; sets the speed of the playing player;
 * releases all players; and closes the full-screen window on back.
 */
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private GSYBaseVideoPlayer listener;
    private GSYBaseVideoPlayer lastListener;
    private boolean needMute;

    private GSYVideoManager() {
    }

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public GSYBaseVideoPlayer listener() {
        return listener;
    }

    public void setListener(GSYBaseVideoPlayer listener) {
        this.listener = listener;
    }

    public void setLastListener(GSYBaseVideoPlayer lastListener) {
        this.lastListener = lastListener;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    /** soundTouch (keep the pitch) has no effect without a decoder. */
    public void setSpeed(float speed, boolean soundTouch) {
        if (listener != null) {
            listener.setSpeed(speed);
        }
    }

    public static void releaseAllVideos() {
        GSYBaseVideoPlayer playing = INSTANCE.listener;
        GSYBaseVideoPlayer owner = INSTANCE.lastListener;
        INSTANCE.listener = null;
        INSTANCE.lastListener = null;
        if (playing != null) {
            playing.release();
        }
        if (owner != null && owner != playing) {
            owner.release();
        }
    }

    /** Closes the open full-screen window; false when none is open. */
    public static boolean backFromWindowFull(Context context) {
        GSYBaseVideoPlayer owner = INSTANCE.lastListener;
        return owner != null && owner.onBackFullscreen();
    }
}
