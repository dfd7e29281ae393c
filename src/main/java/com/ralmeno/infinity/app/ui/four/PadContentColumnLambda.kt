/*
 * Builds the tablet-layout body of the case detail screen: a full-size grey box holding a white
 * lazy list whose items come from CaseCloudLibDetailPadLazyColumnContent. The class passes the
 * case content, detail, activity, collect flag and callback it holds, plus the box's constraints
 * scope, to that item builder.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zz.martin.bean.CaseCloudLibDetail
import com.zz.martin.bean.IllnessCaseContentVOBean

/**
 * isCollect is a fixed constructor value, so a new instance is needed for a changed collect state
 * to reach the list.
 */
class PadContentColumnLambda(
    private val caseCloudLibDetailContent: IllnessCaseContentVOBean,
    private val caseCloudLibDetail: CaseCloudLibDetail,
    private val activity: CaseCloudLibDetailActivity,
    private val isCollect: Boolean,
    private val onCollect: () -> Unit
) {
    // Page body: a light grey box holding a white, horizontally padded list.
    @Composable
    fun invoke(
        columnScope: ColumnScope
    ) {
        // BoxWithConstraints supplies the scope passed below as this@BoxWithConstraints, so the
        // item builder can read the available size.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF7F8FA))
        ) {
            // Padding comes before background, so a 20.dp grey margin shows on each side;
            // contentPadding then adds 20.dp inside the white, placing items 40.dp from the box
            // edges.
            LazyColumn(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxSize()
                    .background(Color.White),
                contentPadding = PaddingValues(horizontal = 20.dp),
                content = CaseCloudLibDetailPadLazyColumnContent(
                    caseCloudLibDetailContent,
                    caseCloudLibDetail,
                    this@BoxWithConstraints,
                    activity,
                    isCollect,
                    onCollect
                ),
            )
        }

    }


}
