/*
 * Stand-in for uCrop's util.ScreenUtils (com.yalantis.ucrop, served without this class):
 * dp to px conversion and the screen width, from the context's display metrics.
 */
package com.yalantis.ucrop.util;

import android.content.Context;

public class ScreenUtils {
    private ScreenUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
