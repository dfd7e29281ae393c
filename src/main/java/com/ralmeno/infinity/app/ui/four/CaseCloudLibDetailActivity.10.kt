/*
 * Shows the detail of one case from a cloud case library, identified by a UUID passed in the
 * launching intent. initWidgetActions parses that UUID, initData either closes the screen when it
 * is absent or asks CaseCloudDetailMvvm to load the case, and the state observer keeps the loaded
 * case, requests its patient and shows error toasts. initData relies on the uuid that
 * initWidgetActions sets.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.ralmeno.infinity.app.components.CXHorizontalSpacer
import com.ralmeno.infinity.app.components.CXVerticalSpacer
import com.ralmeno.infinity.app.ui.video.VideoPlayerActivity
import com.huawei.secure.android.common.util.LogsUtil
import com.zz.martin.base.activity.BaseComposeActivity
import java.util.UUID

/**
 * 病例网盘详情
 */
class CaseCloudLibDetailActivity : BaseComposeActivity() {
    private var uuid: UUID? = null
    private val mvvm by viewModels<CaseCloudDetailMvvm>()
    private var mCaseEntry: CaseCloudlistEntry? = null

    private var zoomPosition = 0

    override fun initWidgetActions() {
        super.initWidgetActions()
        // runCatching turns the exception from a malformed string such as "abc" into null, so a
        // bad extra is handled like a missing one.
        this.uuid = intent.getStringExtra(KeyCons.ID)?.let { runCatching { UUID.fromString(it) }.getOrNull() }
    }

    override fun initViewObservable() {
        mvvm.state.observe(this) {
            // Only refresh states replace mCaseEntry and start the patient load; a missing token
            // or agent id is sent as an empty string.
            if (it.isRefresh) {
                mCaseEntry = it.caseInfo
                CaseCloudManager.loadPatient(CaseCloudHelper.getToken() ?: "", GlobalParams.data.agent_user_uuid ?: "", it.caseInfo?.patient_uuid)
            }
            // The two error flags are checked independently, so one state can show both toasts.
            if (it.isAppError) MyToast.invoke(this, it.appErrorMessage)

            if (it.isPeopleError) MyToast.invoke(this, it.peopleErrorMessage)
        }
    }

    override fun initData() {
        // The return stops a load from starting after finish() on a missing or invalid id.
        if (uuid == null) {
            MyToast.invoke(this, "病例信息出错")
            finish()
            return
        }

        mvvm.loadCaseCloudDetail(uuid?.toString())
    }

}
