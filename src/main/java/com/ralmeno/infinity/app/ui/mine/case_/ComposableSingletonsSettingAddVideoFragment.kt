/*
 * Holds composable lambdas as fields of a single object, so callers reuse the same instances
 * instead of creating new ones on each recomposition. The first three run in a lazy grid item
 * scope and draw two section headings with an 8 dp spacer. The last two run in a row scope and
 * draw two 16 sp medium-weight text labels.
 */
package com.ralmeno.infinity.app.ui.mine.case_

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralmeno.infinity.app.components.CXVerticalSpacer

import com.zz.martin.ext.toColor

object ComposableSingletonsSettingAddVideoFragment {
    // 可缓存的Compose实例
    @JvmField
    val lambda1: @Composable (LazyGridItemScope.() -> Unit) = {
        androidx.compose.material.Text("一级学科", color = "#FF272D2E".toColor(), fontSize = 16.sp, fontWeight = FontWeight(500))
    }

    @JvmField
    val lambda2: @Composable (LazyGridItemScope.() -> Unit) = {
        CXVerticalSpacer(size = 8.dp)
    }

    @JvmField
    val lambda3: @Composable (LazyGridItemScope.() -> Unit) = {
        androidx.compose.material.Text("二级学科", color = "#FF272D2E".toColor(), fontSize = 16.sp, fontWeight = FontWeight(500))
    }

    /**
     * The RowScope receiver means these labels can only be invoked inside Row-based content slots.
     */
    @JvmField
    val lambda4: @Composable (RowScope.() -> Unit) = {
        androidx.compose.material.Text("重置", fontSize = 16.sp, fontWeight = FontWeight(500))
    }

    @JvmField
    val lambda5: @Composable (RowScope.() -> Unit) = {
        androidx.compose.material.Text("确认", fontSize = 16.sp, fontWeight = FontWeight(500))
    }
}
