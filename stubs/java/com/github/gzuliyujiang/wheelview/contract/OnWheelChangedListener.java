/*
 * Stand-in for WheelView (com.github.gzuliyujiang wheelview, not served): told while a wheel is
 * dragged (offset in px from the selected row), when its scroll state changes (0 idle, 1 dragging),
 * when a wrapping wheel passes from its last item to its first, and when a new item settles in the
 * middle (its position).
 */
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {
    void onWheelScrolled(WheelView view, int offset);

    void onWheelSelected(WheelView view, int position);

    void onWheelScrollStateChanged(WheelView view, int state);

    void onWheelLoopFinished(WheelView view);
}
