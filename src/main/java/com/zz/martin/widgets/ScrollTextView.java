/*
 * Draws one line of text on an Android view and can scroll it sideways, one step each time the
 * view redraws. A nested Builder holds the message, speed, direction, scroll flag and colour
 * codes. setBuilder copies those values into the view's own fields and works out the starting
 * position through measureTextlLocation. onDraw draws the text, moves it by the speed in pixels
 * and calls invalidate to ask for the next frame, resetting the position once the text passes its
 * bound. A listener can be told about background colour changes.
 */
package com.zz.martin.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zz.martin.utils.ScreenUtils;

public class ScrollTextView extends View {
    public static final int SCROLL_SELECT_WHITE = 10;
    public static final int SCROLL_SELECT_BLACK = 11;
    public static final int SCROLL_SPEED_MEDIUM = 7;
    /**
     * The message is joined this many times, each copy followed by two spaces, so the scrolled
     * string is far wider than the one-screen distance used by the reset checks.
     */
    private static final int CYCLE_INDEX = 100;//循环次数

    public static final int SCROLLDIRECTION_LEFT_TO_RIGHT = 0;
    public static final int SCROLLDIRECTION_RIGHT_TO_LEFT = 1;
    private Paint mPaint;
    private int width, higth;
    private String drawString = "";
    private float currentTextX, currentTextY;
    private boolean isScroll = true;
    private int currentSpeed = 0;
    private int scrollDirection = 0;
    /**
     * Set to the screen width, not the measured text width; it is the travel distance the reset
     * checks compare against.
     */
    private float stringWidth;
    /**
     * While false, onDraw returns before drawing or calling invalidate, so scrolling stops.
     */
    private boolean isStart = true;
    private Context context;
    private Builder mBuilder;
    private boolean isLand;
    private OnBgColorChange onBgColorChange;

    public ScrollTextView(Context context) {
        super(context);
        initPaint();
        this.context = context;
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
        this.context = context;
    }

    public ScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
        this.context = context;
    }

    /**
     * Creates a default Builder on first use. Changes made to it reach the view only through
     * setBuilder, because measureTextlLocation copies the values into fields.
     */
    public Builder getBuilder() {
        if (mBuilder == null) {
            mBuilder = new Builder();
        }
        return mBuilder;
    }

    /**
     * The position maths reads the measured size, so this should run after layout. Before
     * measurement the height is 0 and the baseline collapses to the font offset alone.
     */
    public void setBuilder(Builder builder) {
        mBuilder = builder;
        measureTextlLocation();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setAntiAlias(true);
        // An ARGB string with alpha 0x66, so the text is drawn as semi-transparent white.
        mPaint.setColor(Color.parseColor("#66ffffff"));
    }

    public void setLand(boolean land) {
        isLand = land;
    }

    private void measureTextlLocation() {
        width = getMeasuredWidth();
        higth = getMeasuredHeight();
        // The text size is fixed at 12dp and does not come from the builder's textSize.
        mPaint.setTextSize(ScreenUtils.dip2px(getContext(), 12));
        currentSpeed = mBuilder.getScrollSpeed();
        isScroll = mBuilder.isScroll();
        scrollDirection = mBuilder.getScrollDirection();
        StringBuilder msg = new StringBuilder();
        for (int i = 0; i < CYCLE_INDEX; i++) {
            msg.append(mBuilder.getMsg()).append("  ");
        }
        // Left-to-right reverses the joined string character by character. It starts one screen
        // width to the left and restarts once x reaches 0. With a 1080px screen and speed 7, x
        // runs -1080, -1073, … and reaches 5 after 155 frames.
        if (isScroll && mBuilder.getScrollDirection() == SCROLLDIRECTION_LEFT_TO_RIGHT) {
            drawString = msg.reverse().toString();
            Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
            stringWidth = ScreenUtils.getScreenWidth(getContext());
            // drawText places text by its baseline, so adding (|ascent| − descent)/2 to half the
            // height centres the glyphs vertically. The half height uses integer division.
            currentTextY = (getMeasuredHeight() / 2) + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2;
            currentTextX = -stringWidth;
        } else if (isScroll && mBuilder.getScrollDirection() == SCROLLDIRECTION_RIGHT_TO_LEFT) {
            drawString = msg.toString();
            Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
            stringWidth = ScreenUtils.getScreenWidth(getContext());
            currentTextY = (getMeasuredHeight() / 2) + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2;
            currentTextX = ScreenUtils.getScreenWidth(getContext());
        } else {
            // Without scrolling, one copy of the message is centred horizontally using the
            // measured width.
            drawString = mBuilder.getMsg();
            Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
            currentTextY = (getMeasuredHeight() / 2) + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2;
            currentTextX = (getMeasuredWidth() / 2) - (mPaint.measureText(drawString) / 2);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isStart || mBuilder == null) {
            return;
        }
        // Static text is drawn without invalidate, so no further frames are requested.
        if (!isScroll) {
            canvas.drawText(drawString, currentTextX, currentTextY, mPaint);
        } else {
            canvas.drawText(drawString, currentTextX, currentTextY, mPaint);
            if (scrollDirection == SCROLLDIRECTION_LEFT_TO_RIGHT) {
                // The speed is a pixel step per frame, so on-screen speed depends on how often
                // frames are drawn.
                currentTextX += currentSpeed;
                if (currentTextX >= 0) {
                    // measureTextlLocation resets x and calls invalidate itself, so the return
                    // skips a second request.
                    measureTextlLocation();
                    return;
                }
            } else if (scrollDirection == SCROLLDIRECTION_RIGHT_TO_LEFT) {
                currentTextX -= currentSpeed;

                if (0 > (currentTextX + stringWidth)) {
                    measureTextlLocation();
                    return;
                }
            }
            // Requesting a redraw after each step is what keeps the animation going.
            invalidate();
        }
    }

    public boolean isStart() {
        return isStart;
    }

    /**
     * Setting true resumes from the current x instead of resetting the position.
     */
    public void setStart(boolean start) {
        isStart = start;
        if (isStart) invalidate();
    }

    /**
     * The listener is notified before the builder is updated. mBuilder must already exist, through
     * setBuilder or getBuilder. The view's own drawing does not change.
     */
    public void setBgColor(int newBgColor) {
        if (onBgColorChange != null) {
            onBgColorChange.onBgColorChange(newBgColor);
        }
        mBuilder.setBgColor(newBgColor);
    }

    public void setOnBgColorChange(OnBgColorChange onBgColorChange) {
        this.onBgColorChange = onBgColorChange;
    }

    public interface OnBgColorChange {
        void onBgColorChange(int newBgColor);
    }

    /**
     * Plain settings holder with chained setters; setBgColor returns void. The colour fields hold
     * the SCROLL_SELECT codes, not ARGB values.
     */
    public static class Builder {
        private String msg = "欢迎使用字幕滚动app！";
        private int textSize = 120;
        private int scrollDirection = SCROLLDIRECTION_RIGHT_TO_LEFT;
        private int textColor = SCROLL_SELECT_WHITE;
        private int scrollSpeed = SCROLL_SPEED_MEDIUM;
        private boolean isScroll = true;
        private int bgColor = SCROLL_SELECT_BLACK;

        public Builder() {

        }

        /**
         * Copies all seven settings from the given builder.
         */
        public Builder(Builder builder) {
            this.msg = builder.getMsg();
            this.textSize = builder.getTextSize();
            this.textColor = builder.getTextColor();
            this.scrollDirection = builder.getScrollDirection();
            this.scrollSpeed = builder.getScrollSpeed();
            this.isScroll = builder.isScroll();
            this.bgColor = builder.getBgColor();
        }

        /**
         * The parameter order puts textColor before scrollDirection, which differs from the field
         * order, so check argument positions carefully.
         */
        public Builder(String msg, int textSize, int textColor, int scrollDirection, int scrollSpeed, boolean isScroll, int bgColor) {
            this.msg = msg;
            this.textSize = textSize;
            this.scrollDirection = scrollDirection;
            this.textColor = textColor;
            this.scrollSpeed = scrollSpeed;
            this.isScroll = isScroll;
            this.bgColor = bgColor;
        }

        public String getMsg() {
            return msg;
        }

        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public int getTextSize() {
            return textSize;
        }

        public Builder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public int getTextColor() {
            return textColor;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public int getScrollDirection() {
            return scrollDirection;
        }

        public Builder setScrollDirection(int scrollDirection) {
            this.scrollDirection = scrollDirection;
            return this;
        }

        public int getScrollSpeed() {
            return scrollSpeed;
        }

        public Builder setScrollSpeed(int scrollSpeed) {
            this.scrollSpeed = scrollSpeed;
            return this;
        }

        public boolean isScroll() {
            return isScroll;
        }

        public int getBgColor() {
            return bgColor;
        }

        public void setBgColor(int bgColor) {
            this.bgColor = bgColor;
        }

        public Builder setScroll(boolean scroll) {
            isScroll = scroll;
            return this;
        }

        @Override
        public String toString() {
            // Lists all seven settings for logging.
            return "Builder{" +
                    "msg='" + msg + '\'' +
                    ", textSize=" + textSize +
                    ", scrollDirection=" + scrollDirection +
                    ", textColor=" + textColor +
                    ", scrollSpeed=" + scrollSpeed +
                    ", isScroll=" + isScroll +
                    ", bgColor=" + bgColor +
                    '}';
        }
    }
}
