package com.ralmeno.infinity.app.ui.mine

import android.content.Intent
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
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import coil.Coil
import coil.request.ImageRequest
import com.zz.martin.ext.logv
import kotlinx.coroutines.launch

@Composable
fun HtmlContent(html: String) {
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // Runs after the page loads so wide images shrink to the view width
                        // instead of scrolling sideways.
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

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        // Every link is sent to an external app, and returning true keeps the
                        // WebView from loading it.
                        val i = Intent(Intent.ACTION_VIEW, request?.url)
                        view?.context?.startActivity(i)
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


@Composable
fun HtmlText(
    htmlContent: String,
    onClickURL: (View, String) -> Unit = { _, _ -> },
) {
    val coroutineScope = rememberCoroutineScope()
    AndroidView(
        modifier = Modifier.fillMaxWidth(),
        factory = { TextView(it) },
        update = {
            val spanned: Spanned = Html.fromHtml(htmlContent,
                Html.FROM_HTML_MODE_COMPACT,
                { source ->
                    val levelListDrawable = LevelListDrawable()
                    // Tied to the composition's scope, so pending image loads are cancelled when
                    // HtmlText leaves the composition.
                    coroutineScope.launch {
                        val request = ImageRequest.Builder(it.context).data(source).build()
                        val loader = Coil.imageLoader(it.context)
                        val result = loader.execute(request)
                        val drawable = result.drawable!!
                        levelListDrawable.addLevel(1, 1, drawable)
                        // Fits the image to the view width and keeps its aspect ratio. A 540×300
                        // image in a 1080-wide view gives scale 2.0 and height 600.
                        val scale = it.width.toFloat() / drawable.intrinsicWidth
                        val height = (drawable.intrinsicHeight * scale).toInt()
                        levelListDrawable.setBounds(0, 0, it.width, height)
                        levelListDrawable.level = 1
                        it.invalidate()
                        // Reassigning the same text makes the TextView lay out again, so the span
                        // picks up the new drawable bounds. invalidate() alone only redraws.
                        it.text = it.text
                    }

                    // Returned at once and still empty. Level 0 has no drawable, so nothing shows
                    // until the load sets level 1.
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

private fun getClickableURLSpan(
    text: Spanned,
    onClickURL: (View, String) -> Unit,
): Spanned {
    // Copied into a SpannableString so URL spans can be removed and replaced while keeping their
    // start, end and flags.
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
