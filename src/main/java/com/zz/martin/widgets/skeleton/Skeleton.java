package com.zz.martin.widgets.skeleton;

import android.view.View;

/**
 * Entry point of the skeleton screens: Skeleton.bind(view).load(layout).show().
 */
public class Skeleton {

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
