/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): turns the activity between
 * portrait and landscape for a player. resolveByClick toggles it, backToProtVideo returns to
 * portrait, and while enabled the device's own tilt (OrientationEventListener) turns it too,
 * until releaseListener.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private final OrientationEventListener tiltListener;
    private boolean enable = true;
    private boolean land;

    /**
     * The player argument is not used in this stub, whereas GSYVideoPlayer's OrientationUtils
     * keeps the player it is given.
     */
    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        this.activity = activity;
        tiltListener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (!enable || degrees == ORIENTATION_UNKNOWN) {
                    return;
                }
                if ((degrees > 60 && degrees < 120) || (degrees > 240 && degrees < 300)) {
                    setLand(true, degrees < 180
                            ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (degrees < 30 || degrees > 330) {
                    setLand(false, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        };
        tiltListener.enable();
    }

    private void setLand(boolean toLand, int requested) {
        if (land != toLand) {
            land = toLand;
            activity.setRequestedOrientation(requested);
        }
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void resolveByClick() {
        setLand(!land, land ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void backToProtVideo() {
        setLand(false, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void releaseListener() {
        tiltListener.disable();
    }
}
