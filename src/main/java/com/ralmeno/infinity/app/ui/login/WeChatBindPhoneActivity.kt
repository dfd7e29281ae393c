/*
 * Lets a user who signed in through WeChat bind a phone number. The WeChat openid and unionid come
 * in as intent extras. The user first requests an SMS code through LoginRepo.sendPhoneCode, which
 * starts a 60-second countdown, and then presses the bind button to submit a WeChatBindPhoneReq.
 * When the reply carries a token, it is stored in AppConfig and MainActivity opens on a fresh
 * task. The phone, code and countdownTime properties are Compose state held by the activity, so
 * the input fields, the code-request handler and the bind handler all read and write the same
 * values, and the UI recomposes when they change.
 */
package com.ralmeno.infinity.app.ui.login

import android.content.Intent
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralmeno.infinity.app.R
import com.ralmeno.infinity.app.components.CXPage
import com.ralmeno.infinity.app.components.CXPhoneInputTextField
import com.ralmeno.infinity.app.components.CXVerificationCodeInputTextField
import com.ralmeno.infinity.app.components.CXVerticalSpacer
import com.ralmeno.infinity.app.ui.MainActivity
import com.zz.martin.app.AppConfig
import com.zz.martin.base.activity.BaseComposeActivity
import com.zz.martin.bean.WeChatBindPhoneReq
import com.zz.martin.repo.LoginRepo
import com.zz.martin.utils.ToastUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 微信首次登录绑定手机号页- 如果微信登录未绑定过手机号，则需要首次绑定。
 */
class WeChatBindPhoneActivity : BaseComposeActivity() {
    /**
     * Held as snapshot state on the activity rather than inside remember, so the text survives
     * recomposition and both click handlers read the latest typed value.
     */
    var phone by mutableStateOf("")
    var code by mutableStateOf("")

    /**
     * A single repository instance per activity, shared by the send-code coroutine and the bind
     * coroutine.
     */
    val loginRepo = LoginRepo()

    /**
     * Seconds left before another code may be requested, where 0 means a request is allowed. It is
     * set to 60 only after a send that did not report failure.
     */
    var countdownTime by mutableIntStateOf(0)

    @Composable
    override fun ComposeContent() {
        // Coroutines started here belong to the composition and are cancelled when it is disposed,
        // which also stops a running countdown loop.
        val scope = rememberCoroutineScope()
        // The extra is read once per intent, and a missing extra becomes an empty string that is
        // still sent in the bind request.
        val openid = remember(intent) { intent.getStringExtra("openid") ?: "" }
        val unionid = remember(intent) { intent.getStringExtra("unionid") ?: "" }
        CXPage(
            title = "绑定手机号",
            topBarModifier = Modifier.statusBarsPadding(),
            onBack = {
                onBackPressedDispatcher.onBackPressed()
            },
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFF7F8FA)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Card(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(size = 12.dp),
                    backgroundColor = Color(0xFFFFFFFF),
                    elevation = 7.dp,
                ) {
                    // 登录布局
                    Column {
                        Row(
                            modifier = Modifier
                                .padding(start = 20.dp, top = 24.dp, end = 0.dp, bottom = 0.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Image(
                                modifier = Modifier
                                    .padding(vertical = 0.dp)
                                    .width(20.dp)
                                    .height(20.dp),
                                painter = painterResource(R.drawable.ic_chat_connect),
                                contentDescription = null,
                            )
                            Text(
                                modifier = Modifier
                                    .padding(start = 10.dp),
                                text = "微信登录",
                                color = Color(0xFF000000),
                                fontSize = 14.sp,
                            )
                        }
                        // 首次绑定手机号
                        Column(
                            modifier = Modifier
                                .padding(top = 20.dp)
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(
                                modifier = Modifier.align(Alignment.Start).padding(start = 28.dp),
                                text = "首次绑定手机号",
                                color = Color(0xFF000000),
                                fontSize = 18.sp
                            )

                            // 手机号输入布局
                            CXPhoneInputTextField(
                                modifier = Modifier.padding(horizontal = 28.dp)
                                    .fillMaxWidth()
                                    .align(Alignment.Start),
                                phone = phone, onPhoneChange = { phone = it }
                            )

                            CXVerticalSpacer(15.dp)

                            CXVerificationCodeInputTextField(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 28.dp)
                                    .align(Alignment.Start),
                                inputText = code,
                                onInputTextChange = { code = it },
                            ) {
                                // While a countdown is running, a tap does not request another code.
                                if (countdownTime > 0) return@CXVerificationCodeInputTextField
                                // Any phone string of 11 or more characters passes this check, so
                                // "1380013800" (10 characters) gets the toast and "13800138000"
                                // (11 characters) is sent.
                                if (phone.isNotEmpty() && phone.length >= 11) {
                                    scope.launch {
                                        loading(true)
                                        // The fixed "+86" prefix and the value 3 are passed as
                                        // they stand, and this screen does not choose them by
                                        // input.
                                        val resp = loginRepo.sendPhoneCode("+86", phone, 3)
                                        // Only a non-null response that reports failure stops
                                        // here, with its message shown. A null response falls
                                        // through and starts the countdown just as a success does.
                                        if (resp != null && !resp.success()) {
                                            loading(false)
                                            ToastUtil.show(resp.msg)
                                            return@launch
                                        }
                                        loading(false)
                                        // Trace of the loop: the value drops from 60 to 59 before
                                        // the first one-second delay and reaches 0 after 59
                                        // delays. The guard above therefore allows a new request
                                        // after about 59 seconds, and the loop ends about one
                                        // second later.
                                        countdownTime = 60
                                        while (countdownTime > 0) {
                                            countdownTime--
                                            delay(1000L)
                                        }
                                    }
                                } else {
                                    ToastUtil.show("请输入正确的手机号")
                                }
                            }
                        }
                    }
                }


                CXVerticalSpacer(30.dp)
                Button(
                    modifier = Modifier
                        .padding(horizontal = 68.dp)
                        .fillMaxWidth()
                        .height(48.dp),
                    onClick = {
                        if (TextUtils.isEmpty(code)) {
                            // An empty code returns with no toast. The phone field is not checked
                            // again here, so whatever it holds is sent with the code.
                            return@Button
                        }
                        scope.launch {
                            loading(true)
                            // The request carries the entered phone and code, the WeChat ids from
                            // the intent, and AppConfig.registerId as read at the moment of the
                            // click.
                            val resp = loginRepo.weChatBindPhone(WeChatBindPhoneReq(phone = phone, smsCode = code, openid = openid, unionid = unionid, registrationId = AppConfig.registerId))
                            // Loading is cleared before the result is examined, so it is turned
                            // off whether binding succeeds or fails.
                            loading(false)
                            val token = resp?.data?.token
                            // A null response, missing data or an empty token all count as
                            // failure. The server message is shown, or "绑定失败" when there is none,
                            // and navigation is skipped.
                            if (token.isNullOrEmpty()) return@launch ToastUtil.show(resp?.msg ?: "绑定失败")
                            // The token is stored before MainActivity starts, so the next screen
                            // already has the authorization set.
                            AppConfig.setAuthorization(token)
                            // NEW_TASK together with CLEAR_TASK replaces the whole back stack,
                            // including this screen and any earlier login screens, so pressing
                            // back from MainActivity does not return to binding.
                            startActivity(Intent(this@WeChatBindPhoneActivity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                        }
                    },
                    shape = RoundedCornerShape(50),
                ) {
                    Text(
                        text = "绑定",
                        fontSize = 16.sp,
                        maxLines = 1
                    )
                }
            }
        }
    }

}
