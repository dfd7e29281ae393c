package com.ralmeno.infinity.app.ui.four

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.ralmeno.infinity.app.components.CXHorizontalSpacer
import com.ralmeno.infinity.app.components.CXVerticalSpacer
import com.ralmeno.infinity.module.R
import com.zz.martin.base.activity.BaseComposeActivity
import com.zz.martin.bean.PhotographBean

class CaseCloudLibDetailActivity: BaseComposeActivity() {

    
    
    // Titled list of pre- and post-treatment photo pairs; an empty list shows nothing,
    // a missing list still shows the title.
    @Composable
    private fun AppBeforeAfterComparisonItem(
        title:String,
        comparisons:List<PhotographBean>?,
        spanCount:Int = 3,
        photoHeight:Dp = 160.dp
    ){
        if (comparisons != null && comparisons.isEmpty()){
            return
        }
        val list = comparisons ?: emptyList()
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = TextStyle(
                    color = Color(0x99272D2E),
                    fontSize = 14.sp,
                )
            )
            list.forEach {
                when{
                    !TextUtils.isEmpty(it.preoperative) && !TextUtils.isEmpty(it.postoperative)->{
                        Column {
                            CXVerticalSpacer(16.dp)
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {

                                // Weighted spacers on both ends of the header row center the
                                // before / transition / after legend.
                                CXHorizontalSpacer(weight = 1f)
                                Image(bitmap = ImageBitmap.imageResource(R.mipmap.ic_before_tips), contentDescription = "治疗前图示",
                                    modifier = Modifier
                                        .size(26.dp, 26.dp))
                                Text(text = " 手术前")

                                CXHorizontalSpacer(16.dp)

                                Image(bitmap = ImageBitmap.imageResource(R.mipmap.ic_guodu), contentDescription = "过度",
                                    modifier = Modifier
                                        .size(26.dp, 26.dp))

                                CXHorizontalSpacer(16.dp)

                                Image(bitmap = ImageBitmap.imageResource(R.mipmap.ic_after_tips), contentDescription = "治疗后图示",
                                    modifier = Modifier
                                        .size(26.dp, 26.dp))


                                Text(text = " 手术后")
                                CXHorizontalSpacer(weight = 1f)
                            }
                            CXVerticalSpacer(12.dp)
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {

                                // Both photos take weight 1f with a 12dp gap, so they split the
                                // row evenly. In a 360dp-wide column, each is (360 - 12) / 2 =
                                // 174dp wide and photoHeight tall. Crop fills that box whatever
                                // the source aspect ratio.
                                AsyncImage(
                                    model = it.preoperative, contentDescription = "",
                                    modifier = Modifier
                                        .weight(1f)
                                        .height(photoHeight)
                                        .clickable {
                                            // TextUtils.isEmpty treats null as empty, so this
                                            // branch only runs with a non-null preoperative and
                                            // the !! cannot throw. The preview gets a one-item
                                            // list, so it shows this photo alone, not the pair.
                                            onPreviewImage(listOf(it.preoperative!!))
                                        },
                                    contentScale = ContentScale.Crop
                                )
                                CXHorizontalSpacer(12.dp)
                                AsyncImage(
                                    model = it.postoperative, contentDescription = "",
                                    modifier = Modifier
                                        .weight(1f)
                                        .height(photoHeight)
                                        .clickable {
                                            onPreviewImage(listOf(it.postoperative!!))
                                        },
                                    contentScale = ContentScale.Crop
                                )

                            }

                            // A pair shows only the pre-operative remark.
                            AppRemarkItem(it.preoperativeRemark)
                        }
                    }
                    // Branch order matters: a bean with both photos must hit the pair branch
                    // above, otherwise it would land here and lose its post-operative photo.
                    !TextUtils.isEmpty(it.preoperative) ->{
                        Column {
                            CXVerticalSpacer(16.dp)
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {

                                AsyncImage(
                                    model = it.preoperative, contentDescription = "",
                                    modifier = Modifier
                                        .weight(1f)
                                        .height(photoHeight)
                                        .clickable {
                                            onPreviewImage(listOf(it.preoperative!!))
                                        },
                                    contentScale = ContentScale.Crop
                                )
                                CXHorizontalSpacer(12.dp)
                                // The empty weighted Text takes the other half of the row, so a
                                // lone photo keeps the same width as in a pair row instead of
                                // stretching across the whole row.
                                Text(
                                    text = "", modifier = Modifier.weight(1f),
                                )
                            }

                            AppRemarkItem(it.preoperativeRemark)
                        }

                    }
                    // Reached only when preoperative is null or empty, so the post-operative photo
                    // sits in the left half.
                    !TextUtils.isEmpty(it.postoperative) ->{
                        Column {
                            CXVerticalSpacer(16.dp)
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {

                                AsyncImage(
                                    model = it.postoperative, contentDescription = "",
                                    modifier = Modifier
                                        .weight(1f)
                                        .height(photoHeight)
                                        .clickable {
                                            onPreviewImage(listOf(it.postoperative!!))
                                        },
                                    contentScale = ContentScale.Crop
                                )
                                CXHorizontalSpacer(12.dp)
                                Text(
                                    text = "", modifier = Modifier.weight(1f),
                                )
                            }

                            // The post-only layout shows the post-operative remark, unlike the
                            // pair branch.
                            AppRemarkItem(it.postoperativeRemark)
                        }

                    }
                    else ->{
                        // A bean with neither photo gets no photo row and no remark, only a 2dp
                        // gap.
                        CXVerticalSpacer(2.dp)
                    }
                }
            }
            // A trailing gap follows the last entry, and it is also added when the list is null
            // and only the title shows.
            CXVerticalSpacer(16.dp)
        }
    }
}
