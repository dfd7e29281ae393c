/*
 * Binds the activity_setting_flow_my_video_play screen, whose RelativeLayout root holds a
 * PlayVideoView, a list, an image marker, a logo text, the title bar and, when the layout supplies
 * it, a ScrollTextView. inflate builds the tree and passes it to bind. bind requires five ids in
 * order and throws with the first missing one's name. The marquee view is looked up without a
 * check and may stay null.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.app.ui.widgets.PlayVideoView;
import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;
import com.zz.martin.widgets.ScrollTextView;

public final class ActivitySettingFlowMyVideoPlayBinding implements ViewBinding {
    /**
     * A RelativeLayout here, unlike the ConstraintLayout roots of the sibling bindings. bind casts
     * to this type, so changing the layout's root type also means changing this field and getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivImageMarker;

    @NonNull
    public final TextView logo;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final PlayVideoView standardPlayer;

    @NonNull
    public final FastLayoutTitleBarBinding titleLayout;

    /**
     * The only nullable field: callers must check it before use, because bind stores whatever the
     * lookup returned.
     */
    @Nullable
    public final ScrollTextView tvLunboMarquee;

    private ActivitySettingFlowMyVideoPlayBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivImageMarker, @NonNull TextView logo,
            @NonNull RecyclerView recyclerView, @NonNull PlayVideoView standardPlayer,
            @NonNull FastLayoutTitleBarBinding titleLayout, @Nullable ScrollTextView tvLunboMarquee) {
        this.rootView = rootView;
        this.ivImageMarker = ivImageMarker;
        this.logo = logo;
        this.recyclerView = recyclerView;
        this.standardPlayer = standardPlayer;
        this.titleLayout = titleLayout;
        this.tvLunboMarquee = tvLunboMarquee;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingFlowMyVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingFlowMyVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent gives layout params only; attaching is manual so bind searches the inflated root,
        // and a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_setting_flow_my_video_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingFlowMyVideoPlayBinding bind(@NonNull View rootView) {
        int id;
        // The five required lookups share id for the error message. For example, a tree without
        // standardPlayer breaks with id set to R.id.standardPlayer after iv_image_marker, logo and
        // recycler_view were found.
        missingId: {
            id = R.id.iv_image_marker;
            ImageView ivImageMarker = ViewBindings.findChildViewById(rootView, id);
            if (ivImageMarker == null) {
                break missingId;
            }

            id = R.id.logo;
            TextView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.standardPlayer;
            PlayVideoView standardPlayer = ViewBindings.findChildViewById(rootView, id);
            if (standardPlayer == null) {
                break missingId;
            }

            id = R.id.title_layout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

            // Optional view; null when the layout lacks it.
            ScrollTextView tvLunboMarquee = ViewBindings.findChildViewById(rootView, R.id.tv_lunbo_marquee);

            // The marquee lookup above never assigns id and is never checked, so its absence
            // cannot reach the exception; the constructor accepts null for it.
            return new ActivitySettingFlowMyVideoPlayBinding((RelativeLayout) rootView, ivImageMarker,
                    logo, recyclerView, standardPlayer, binding_titleLayout, tvLunboMarquee);
        }
        // Reached only via a break from one of the five required checks, never because
        // tvLunboMarquee is null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
