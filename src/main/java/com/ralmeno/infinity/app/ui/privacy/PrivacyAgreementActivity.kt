/*
 * Shows a privacy settings screen with two rows: one opens the full agreement screen, the other
 * asks to revoke consent. Revoking resets the stored privacy status, user info and authorization,
 * then closes every activity and ends the process. The confirmation dialog is driven by a single
 * Compose state flag that both rows and the dialog buttons read or write, so changing it
 * recomposes the screen. CXCell is the shared 48 dp clickable row with a trailing arrow used for
 * both entries.
 */
package com.ralmeno.infinity.app.ui.privacy

import android.content.Context
import android.content.Intent
import android.os.Process
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import com.ralmeno.infinity.app.bean.UserInfoEnter
import com.ralmeno.infinity.app.components.CXHorizontalSpacer
import com.ralmeno.infinity.app.components.CXPage
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.zz.martin.app.AppConfig
import com.zz.martin.app.BaseApp
import com.zz.martin.base.activity.BaseComposeActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The whole row is the click target, not just the text or the arrow, because clickable sits on the
 * Row modifier.
 */
@Composable
fun CXCell(text: String, onClick: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp) // 单元格高度为48 dp
            .clickable(onClick = onClick)
    ) {
        CXHorizontalSpacer(16.dp) // 左边距16 dp
        Text(
            text = text,
            color = Color.Black,
            fontSize = 16.sp,
            modifier = Modifier.weight(1f) // 占用剩余空间
        )
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = "",
            modifier = Modifier.size(20.dp)
        ) // 图标尺寸为20 dp
        CXHorizontalSpacer(16.dp) // 右边距与图标之间的16 dp空间
    }
}

class PrivacyAgreementActivity : BaseComposeActivity() {

    /**
     * Backed by mutableStateOf, so writing it from a click handler recomposes ComposeContent and
     * shows or hides the dialog.
     */
    private var showRevokeDialog by mutableStateOf(false)

    @Composable
    override fun ComposeContent() {
        CXPage(title = "隐私协议", topBarModifier = Modifier.statusBarsPadding()) {
            LazyColumn {
                item {
                    // Both cells sit in one LazyColumn item, so they are laid out together as a
                    // single list entry.
                    CXCell(text = "查看服务协议和隐私政策", onClick = {
                        PrivacyAgreementContentActivity.start(this@PrivacyAgreementActivity)
                    })
                    CXCell(text = "撤回同意服务协议和隐私政策", onClick = {
                        showRevokeDialog = true
                    })
                }
            }
        }
        // Rendered after CXPage, outside the list, so the dialog overlays the page whenever the
        // flag is true.
        if (showRevokeDialog) {
            // dismissButton is left empty, so both choices live in the right-aligned confirmButton
            // row; a tap outside the dialog or back press hides it like the decline button.
            AlertDialog(
                onDismissRequest = { showRevokeDialog = false },
                confirmButton = {
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {
                        TextButton(onClick = {
                            // Clear the consent and login state, then shut the app down
                            lifecycleScope.launch {
                                BaseApp.setPrivacyPolicyStatus(null)
                                ChiXiangAppDelegate.userInfoEnter = UserInfoEnter()
                                AppConfig.setAuthorization("")
                                // Waits 200 ms between the resets and closing the activities.
                                delay(200)
                                // finishAffinity closes this activity and the ones below it in the
                                // task; killProcess then ends the app process itself.
                                finishAffinity()
                                Process.killProcess(Process.myPid())
                            }
                        }) {
                            Text(text = "同意")
                        }
                        CXHorizontalSpacer(12.dp)
                        // Declining only hides the dialog and leaves consent and login state
                        // unchanged.
                        TextButton(onClick = { showRevokeDialog = false }) {
                            Text(text = "不同意")
                        }
                    }
                },
                dismissButton = {},
                title = {
                    Text(text = "撤回同意后你的软件将自动退出和关闭，再次登陆需要阅读并同意隐私政策协议")
                }
            )
        }
    }

    companion object {
        /**
         * Plain launch helper with no extras; when context is not an Activity, startActivity may
         * require a new-task flag that is not set here.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PrivacyAgreementActivity::class.java))
        }
    }
}
