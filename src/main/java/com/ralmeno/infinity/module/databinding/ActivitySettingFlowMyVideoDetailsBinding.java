/*
 * Binds the activity_setting_flow_my_video_details screen: a bottom bar, a list inside a
 * SpringView and the title bar, under a ConstraintLayout root. inflate builds the tree and passes
 * it to bind. bind checks four ids in order and wraps the title bar child in
 * FastLayoutTitleBarBinding. When a lookup fails, bind throws a NullPointerException with the name
 * of the first missing id.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;
import com.liaoinstan.springview.widget.SpringView;

public final class ActivitySettingFlowMyVideoDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Must be a RelativeLayout in this layout; another screen binds a LinearLayout under the same
     * bottom_layout id, and each binding checks only against its own layout.
     */
    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SpringView springView;

    @NonNull
    public final FastLayoutTitleBarBinding titleLayout;

    private ActivitySettingFlowMyVideoDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout bottomLayout, @NonNull RecyclerView recyclerView,
            @NonNull SpringView springView, @NonNull FastLayoutTitleBarBinding titleLayout) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.springView = springView;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingFlowMyVideoDetailsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingFlowMyVideoDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only informs the layout params; attaching happens below so that bind is handed
        // the inflated root. attachToParent true with a null parent throws in addView.
        View root = inflater.inflate(R.layout.activity_setting_flow_my_video_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingFlowMyVideoDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each failed lookup breaks out with id still set to the id just searched.
        // For example, id is R.id.spring_view when bottom_layout and recycler_view exist but no
        // SpringView does, and the lines after the block turn that id into the message.
        missingId: {
            id = R.id.bottom_layout;
            RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.spring_view;
            SpringView springView = ViewBindings.findChildViewById(rootView, id);
            if (springView == null) {
                break missingId;
            }

            id = R.id.title_layout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

            // The root cast requires the bound tree's top view to be a ConstraintLayout, matching
            // getRoot's return type.
            return new ActivitySettingFlowMyVideoDetailsBinding((ConstraintLayout) rootView,
                    bottomLayout, recyclerView, springView, binding_titleLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
