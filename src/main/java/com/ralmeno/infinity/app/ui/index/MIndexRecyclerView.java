/*
 * A vertical, single-column index strip: it shows a list of strings, highlights the one under the
 * finger by color and optionally by size, and reports each newly touched entry to a listener. All
 * touches are routed to an item touch listener. That listener maps the pointer to a row, and
 * refreshView stores the new selection, redraws every row and notifies the listener. setData and
 * setSelected update the same shared list and selected index from code, and setSelected does not
 * notify the listener.
 */
package com.ralmeno.infinity.app.ui.index;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmeno.infinity.module.R;

import java.util.ArrayList;
import java.util.List;

public class MIndexRecyclerView extends RecyclerView {
    /**
     * Receives the adapter position, the text at that position, and the pointer coordinates in
     * this view's space.
     */
    interface OnIndexTouchedListener {
        void onTouched(int index, String text, float x, float y);
    }

    private int mIndexNormalColor = 0xFF333333;
    private int mIndexSelectColor = 0xFF00CD00;
    private float mIndexNormalSize;
    private float mIndexSelectSize;
    private int mIndexGravity = Gravity.CENTER;
    /**
     * Starts at 0, so the first entry is drawn as selected before any touch, and a first touch on
     * entry 0 does not reach the listener because refreshView sees no change.
     */
    private int mTouchIndex = 0;
    /**
     * Keeps the last valid entry's text, so a touch that resolves to an out-of-range position
     * reports the previous text.
     */
    private String mTouchText = "";
    /**
     * Owned by this view; setData copies into it rather than keeping the caller's list.
     */
    private List<String> mDataList = new ArrayList<>();
    private OnIndexTouchedListener mOnIndexTouchedListener;

    public MIndexRecyclerView(Context context) {
        this(context, null);
    }

    public MIndexRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MIndexRecyclerView(
            Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(
                    attrs,
                    R.styleable.MIndexRecyclerView);

            if (typedArray != null) {
                mIndexNormalColor = typedArray.getColor(
                        R.styleable.MIndexRecyclerView_indexNormalTextColor,
                        mIndexNormalColor);
                mIndexSelectColor = typedArray.getColor(
                        R.styleable.MIndexRecyclerView_indexSelectTextColor,
                        mIndexSelectColor);
                // getDimension returns pixels, matching the COMPLEX_UNIT_PX sizes used when
                // binding.
                mIndexNormalSize = typedArray.getDimension(
                        R.styleable.MIndexRecyclerView_indexNormalTextSize,
                        mIndexNormalSize);
                mIndexSelectSize = typedArray.getDimension(
                        R.styleable.MIndexRecyclerView_indexSelectTextSize,
                        mIndexSelectSize);
                mIndexGravity = typedArray.getInteger(
                        R.styleable.MIndexRecyclerView_android_gravity,
                        mIndexGravity);

                typedArray.recycle();
            }
        }

        // A zero size means no attribute was given, so it falls back to 14sp converted to pixels
        // for the current display density.
        if (mIndexNormalSize == 0) {
            mIndexNormalSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    14,
                    getResources().getDisplayMetrics());
        }

        // With no select size, both sizes are equal and binding takes the single-size branch, so
        // only the color marks the selection.
        if (mIndexSelectSize == 0) {
            mIndexSelectSize = mIndexNormalSize;
        }

        setLayoutManager(new LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false));
        setItemAnimator(new DefaultItemAnimator());
        setAdapter(new Adapter() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(
                    @NonNull ViewGroup parent,
                    int viewType) {
                TextView textView = new TextView(parent.getContext());
                LinearLayoutCompat.LayoutParams params =
                        new LinearLayoutCompat.LayoutParams(
                                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                LinearLayoutCompat.LayoutParams.WRAP_CONTENT);

                textView.setLayoutParams(params);
                // Horizontal padding is in raw pixels, not dp.
                textView.setPadding(8, 0, 8, 0);

                return new ViewHolder(textView) {
                };
            }

            @Override
            public void onBindViewHolder(
                    @NonNull ViewHolder holder,
                    int position) {
                TextView textView = (TextView) holder.itemView;

                textView.setText(mDataList.get(position));
                textView.setGravity(mIndexGravity);

                if (mTouchIndex == position) {
                    textView.setTextColor(mIndexSelectColor);
                } else {
                    textView.setTextColor(mIndexNormalColor);
                }

                // Sizes scale only when they differ: with normal 28px and select 40px, the
                // selected row is 40px, rows one step away are 28 + (40 − 28) / 2 = 34px, and all
                // others stay 28px.
                if (mIndexSelectSize != mIndexNormalSize) {
                    if (mTouchIndex == position) {
                        textView.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                mIndexSelectSize);
                    } else if (Math.abs(mTouchIndex - position) == 1) {
                        // direct neighbours of the selected index get an intermediate size
                        textView.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                mIndexNormalSize + (mIndexSelectSize - mIndexNormalSize) / 2);
                    } else {
                        textView.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                mIndexNormalSize);
                    }
                } else {
                    textView.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            mIndexNormalSize);
                }
            }

            @Override
            public int getItemCount() {
                return mDataList.size();
            }
        });
        addOnItemTouchListener(new OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(
                    @NonNull RecyclerView rv,
                    @NonNull MotionEvent e) {
                // Claiming every gesture sends all touches to onTouchEvent below, so dragging
                // moves the selection instead of scrolling the list or reaching the rows.
                return true;
            }

            @Override
            public void onTouchEvent(
                    @NonNull RecyclerView rv,
                    @NonNull MotionEvent e) {
                int action = e.getAction();

                // Only down and move update the selection; up and cancel are ignored, so the last
                // touched entry stays highlighted after release.
                if (action == MotionEvent.ACTION_DOWN
                        || action == MotionEvent.ACTION_MOVE) {
                    float x = e.getX();
                    View child = findChildViewUnder(x, e.getY());

                    // A pointer between rows or outside any child hits no view, and the selection
                    // is left unchanged.
                    if (child != null) {
                        refreshView(getChildLayoutPosition(child), x, e.getY());
                    }
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(
                    boolean disallowIntercept) {
            }
        });

    }

    private void refreshView(int index, float x, float y) {
        // Repeated move events over the same row end here, so each row change triggers one redraw
        // and one callback.
        if (mTouchIndex == index) {
            return;
        }

        mTouchIndex = index;

        if (getAdapter() != null) {
            // A full rebind is needed because the selected row, its old position and both
            // neighbours' sizes all change.
            getAdapter().notifyDataSetChanged();
        }

        if (mOnIndexTouchedListener != null) {
            if (index >= 0 && index < mDataList.size()) {
                mTouchText = mDataList.get(index);
            }

            mOnIndexTouchedListener.onTouched(index, mTouchText, x, y);
        }
    }

    /**
     * Null or empty input, or text not in the list, is ignored; with duplicates the first match is
     * chosen.
     */
    public void setSelected(String str) {
        if (!TextUtils.isEmpty(str)) {
            int index = mDataList.indexOf(str);

            if (index >= 0) {
                mTouchIndex = index;
                mTouchText = str;

                if (getAdapter() != null) {
                    getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * The selected index is not reset, so it may point past the end of a shorter list until the
     * next touch.
     */
    public void setData(List<String> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);

        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    public void setOnIndexTouchedListener(OnIndexTouchedListener listener) {
        mOnIndexTouchedListener = listener;
    }
}
