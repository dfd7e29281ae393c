/*
 * Binds the layout activity_forget_pass to twenty required typed view fields and one optional
 * nested WxLoginLayoutBinding, all under a ConstraintLayout root. Both inflate overloads create
 * the view tree and hand it to bind, and bind may also be called on a tree inflated elsewhere.
 * bind looks up the required ids one after another and stops at the first missing one with a
 * NullPointerException. The optional wx_login_layout is the only view whose absence is tolerated.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.module.R;

public final class ActivityForgetPassBinding implements ViewBinding {
    /**
     * The root returned by getRoot. bind casts the view it receives to ConstraintLayout, so a
     * layout with any other root type fails at that cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView appNameText;

    @NonNull
    public final LinearLayout codeLayout;

    @NonNull
    public final EditText eCodeEdit;

    @NonNull
    public final EditText eMailEdit;

    /**
     * eMailImg, ePassImg, ePassImgthress, vbOne, vbTwo and vbThree are typed as plain View. Code
     * that needs a subclass method on any of them must cast it itself.
     */
    @NonNull
    public final View eMailImg;

    @NonNull
    public final EditText ePassEdit;

    @NonNull
    public final View ePassImg;

    @NonNull
    public final View ePassImgthress;

    @NonNull
    public final EditText ePhoneEdit;

    @NonNull
    public final TextView getCode;

    @NonNull
    public final ImageView imageBg;

    @NonNull
    public final TextView leftLoginType;

    @NonNull
    public final TextView loginBtn;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final LinearLayout phoneLayout;

    @NonNull
    public final TextView rightLoginType;

    @NonNull
    public final TextView selectedArea;

    @NonNull
    public final View vbOne;

    @NonNull
    public final View vbThree;

    @NonNull
    public final View vbTwo;

    @Nullable
    public final WxLoginLayoutBinding wxLoginLayout;

    /**
     * Private; bind is its only caller, and bind passes each required view only after checking
     * that it is non-null.
     */
    private ActivityForgetPassBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appNameText,
            @NonNull LinearLayout codeLayout, @NonNull EditText eCodeEdit, @NonNull EditText eMailEdit,
            @NonNull View eMailImg, @NonNull EditText ePassEdit, @NonNull View ePassImg,
            @NonNull View ePassImgthress, @NonNull EditText ePhoneEdit, @NonNull TextView getCode,
            @NonNull ImageView imageBg, @NonNull TextView leftLoginType, @NonNull TextView loginBtn,
            @NonNull ImageView logo, @NonNull LinearLayout phoneLayout, @NonNull TextView rightLoginType,
            @NonNull TextView selectedArea, @NonNull View vbOne, @NonNull View vbThree, @NonNull View vbTwo,
            @Nullable WxLoginLayoutBinding wxLoginLayout) {
        this.rootView = rootView;
        this.appNameText = appNameText;
        this.codeLayout = codeLayout;
        this.eCodeEdit = eCodeEdit;
        this.eMailEdit = eMailEdit;
        this.eMailImg = eMailImg;
        this.ePassEdit = ePassEdit;
        this.ePassImg = ePassImg;
        this.ePassImgthress = ePassImgthress;
        this.ePhoneEdit = ePhoneEdit;
        this.getCode = getCode;
        this.imageBg = imageBg;
        this.leftLoginType = leftLoginType;
        this.loginBtn = loginBtn;
        this.logo = logo;
        this.phoneLayout = phoneLayout;
        this.rightLoginType = rightLoginType;
        this.selectedArea = selectedArea;
        this.vbOne = vbOne;
        this.vbThree = vbThree;
        this.vbTwo = vbTwo;
        this.wxLoginLayout = wxLoginLayout;
    }

    /**
     * Returns the same root on every call: either the view that inflate created or the one passed
     * to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached hierarchy. The caller must add getRoot() to a window or parent itself.
     */
    @NonNull
    public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so parent only provides layout parameters, then adds the root by
     * hand when attachToParent is true. In that case parent must be non-null, because addView is
     * called on it.
     */
    @NonNull
    public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_forget_pass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetPassBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block lets every failed lookup break to one shared error path. id is
        // reassigned before each lookup, so after a break it holds exactly the id that failed.
        missingId: {
            // The order of the lookups decides which error is reported. With both app_name_text
            // and loginBtn missing, the checks stop at app_name_text and only that name appears in
            // the exception.
            id = R.id.app_name_text;
            TextView appNameText = ViewBindings.findChildViewById(rootView, id);
            if (appNameText == null) {
                break missingId;
            }

            id = R.id.code_layout;
            LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
            if (codeLayout == null) {
                break missingId;
            }

            id = R.id.e_code_edit;
            EditText eCodeEdit = ViewBindings.findChildViewById(rootView, id);
            if (eCodeEdit == null) {
                break missingId;
            }

            id = R.id.eMailEdit;
            EditText eMailEdit = ViewBindings.findChildViewById(rootView, id);
            if (eMailEdit == null) {
                break missingId;
            }

            id = R.id.eMailImg;
            View eMailImg = ViewBindings.findChildViewById(rootView, id);
            if (eMailImg == null) {
                break missingId;
            }

            id = R.id.ePassEdit;
            EditText ePassEdit = ViewBindings.findChildViewById(rootView, id);
            if (ePassEdit == null) {
                break missingId;
            }

            id = R.id.ePassImg;
            View ePassImg = ViewBindings.findChildViewById(rootView, id);
            if (ePassImg == null) {
                break missingId;
            }

            id = R.id.ePassImgthress;
            View ePassImgthress = ViewBindings.findChildViewById(rootView, id);
            if (ePassImgthress == null) {
                break missingId;
            }

            id = R.id.ePhoneEdit;
            EditText ePhoneEdit = ViewBindings.findChildViewById(rootView, id);
            if (ePhoneEdit == null) {
                break missingId;
            }

            id = R.id.get_code;
            TextView getCode = ViewBindings.findChildViewById(rootView, id);
            if (getCode == null) {
                break missingId;
            }

            id = R.id.imageBg;
            ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
            if (imageBg == null) {
                break missingId;
            }

            id = R.id.left_login_type;
            TextView leftLoginType = ViewBindings.findChildViewById(rootView, id);
            if (leftLoginType == null) {
                break missingId;
            }

            id = R.id.loginBtn;
            TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
            if (loginBtn == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.phone_layout;
            LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.right_login_type;
            TextView rightLoginType = ViewBindings.findChildViewById(rootView, id);
            if (rightLoginType == null) {
                break missingId;
            }

            id = R.id.selected_area;
            TextView selectedArea = ViewBindings.findChildViewById(rootView, id);
            if (selectedArea == null) {
                break missingId;
            }

            id = R.id.vbOne;
            View vbOne = ViewBindings.findChildViewById(rootView, id);
            if (vbOne == null) {
                break missingId;
            }

            id = R.id.vbThree;
            View vbThree = ViewBindings.findChildViewById(rootView, id);
            if (vbThree == null) {
                break missingId;
            }

            id = R.id.vbTwo;
            View vbTwo = ViewBindings.findChildViewById(rootView, id);
            if (vbTwo == null) {
                break missingId;
            }

            // Unlike the twenty lookups above, a missing wx_login_layout does not break out; the
            // nested binding is simply left null.
            id = R.id.wx_login_layout;
            View wxLoginLayout = ViewBindings.findChildViewById(rootView, id);
            WxLoginLayoutBinding binding_wxLoginLayout;
            if (wxLoginLayout != null) {
                // The nested binding is built only from a non-null view, so a failed lookup never
                // reaches WxLoginLayoutBinding.bind.
                binding_wxLoginLayout = WxLoginLayoutBinding.bind(wxLoginLayout);
            } else {
                binding_wxLoginLayout = null;
            }

            // Reached only when all twenty required lookups succeeded. The cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new ActivityForgetPassBinding((ConstraintLayout) rootView, appNameText, codeLayout, eCodeEdit,
                    eMailEdit, eMailImg, ePassEdit, ePassImg, ePassImgthress, ePhoneEdit, getCode, imageBg,
                    leftLoginType, loginBtn, logo, phoneLayout, rightLoginType, selectedArea, vbOne, vbThree, vbTwo,
                    binding_wxLoginLayout);
        }
        // getResourceName maps the missing id to its package:type/entry name, and the exception
        // message is that name after the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
