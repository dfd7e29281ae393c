package com.ralmeno.infinity.app.ui.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.ralmeno.infinity.app.components.CXHorizontalSpacer
import com.ralmeno.infinity.app.components.CXPage
import com.ralmeno.infinity.app.components.CXVerticalSpacer
import com.ralmeno.infinity.module.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.zz.martin.app.BaseApp
import com.zz.martin.base.afragment.BaseComposeFragment
import com.zz.martin.ext.logv
import com.zz.martin.ext.newComposeContent
import com.zz.martin.ext.toJson

class ForwardWatermarkFragment : BaseComposeFragment(){

	private val forwardWatermarkViewModel by viewModels<ForwardWatermarkViewModel>()

	override fun content(): View = newComposeContent {

		// Keyed on Unit, this starts once when the content enters composition, not on each
		// recomposition, and is cancelled when it leaves.
		LaunchedEffect(key1 = Unit ) {
			forwardWatermarkViewModel.observeUiState()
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
				OutlinedTextField(
					value = uiState.watermarkText,
					onValueChange = { uiState.watermarkText = it },
					modifier = Modifier.fillMaxWidth()
				)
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
		// The long repeated text checks how the reason wraps across several lines.
		RejectContent("审核失败原因说明占位，审核失败原因说明占位，审核失败原因说明占位，审核失败原因说明占位，审核失败原因说明占位，")
	}

	@Composable
	fun RejectContent(watermarkRejectReason:String )= Column(modifier = Modifier.fillMaxWidth().background(Color(0xFFF9FAFF), RoundedCornerShape(4.dp))
		.padding(vertical = 16.dp, horizontal = 12.dp),
		verticalArrangement = Arrangement.Top,horizontalAlignment = Alignment.Start) {
		Row(modifier = Modifier.fillMaxWidth(),verticalAlignment = Alignment.CenterVertically){
			// The description is empty because the text beside the icon already says the same.
			Icon(painterResource(id = R.mipmap.fail_icon), modifier = Modifier.size(16.dp), tint = Color(0xFFF43737), contentDescription = "")
			CXHorizontalSpacer(6.dp)
			Text(text = "审核失败", style = TextStyle.Default.copy(color = Color(0xFFF43737), fontSize = 14.sp))
		}
		CXVerticalSpacer(12.dp)
		Text(text = watermarkRejectReason, style = TextStyle.Default.copy(color = Color(0xFF272D2E), fontSize = 14.sp))
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// The base class still receives every result before this fragment filters it.
		super.onActivityResult(requestCode, resultCode, data)
		// Only a confirmed result from the picture selector's request is handled. Cancelled picks
		// and other request codes fall through with nothing uploaded.
		if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
			// 图片、视频、音频选择结果回调
			val selectList = PictureSelector.obtainMultipleResult(data)
			if (selectList != null) {
				// Only the first selected item is used, and its compressed path is what gets
				// uploaded.
				selectList[0]?.let {
					logv("select photo: ${it.toJson()}")
					forwardWatermarkViewModel.uploadFile(it.compressPath)
				}
			}
		}
	}
}
