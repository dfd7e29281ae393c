/*
 * Stand-in for SpringView (com.liaoinstan.springview, not served): a pull-to-refresh container.
 * Pulling the content down past the trigger distance while it is scrolled to its top calls the
 * listener's onRefresh(); pulling it up at its bottom (footer enabled) calls onLoadmore(). The
 * content stays pulled open with a text indicator until onFinishFreshAndLoad() (or, a moment later,
 * onFinishFreshAndLoadDelay()) closes it. Give says which ends may be pulled.
 */
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SpringView extends FrameLayout {

    public enum Give { BOTH, TOP, BOTTOM, NONE }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private static final int IDLE = 0, PULLING = 1, REFRESHING = 2, LOADING = 3;
    private static final long FINISH_DELAY_MS = 200;

    private final TextView header;
    private final TextView footer;
    private final int trigger;
    private final int touchSlop;
    private Give give = Give.BOTH;
    private boolean enableFooter = true;
    private OnFreshListener listener;
    private int state = IDLE;
    private float downY, lastY, offset;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finish = this::onFinishFreshAndLoad;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpringView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trigger = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = indicator(context, Gravity.TOP);
        footer = indicator(context, Gravity.BOTTOM);
    }

    private TextView indicator(Context context, int gravity) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setVisibility(INVISIBLE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, trigger, gravity));
        return view;
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public Give getGive() {
        return give;
    }

    public void setGive(Give give) {
        this.give = give;
    }

    public void setEnableFooter(boolean enableFooter) {
        this.enableFooter = enableFooter;
    }

    /** Ends a refresh or load-more: the content goes back to its place. */
    public void onFinishFreshAndLoad() {
        handler.removeCallbacks(finish);
        state = IDLE;
        moveTo(0);
    }

    public void onFinishFreshAndLoadDelay() {
        onFinishFreshAndLoadDelay((int) FINISH_DELAY_MS);
    }

    /** Ends a refresh or load-more after delay milliseconds. */
    public void onFinishFreshAndLoadDelay(int delay) {
        handler.removeCallbacks(finish);
        handler.postDelayed(finish, delay);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private boolean canPullDown() {
        View content = content();
        return (give == Give.BOTH || give == Give.TOP) && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View content = content();
        return enableFooter && (give == Give.BOTH || give == Give.BOTTOM)
                && (content == null || !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state != IDLE) {
            return state == PULLING;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop && (dy > 0 ? canPullDown() : canPullUp())) {
                    lastY = ev.getY();
                    state = PULLING;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return state == IDLE;
            case MotionEvent.ACTION_MOVE:
                if (state == IDLE && Math.abs(ev.getY() - downY) > touchSlop
                        && (ev.getY() > downY ? canPullDown() : canPullUp())) {
                    state = PULLING;
                }
                if (state == PULLING) {
                    float next = offset + (ev.getY() - lastY) / 2;
                    float max = 3f * trigger;
                    moveTo(Math.max(canPullUp() || offset < 0 ? -max : 0, Math.min(canPullDown() || offset > 0 ? max : 0, next)));
                }
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == PULLING) {
                    release();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void release() {
        if (offset >= trigger) {
            state = REFRESHING;
            moveTo(trigger);
            if (listener != null) {
                listener.onRefresh();
            }
        } else if (offset <= -trigger) {
            state = LOADING;
            moveTo(-trigger);
            if (listener != null) {
                listener.onLoadmore();
            }
        } else {
            state = IDLE;
            moveTo(0);
        }
    }

    private void moveTo(float y) {
        offset = y;
        View content = content();
        if (content != null) {
            content.setTranslationY(y);
        }
        header.setVisibility(y > 0 ? VISIBLE : INVISIBLE);
        footer.setVisibility(y < 0 ? VISIBLE : INVISIBLE);
        // The pull feedback here is a fixed text line; the library draws it with the header and
        // footer views set on the SpringView.
        if (state == REFRESHING) {
            header.setText("正在刷新…");
        } else if (state == LOADING) {
            footer.setText("正在加载…");
        } else {
            header.setText(y >= trigger ? "松开刷新" : "下拉刷新");
            footer.setText(y <= -trigger ? "松开加载" : "上拉加载");
        }
    }
}
