/*
 * Binds activity_llnesscase_record_detail to a TextView, a RecyclerView and a title bar wrapped in
 * a FastLayoutTitleBarBinding, all under a ConstraintLayout root. Both inflate overloads build the
 * view tree and call bind, and bind can also wrap a tree inflated elsewhere. bind succeeds only
 * when all three ids are present; otherwise it throws a NullPointerException naming the first id
 * missing in its lookup order.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;

public final class ActivityLlnesscaseRecordDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView collectionText;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A nested binding over title_layout, so code reaches the title bar's children through this
     * object instead of searching the tree again.
     */
    @NonNull
    public final FastLayoutTitleBarBinding titleLayout;

    private ActivityLlnesscaseRecordDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView collectionText, @NonNull RecyclerView recyclerView,
            @NonNull FastLayoutTitleBarBinding titleLayout) {
        this.rootView = rootView;
        this.collectionText = collectionText;
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLlnesscaseRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, with parent supplying only layout parameters, then adds the root to
     * parent when attachToParent is true. A non-null parent is required in that case, because
     * addView is called on it.
     */
    @NonNull
    public static ActivityLlnesscaseRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_llnesscase_record_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLlnesscaseRecordDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order collection_text, recycler_view, title_layout. If recycler_view
        // and title_layout are both absent, id still holds recycler_view at the break, and that is
        // the name reported.
        missingId: {
            id = R.id.collection_text;
            TextView collectionText = ViewBindings.findChildViewById(rootView, id);
            if (collectionText == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_layout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            // Bound only once title_layout is known to be non-null, because the nested bind
            // receives that view.
            FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

            // Reached only when all three views were found. The cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new ActivityLlnesscaseRecordDetailBinding((ConstraintLayout) rootView, collectionText,
                    recyclerView, binding_titleLayout);
        }
        // The break leaves id at the failing lookup, and getResourceName gives its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
