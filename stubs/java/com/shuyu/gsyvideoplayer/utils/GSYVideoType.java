/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): the global video scaling
 * type. The stand-in shows a placeholder frame, so the type changes no picture.
 */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int SCREEN_TYPE_DEFAULT = 0;

    private static int sShowType = SCREEN_TYPE_DEFAULT;

    private GSYVideoType() {
    }

    public static void setShowType(int type) {
        sShowType = type;
    }
}
