/*
 * Stand-in for WheelView (com.github.gzuliyujiang wheelview, not served): a vertical wheel that
 * holds a list of items and a current one. It draws five rows with the current item in the middle
 * (optionally on a curtain band between two indicator lines); dragging moves through the items,
 * wrapping round when cyclic, and on release the middle item becomes the current one and is
 * reported to the OnWheelChangedListener.
 */
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;
    private static final int STATE_IDLE = 0, STATE_DRAGGING = 1;

    private final List<Object> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private int currentPosition;
    private boolean cyclic = true;
    private OnWheelChangedListener listener;
    private int textColor = Color.GRAY;
    private int selectedTextColor = Color.BLACK;
    private boolean curtainEnabled;
    private boolean indicatorEnabled;
    private float indicatorSize;
    private float offset;
    private float lastY;
    private int positionAtDown;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        indicatorSize = getResources().getDisplayMetrics().density;
    }

    public void setData(List<?> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        currentPosition = 0;
        offset = 0;
        invalidate();
    }

    /** Makes {@code position} the current item without telling the listener. */
    public void setDefaultPosition(int position) {
        if (position >= 0 && position < data.size()) {
            currentPosition = position;
            invalidate();
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return data.isEmpty() ? null : (T) data.get(currentPosition);
    }

    public boolean isCyclicEnabled() {
        return cyclic;
    }

    public void setCyclicEnabled(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        invalidate();
    }

    public void setTextSize(float px) {
        paint.setTextSize(px);
        invalidate();
    }

    public void setCurtainEnabled(boolean enabled) {
        curtainEnabled = enabled;
        invalidate();
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        invalidate();
    }

    public void setIndicatorSize(float px) {
        indicatorSize = px;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = itemHeight * VISIBLE_ROWS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float half = itemHeight / 2f;
        if (curtainEnabled) {
            paint.setColor(0x14000000);
            canvas.drawRect(0, centerY - half, getWidth(), centerY + half, paint);
        }
        if (indicatorEnabled) {
            paint.setColor(Color.LTGRAY);
            canvas.drawRect(0, centerY - half - indicatorSize, getWidth(), centerY - half, paint);
            canvas.drawRect(0, centerY + half, getWidth(), centerY + half + indicatorSize, paint);
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        for (int row = -VISIBLE_ROWS / 2 - 1; row <= VISIBLE_ROWS / 2 + 1; row++) {
            int index = indexAt(currentPosition + row);
            if (index < 0) {
                continue;
            }
            float y = centerY + row * itemHeight + offset;
            paint.setColor(Math.abs(y - centerY) < half ? selectedTextColor : textColor);
            canvas.drawText(String.valueOf(data.get(index)), getWidth() / 2f, y + baseline, paint);
        }
    }

    /** The item index shown at {@code position}, wrapped when cyclic; -1 if there is none. */
    private int indexAt(int position) {
        int size = data.size();
        if (size == 0) {
            return -1;
        }
        if (cyclic) {
            return ((position % size) + size) % size;
        }
        return position >= 0 && position < size ? position : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                positionAtDown = currentPosition;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                stateChanged(STATE_DRAGGING);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                settleRows();
                if (listener != null) {
                    listener.onWheelScrolled(this, (int) offset);
                }
                invalidate();
                return true;
            // On release this stub snaps at once to the row that last passed the middle, with no
            // fling, unlike the library's WheelView, which keeps scrolling with the release
            // velocity before it settles.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                stateChanged(STATE_IDLE);
                if (currentPosition != positionAtDown && listener != null) {
                    listener.onWheelSelected(this, currentPosition);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves the current item while the drag offset passes half a row; stops at the ends. */
    private void settleRows() {
        float half = itemHeight / 2f;
        int last = data.size() - 1;
        while (offset > half) {
            if (!cyclic && currentPosition == 0) {
                offset = half;
                break;
            }
            currentPosition = currentPosition == 0 ? last : currentPosition - 1;
            offset -= itemHeight;
        }
        while (offset < -half) {
            if (!cyclic && currentPosition == last) {
                offset = -half;
                break;
            }
            boolean wraps = currentPosition == last;
            currentPosition = wraps ? 0 : currentPosition + 1;
            offset += itemHeight;
            if (wraps && listener != null) {
                listener.onWheelLoopFinished(this);
            }
        }
    }

    private void stateChanged(int state) {
        if (listener != null) {
            listener.onWheelScrollStateChanged(this, state);
        }
    }
}
