package com.ralmeno.infinity.app.ui.four

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralmeno.infinity.app.components.CXHorizontalSpacer
import com.zz.martin.app.BaseApp
import com.zz.martin.base.activity.BaseComposeActivity

class CaseCloudLibDetailActivity : BaseComposeActivity() {

    // Collect toggle button; its background color reflects the current collect state.
    @Composable
    fun CollectBtn(isCollect: Boolean, onCollect: () -> Unit) {
        Box(contentAlignment = Alignment.Center) {
            TextButton(
                onClick = onCollect,
                modifier = Modifier
                    .align(Alignment.Center)
                    .height(30.dp)
                    .width(52.dp),
                shape = RoundedCornerShape(6.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = if (isCollect) {
                        // The darker shade marks the collected state and the lighter shade the
                        // uncollected one.
                        Color(0xFF2ABDD8)
                    } else {
                        Color(0xFFA3E6F3)
                    }
                ),
                content = { CollectBtnContent(isCollect) }
            )
        }
    }


    /**
     * Section title with an accent bar to its left. Tablets get a wider, rounded bar, a larger gap
     * and 20sp text; phones get a thin square bar and 16sp text.
     */
    @Composable
    fun CXItemTitle(title: String) {
        if (BaseApp.isPad()) Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(6.dp, 19.dp)
                    .background(Color(0xFF48C9DF), RoundedCornerShape(50))
            )
            CXHorizontalSpacer(12.dp)
            Text(
                text = title,
                style = TextStyle.Default.copy(
                    color = Color(0xFF333333),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.W500
                )
            )
        } else Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(2.dp, 16.dp)
                    .background(Color(0xFF48C9DF))
            )
            CXHorizontalSpacer(8.dp)
            Text(
                text = title,
                style = TextStyle.Default.copy(
                    color = Color(0xFF272D2E),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W500
                )
            )
        }
    }


}
