package com.ralmeno.infinity.app.util

import android.content.Context
import android.os.Bundle
import android.widget.ImageView

import coil.Coil
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest

import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.ui.mine.SettingVipMessageActivity
import com.ralmeno.infinity.app.ui.widgets.CommonDialog
import com.google.android.material.imageview.ShapeableImageView
import com.zz.martin.widgets.utiils.FlowBus

/**
 * Load [data] into the target [ImageView].
 *
 * @param data The data to be loaded into this view.
 * @param imageLoader The [ImageLoader] that will be used to execute the request.
 * @param builder An optional block used to configure the [ImageRequest].
 *
 * @return A [Disposable] which can be used to cancel or check the status of the request.
 */
inline fun ShapeableImageView.load(
    data: Any?,
    imageLoader: ImageLoader = Coil.imageLoader(context),
    builder: ImageRequest.Builder.() -> Unit = {}
): Disposable {
    // builder is applied after data and target, so it can override both.
    val request = ImageRequest.Builder(context)
        .data(data)
        .target(this)
        .apply(builder)
        .build()
    // Enqueued asynchronously; the returned Disposable is the only handle to cancel it.
    return imageLoader.enqueue(request)
}

fun Context.showTvRotationDialog() {
    // The message comes from the user info stored in ChiXiangAppDelegate when the dialog opens.
    CommonDialog(this, "提示", ChiXiangAppDelegate.userInfoEnter.videoRotationPermissionMsg)
        .setListener(object : CommonDialog.listener {
            override fun affirm() {
                // Opens the VIP page through a bus event rather than starting it directly.
                FlowBus.post(
                    StartNewActivityBean(ContentUtils.MINE_USER_VIPS)
                )
            }
        }).show()
}

fun Context.showUpgradeVIPLevelDialog() {
    CommonDialog(this, "提示", "当前权益不够，请购买VIP权益")
        .setListener(object : CommonDialog.listener {
            override fun affirm() {
                // An explicit label is needed because inside the listener object, "this" is the
                // listener and not the Context.
                SettingVipMessageActivity.callActivity(this@showUpgradeVIPLevelDialog, Bundle())
            }
        }).show()
}

@JvmName("showUpgradeVIPLevelDialogIn")
fun showUpgradeVIPLevelDialog(context: Context) = context.showUpgradeVIPLevelDialog()

fun Context.showUpgradeSVIPLevelDialog() {
    CommonDialog(this, "提示", "当前权益不够，请购买VIP权益")
        .setListener(object : CommonDialog.listener {
            override fun affirm() {
                FlowBus.post(
                    StartNewActivityBean(ContentUtils.MINE_USER_VIPS)
                )
            }
        }).show()
}

@JvmName("showUpgradeSVIPLevelDialogIn")
fun showUpgradeSVIPLevelDialog(context: Context) = context.showUpgradeSVIPLevelDialog()

/**
 * Posts the same MINE_USER_VIPS code as the VIP dialogs.
 */
fun jumpToAuthDoctor() {
    FlowBus.post(StartNewActivityBean(ContentUtils.MINE_USER_VIPS))
}
