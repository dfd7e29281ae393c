/*
 * Binds the three text views of one item row under a ConstraintLayout root. inflate produces the
 * item tree and passes it to bind, which checks each id in order and throws, naming the first one
 * that is absent.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.module.R;

public final class ActivitySettingFlowMyVideoAblumItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Despite the edit_layout id this is a TextView, and bind requires the view under that id to
     * be one.
     */
    @NonNull
    public final TextView editLayout;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView selectedText;

    private ActivitySettingFlowMyVideoAblumItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView editLayout, @NonNull TextView name, @NonNull TextView selectedText) {
        this.rootView = rootView;
        this.editLayout = editLayout;
        this.name = name;
        this.selectedText = selectedText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingFlowMyVideoAblumItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingFlowMyVideoAblumItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent given and attachToParent false, the row gets that container's layout
        // params but stays detached. Passing true adds it directly, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_setting_flow_my_video_ablum_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingFlowMyVideoAblumItemBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress so the message after the block names exactly the view
        // that failed, for example R.id.name when edit_layout exists but name does not.
        missingId: {
            id = R.id.edit_layout;
            TextView editLayout = ViewBindings.findChildViewById(rootView, id);
            if (editLayout == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.selected_text;
            TextView selectedText = ViewBindings.findChildViewById(rootView, id);
            if (selectedText == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the root cast fails with
            // ClassCastException if the item root is not a ConstraintLayout.
            return new ActivitySettingFlowMyVideoAblumItemBinding((ConstraintLayout) rootView,
                    editLayout, name, selectedText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
