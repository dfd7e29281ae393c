package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.huawei.secure.android.common.util.LogsUtil
import com.zz.martin.app.BaseApp
import com.zz.martin.base.activity.BaseComposeActivity
import com.zz.martin.widgets.AnyPopDialog
import kotlinx.coroutines.delay
import java.util.UUID

class CaseCloudLibDetailActivity : BaseComposeActivity() {

    /**
     * Assigning this list recomposes the screen and shows or hides the zoom dialog. zoomPosition
     * is not observed state, so set it before the list, and keep it inside the list's bounds.
     */
    private var zoomImages by mutableStateOf(listOf<String>())
    private var zoomPosition = 0

    @Composable
    override fun ComposeContent() {
        val mContext = this

        val caseCloudLibDetailViewModel = viewModel<CaseCloudLibDetailViewModel>()

        val id: String? = intent.extras?.getString("id")
        // A new UUID triggers a reload of the detail
        val refreshCount = remember { mutableStateOf(UUID.randomUUID()) }

        // Without an id there is nothing to load, so the screen closes before any effect starts.
        id ?: run {
            finish()
            return
        }

        val caseCloudLibDetail = caseCloudLibDetailViewModel.uiState.caseCloudLibDetail

        // Replacing refreshCount's UUID cancels any running load and starts a new one after the
        // 200 ms delay.
        LaunchedEffect(refreshCount.value) {
            delay(200)
            loading(true)
            caseCloudLibDetailViewModel.requestCaseCloudLibDetail(id)
            loading(false)
        }

        // A detail that has not loaded yet counts as not collected.
        val isCollect = caseCloudLibDetail?.isCollect == true
        // The collect handler is rebuilt only when the detail, the view model or the collect state
        // changes.
        val caseLibCollect = remember(
            caseCloudLibDetail,
            caseCloudLibDetailViewModel,
            isCollect
        ) {
            caseCloudLibOnCollect(
                caseCloudLibDetail,
                mContext,
                isCollect,
                caseCloudLibDetailViewModel,
                refreshCount
            )
        }

        if (BaseApp.isPad()) {
            PadContent(
                caseCloudLibDetail,
                isCollect,
                caseLibCollect
            )
        } else {
            AppContent(
                caseCloudLibDetail,
                isCollect,
                caseLibCollect
            )
        }

        // Emptying the list on dismiss removes the dialog from composition.
        if (zoomImages.isNotEmpty()) {
            val zoomImageVisible = remember { mutableStateOf(true) }
            AnyPopDialog(
                modifier = Modifier.fillMaxSize(),
                isShow = zoomImageVisible.value,
                onDismissListener = { zoomImages = listOf() }) {
                LogsUtil.e("=========", "zoomImages[zoomPosition] = ${zoomImages[zoomPosition]}")
                ComposePhotoView(
                    data = zoomImages[zoomPosition],
                    modifier = Modifier.fillMaxSize(),
                    onClick = remember { closeZoomAction(zoomImageVisible) }
                )
            }
        }
    }

    @Composable
    private fun ComposePhotoView(
        data: Any?,
        modifier: Modifier = Modifier,
        onClick: () -> Unit
    ) {
        val coroutineScope = rememberCoroutineScope()
        // The factory is remembered per onClick, so the view is created once, while update runs
        // with the current data.
        AndroidView(
            factory = remember(onClick) { composePhotoViewFactory(onClick) },
            modifier = modifier,
            update = composePhotoViewUpdate(coroutineScope, data)
        )
    }

}
