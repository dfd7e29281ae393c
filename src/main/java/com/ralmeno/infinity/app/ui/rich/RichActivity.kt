/*
 * Shows rich text passed in by intent as a titled, scrolling page. The activity reads a
 * RichContent parcelable from its launching intent, puts its title in the CXPage header and
 * renders its HTML body inside a LazyColumn, while back presses go through the back-press
 * dispatcher.
 */
package com.ralmeno.infinity.app.ui.rich

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralmeno.infinity.app.bean.RichContent
import com.ralmeno.infinity.app.components.CXPage
import com.ralmeno.infinity.app.components.CXVerticalSpacer
import com.ralmeno.infinity.app.ui.mine.HtmlContent
import com.zz.martin.base.activity.BaseComposeActivity

class RichActivity : BaseComposeActivity() {

    @Composable
    override fun ComposeContent() {
        // Keyed on intent, so the extra is parsed once and read again only when the intent object
        // changes; the result is null if the extra is absent.
        val content = remember(intent) {
            intent.getParcelable<RichContent>(RICH_ACTIVITY_INTENT_CONTENT_KEY)
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CXVerticalSpacer(25.dp)

            // Going through the dispatcher lets any registered back callbacks run before the
            // default back handling.
            val onBack = {
                onBackPressedDispatcher.onBackPressed()
            }

            CXPage(
                title = content?.title ?: "",
                onBack = onBack
            ) {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    item {
                        // A missing content object or body becomes an empty string, so HtmlContent
                        // always receives non-null HTML.
                        val richTextContent = content?.richTextContent ?: ""
                        HtmlContent(html = richTextContent)
                    }
                    item {
                        // 预留系统底部导航栏安全区
                        Box(modifier = Modifier.navigationBarsPadding())
                    }
                }
            }

        }
    }
}
