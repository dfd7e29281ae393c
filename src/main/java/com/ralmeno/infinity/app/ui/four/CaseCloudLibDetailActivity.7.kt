package com.ralmeno.infinity.app.ui.four

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.ralmeno.infinity.app.components.CXVerticalSpacer
import com.ralmeno.infinity.module.R
import com.zz.martin.base.activity.BaseComposeActivity
import com.zz.martin.bean.PhotographBean

class CaseCloudLibDetailActivity : BaseComposeActivity(){

  
    @Composable
    fun BeforeAfterComparisonItem(title: String,comparisons: List<PhotographBean>?) {
       // A null or empty list draws nothing at all, not even the title, so a section without
       // photos takes no space.
       if (comparisons.isNullOrEmpty())
           return
        // Every photo in this item uses this one height with a 252dp width and Crop scaling, so
        // photos of different sizes line up as equal tiles.
        val imageHeight = 142.dp
        // The title takes 95dp and a paired entry adds two 252dp columns plus the 26dp marker, so
        // a full row needs 95 + 252 + 26 + 252 = 625dp.
        Row(Modifier.fillMaxWidth()) {
            Text(
                text = title,
                modifier = Modifier.width(95.dp),
                style = TextStyle(Color.Black,
                    fontSize = 16.sp,
                    textAlign = TextAlign.End
                )
            )
            Column {
                // Each entry picks its layout by which URLs are non-empty: both, only
                // preoperative, only postoperative, or neither.
                comparisons.forEach { comparison ->
                    if (!TextUtils.isEmpty(comparison.preoperative) && !TextUtils.isEmpty(comparison.postoperative)) {
                        Column {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Column(
                                    modifier = Modifier.width(252.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Image(
                                            ImageBitmap.imageResource(R.mipmap.ic_before_tips),
                                            contentDescription = "治疗前图示",
                                            modifier = Modifier.size(39.dp, 36.dp)
                                        )
                                        Text(" 手术前")
                                    }
                                    CXVerticalSpacer(12.dp)
                                    AsyncImage(
                                        model = comparison.preoperative,
                                        contentDescription = "",
                                        modifier = Modifier
                                            .height(imageHeight)
                                            .width(252.dp)
                                            .clickable {
                                                // The !! relies on the branch check above having
                                                // ruled out null. The preview always gets a one-item
                                                // list, so it never pages to the paired photo.
                                                onPreviewImage(listOf(comparison.preoperative!!))
                                            },
                                        contentScale = ContentScale.Crop
                                    )
                                }


                                // This marker sits between the before and after columns and
                                // appears only when both photos are present.
                                Image(
                                    ImageBitmap.imageResource(R.mipmap.ic_guodu),
                                    contentDescription = "过度",
                                    modifier = Modifier.size(26.dp, 26.dp)
                                )

                                Column(
                                    modifier = Modifier.width(252.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Image(
                                            ImageBitmap.imageResource(R.mipmap.ic_after_tips),
                                            contentDescription = "治疗前图示",
                                            modifier = Modifier.size(39.dp, 36.dp)
                                        )
                                        Text(" 手术后")
                                    }
                                    CXVerticalSpacer(12.dp)
                                    AsyncImage(
                                        model = comparison.postoperative,
                                        contentDescription = "",
                                        modifier = Modifier
                                            .height(imageHeight)
                                            .width(252.dp)
                                            .clickable {
                                                onPreviewImage(listOf(comparison.postoperative!!))
                                            },
                                        contentScale = ContentScale.Crop
                                    )
                                }
                            }
                            // In the paired layout the remark comes from preoperativeRemark.
                            AppRemarkItem(comparison.preoperativeRemark)
                            // This spacer separates paired entries. The single-photo layouts below
                            // add none.
                            CXVerticalSpacer(12.dp)
                        }
                    } else if (!TextUtils.isEmpty(comparison.preoperative)) {
                        // A lone preoperative photo has no label, icon or marker, only the image
                        // and its remark.
                        Column(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            AsyncImage(
                                model = comparison.preoperative,
                                contentDescription = "",
                                modifier = Modifier
                                    .height(imageHeight)
                                    .width(252.dp)
                                    .clickable {
                                        onPreviewImage(listOf(comparison.preoperative!!))
                                    },
                                contentScale = ContentScale.Crop
                            )
                            AppRemarkItem(comparison.preoperativeRemark)
                        }
                    }
                    else if (!TextUtils.isEmpty(comparison.postoperative)) {
                        // A lone postoperative photo takes its remark from postoperativeRemark.
                        Column(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            AsyncImage(
                                model = comparison.postoperative,
                                contentDescription = "",
                                modifier = Modifier
                                    .height(imageHeight)
                                    .width(252.dp)
                                    .clickable {
                                        onPreviewImage(listOf(comparison.postoperative!!))
                                    },
                                contentScale = ContentScale.Crop
                            )
                            AppRemarkItem(comparison.postoperativeRemark)
                        }
                    } else {
                       // An entry with neither photo still takes 2dp of height instead of
                       // vanishing from the column.
                       CXVerticalSpacer(2.dp)
                    }
                }
            }
        }

    }

}
