/*
 * A no-argument function object that, each time it is invoked, asks JGPushUtils to start the
 * screen coded 10031, passing the record's videoId under the key "id".
 */
package com.ralmeno.infinity.app.ui.mine

import androidx.core.os.bundleOf
import com.ralmeno.infinity.app.bean.CommitListBeans
import com.ralmeno.infinity.app.bean.busBean.StartNewActivityBean
import com.ralmeno.infinity.app.util.JGPushUtils

internal class CommitItemVideoClickAction(private val data: CommitListBeans.RecordsBean) : () -> Unit {
    override fun invoke() {
        JGPushUtils.startNewActivity(
            StartNewActivityBean(
                10031,
                bundleOf("id" to data.videoId)
            )
        )
    }
}
