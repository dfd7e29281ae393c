/*
 * Holds typed references to the views of activity_brand_zone_more: a RecyclerView, a SpringView,
 * and the title_layout view wrapped in its own FastLayoutTitleBarBinding. Callers can use either
 * inflate overload or call bind on an existing view. All three paths end in bind, which checks
 * every required id before it builds the object. The root view must be a ConstraintLayout.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;
import com.liaoinstan.springview.widget.SpringView;

public final class ActivityBrandZoneMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SpringView springView;

    /**
     * A nested binding rather than a raw view, so the title bar's children are reached through
     * this object's own fields instead of being looked up again.
     */
    @NonNull
    public final FastLayoutTitleBarBinding titleLayout;

    private ActivityBrandZoneMoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SpringView springView,
            @NonNull FastLayoutTitleBarBinding titleLayout) {
        this.rootView = rootView;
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
    public static ActivityBrandZoneMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout parameters during inflation. addView follows only when
     * attachToParent is true, and then parent must not be null.
     */
    @NonNull
    public static ActivityBrandZoneMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_brand_zone_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBrandZoneMoreBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order recycler_view, spring_view, title_layout. The first one that
        // returns null breaks out with id still set to it, so only that id appears in the
        // exception.
        missingId: {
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
            // Bound only after title_layout has been found non-null, because
            // FastLayoutTitleBarBinding.bind receives the view that lookup returned.
            FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

            return new ActivityBrandZoneMoreBinding((ConstraintLayout) rootView, recyclerView,
                    springView, binding_titleLayout);
        }
        // Reached only through a break. id then names the missing view, and getResourceName gives
        // its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
