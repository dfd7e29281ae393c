/*
 * Stand-in for XPopup (com.lxj.xpopup, not served): the entry the app opens its own popups with,
 * XPopup.Builder(context).asCustom(popup).show(). No builder options are used.
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}
