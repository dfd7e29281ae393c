package com.zz.martin.ext;

import android.view.View;

/**
 * What configSystemBar applies: dark status bar text, and the views padded by the status bar
 * (top) and the navigation bar (bottom) heights.
 */
public class SystemBarConfig {
    private boolean statusBarBlackFont;
    private View applyStatusBarView;
    private View applyNavigationBarView;

    public boolean getStatusBarBlackFont() {
        return statusBarBlackFont;
    }

    public void setStatusBarBlackFont(boolean statusBarBlackFont) {
        this.statusBarBlackFont = statusBarBlackFont;
    }

    public View getApplyStatusBarView() {
        return applyStatusBarView;
    }

    public void setApplyStatusBarView(View applyStatusBarView) {
        this.applyStatusBarView = applyStatusBarView;
    }

    public View getApplyNavigationBarView() {
        return applyNavigationBarView;
    }

    public void setApplyNavigationBarView(View applyNavigationBarView) {
        this.applyNavigationBarView = applyNavigationBarView;
    }
}
