/*
 * Runs the welcome screen: it either sends a signed-in user straight to the main screen, or shows
 * a privacy consent sheet and then a splash banner carousel with a jump button. initUI makes the
 * choice. A non-empty authorization goes to MainActivity. A stored privacy status of null or
 * "false" asks the view model for the policy text. Any other status loads banners at once.
 * ComposeContent reads the same persisted status to decide whether to show the bottom consent
 * sheet, and dismissing that sheet starts the banner load. The jump button is the only way forward
 * from the carousel, and it too routes by authorization.
 */
package com.ralmeno.infinity.app.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import android.support.v4.view.ViewPager
import cn.bingoogolapple.bgabanner.BGABanner
import com.bumptech.glide.Glide
import com.ralmeno.infinity.app.components.CXVerticalSpacer
import com.ralmeno.infinity.app.ui.login.LoginActivity
import com.ralmeno.infinity.app.ui.mine.HtmlText
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.module.databinding.ActivityWelcomeBinding
import com.zz.martin.app.AppConfig
import com.zz.martin.app.BaseApp
import com.zz.martin.base.afragment.BaseMvpFragment
import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastModel
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.bean.Banner
import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.ext.logv
import com.zz.martin.repo.BannerType
import com.zz.martin.utils.CJSON
import com.zz.martin.utils.StringUtils
import com.zz.martin.widgets.AnyPopDialog
import com.zz.martin.widgets.AnyPopDialogProperties
import com.zz.martin.widgets.DirectionState
import kotlinx.coroutines.launch

/**
 * Banner and policy data come through welcomeViewModel rather than the presenter; the
 * FastContract.IView callbacks have empty bodies.
 */
class WelcomeFragment : BaseMvpFragment<ActivityWelcomeBinding, FastPresenter, FastModel>(),
    FastContract.IView {

    /**
     * Fragment-scoped view model that supplies getBanner, getPrivacyPolicy and the uiState read by
     * the consent sheet.
     */
    private val welcomeViewModel by viewModels<WelcomeViewModel>()


    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        // The jump button starts hidden. Later it is shown only when the last banner page is
        // selected or when the banner list holds at most one item.
        mBinding.jump.visibility = View.GONE
        //初始化启动图
        mBinding.bannerGuideContent.setAdapter(BGABanner.Adapter<ImageView, Banner> { _, itemView, model, _ ->
            Glide.with(this).load(model.rotationChartPic).centerCrop().dontAnimate().into(itemView)
        })
        // Only page selection matters here; the scroll callbacks are left empty.
        mBinding.bannerGuideContent.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                p0: Int,
                p1: Float,
                p2: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                ViseLog.d("欢迎界面===》》 $position ${mBinding.bannerGuideContent.views.size}")
                // With 3 banner views, selecting position 2 (3 - 1) shows the jump button, and
                // swiping back to 0 or 1 hides it again.
                if (position == mBinding.bannerGuideContent.views.size - 1) {
                    mBinding.jump.visibility = View.VISIBLE
                } else {
                    mBinding.jump.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(p0: Int) {

            }

        })
        // Both branches finish the hosting activity, so pressing back from the next screen does
        // not return to the welcome screen.
        mBinding.jump.setOnClickListener {
            if (!StringUtils.isEmpty(AppConfig.getAuthorization())) {
                startNewActivity(MainActivity::class.java)
                this@WelcomeFragment.activity?.finish()
            } else {
                startNewActivity(LoginActivity::class.java)
                this@WelcomeFragment.activity?.finish()
            }

        }
        logv("检查token:${AppConfig.getAuthorization()}")
        // Push init runs here only for users who already accepted; first-time acceptance triggers
        // it from the consent button instead.
        if (BaseApp.privacyPolicyStatus() == "true") {
            ((activity?.application) as? BaseApp)?.initJPush()
        }
        // A stored authorization skips both the banners and the policy request in this method.
        if (!StringUtils.isEmpty(AppConfig.getAuthorization())) {
            //检查是否登录
            startNewActivity(MainActivity::class.java)
            this@WelcomeFragment.activity?.finish()
        } else {
            val isAgree = BaseApp.privacyPolicyStatus()
            // Null means the user has never answered, and "false" means they declined last time.
            // Both lead to the policy request, and banners wait until the sheet is dismissed.
            if (isAgree == null || isAgree == "false") {
                //隐私协议 弹窗需要请求
                getPrivacyPolicy()
            } else {
                getWelcomeData()
            }
        }
    }

    private fun getPrivacyPolicy() {
        // Fills uiState.privacyPolicyContent, which the HtmlText in ComposeContent renders.
        welcomeViewModel.getPrivacyPolicy()
    }

    private fun getWelcomeData() {
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled with the
        // fragment's lifecycle.
        lifecycleScope.launch {
            loading(true)
            // The banner type is AppSplashBanner when ChiXiangAppDelegate.isAPP() is true and
            // PadSplashBanner otherwise. The loading indicator is shown around the call and
            // cleared after it returns.
            val start = welcomeViewModel.getBanner(
                if (ChiXiangAppDelegate.isAPP()) BannerType.AppSplashBanner() else BannerType.PadSplashBanner()
            )
            loading(false)
            // A null response or null data becomes an empty list. With 0 or 1 banners the jump
            // button shows at once, since no later page can be selected to reveal it. With 3
            // banners it stays hidden until the last page.
            val bannerList = start?.data ?: listOf<Banner>()
            //每次移动都隐藏（最后一页额能显示）
            mBinding.jump.visibility = if (bannerList.size > 1) View.GONE else View.VISIBLE
            //这里一定要填充数据
            mBinding.bannerGuideContent.setData(bannerList, null)
        }
    }


    @Composable
    override fun ComposeContent() {
        // The status is read once and kept by remember, so later calls to setPrivacyPolicyStatus
        // do not change this value. After that, showPrivacyPolicyDialog alone controls whether the
        // sheet is visible.
        val isAgree  = remember { BaseApp.privacyPolicyStatus() }
        val showPrivacyPolicyDialog = remember { mutableStateOf(isAgree == null || isAgree == "false") }
        val uiState = welcomeViewModel.uiState
        // Neither back press nor an outside tap closes the sheet, so the user has to press one of
        // its two buttons.
        val properties = AnyPopDialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            direction = DirectionState.BOTTOM
        )
        // Both buttons set this flag, which is passed to AnyPopDialog as isActiveClose. The
        // onDismiss handler then loads banners and clears showPrivacyPolicyDialog.
        val isActiveClose = remember { mutableStateOf(false) }
        if (showPrivacyPolicyDialog.value) {
            AnyPopDialog(
                isActiveClose = isActiveClose.value,
                properties = properties,
                onDismiss = {
                    //关闭弹窗直接获取数据进行加载数据
                    getWelcomeData()
                    showPrivacyPolicyDialog.value = false
                }
            ) {
                // The sheet takes 60% of the height and has rounded top corners on a white
                // background.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.6f)
                        .clip(
                            RoundedCornerShape(20.dp, 20.dp)
                        )
                        .background(
                            Color(0xFFFFFFFF)
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    CXVerticalSpacer(size = 20.dp)
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = "服务协议和隐私政策",
                        fontSize = 17.sp,
                        textAlign = TextAlign.Center,
                        color = Color(0xFF000000)
                    )
                    CXVerticalSpacer(size = 20.dp)
                    // weight(1f) gives the scrollable policy text whatever height is left, so the
                    // buttons below stay on screen even when the text is long.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .weight(1f)
                            .verticalScroll(rememberScrollState()),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // A tapped link opens as an ACTION_VIEW intent with the link's URI. If no
                        // app can handle it, the ActivityNotFoundException is caught and logged.
                        HtmlText(
                            uiState.privacyPolicyContent
                        ) { _, u ->
                            val intent = Intent()
                            intent.action = "android.intent.action.VIEW"
                            intent.data = Uri.parse(u)
                            try {
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                ViseLog.d("无法打开链接 $u")
                            }
                        }

                    }
                    CXVerticalSpacer(size = 20.dp)

                    // Accepting initializes push first, then persists "true", then closes the
                    // sheet. The stored "true" makes later launches skip the sheet.
                    Button(
                        onClick = {
                            //同意后进行初始化jpush
                            ((activity?.application) as? BaseApp)?.initJPush()
                            BaseApp.setPrivacyPolicyStatus("true")
                            isActiveClose.value = true
                        },
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .height(42.dp),
                        shape = RoundedCornerShape(50),
                    ) {
                        Text(text = "同意并使用", fontSize = 15.sp)
                    }
                    CXVerticalSpacer(size = 12.dp)
                    // Declining persists "false", so the next launch asks again, and it finishes
                    // the host activity.
                    TextButton(
                        onClick = {
                            BaseApp.setPrivacyPolicyStatus("false")
                            isActiveClose.value = true
                            requireActivity().finish()
                        },
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .height(42.dp),
                        shape = RoundedCornerShape(50)
                    ) {
                        Text(
                            text = "不同意",
                            fontSize = 15.sp
                        )
                    }
                    CXVerticalSpacer(size = 20.dp)
                }
            }

        }
    }


    override fun initPresenter() {
        // Links the presenter to the model and to this fragment as its view.
        mPresenter.setVM(mModel, this)
    }

    override fun initClick(v: View?) {

    }

    override fun onError(msg: String, code: String) {

    }

    override fun onSuccess(json: CJSON, code: String) {

    }


}
