/*
 * Binds activity_html_activity to a title bar, held as a nested FastLayoutTitleBarBinding, and a
 * CustomWebView, both under a ConstraintLayout root. Both inflate overloads create the view tree
 * and pass it to bind. bind throws a NullPointerException naming the first required id it cannot
 * find, and otherwise returns an object whose fields are never null.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;
import com.zz.martin.widgets.CustomWebView;

public final class ActivityHtmlActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding over the title_layout view, so its children are reached through its fields
     * rather than looked up again.
     */
    @NonNull
    public final FastLayoutTitleBarBinding titleLayout;

    @NonNull
    public final CustomWebView webView;

    private ActivityHtmlActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FastLayoutTitleBarBinding titleLayout, @NonNull CustomWebView webView) {
        this.rootView = rootView;
        this.titleLayout = titleLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHtmlActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only lends layout parameters to the inflation. The root is added to it afterwards
     * only when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static ActivityHtmlActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_html_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHtmlActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // title_layout is checked before webView. If both are absent, the exception names
        // title_layout, because id still holds that id at the break.
        missingId: {
            id = R.id.title_layout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            // Built between the two lookups, so a missing webView is detected only after the title
            // bar binding already exists. That binding is then dropped when the exception is
            // thrown.
            FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

            id = R.id.webView;
            CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityHtmlActivityBinding((ConstraintLayout) rootView, binding_titleLayout, webView);
        }
        // id holds the id of the failed lookup here, and getResourceName turns it into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
