/*
 * Binds activity_llnesscase_record_name_item to twelve required views under a ConstraintLayout
 * root. It has no nested bindings and no optional views, so every field is non-null once bind
 * returns. Both inflate overloads build the tree and call bind. bind checks the ids one by one and
 * throws a NullPointerException naming the first missing one, so a layout change that drops any of
 * these ids fails there rather than at a later field access.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.module.R;

public final class ActivityLlnesscaseRecordNameItemBinding implements ViewBinding {
    /**
     * The root returned by getRoot. It comes from casting the view given to bind, so the layout's
     * top element must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * huanzhe and zhuanjia are typed as plain View. Any subclass behaviour needs a cast by the
     * caller.
     */
    @NonNull
    public final View huanzhe;

    @NonNull
    public final TextView huanzhetext;

    /**
     * line and line1 are typed as TextView. If the layout gives these ids to views of another
     * type, the assignment in bind throws ClassCastException instead of reporting a missing view.
     */
    @NonNull
    public final TextView line;

    @NonNull
    public final TextView line1;

    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView userIcon;

    @NonNull
    public final TextView userInfo;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userSite;

    @NonNull
    public final View zhuanjia;

    @NonNull
    public final TextView zhuanjiatext;

    /**
     * Private; bind is its only caller, and bind passes each argument only after checking it is
     * non-null.
     */
    private ActivityLlnesscaseRecordNameItemBinding(@NonNull ConstraintLayout rootView, @NonNull View huanzhe,
            @NonNull TextView huanzhetext, @NonNull TextView line, @NonNull TextView line1,
            @NonNull LinearLayout nameLayout, @NonNull TextView nameText, @NonNull ImageView userIcon,
            @NonNull TextView userInfo, @NonNull TextView userName, @NonNull TextView userSite,
            @NonNull View zhuanjia, @NonNull TextView zhuanjiatext) {
        this.rootView = rootView;
        this.huanzhe = huanzhe;
        this.huanzhetext = huanzhetext;
        this.line = line;
        this.line1 = line1;
        this.nameLayout = nameLayout;
        this.nameText = nameText;
        this.userIcon = userIcon;
        this.userInfo = userInfo;
        this.userName = userName;
        this.userSite = userSite;
        this.zhuanjia = zhuanjia;
        this.zhuanjiatext = zhuanjiatext;
    }

    /**
     * Returns the same root on every call: either the view inflate created or the one handed to
     * bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached hierarchy. The caller must attach getRoot() itself, for example when
     * using it as a list row.
     */
    @NonNull
    public static ActivityLlnesscaseRecordNameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters while inflating. The root is added to it only when
     * attachToParent is true, and parent must then be non-null, because addView is called on it.
     */
    @NonNull
    public static ActivityLlnesscaseRecordNameItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_llnesscase_record_name_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLlnesscaseRecordNameItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block gives all twelve lookups one shared failure path. id is reassigned
        // before each lookup, so after a break it holds the id that was not found.
        missingId: {
            // The lookup order decides which id is reported. If both huanzhe and zhuanjiatext are
            // missing, the checks stop at huanzhe and only that name reaches the exception.
            id = R.id.huanzhe;
            View huanzhe = ViewBindings.findChildViewById(rootView, id);
            if (huanzhe == null) {
                break missingId;
            }

            id = R.id.huanzhetext;
            TextView huanzhetext = ViewBindings.findChildViewById(rootView, id);
            if (huanzhetext == null) {
                break missingId;
            }

            id = R.id.line;
            TextView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line1;
            TextView line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.name_layout;
            LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.user_icon;
            ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
            if (userIcon == null) {
                break missingId;
            }

            id = R.id.user_info;
            TextView userInfo = ViewBindings.findChildViewById(rootView, id);
            if (userInfo == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.user_site;
            TextView userSite = ViewBindings.findChildViewById(rootView, id);
            if (userSite == null) {
                break missingId;
            }

            id = R.id.zhuanjia;
            View zhuanjia = ViewBindings.findChildViewById(rootView, id);
            if (zhuanjia == null) {
                break missingId;
            }

            id = R.id.zhuanjiatext;
            TextView zhuanjiatext = ViewBindings.findChildViewById(rootView, id);
            if (zhuanjiatext == null) {
                break missingId;
            }

            // Reached only after all twelve lookups returned non-null views. The cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new ActivityLlnesscaseRecordNameItemBinding((ConstraintLayout) rootView, huanzhe, huanzhetext,
                    line, line1, nameLayout, nameText, userIcon, userInfo, userName, userSite, zhuanjia,
                    zhuanjiatext);
        }
        // getResourceName turns the stored id into its package:type/entry name, which is appended
        // to the fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
