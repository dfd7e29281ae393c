package com.zz.martin.widgets.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.ralmeno.infinity.base.databinding.LayoutShimmerBinding;

/**
 * Puts a placeholder layout in the place of a view until hide() puts the view back.
 */
public class ViewSkeletonScreen {
    private final View actualView;
    private final View skeletonView;
    private final ShimmerLayout shimmerLayout;
    private boolean shown;

    private ViewSkeletonScreen(Builder builder) {
        actualView = builder.view;
        LayoutInflater inflater = LayoutInflater.from(actualView.getContext());
        ViewGroup parent = (ViewGroup) actualView.getParent();
        if (builder.shimmer) {
            shimmerLayout = LayoutShimmerBinding.inflate(inflater, parent, false).getRoot();
            shimmerLayout.setShimmerAnimationDuration(builder.duration);
            inflater.inflate(builder.layoutRes, shimmerLayout, true);
            skeletonView = shimmerLayout;
        } else {
            shimmerLayout = null;
            skeletonView = inflater.inflate(builder.layoutRes, parent, false);
        }
    }

    /** Shows the placeholder; nothing happens when the view has no parent. */
    private void show() {
        ViewGroup parent = (ViewGroup) actualView.getParent();
        if (parent == null || shown) return;
        int index = parent.indexOfChild(actualView);
        ViewGroup.LayoutParams params = actualView.getLayoutParams();
        parent.removeViewAt(index);
        skeletonView.setId(actualView.getId());
        parent.addView(skeletonView, index, params);
        if (shimmerLayout != null) shimmerLayout.startShimmerAnimation();
        shown = true;
    }

    /** Puts the real view back. */
    public void hide() {
        if (!shown) return;
        shown = false;
        if (shimmerLayout != null) shimmerLayout.stopShimmerAnimation();
        ViewGroup parent = (ViewGroup) skeletonView.getParent();
        if (parent == null) return;
        int index = parent.indexOfChild(skeletonView);
        ViewGroup.LayoutParams params = skeletonView.getLayoutParams();
        parent.removeViewAt(index);
        parent.addView(actualView, index, params);
    }

    public static class Builder {
        private final View view;
        private int layoutRes;
        private boolean shimmer = true;
        private int duration = 1000;

        Builder(View view) {
            this.view = view;
        }

        /** The placeholder layout. */
        public Builder load(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /** Whether a highlight sweeps over the placeholder (default true). */
        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        /** One sweep in milliseconds. */
        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
