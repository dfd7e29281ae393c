/*
 * Wraps Android drawable and mipmap resource ids in a sealed set of image types, so Compose
 * screens can choose an image by type and draw it. Each variant only supplies resId. painter loads
 * that id through Coil, and Icon hands the result to the Material Icon. Most variants are value
 * classes with a default id, so SettingsIcon() draws the settings mipmap, while a caller can still
 * pass another id to the constructor.
 */
package com.ralmeno.infinity.app.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter
import com.ralmeno.infinity.module.R
import kotlin.jvm.JvmInline

sealed interface ImageRes {

    /**
     * The Android resource id that painter loads.
     */
    val resId: Int

    @Composable
    fun painter(): Painter {
        // Coil remembers the painter across recompositions for this id, so painter can only be
        // called from inside a composition.
        return rememberAsyncImagePainter(resId)
    }

    @Composable
    fun Icon(modifier: Modifier = Modifier, contentDescription: String?) {
        // The arguments are given by position in Material Icon's order: painter,
        // contentDescription, modifier. A null contentDescription marks the icon as decorative for
        // accessibility.
        androidx.compose.material.Icon(painter(), contentDescription, modifier)
    }

    /** The back arrow of the top bars. */
    data object ic_back : ImageRes {
        /**
         * ic_back is a singleton object, so unlike the value classes its id is fixed and cannot be
         * replaced by a caller.
         */
        override val resId: Int = R.drawable.ic_back
    }

    @JvmInline
    value class NoIcon(override val resId: Int = 0) : ImageRes

    @JvmInline
    value class RightArrowIcon(override val resId: Int = R.drawable.right_arrow) : ImageRes

    @JvmInline
    value class DefUserIcon(override val resId: Int = R.drawable.def_user_icon) : ImageRes

    @JvmInline
    value class MyVideoToolsIcon(override val resId: Int = R.mipmap.mine_video_tools_icon) : ImageRes

    @JvmInline
    value class MyBookToolsIcon(override val resId: Int = R.mipmap.mine_book_tools_icon) : ImageRes

    @JvmInline
    value class MyPhotoToolsIcon(override val resId: Int = R.mipmap.mine_photo_tools_icon) : ImageRes

    @JvmInline
    value class MyCaseDbToolsIcon(override val resId: Int = R.mipmap.mine_case_db_tools_icon) : ImageRes

    @JvmInline
    value class MyBindingToolsIcon(override val resId: Int = R.mipmap.mine_binding_tools_icon) : ImageRes

    @JvmInline
    value class MyAddFriendsToolsIcon(override val resId: Int = R.mipmap.mine_add_friends_tools_icon) : ImageRes

    @JvmInline
    value class MyCollectToolsIcon(override val resId: Int = R.mipmap.mine_collect_tools_icon) : ImageRes

    @JvmInline
    value class MySingVideoToolsIcon(override val resId: Int = R.mipmap.mine_sing_video_tools_icon) : ImageRes

    @JvmInline
    value class MyVideoCarouselIcon(override val resId: Int = R.mipmap.mine_video_bga_icon) : ImageRes

    @JvmInline
    value class MyHelpCenterIcon(override val resId: Int = R.mipmap.mine_helper_icon) : ImageRes

    @JvmInline
    value class InvoicingIcon(override val resId: Int = R.mipmap.mine_fapiao_icon) : ImageRes

    @JvmInline
    value class LegalNoticesIcon(override val resId: Int = R.mipmap.mine_law_icon) : ImageRes

    @JvmInline
    value class MyForwardIcon(override val resId: Int = R.mipmap.mine_share_icon) : ImageRes

    @JvmInline
    value class MyDistributionIcon(override val resId: Int = R.mipmap.mine_share_data_con) : ImageRes

    @JvmInline
    value class MyCouponsIcon(override val resId: Int = R.mipmap.mine_youhui_icon) : ImageRes

    @JvmInline
    value class MyDistributionCouponsIcon(override val resId: Int = R.mipmap.mine_discounts_icon) : ImageRes

    @JvmInline
    value class SettingsIcon(override val resId: Int = R.mipmap.setting_icon) : ImageRes

}
