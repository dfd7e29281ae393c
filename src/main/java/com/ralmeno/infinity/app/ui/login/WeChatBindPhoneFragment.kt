/*
 * Shows a page with a phone field fixed to the +86 prefix, a four-digit code field and a register
 * button. Both field values and the countdown are Compose state on the fragment, so each edit and
 * each tick redraws the page. The code field's action lambda checks the phone, calls
 * LoginRepo.sendPhoneCode in a coroutine tied to the composition, and then runs a countdown. No
 * new request is sent until that countdown reaches zero.
 */
package com.ralmeno.infinity.app.ui.login

import android.view.View
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.ralmeno.infinity.app.components.CXPage
import com.ralmeno.infinity.app.components.CXTextField
import com.ralmeno.infinity.app.components.InputType
import com.ralmeno.infinity.app.wxapi.WeChatViewModel
import com.zz.martin.base.afragment.BaseComposeFragment
import com.zz.martin.components.CXLoading
import com.zz.martin.ext.newComposeContent
import com.zz.martin.repo.LoginRepo
import com.zz.martin.utils.ToastUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WeChatBindPhoneFragment : BaseComposeFragment() {

    /**
     * Backed by Compose state so the field redraws on each keystroke; the code request handler
     * reads it to check the length.
     */
    private var phone by mutableStateOf("")

    private var code by mutableStateOf("")

    /**
     * Read-only views of the entered phone and code for other code in this module, always giving
     * the latest state value.
     */
    internal val currentPhone get() = phone
    internal val currentCode get() = code
    internal val viewModel by viewModels<WeChatViewModel>()

    private val loginRepo = LoginRepo()

    /**
     * Seconds left before another code may be requested; 0 means idle and switches the trailing
     * label back to the request text.
     */
    private var countdownTime by mutableIntStateOf(0)


    override fun content(): View = newComposeContent {
        // Coroutines launched here are cancelled when this content leaves composition, which also
        // stops a running countdown.
        val scope = rememberCoroutineScope()

        val openid = remember(arguments) { arguments?.getString("openid") ?: "" }
        val unionid = remember(arguments) { arguments?.getString("unionid") ?: "" }

        CXPage(
            title = "绑定手机号",
            topBarModifier = Modifier.statusBarsPadding(),
            onBack = activity!!.onBackPressedDispatcher::onBackPressed
        ) {
            CXTextField(
                value = phone,
                startLabel = "+86",
                onValueChange = {
                    phone = it
                },
                hint = "请输入手机号",
                fillMaxWidth = true,
                inputType = InputType.Number,
                maxLimit = 11
            )

            Spacer(modifier = Modifier.size(16.dp))

            CXTextField(
                value = code,
                onValueChange = {
                    code = it
                },
                hint = "请输入验证码",
                fillMaxWidth = true,
                inputType = InputType.Number,
                maxLimit = 4,
                trailing = {
                    Text(
                        text = if (countdownTime == 0) {
                            "获取验证码"
                        } else {
                            "${countdownTime}s"
                        },
                        color = Color(0xFF008BA3),
                        fontSize = 16.sp
                    )
                }
            ) {
                if (countdownTime > 0) {
                    // A code was requested recently; wait until the countdown ends.
                } else if (phone.isEmpty() || phone.length < 11) {
                    // Any phone shorter than 11 characters, including an empty one, is stopped
                    // here before a request is sent.
                    ToastUtil.show("请输入正确的手机号")
                } else {

                    scope.launch {
                        // The loading flag is cleared on the failure path and on the success path,
                        // in both cases before any countdown starts.
                        loading(true)

                        val resp = loginRepo.sendPhoneCode("+86", phone, 3)
                        // A null response is not treated as a failure; only a non-null response
                        // whose success() is false shows its msg and returns early.
                        if (resp != null && !resp.success()) {
                            loading(false)
                            ToastUtil.show(resp.msg)
                            return@launch
                        }

                        loading(false)


                        countdownTime = 60

                        // Example: the value drops from 60 to 59 before the first delay, so the
                        // label shows 59s first. It shows the request text again after 59
                        // one-second delays, and the last delay runs while requests are already
                        // allowed.
                        while (countdownTime > 0) {
                            // 倒计时
                            countdownTime -= 1
                            delay(1000)
                        }
                    }
                }
            }


            Spacer(modifier = Modifier.size(32.dp))

            RegisterBtn("立即注册") {
            }

        }

        // Composed after CXPage whenever loading is set, as it is while the code request above is
        // in flight.
        if (loading) {
            CXLoading()

        }
    }

}
