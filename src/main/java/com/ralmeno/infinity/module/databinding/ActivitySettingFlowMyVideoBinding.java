/*
 * Binds the activity_setting_flow_my_video screen: a list inside a SpringView, a search field,
 * edit and bottom bars with their buttons, and several included children. Calls flow from inflate
 * into bind, which checks fourteen ids in field order, stops at the first absent one and throws
 * with its resource name. Four children are wrapped in their own binding types by calling each
 * type's bind on the found view. tool_layout is stored as a plain View with no typed access to
 * anything inside it.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivitySettingFlowMyVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding for the child under add_photo_two_layout, built with
     * ActivitySettingFlowToolsBinding.bind; the child's views are reached through this object
     * rather than through this class.
     */
    @NonNull
    public final ActivitySettingFlowToolsBinding addPhotoTwoLayout;

    @NonNull
    public final TextView allBtn;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final TextView cancelShareBtn;

    @NonNull
    public final TextView delBtn;

    /**
     * Wraps the del_two_layout child as ActivitySettingFlowDetailsToolsBinding, a different type
     * from addPhotoTwoLayout, so each of the two children is read through the fields of its own
     * binding type.
     */
    @NonNull
    public final ActivitySettingFlowDetailsToolsBinding delTwoLayout;

    @NonNull
    public final RelativeLayout editLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView saveBtn;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final SpringView springView;

    @NonNull
    public final FastLayoutTitleBarBinding titleLayout;

    /**
     * Kept as a bare View: bind only checks that something carries tool_layout, so any view type
     * passes and nothing inside it is looked up.
     */
    @NonNull
    public final View toolLayout;

    @NonNull
    public final ActivitySettingFlowDetailsAddToolsBinding updataPhotoOneLayout;

    private ActivitySettingFlowMyVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ActivitySettingFlowToolsBinding addPhotoTwoLayout, @NonNull TextView allBtn,
            @NonNull RelativeLayout bottomLayout, @NonNull TextView cancelShareBtn,
            @NonNull TextView delBtn, @NonNull ActivitySettingFlowDetailsToolsBinding delTwoLayout,
            @NonNull RelativeLayout editLayout, @NonNull RecyclerView recyclerView,
            @NonNull TextView saveBtn, @NonNull EditText searchEdit,
            @NonNull SpringView springView, @NonNull FastLayoutTitleBarBinding titleLayout,
            @NonNull View toolLayout,
            @NonNull ActivitySettingFlowDetailsAddToolsBinding updataPhotoOneLayout) {
        this.rootView = rootView;
        this.addPhotoTwoLayout = addPhotoTwoLayout;
        this.allBtn = allBtn;
        this.bottomLayout = bottomLayout;
        this.cancelShareBtn = cancelShareBtn;
        this.delBtn = delBtn;
        this.delTwoLayout = delTwoLayout;
        this.editLayout = editLayout;
        this.recyclerView = recyclerView;
        this.saveBtn = saveBtn;
        this.searchEdit = searchEdit;
        this.springView = springView;
        this.titleLayout = titleLayout;
        this.toolLayout = toolLayout;
        this.updataPhotoOneLayout = updataPhotoOneLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingFlowMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingFlowMyVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; attaching is done below so that bind searches the
        // inflated root rather than the parent. attachToParent true with a null parent throws in
        // addView.
        View root = inflater.inflate(R.layout.activity_setting_flow_my_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingFlowMyVideoBinding bind(@NonNull View rootView) {
        int id;
        // Example: with a layout lacking cancel_share_btn, the first three lookups succeed and the
        // add_photo_two_layout binding is already built. The break then leaves id as
        // R.id.cancel_share_btn, the work done so far is discarded, and the exception names that
        // id.
        missingId: {
            id = R.id.add_photo_two_layout;
            View addPhotoTwoLayout = ViewBindings.findChildViewById(rootView, id);
            if (addPhotoTwoLayout == null) {
                break missingId;
            }
            // The nested bind runs right after its own check and before later ids are searched, so
            // this binding is built even when a later lookup then fails.
            ActivitySettingFlowToolsBinding binding_addPhotoTwoLayout = ActivitySettingFlowToolsBinding.bind(addPhotoTwoLayout);

            id = R.id.all_btn;
            TextView allBtn = ViewBindings.findChildViewById(rootView, id);
            if (allBtn == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.cancel_share_btn;
            TextView cancelShareBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelShareBtn == null) {
                break missingId;
            }

            id = R.id.del_btn;
            TextView delBtn = ViewBindings.findChildViewById(rootView, id);
            if (delBtn == null) {
                break missingId;
            }

            id = R.id.del_two_layout;
            View delTwoLayout = ViewBindings.findChildViewById(rootView, id);
            if (delTwoLayout == null) {
                break missingId;
            }
            ActivitySettingFlowDetailsToolsBinding binding_delTwoLayout = ActivitySettingFlowDetailsToolsBinding.bind(delTwoLayout);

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

            id = R.id.save_btn;
            TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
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

            id = R.id.tool_layout;
            View toolLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolLayout == null) {
                break missingId;
            }

            id = R.id.updata_photo_one_layout;
            View updataPhotoOneLayout = ViewBindings.findChildViewById(rootView, id);
            if (updataPhotoOneLayout == null) {
                break missingId;
            }
            ActivitySettingFlowDetailsAddToolsBinding binding_updataPhotoOneLayout = ActivitySettingFlowDetailsAddToolsBinding.bind(updataPhotoOneLayout);

            // The nested bindings go where their fields expect them. The raw add_photo_two_layout,
            // del_two_layout, title_layout and updata_photo_one_layout views are not stored and
            // are reachable only through what each binding exposes.
            return new ActivitySettingFlowMyVideoBinding((ConstraintLayout) rootView,
                    binding_addPhotoTwoLayout, allBtn, bottomLayout, cancelShareBtn, delBtn,
                    binding_delTwoLayout, editLayout, recyclerView, saveBtn, searchEdit, springView,
                    binding_titleLayout, toolLayout, binding_updataPhotoOneLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
