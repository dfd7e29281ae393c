/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): records which decoder the
 * app chose; the stand-in player decodes nothing, so the choice changes no playback.
 */
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<?> sPlayManager = IjkPlayerManager.class;

    private PlayerFactory() {
    }

    public static void setPlayManager(Class<?> playManager) {
        sPlayManager = playManager;
    }
}
