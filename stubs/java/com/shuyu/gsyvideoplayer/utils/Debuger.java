/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): debug logging to
 * android.util.Log.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    private Debuger() {
    }

    public static void printfError(String log) {
        Log.e("GSYVideoPlayer", String.valueOf(log));
    }
}
