/*
 * Shows and edits a user's forward watermark: a text field, a tappable image, an audit-rejection
 * notice, a submit button and an HTML explanation, all read from the view model's uiState. Data is
 * requested once when the Compose content first appears, and the phone and tablet branches render
 * the same layout. Picking an image goes through an external picker. Its result comes back in
 * onActivityResult, which passes the compressed file path to the view model for upload. Two
 * standalone composables render HTML: one uses a WebView, and one uses a TextView that loads
 * inline images asynchronously through Coil and routes link taps to a callback.
 */
package com.ralmeno.infinity.app.ui.mine

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import coil.compose.AsyncImage
import com.ralmeno.infinity.app.components.CXHorizontalSpacer
import com.ralmeno.infinity.app.components.CXPage
import com.ralmeno.infinity.app.components.CXVerticalSpacer
import com.ralmeno.infinity.module.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.zz.martin.app.BaseApp
import com.zz.martin.base.afragment.BaseComposeFragment
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.ext.logv
import com.zz.martin.ext.newComposeContent
import com.zz.martin.ext.toJson
import com.zz.martin.utils.PictureSelectorUtils
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.viewinterop.AndroidView
import coil.Coil
import coil.request.ImageRequest
import kotlinx.coroutines.launch

class ForwardWatermarkFragment : BaseComposeFragment(){

	/**
	 * The view model is obtained through viewModels, so it is scoped to this fragment and is
	 * shared by the content, the composables and onActivityResult.
	 */
	val forwardWatermarkViewModel by viewModels<ForwardWatermarkViewModel>()

	override fun content(): View = newComposeContent {

		// Keyed on Unit, so the request runs once when this content enters composition and not
		// again on each recomposition.
		LaunchedEffect(key1 = Unit ) {
			forwardWatermarkViewModel.requestForwardWatermarkData()
		}

		if (BaseApp.isPad()) {
			PadContent()
		} else {
			AppContent()
		}
	}

	@Composable
	private fun AppContent() {
		val uiState = forwardWatermarkViewModel.uiState
		CXPage(title = "转发水印",topBarModifier = Modifier.statusBarsPadding(),
			onBack = {back()},
			loading = uiState.loading,
			content = {
			Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
				// The field shows uiState.watermarkText and writes every edit straight back to it,
				// so the typed value lives in the view model's state rather than in the
				// composable.
				OutlinedTextField(
					value = uiState.watermarkText,
					onValueChange = { uiState.watermarkText = it },
					modifier = Modifier.fillMaxWidth()
				)
				CXVerticalSpacer(12.dp)
				// Tapping the image picks and crops a photo; onActivityResult uploads it.
				AsyncImage(model = uiState.watermarkImage, contentDescription = "", modifier = Modifier.size(80.dp)
					.background(Color(0xFFF9FAFF)).clickable { PictureSelectorUtils.pictureSelectorAndCrop(this@ForwardWatermarkFragment) })
				// The rejection box appears only while the audit status is the Reject case, and it
				// shows the reason text that uiState supplies.
				if (uiState.watermarkAuditStatus is WatermarkAuditStatus.Reject) {
					CXVerticalSpacer(12.dp)
					RejectContent(uiState.watermarkRejectReason)
				}
				CXVerticalSpacer(12.dp)
				// Both the click handler and the label are built from uiState. The label builder
				// returns a function that is then invoked with the button's row scope.
				Button(onClick = SubmitWatermarkAction(uiState, this@ForwardWatermarkFragment), modifier = Modifier.fillMaxWidth()) {
					WatermarkStatusText(uiState)(this)
				}
				CXVerticalSpacer(12.dp)
				Text(text = uiState.watermarkIllustrateTitle, style = TextStyle.Default.copy(color = Color(0xFF272D2E), fontSize = 16.sp))
				// The explanation body is HTML rendered by HtmlText below, so any images and links
				// inside it are handled there.
				HtmlText(htmlContent = uiState.watermarkIllustrate)
			}
		})
	}

	// The tablet layout currently reuses the phone layout
	@Composable
	private fun PadContent(){
		AppContent()
	}

	@Preview
	@Composable
	private fun RejectContentPreview(){
		RejectContent("审核失败原因说明占位，审核失败原因说明占位，审核失败原因说明占位，审核失败原因说明占位，审核失败原因说明占位，")
	}

	/**
	 * A light rounded card with a red icon and title row, followed by the rejection reason in dark
	 * text.
	 */
	@Composable
	fun RejectContent(watermarkRejectReason:String )= Column(modifier = Modifier.fillMaxWidth().background(Color(0xFFF9FAFF), RoundedCornerShape(4.dp))
		.padding(vertical = 16.dp, horizontal = 12.dp),
		verticalArrangement = Arrangement.Top,horizontalAlignment = Alignment.Start) {
		Row(modifier = Modifier.fillMaxWidth(),verticalAlignment = Alignment.CenterVertically){
			Icon(painterResource(id = R.mipmap.fail_icon), modifier = Modifier.size(16.dp), tint = Color(0xFFF43737), contentDescription = "")
			CXHorizontalSpacer(6.dp)
			Text(text = "审核失败", style = TextStyle.Default.copy(color = Color(0xFFF43737), fontSize = 14.sp))
		}
		CXVerticalSpacer(12.dp)
		Text(text = watermarkRejectReason, style = TextStyle.Default.copy(color = Color(0xFF272D2E), fontSize = 14.sp))
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Only a successful result for the picker's request code is handled. Cancellations and
		// other request codes do nothing beyond the superclass call.
		if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
			// 图片、视频、音频选择结果回调
			val selectList = PictureSelector.obtainMultipleResult(data)
			if (selectList != null) {
				// Only the first selected item is used, and its compressPath is the file that gets
				// uploaded.
				selectList[0]?.let {
					logv("select photo: ${it.toJson()}")
					forwardWatermarkViewModel.uploadFile(it.compressPath)
				}
			}
		}
	}
}

/**
 * Renders an HTML string in a full-size WebView with JavaScript enabled and scrollbars hidden.
 * Each update reloads the markup against the app's asset folder as base URL.
 */
@Composable
fun HtmlContent(html: String) {
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                webViewClient = object : WebViewClient() {
                    // After every page load, an injected script caps each img at the page width
                    // and sets its height to auto so the aspect ratio is kept.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        view?.loadUrl(
                            "javascript:(function() {"
                                + "var images = document.getElementsByTagName('img');"
                                + "for(var i = 0; i < images.length; i++) {"
                                + "    images[i].style.maxWidth = '100%';"
                                + "    images[i].style.height = 'auto';"
                                + "}"
                                + "})();"
                        )
                    }

                    // Every link tap is handed to another app through ACTION_VIEW, and returning
                    // true keeps the WebView itself from navigating. If no app can handle the
                    // link, the exception is only logged.
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        val i = Intent(Intent.ACTION_VIEW, request?.url)
                        try {
                            view?.context?.startActivity(i)
                        } catch (e: ActivityNotFoundException) {
                            ViseLog.d("无法打开链接 ${request?.url}")
                        }
                        return true
                    }
                }
                settings.javaScriptEnabled = true
                isVerticalScrollBarEnabled = false
                isHorizontalScrollBarEnabled = false
            }
        },
        update = {
            it.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", "")
        })
}


/**
 * Renders HTML in a TextView. Each time update runs, it re-parses the markup, starts new image
 * loads and re-wraps the links.
 */
@Composable
fun HtmlText(
    htmlContent: String,
    onClickURL: (View, String) -> Unit = { _, _ -> },
) {
    // Image loads run in this scope, which is tied to the composable, so they are cancelled when
    // HtmlText leaves composition.
    val coroutineScope = rememberCoroutineScope()
    AndroidView(
        modifier = Modifier.fillMaxWidth(),
        factory = { TextView(it) },
        update = {
            val spanned: Spanned = Html.fromHtml(htmlContent,
                Html.FROM_HTML_MODE_COMPACT,
                { source ->
                    val levelListDrawable = LevelListDrawable()
                    // The image getter must return a drawable at once. It returns an empty
                    // LevelListDrawable now and fills level 1 once Coil finishes. A load with no
                    // drawable leaves the placeholder empty.
                    coroutineScope.launch {
                        val request = ImageRequest.Builder(it.context).data(source).build()
                        val loader = Coil.imageLoader(it.context)
                        val result = loader.execute(request)
                        val drawable = result.drawable ?: return@launch
                        levelListDrawable.addLevel(1, 1, drawable)
                        // The image is scaled to the TextView's current width, keeping its aspect
                        // ratio. For example, a 540×300 image in a 1080-pixel-wide view gives a
                        // scale of 2.0 and a height of 600.
                        val scale = it.width.toFloat() / drawable.intrinsicWidth
                        val height = (drawable.intrinsicHeight * scale).toInt()
                        levelListDrawable.setBounds(0, 0, it.width, height)
                        levelListDrawable.level = 1
                        it.invalidate()
                        // Assigning the text to itself makes the TextView lay out again using the
                        // drawable's new bounds.
                        it.text = it.text
                    }

                    levelListDrawable
                },
                null
            )
            val ssb = getClickableURLSpan(spanned, onClickURL)
            it.text = ssb
            // 必须设置这行代码，否则链接无法打开
            it.movementMethod = LinkMovementMethod.getInstance()
        }
    )
}

/**
 * Copies the parsed text into a SpannableString and replaces each URLSpan with a ClickableURLSpan
 * over the same range and flags, so taps reach onClickURL with the link's URL. With HtmlText's
 * default callback, those taps are only logged.
 */
private fun getClickableURLSpan(
    text: Spanned,
    onClickURL: (View, String) -> Unit,
): Spanned {
    val ssb = SpannableString(text)

    ssb.getSpans(0, text.length, URLSpan::class.java).forEach { urlSpan ->
        val start = ssb.getSpanStart(urlSpan)
        val end = ssb.getSpanEnd(urlSpan)
        val flags = ssb.getSpanFlags(urlSpan)
        logv("url span->" + urlSpan.url)
        // 移除默认 URLSpan
        ssb.removeSpan(urlSpan)
        // 使用自定义的 ClickableURLSpan 替代
        ssb.setSpan(ClickableURLSpan(urlSpan.url) {
            logv("url span clicked->" + urlSpan.url)
            onClickURL(it, urlSpan.url)
        }, start, end, flags)
    }
    return ssb
}
