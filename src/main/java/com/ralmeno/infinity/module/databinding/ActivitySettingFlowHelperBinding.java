/*
 * Gives typed access to the views of the activity_setting_flow_helper layout. Callers either
 * inflate the layout through one of the inflate methods or pass an existing view tree to bind, and
 * both paths end in bind. bind looks up each required child by id and either returns a binding
 * holding all of them or throws, naming the first id it could not find. The title bar child is
 * wrapped in its own FastLayoutTitleBarBinding rather than kept as a bare view.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;
import com.liaoinstan.springview.widget.SpringView;

public final class ActivitySettingFlowHelperBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts the view it receives to ConstraintLayout, so a root of
     * any other type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final SpringView springView;

    /**
     * Holds a binding over the included title bar, not the bar view itself, so the bar's views are
     * reached through that binding.
     */
    @NonNull
    public final FastLayoutTitleBarBinding titleLayout;

    private ActivitySettingFlowHelperBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull EditText searchEdit,
            @NonNull SpringView springView, @NonNull FastLayoutTitleBarBinding titleLayout) {
        this.rootView = rootView;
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
    public static ActivitySettingFlowHelperBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingFlowHelperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and attaching by hand keeps root as the layout's own top view; inflating
        // with attach set to true would return the parent instead, and bind would then search
        // that. attachToParent true needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_setting_flow_helper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingFlowHelperBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break out of this labelled block leaves id
        // naming the missing view; checks run in field order and only the first absence is
        // reported.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_edit;
            EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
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
            FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

            return new ActivitySettingFlowHelperBinding((ConstraintLayout) rootView, recyclerView,
                    searchEdit, springView, binding_titleLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
