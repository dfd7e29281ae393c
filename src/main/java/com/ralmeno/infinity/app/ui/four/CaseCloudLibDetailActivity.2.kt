/*
 * Shows a read-only detail screen for one case-cloud library entry. The companion's start packs an
 * id and a code type into the launch params. On first composition, AppContent reads both back from
 * the intent: it asks CaseCloudViewModel to load the detail by id and derives isCollect from the
 * code type. The loaded CaseCloudLibDetail is observed as Compose state and handed to the private
 * AppContent overload, which renders text sections, an optional video, a nine-slot photo grid and
 * a file list. Photo and file taps open ShowBigPicActivity. PadContent renders the same text
 * sections followed by PadBottom, driven by the same flag and callback.
 */
package com.ralmeno.infinity.app.ui.four

import android.content.Context
import android.util.Log
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralmeno.infinity.app.R
import com.ralmeno.infinity.app.components.CXHorizontalSpacer
import com.ralmeno.infinity.app.components.CXPage
import com.ralmeno.infinity.app.components.CXVerticalSpacer
import com.zz.martin.base.activity.BaseComposeActivity
import com.zz.martin.bean.CaseCloudLibDetail
import dagger.hilt.android.AndroidEntryPoint

/**
 * Being a Hilt entry point lets the viewModels() delegate below obtain a Hilt-provided view model
 * factory.
 */
@AndroidEntryPoint
class CaseCloudLibDetailActivity : BaseComposeActivity() {
    /**
     * These keys are written by start and read back from the intent in AppContent, so both sides
     * must use the same constants.
     */
    companion object {
        const val PRM_CODE_ID = "prm_code_id"
        const val PRM_CODE_TYPE = "prm_code_type"
        private const val TAG = "CaseCloudLibDetailActivity"

        /**
         * Builds Params with this activity's class and a map of id and code type, then delegates
         * to the base start; ctx is passed through unchanged even when null.
         */
        fun start(ctx: Context?, id: String, codeType: String) {
            start(
                ctx, Params(
                    cls = CaseCloudLibDetailActivity::class.java,
                    params = mutableMapOf(
                        PRM_CODE_ID to id,
                        PRM_CODE_TYPE to codeType
                    )
                )
            )
        }
    }

    /**
     * Scoped to this activity, so a loaded detail outlives configuration changes while the
     * activity instance is kept by the system.
     */
    private val caseCloudViewModel: CaseCloudViewModel by viewModels()
    /**
     * Held as snapshot state so that the write inside LaunchedEffect recomposes the screen; it is
     * not saved and is recomputed from the intent each time composition starts.
     */
    private var isCollect by mutableStateOf<Boolean>(false)

    @Composable
    override fun AppContent() {
        ISAppContent {
            // Null until the LiveData emits, so the first frames render with every field falling
            // back to an empty string.
            val detail by caseCloudViewModel.caseCloudLibDetail.observeAsState()
            // Keyed on Unit, so the load runs once per composition lifetime, and again if the
            // activity is recreated; a missing id is sent as an empty string.
            LaunchedEffect(Unit) {
                caseCloudViewModel.getCaseCloudLibDetail(intent.getStringExtra(PRM_CODE_ID) ?: "")
            }
            LaunchedEffect(Unit) {
                // Example: code type "2" gives true, while "1" or a missing extra (turned into "")
                // gives false.
                isCollect = (intent.getStringExtra(PRM_CODE_TYPE) ?: "") == "2"
            }
            AppContent(detail, isCollect) {

            }
        }
    }

    @Composable
    private fun AppContent(detail: CaseCloudLibDetail?, isCollect: Boolean, onCollect: () -> Unit) {
        // Null when either detail or its content object is null; every use below falls back to ""
        // or skips its section.
        val bean = detail?.illnessCaseConentVO
        // The title falls back to an empty string, and the back action is delegated to the
        // activity's back dispatcher.
        CXPage(detail?.illnessCaseName ?: "", Modifier.statusBarsPadding(), onBackPressedDispatcher::onBackPressed) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(CXColors.WHITE)
                    .padding(16.dp)
            ) {
                ProjectDetailInfoList(
                    caseInformation = bean?.caseInformation ?: "",
                    suggestMsg = bean?.suggestMsg ?: "",
                    therapyDesign = bean?.therapyDesign ?: "",
                    disposition = bean?.disposition ?: "",
                    endpoint = bean?.endpoint ?: "",
                    withdraw = bean?.withdraw ?: "",
                    toothResult = bean?.toothResult ?: "",
                    pinchTooth = bean?.pinchTooth ?: "",
                    profileFace = bean?.profileFace ?: "",
                    smileFace = bean?.smileFace ?: "",
                )
                // The == true check treats a null and an empty video string alike. When a video
                // shows, an extra 12dp spacer follows it, giving 24dp before the photos instead of
                // 12dp.
                if (bean?.caseVideo?.isNotEmpty() == true) {
                    bean.caseVideo?.let { url ->
                        VideoPlayScreen(it, videoUrl = url, modifier = Modifier)
                    }
                    CXVerticalSpacer(12.dp)
                }
                CXVerticalSpacer(12.dp)
                // The photo grid appears only once content is loaded, unlike the text sections,
                // which render with placeholders.
                if (bean != null) {
                    with(bean) {
                        // Collects one PhotoUF per slot in the fixed order listed below, so grid
                        // positions always follow that order.
                        val photos = mutableListOf<PhotoUF>()
                        mutableListOf(
                            simpleFrontFace,
                            simpleFrontSmile,
                            simpleSideLeft,
                            simpleSideLeftSmile,
                            simpleOccludedLeft,
                            simpleOccludedFront,
                            simpleOccludedRight,
                            simpleSideRight,
                            simpleSideRightSmile
                        ).apply {
                            // The nine slots above must match mediaCardURLList one to one. A null
                            // list counts as size 0, so a null or non-nine-entry list is logged
                            // and slots without a matching entry get an empty type.
                            if (this.size != (mediaCardURLList?.size ?: 0)) {
                                Log.w(TAG, "mediaCardURLList size does not match photo slots")
                            }
                            // A null slot becomes an empty url, so the grid keeps nine entries
                            // even when some photos are absent.
                            forEachIndexed { index, s ->
                                photos.add(
                                    PhotoUF(url =s ?: "",type= mediaCardURLList?.getOrNull(index)?.type?:"")
                                )
                            }
                        }
                        // With read-only mode and min and max counts both at 9, the grid is fixed
                        // at the nine slots built above. A tap opens the viewer with the urls of
                        // the current list, starting at the tapped index.
                        PhotoSelector(
                            isPReadOnly = true,
                            maxCount = 9,
                            minCount = 9,
                           list= photos,
                            onPhotoClick = { index, now ->
                                ShowBigPicActivity.startWithImage(
                                    this@CaseCloudLibDetailActivity,
                                    now.mapIndexedNotNull { index, uf -> uf.url }.toTypedArray(), index
                                )
                            },
                        )
                    }
                }
                CXVerticalSpacer(12.dp)
                // The section is shown only for a non-null, non-empty list. Upload and delete are
                // no-ops, consistent with read-only mode. A file tap opens the viewer with the
                // tapped entry's data and passes no start index.
                if (bean?.zhilvwenjianURLList?.isNotEmpty() == true) {
                    // Each URL becomes one entry whose id is its list position. Each entry takes
                    // the type of its own URL, or "file" when that is null.
                    FileSelector(
                        isReadOnly = true,
                        uf = bean.zhilvwenjianURLList?.mapIndexed { index, url ->
                            PathUF(
                                id = index.toString(),
                                name = "诊疗文件",
                                type = bean.zhilvwenjianURLList?.get(index)?.type ?: "file",
                                size = 100L,
                                path = url
                            )
                        } ?: emptyList(),
                        onUpload = {},
                        onDelete = {},
                        onFileClick = { index, uf ->
                            ShowBigPicActivity.startWithImage(
                                this@CaseCloudLibDetailActivity, uf.toTypedArray()
                            )
                        })
                }
            }
        }
    }

    /**
     * Same header and text sections as AppContent, but with no status-bar padding, video, photos
     * or files. It ends with PadBottom, which receives the collect flag and callback.
     */
    @Composable
    private fun PadContent(detail: CaseCloudLibDetail?, isCollect: Boolean, onCollect: () -> Unit) {
        val bean = detail?.illnessCaseConentVO
        CXPage(detail?.illnessCaseName ?: "", Modifier, onBackPressedDispatcher::onBackPressed) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(CXColors.WHITE)
                    .padding(16.dp)
            ) {
                ProjectDetailInfoList(
                    caseInformation = bean?.caseInformation ?: "",
                    suggestMsg = bean?.suggestMsg ?: "",
                    therapyDesign = bean?.therapyDesign ?: "",
                    disposition = bean?.disposition ?: "",
                    endpoint = bean?.endpoint ?: "",
                    withdraw = bean?.withdraw ?: "",
                    toothResult = bean?.toothResult ?: "",
                    pinchTooth = bean?.pinchTooth ?: "",
                    profileFace = bean?.profileFace ?: "",
                    smileFace = bean?.smileFace ?: "",
                )
                CXVerticalSpacer(12.dp)
                // isCollect and onCollect are forwarded unchanged, so the collect state shown here
                // comes from the same intent-derived flag.
                PadBottom(isCollect, onCollect)
            }
        }
    }



}
