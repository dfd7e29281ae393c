/*
 * Stand-in for FlowLayout (com.zhy.view.flowlayout, not served): a FlowLayout whose tags come from
 * a TagAdapter. Tapping a tag toggles its selected state (the adapter's onSelected/unSelected) and
 * then tells the OnTagClickListener.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setOnDataChangedListener(this::buildTags);
        buildTags();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    private void buildTags() {
        removeAllViews();
        @SuppressWarnings("unchecked")
        TagAdapter<Object> tags = (TagAdapter<Object>) adapter;
        for (int i = 0; i < tags.getCount(); i++) {
            View tag = tags.getView(this, i, tags.getItem(i));
            int position = i;
            tag.setOnClickListener(v -> {
                // The tapped tag toggles with no limit on how many are selected. The library's
                // TagFlowLayout applies a max_select attribute and keeps a selected set that
                // getSelectedList returns; this stub has neither.
                v.setSelected(!v.isSelected());
                if (v.isSelected()) {
                    tags.onSelected(position, v);
                } else {
                    tags.unSelected(position, v);
                }
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, this);
                }
            });
            addView(tag);
        }
    }
}
