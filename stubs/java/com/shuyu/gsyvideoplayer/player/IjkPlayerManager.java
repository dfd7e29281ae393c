/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): names the ijk decoder for
 * PlayerFactory. No decoder runs in the stand-in.
 */
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
}
