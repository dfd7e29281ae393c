/*
 * Shows one informed-consent form as a scrolling Compose page inside a binding-backed MVP
 * activity. The screen starts with a null form and loading set to true, then asks the presenter
 * for the form by the id from the launching intent. The reply arrives in onSuccess or onError;
 * both clear the loading flag, and a matching reply fills the details state. Because both fields
 * are Compose state, assigning them recomposes the page. One of two layouts renders the same data:
 * a phone layout with stacked items, and a wider tablet layout.
 */
package com.ralmeno.infinity.app.ui.mine.books

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ralmeno.infinity.app.bean.GetInformedConsentFormDetailsBean
import com.ralmeno.infinity.app.components.CXPage
import com.ralmeno.infinity.app.components.CXVerticalSpacer
import com.ralmeno.infinity.module.R
import com.ralmeno.infinity.module.databinding.ActivitySettingGetBooksPhotosDetailsBinding
import com.zz.martin.base.activity.BaseMvpActivity
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.ext.configSystemBar
import com.zz.martin.utils.CJSON

/**
 * The screen is hosted by a ComposeView from the view binding instead of a plain setContent on the
 * activity. It implements FastContract.IView so the presenter can deliver results through
 * onSuccess and onError.
 */
class SettingBooksPhotosDetailsActivity : BaseMvpActivity<ActivitySettingGetBooksPhotosDetailsBinding, FastPresenter, FastModel>(), FastContract.IView{

    /**
     * The form shown on screen, or null before a reply arrives. Every read in the layouts uses a
     * safe call, so a null form renders only the fixed spacers and empty text.
     */
    var details by mutableStateOf<GetInformedConsentFormDetailsBean?>(null)
    /**
     * Passed to CXPage as its loading flag. It is set to true just before the request and reset on
     * either reply, whether that reply succeeds or fails.
     */
    var loading by mutableStateOf(false)

    override fun initBinding(): ActivitySettingGetBooksPhotosDetailsBinding = ActivitySettingGetBooksPhotosDetailsBinding.inflate(layoutInflater)

    /**
     * Builds the whole UI in one ComposeView content block. The first composition triggers the
     * network request, and later state changes recompose the content.
     */
    override fun initView(savedInstanceState: Bundle?) {
        configSystemBar { }
        // The safe calls mean nothing is shown if the binding or its composeView is null.
        mBinding?.composeView?.setContent{
            // A Unit key makes this effect start once when the content enters composition. It does
            // not run again on recomposition, so changing details or loading will not refetch.
            LaunchedEffect(Unit) {
                // The flag is raised before the request is sent, so the page shows loading until
                // onSuccess or onError clears it.
                loading = true
                getData(intent.getStringExtra("id"))
            }
            // The page title is the form's informedName, or an empty title while details is still
            // null.
            CXPage(
                details?.informedName.orEmpty(),
                topBarModifier = Modifier.statusBarsPadding(),
                onBack = onBackPressedDispatcher::onBackPressed,
                loading = loading,
            ) {
                // large screens get the tablet layout
                if((resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE){
                    // The size bits are masked out of screenLayout and compared against LARGE.
                    // LARGE and XLARGE screens get this layout, while SMALL and NORMAL screens
                    // fall to AppContent.
                    PadContent()
                }else{
                    AppContent()
                }

            }
        }
    }

    /**
     * This connects the presenter to its model and to this view, so it must happen before getData
     * calls mPresenter.get.
     */
    override fun initPresenter() {
        mPresenter.setVM(mModel,this)
    }

    /**
     * The code string identifies which request produced the JSON. Only the consent-form detail
     * request is parsed here. Any other code is ignored, but it still clears the loading flag
     * below.
     */
    override fun onSuccess(json: CJSON, code: String) {
        if(code == "business/doctorUser/getInformedConsentFormDetail"){
            details = CJSON.getResults(json, GetInformedConsentFormDetailsBean::class.java)
        }
        // This reset happens for every successful reply, whether or not it was parsed.
        loading = false
    }

    /**
     * A failure only stops the loading indicator. details keeps its previous value, which on first
     * load is null, so the empty layout remains.
     */
    override fun onError(msg: String, code: String) {
        loading = false
    }

    /**
     * A null id is sent as an empty string under the parameter informedConsentFormId, not omitted.
     */
    fun getData(id:String?){
        // The second argument is the same code string that onSuccess compares against, which is
        // how the reply is routed back to details.
        mPresenter.get(FastHttpUtils.paramsFoeGet("informedConsentFormId", id?:""), "business/doctorUser/getInformedConsentFormDetail")
    }

    fun onVideoClick(bean: GetInformedConsentFormDetailsBean.InformedConsentFormToVideosBean){

    }

    override fun initClick(view: View) {

    }

    /**
     * This is the phone layout. It uses 16dp side padding and smaller type, and the signature
     * pictures are stacked vertically, each at full width.
     */
    @Composable
    fun AppContent(){
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF7F8FA)),
            contentPadding = PaddingValues(horizontal = 16.dp),
        ){
            // These values are read once per run of the LazyColumn content lambda, so the header
            // card and its emptiness check both see the same snapshot of details.
            val informedName = details?.informedName
            val patientName = details?.patientName
            val patientPhone = details?.patientPhone
            val caseNumber = details?.caseNumber
            val content = details?.content
            // The header card is skipped only when all five fields are null or empty. For example,
            // if only caseNumber is "A1", the card appears with four empty lines and one line
            // reading A1.
            if(!(informedName.isNullOrEmpty() && patientName.isNullOrEmpty() && patientPhone.isNullOrEmpty() && caseNumber.isNullOrEmpty() && content.isNullOrEmpty())){
                item {
                    CXVerticalSpacer(12.dp)
                }
                item{
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White, RoundedCornerShape(8.dp))
                            .padding(12.dp)
                    ) {
                        Text(text = informedName.orEmpty(), style = TextStyle.Default.copy(fontSize = 16.sp, fontWeight = FontWeight.Medium))
                        Text(text = patientName.orEmpty(), style = TextStyle.Default.copy(fontSize = 14.sp))
                        Text(text = patientPhone.orEmpty(), style = TextStyle.Default.copy(fontSize = 14.sp))
                        Text(text = caseNumber.orEmpty(), style = TextStyle.Default.copy(fontSize = 14.sp))
                        Text(text = content.orEmpty(), style = TextStyle.Default.copy(fontSize = 14.sp))
                    }
                }
            }
            item {
                CXVerticalSpacer(12.dp)
            }
            // All videos sit inside one lazy item, so the list of videos is composed in one go
            // rather than item by item. An absent or empty video list leaves this column with no
            // children.
            item{
                Column(modifier = Modifier.fillMaxWidth()) {
                    // Each video gets its own click lambda that captures that video, so a tap
                    // passes the exact bean to onVideoClick.
                    details?.informedConsentFormToVideos?.forEach { video ->
                        AppVideoItem(
                            cover = video.cover,
                            title = video.title,
                            viewingSituation = video.viewingSituation,
                            modifier = Modifier.fillMaxWidth(),
                            onClick = { onVideoClick(video) }
                        )
                        // The spacer follows every video, including the last one.
                        CXVerticalSpacer(12.dp)
                    }
                }
            }
            item {
                CXVerticalSpacer(6.dp)
            }
            // TextUtils.isEmpty treats both null and "" as empty, so only a non-blank URL string
            // adds the doctor signature picture.
            if(!TextUtils.isEmpty(details?.doctorSignPic)){
                item{
                    AsyncImage(
                        model = details?.doctorSignPic,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.Fit
                    )
                }
            }
            // The patient signature brings its own leading spacer. When the picture is absent, no
            // stray gap is left.
            if(!TextUtils.isEmpty(details?.signPic)){
                item {
                    CXVerticalSpacer(12.dp)
                }
                item{
                    AsyncImage(
                        model = details?.signPic,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.Fit
                    )
                }
            }
            // The family-member signature follows the same rule: its spacer and image appear
            // together or not at all.
            if(!TextUtils.isEmpty(details?.familyMembersSignPic)){
                item {
                    CXVerticalSpacer(12.dp)
                }
                item{
                    AsyncImage(
                        model = details?.familyMembersSignPic,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.Fit
                    )
                }
            }
            item {
                CXVerticalSpacer(12.dp)
            }
            // content is rendered here again below the signatures, independent of the header card
            // condition above.
            item{
                Text(
                    text = details?.content.orEmpty(),
                    modifier = Modifier.fillMaxWidth(),
                    style = TextStyle.Default.copy(fontSize = 14.sp)
                )
            }
            item {
                CXVerticalSpacer(20.dp)
            }
        }
    }

    /**
     * This is the tablet layout. It keeps the same order of sections as AppContent but uses 30dp
     * side padding, larger type, card-style video items and a horizontal row of signatures.
     */
    @Composable
    fun PadContent(){
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF7F8FA)),
            contentPadding = PaddingValues(horizontal = 30.dp),
        ){
            val informedName = details?.informedName
            val patientName = details?.patientName
            val patientPhone = details?.patientPhone
            val caseNumber = details?.caseNumber
            val content = details?.content
            // This uses the same all-empty test as the phone layout: one non-empty field among the
            // five is enough to show the card.
            if(!(informedName.isNullOrEmpty() && patientName.isNullOrEmpty() && patientPhone.isNullOrEmpty() && caseNumber.isNullOrEmpty() && content.isNullOrEmpty())){
                item {
                    CXVerticalSpacer(12.dp)
                }
                item{
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White, RoundedCornerShape(8.dp))
                            .padding(16.dp)
                    ) {
                        Text(text = informedName.orEmpty(), style = TextStyle.Default.copy(fontSize = 18.sp, fontWeight = FontWeight.Medium))
                        Text(text = patientName.orEmpty(), style = TextStyle.Default.copy(fontSize = 16.sp))
                        Text(text = patientPhone.orEmpty(), style = TextStyle.Default.copy(fontSize = 16.sp))
                        Text(text = caseNumber.orEmpty(), style = TextStyle.Default.copy(fontSize = 16.sp))
                        Text(text = content.orEmpty(), style = TextStyle.Default.copy(fontSize = 16.sp))
                    }
                }
            }
            item {
                CXVerticalSpacer(12.dp)
            }
            item{
                Column(modifier = Modifier.fillMaxWidth()) {
                    details?.informedConsentFormToVideos?.forEach { video ->
                        PadVideoItem(
                            cover = video.cover,
                            title = video.title,
                            viewingSituation = video.viewingSituation,
                            modifier = Modifier.fillMaxWidth(),
                            onClick = { onVideoClick(video) }
                        )
                        CXVerticalSpacer(12.dp)
                    }
                }
            }
            item {
                CXVerticalSpacer(15.dp)
            }
            // The signatures share one row. Each present picture gets weight 1f, so the width is
            // split evenly among the pictures that exist. With two pictures each takes half the
            // width, with three each takes a third, and with one it fills the row.
            item {
                Row(modifier = Modifier.fillMaxWidth()) {
                    // An absent picture is left out of the row entirely rather than given an empty
                    // slot, which is why the remaining pictures widen.
                    if(!TextUtils.isEmpty(details?.doctorSignPic)){
                        AsyncImage(
                            model = details?.doctorSignPic,
                            contentDescription = null,
                            modifier = Modifier.weight(1f),
                            contentScale = ContentScale.Fit
                        )
                    }
                    if(!TextUtils.isEmpty(details?.signPic)){
                        AsyncImage(
                            model = details?.signPic,
                            contentDescription = null,
                            modifier = Modifier.weight(1f),
                            contentScale = ContentScale.Fit
                        )
                    }
                    if(!TextUtils.isEmpty(details?.familyMembersSignPic)){
                        AsyncImage(
                            model = details?.familyMembersSignPic,
                            contentDescription = null,
                            modifier = Modifier.weight(1f),
                            contentScale = ContentScale.Fit
                        )
                    }
                }
            }
            item {
                CXVerticalSpacer(20.dp)
            }
        }
    }

    /**
     * This is a phone video tile: a cover cropped to 96dp high, a title, then the
     * viewing-situation line. The whole column is the click target.
     */
    @Composable
    fun AppVideoItem(cover: String?,
                      title: String? ,
                      viewingSituation: String? ,
                      modifier: Modifier = Modifier,
                      onClick: () -> Unit){
        Column(modifier = modifier
            .clickable(onClick = onClick),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The ImageRequest is built with the activity as its context. The error drawable
            // default_imgs replaces the cover when loading fails. The title doubles as the content
            // description, so a null title gives the image no description.
            AsyncImage(
                model = ImageRequest.Builder(this@SettingBooksPhotosDetailsActivity)
                    .data(cover)
                    .error(R.mipmap.default_imgs)
                    .build(),
                contentDescription = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(96.dp)
                    .clip(RoundedCornerShape(4.dp)),
                contentScale = ContentScale.Crop
            )
            CXVerticalSpacer(8.dp)
            // A null title or viewingSituation is drawn as an empty line, so every tile keeps the
            // same layout.
            Text(text = title ?: "",
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle.Default.copy(
                    color = Color(0xFF272D2E),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
            )
            CXVerticalSpacer(8.dp)
            Text(text = viewingSituation ?: "",
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle.Default.copy(
                    color = Color(0xFF8CA0B6),
                    fontSize = 12.sp,
                )
            )
        }
    }

    /**
     * This is the tablet video tile. It is a fixed 200dp card whose cover takes 126dp of that
     * height, leaving the rest for the two text lines with 13dp side insets.
     */
    @Composable
    fun PadVideoItem(cover: String?,
                     title: String? ,
                     viewingSituation: String? ,
                     modifier: Modifier = Modifier,
                     onClick: () -> Unit){
        // The caller's modifier is applied first and then this function adds height and clickable.
        // A width from the caller, such as fillMaxWidth, still applies, and the click area is the
        // whole card.
        Card(
            shape = RoundedCornerShape(8.dp),
            backgroundColor = Color(0xFFFFFFFF),
            elevation = 6.dp,
            modifier = modifier
                .height(200.dp)
                .clickable(onClick = onClick)
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // ContentScale.Crop fills the full 126dp band, so covers with other aspect ratios
                // are cut rather than letterboxed.
                AsyncImage(
                    model = ImageRequest.Builder(this@SettingBooksPhotosDetailsActivity)
                        .data(cover)
                        .error(R.mipmap.default_imgs)
                        .build(),
                    contentDescription = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(126.dp),
                    contentScale = ContentScale.Crop
                )
                CXVerticalSpacer(8.dp)
                Text(text = title ?: "",
                    modifier = Modifier
                        .padding(horizontal = 13.dp)
                        .fillMaxWidth(),
                    style = TextStyle.Default.copy(
                        color = Color(0xFF333333),
                        fontSize = 16.sp,
                    )
                )
                CXVerticalSpacer(8.dp)
                Text(text = viewingSituation ?: "",
                    modifier = Modifier
                        .padding(horizontal = 13.dp)
                        .fillMaxWidth(),
                    style = TextStyle.Default.copy(
                        color = Color(0xFF262B3A),
                        fontSize = 14.sp,
                    )
                )
            }
        }
    }

}
