/*
 * Declares an activity with no members of its own, so everything it does comes from
 * BaseComposeActivity; it sets only the layout resource that it passes to the base constructor.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralmeno.infinity.app.R
import com.ralmeno.infinity.app.components.CXVerticalSpacer
import com.zz.martin.base.activity.BaseComposeActivity

/**
 * The class body is empty, so all behaviour comes from the base class, and the only value this
 * class chooses is R.layout.activity_compose_view, passed as contentLayoutId.
 */
class CaseCloudLibDetailActivity :
    BaseComposeActivity(contentLayoutId = R.layout.activity_compose_view) {
}
