/*
 * Binds the views of the activity_setting_flow_my_video_ablum layout under a ConstraintLayout
 * root. inflate builds the tree and hands it to bind. bind checks eight required ids in field
 * order and either builds the binding or throws a NullPointerException naming the first missing
 * one. Only the title bar is wrapped in a nested binding; every other child is stored as the view
 * type found under its id.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;
import com.liaoinstan.springview.widget.SpringView;

public final class ActivitySettingFlowMyVideoAblumBinding implements ViewBinding {
    /**
     * Root returned by getRoot; it must be a ConstraintLayout because bind casts the received view
     * to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView allBtn;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView delBtn;

    @NonNull
    public final RelativeLayout editLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as TextView here even though the id is search_edit; findChildViewById returns the view
     * carrying the id cast to this field's type, so the layout must supply a TextView or a
     * subclass there.
     */
    @NonNull
    public final TextView searchEdit;

    @NonNull
    public final SpringView springView;

    @NonNull
    public final FastLayoutTitleBarBinding titleLayout;

    private ActivitySettingFlowMyVideoAblumBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView allBtn, @NonNull LinearLayout bottomLayout, @NonNull TextView delBtn,
            @NonNull RelativeLayout editLayout, @NonNull RecyclerView recyclerView,
            @NonNull TextView searchEdit, @NonNull SpringView springView,
            @NonNull FastLayoutTitleBarBinding titleLayout) {
        this.rootView = rootView;
        this.allBtn = allBtn;
        this.bottomLayout = bottomLayout;
        this.delBtn = delBtn;
        this.editLayout = editLayout;
        this.recyclerView = recyclerView;
        this.searchEdit = searchEdit;
        this.springView = springView;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingFlowMyVideoAblumBinding inflate(@NonNull LayoutInflater inflater) {
        // One-argument form: no parent and nothing attached, so the caller adds getRoot to a
        // container itself if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingFlowMyVideoAblumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the root's layout params match that container. Attaching stays
        // manual so that bind receives the inflated root, and a true flag with a null parent makes
        // addView throw.
        View root = inflater.inflate(R.layout.activity_setting_flow_my_video_ablum, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingFlowMyVideoAblumBinding bind(@NonNull View rootView) {
        int id;
        // Example: if all_btn and bottom_layout are found but del_btn is absent, the break leaves
        // id equal to R.id.del_btn and the remaining five lookups never run. getResourceName then
        // turns that id into its resource name for the exception message.
        missingId: {
            id = R.id.all_btn;
            TextView allBtn = ViewBindings.findChildViewById(rootView, id);
            if (allBtn == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.del_btn;
            TextView delBtn = ViewBindings.findChildViewById(rootView, id);
            if (delBtn == null) {
                break missingId;
            }

            id = R.id.edit_layout;
            RelativeLayout editLayout = ViewBindings.findChildViewById(rootView, id);
            if (editLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_edit;
            TextView searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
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
            // The title bar's inner views are resolved by FastLayoutTitleBarBinding.bind on the
            // found child. This runs only after the id check, so a missing title bar reports
            // title_layout rather than passing null to the nested bind.
            FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

            return new ActivitySettingFlowMyVideoAblumBinding((ConstraintLayout) rootView, allBtn,
                    bottomLayout, delBtn, editLayout, recyclerView, searchEdit, springView,
                    binding_titleLayout);
        }
        // Reached only through a break. id always holds one of the R.id values assigned above, so
        // getResourceName is given a defined resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
