/*
 * Shows the service agreement and privacy policy as HTML fetched from MineRepo. ComposeContent
 * starts a one-time fetch, writes the returned configValue into Compose state, and that state
 * feeds HtmlText, which recomposes with the text. Tapped links are sent out as an ACTION_VIEW
 * intent.
 */
package com.ralmeno.infinity.app.ui.privacy

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralmeno.infinity.app.components.CXPage
import com.ralmeno.infinity.app.ui.mine.HtmlText
import com.zz.martin.base.activity.BaseComposeActivity
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.repo.MineRepo

/**
 * 服务协议和隐私政策
 */
class PrivacyAgreementContentActivity : BaseComposeActivity() {

    private val mineRepo by lazy { MineRepo() }

    /**
     * Starts empty, so HtmlText shows nothing until a fetch succeeds. A failed or unsuccessful
     * response leaves it empty.
     */
    private var privacyPolicyContent by mutableStateOf("")

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PrivacyAgreementContentActivity::class.java)
            context.startActivity(intent)
        }
    }

    @Composable
    override fun ComposeContent() {
        // The Unit key runs the fetch once when this content enters composition, not again on each
        // recomposition.
        LaunchedEffect(Unit) {
            val privacyPolicyRsp = mineRepo.getPrivacyPolicy()
            if (privacyPolicyRsp?.success() == true) {
                // A null data or configValue becomes an empty string.
                privacyPolicyContent = privacyPolicyRsp.data?.configValue ?: ""
            }
        }
        CXPage(
            title = "服务协议和隐私政策",
            topBarModifier = Modifier.statusBarsPadding()
        ) {
            // The weight(1f) lets the box take the height left below the top bar, which gives
            // verticalScroll a bounded area to scroll long text in.
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                contentAlignment = Alignment.TopStart
            ) {
                HtmlText(
                    htmlContent = privacyPolicyContent,
                    onClickURL = { _, url ->
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setData(Uri.parse(url))
                        try {
                            // If no app can handle the URL, the ActivityNotFoundException is
                            // caught and logged instead of crashing.
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            ViseLog.d("无法打开链接 $url")
                        }
                    }
                )
            }
        }
    }
}
