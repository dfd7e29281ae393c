/*
 * Binds activity_html_text_activity to the same pair of views as ActivityHtmlActivityBinding: a
 * title bar wrapped as a FastLayoutTitleBarBinding and a CustomWebView, both inside a
 * ConstraintLayout root. Either inflate overload builds the tree and delegates to bind. bind
 * verifies both ids and throws a NullPointerException naming the first one missing.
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

public final class ActivityHtmlTextActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a nested binding rather than the bare title_layout view, so the title bar's inner
     * views are reached through it without further lookups.
     */
    @NonNull
    public final FastLayoutTitleBarBinding titleLayout;

    @NonNull
    public final CustomWebView webView;

    private ActivityHtmlTextActivityBinding(@NonNull ConstraintLayout rootView,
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
    public static ActivityHtmlTextActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself; parent only supplies layout parameters. addView
     * runs only when attachToParent is true, and a null parent in that case fails on that call.
     */
    @NonNull
    public static ActivityHtmlTextActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_html_text_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHtmlTextActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup first stores its id, so a break leaves id pointing at the missing view. With
        // only webView absent, for example, the message names webView.
        missingId: {
            id = R.id.title_layout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            // Created right after title_layout is confirmed non-null and before webView is
            // checked, so it exists even on the path that later throws.
            FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

            id = R.id.webView;
            CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only with both views present. The cast throws ClassCastException when
            // rootView is not a ConstraintLayout.
            return new ActivityHtmlTextActivityBinding((ConstraintLayout) rootView, binding_titleLayout, webView);
        }
        // Reached only through a break. getResourceName converts the stored id into its
        // package:type/entry form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
