/*
 * Composes the phone-binding page for a WeChat sign-in: a light gray column holding a white
 * rounded card and a pill-shaped button. The ids are fixed at construction, while phone and code
 * come from the fragment. A click launches a coroutine on the given scope, builds a bind request,
 * and sends it to the fragment's view model only if both inputs are non-empty. A successful bind
 * is followed by a WeChat login with the same ids; a failed one shows a short toast.
 */
package com.ralmeno.infinity.app.ui.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.blankj.utilcode.util.ToastUtils
import com.ralmeno.infinity.app.components.CXVerticalSpacer
import com.zz.martin.app.AppConfig
import com.zz.martin.bean.WeChatBindPhoneReq

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Page content of the WeChat bind-phone screen: input card and confirm button.
internal class WeChatBindPhoneFragmentPageContent(
    private val fragment: WeChatBindPhoneFragment,
    private val scope: CoroutineScope,
    private val openid: String,
    private val unionid: String,
) {
  @Composable
  public fun invoke(page: ColumnScope) {
    // Takes all available space; children stack from the top and align to the start edge.
    Column(
      modifier = Modifier.fillMaxSize().background(
        color = Color(
          color = 0xFFF7F8FA,
        ),
      ),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The card has 16dp margins on the top and sides but none at the bottom, so the 30dp spacer
      // below alone sets the gap to the button.
      Card(
        modifier = Modifier.padding(
          start = 16.dp,
          top = 16.dp,
          end = 16.dp,
          bottom = 0.dp,
        ).fillMaxWidth(),
        shape = RoundedCornerShape(
          topStart = 12.dp,
          topEnd = 12.dp,
          bottomStart = 12.dp,
          bottomEnd = 12.dp,
        ),
        elevation = 7.dp,
        backgroundColor = Color(
          color = 0xFFFFFFFF,
        ),
      ) {
      }
      CXVerticalSpacer(30.dp)
      // With a 48dp height, 50 percent corners give a 24dp radius, so the ends are fully round.
      Button(
        onClick = { 
        scope.launch {
          // Phone and code are read from the fragment when the click runs, not when the content is
          // composed.
          val request = WeChatBindPhoneReq(phone = fragment.currentPhone, smsCode = fragment.currentCode, openid = openid, unionid = unionid, registrationId = AppConfig.registerId)
          // If the phone or the code is empty, the click ends silently: nothing is sent and no
          // toast appears.
          if(fragment.currentPhone.isNotEmpty()&&fragment.currentCode.isNotEmpty()){
            fragment.viewModel.wechatRegisterHasPhone(request){
              // The callback's Boolean reports whether the binding succeeded.
              if(it){
                // This login request is separate from the bind request built above and carries
                // only the openid and unionid.
                val request = ReqLoginWechatLogin(openid,unionid)
                fragment.viewModel.wechatLogin(request)
              }else{
                ToastUtils.showShort("绑定失败")
              }
            }
          }
        }
      }
      , modifier = Modifier.padding(
          start = 68.dp,
          top = 0.dp,
          end = 68.dp,
          bottom = 0.dp,
        ).fillMaxWidth().height(
          height = 48.dp,
        ),
      shape = RoundedCornerShape(
          topStartPercent = 50,
          topEndPercent = 50,
          bottomStartPercent = 50,
          bottomEndPercent = 50,
        )) {
      }
    }
  }
}
