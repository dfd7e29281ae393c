/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): told the play progress (in
 * percent) when it changes.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(int progress, int secProgress, long currentPosition, long duration);
}
