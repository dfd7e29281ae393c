/*
 * Draws an app-update dialog inside a ConstraintLayout scope: a header image, a white panel under
 * it, a title, a version line, a scrollable description and one button that downloads or installs
 * the update. Each call saves the scope's helper hash, resets the scope, then creates fresh
 * references. Only after that are the children constrained. The button label, its enabled flag and
 * its click action all depend on `activity.appDownloadState`. The download listener writes new
 * states back into that same property. The file-level suppressions let the code use the library's
 * non-public `helpersHashCode` and `reset`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralmeno.infinity.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import com.ralmeno.infinity.module.R
import com.zz.martin.ext.getDownloadPath
import com.zz.martin.ext.logv
import com.zz.martin.ext.toColor
import com.zz.martin.utils.OnDownloadListener
import com.zz.martin.utils.downloadFile
import java.io.File

class ConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val activity: MainActivity,
    private val androidUpdateVersionDescription: String?,
    private val androidApkPackage: String?,
    private val changed: Int
) : @Composable () -> Unit {
    
    @Composable
    override fun invoke() {
        // Read before `reset()` so that the check at the end can tell whether this composition
        // changed the helpers.
        val helpersHashCode = scope.helpersHashCode
        // Clears the previous composition's references, so the `createRefs()` below starts from an
        // empty scope each time.
        scope.reset()

        // Seven refs are bound by position, so changing the order of these names reassigns which
        // child gets which constraints.
        val (updateImage, updateBox, updateTitle, updateVersion, updateInfo, updateContent, updateInstall) = scope.createRefs()

        AsyncImage(
            model = R.mipmap.app_update,
            contentDescription = "",
            modifier = with(scope) {
                Modifier.constrainAs(updateImage) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The image takes 68% of the parent's width and 72% of its height.
                    width = Dimension.percent(0.68f)
                    height = Dimension.percent(0.72f)
                }
            }
        )

        Box(
            modifier = with(scope) {
                // Start and end are both linked to the image, so the panel is centred on it
                // horizontally. At 86% of the parent's width it is wider than the 68% image: with
                // a 400 px parent the image is 272 px, the panel is 344 px, and the panel sticks
                // out 36 px on each side.
                Modifier.constrainAs(updateBox) {
                    end.linkTo(updateImage.end)
                    bottom.linkTo(updateImage.bottom)
                    start.linkTo(updateImage.start)
                    width = Dimension.percent(0.86f)
                    height = Dimension.percent(0.84f)
                }
            }.background(
                color = "#FFFFFF".toColor(),
                shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 24.dp, bottomStart = 24.dp)
            )
        )

        Text(
            text = "版本更新提示",
            modifier = with(scope) {
                Modifier.constrainAs(updateTitle) {
                    top.linkTo(updateImage.top)
                    start.linkTo(updateImage.start)
                    end.linkTo(updateImage.end)
                    // Top and bottom are both linked to the image, so the title is centred
                    // vertically within it. The 8dp bottom margin moves that centre up by about
                    // 4dp.
                    bottom.linkTo(updateImage.bottom, margin = 8.dp)
                }
            },
            color = "#FFFFFF".toColor(),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )

        // If there is no version bean, the line shows only "V".
        val version = activity.getVersionBean?.androidAppVersion ?: ""
        Text(
            text = "最新版本：V$version",
            modifier = with(scope) {
                Modifier.constrainAs(updateVersion) {
                    top.linkTo(updateTitle.bottom)
                    start.linkTo(updateTitle.start)
                    end.linkTo(updateTitle.end)
                    // The negative bottom margin puts the bottom anchor 22dp below the title. The
                    // version text is therefore centred in a 22dp band directly under the title.
                    bottom.linkTo(updateTitle.bottom, margin = (-22).dp)
                }
            },
            color = "#FFFFFF".toColor(),
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium
        )

        Text(
            text = "新版本特性",
            modifier = with(scope) {
                Modifier.constrainAs(updateInfo) {
                    // Placed 24dp below the panel's top and 32dp in from its start edge.
                    top.linkTo(updateBox.top, margin = 24.dp)
                    start.linkTo(updateBox.start, margin = 32.dp)
                }
            },
            color = "#FF272D2E".toColor(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )

        Text(
            text = androidUpdateVersionDescription ?: "",
            modifier = with(scope) {
                // The description fills the gap between the heading and the button, ending 32dp
                // from the parent's end. `verticalScroll` makes long text scroll inside that gap
                // rather than push the button down. A null description shows as empty text.
                Modifier.constrainAs(updateContent) {
                    top.linkTo(updateInfo.bottom, margin = 4.dp)
                    bottom.linkTo(updateInstall.top, margin = 4.dp)
                    start.linkTo(updateInfo.start)
                    end.linkTo(parent.end, margin = 32.dp)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }.verticalScroll(rememberScrollState())
            },
            color = "#FF272D2E".toColor(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )

        // Gives each download state its own label. For example, `Progressing(42)` shows "42%".
        val text = when (activity.appDownloadState) {
            DownloadState.Failed -> "重新升级"
            is DownloadState.Progressing -> "${(activity.appDownloadState as DownloadState.Progressing).progress}%"
            is DownloadState.Success -> "立即安装"
            DownloadState.Waiting -> "立即升级"
        }

        // The button is disabled while a download is in progress, so a click only happens in the
        // Waiting, Failed or Success state. A click with no URL or no download directory only
        // shows a toast.
        Button(
            onClick = {
                val file = getDownloadPath()
                logv("下载新版本："+androidApkPackage)
                if (androidApkPackage != null && file != null) {
                    if (activity.appDownloadState !is DownloadState.Success) {
                        // Each attempt writes to a new file named "app" plus the current epoch
                        // milliseconds, so a retry never reuses an earlier file. The listener
                        // moves the state to Progressing, Success or Failed.
                        downloadFile(androidApkPackage, File("${file.path}/app${System.currentTimeMillis()}.apk"), object : OnDownloadListener {
                            override fun onDownloadSuccess(file: File) {
                                activity.appDownloadState = DownloadState.Success(file)
                            }

                            override fun onDownloading(progress: Int) {
                                activity.appDownloadState = DownloadState.Progressing(progress)
                            }

                            override fun onDownloadFailed(msg: String) {
                                activity.showToast("下载失败：${msg}")
                                activity.appDownloadState = DownloadState.Failed
                            }
                        })
                    } else {
                        // This cast holds because this branch is only reached when the state is
                        // Success. The file that was already downloaded is installed without
                        // downloading it again.
                        activity.installApk((activity.appDownloadState as DownloadState.Success).file)
                    }
                }else {
                    activity.showToast("下载地址有误")
                }
            },
            modifier = with(scope) {
                Modifier.constrainAs(updateInstall) {
                    start.linkTo(parent.start, margin = 72.dp)
                    end.linkTo(parent.end, margin = 72.dp)
                    bottom.linkTo(parent.bottom, margin = 30.dp)
                    width = Dimension.fillToConstraints
                    // The button has a fixed height of 46dp and stretches between 72dp margins on
                    // each side, 30dp above the parent's bottom.
                    height = Dimension.value(46.dp)
                }
            },
            enabled = activity.appDownloadState !is DownloadState.Progressing,
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.buttonColors(backgroundColor = "#FF48C9DF".toColor()),
            content = {
                Text(
                    text = text,
                    color = "#FFFFFF".toColor(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        )
        
        // Helpers changed during composition, so the layout has to be measured again
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
