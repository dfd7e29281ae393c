/*
 * Keeps the "mine" screen state in one StateFlow and derives a VIP level from it. requestUserInfo
 * loads the user, copies it into ChiXiangAppDelegate and rebuilds the function-option list. The
 * vipUserInfoEnter setter, setSignBean and getAboutUsContent each replace a single field of that
 * state. A collector started in init reacts to each new state by writing the VIP level and the
 * auth flag into companion flows, which all instances share and which the static is* checks read.
 * The level changes only after a state update, so user or VIP data must be set before those checks
 * give a meaningful answer.
 */
package com.ralmeno.infinity.app.ui.mine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmeno.infinity.app.bean.GetMyDoctorVipInfoBean
import com.ralmeno.infinity.app.bean.SignTypeBean
import com.ralmeno.infinity.app.bean.UserInfoEnter
import com.ralmeno.infinity.app.ui.res.ImageRes
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.google.gson.Gson
import com.zz.martin.app.BaseApp
import com.zz.martin.bean.AnyDataResp
import com.zz.martin.bean.HtmlData
import com.zz.martin.bean.UserInfo
import com.zz.martin.ext.logv
import com.zz.martin.repo.CouponsRepo
import com.zz.martin.repo.MineRepo
import com.zz.martin.repo.UserInfoRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MineViewModel : ViewModel() {

    private val mineRepo = MineRepo()
    private val userInfoResp = UserInfoRepo()
    private val couponsRepo = CouponsRepo()

    /**
     * Every change goes through update, which retries its copy until it applies, so copies made
     * from different coroutines do not overwrite each other.
     */
    private val _uiState = MutableStateFlow(UIState())
    val uiState: StateFlow<UIState> = _uiState.asStateFlow()

    init {
        // 监听 uiState 的变化
        viewModelScope.launch {
            // The collector also runs for the initial empty state. With no VIP data and no user,
            // it returns early and the level keeps its default.
            uiState.collect { state ->
                // 根据 UIState 更新 VIP 等级：1 为 VIP，2/5/6 为 SVIP
                val vipInfo = state.vipUserInfoEnter
                if (vipInfo == null || vipInfo.vipType == 0) {
                    // With no user info and no VIP type, the previous level is left as it is
                    // rather than reset.
                    if(state.userInfo==null)return@collect
                    if (2==state.userInfo.isAuth())
                    {
                        _vipLevelFlow.value=VIPLevel.DoctorUser
                    }else{
                        _vipLevelFlow.value = VIPLevel.GeneralUser
                    }
                } else if (vipInfo.vipType == 1) {
                    _vipLevelFlow.value = VIPLevel.VIPUser
                } else if (vipInfo.vipType == 2 ||
                    vipInfo.vipType == 5 ||
                    vipInfo.vipType == 6
                ) {
                    _vipLevelFlow.value = VIPLevel.SVIPUser
                } else {
                    // Any other type, for example 3 or 4, falls back to GeneralUser even though a
                    // VIP record exists.
                    _vipLevelFlow.value = VIPLevel.GeneralUser
                }
                if (state.userInfo!=null) {

                    // A null isNeedAuth() counts as needing auth. Otherwise only 1 gives true, so
                    // 0 gives false.
                    if (state.userInfo.isNeedAuth()!=null) {
                        isNeedAuth.value = (state.userInfo.isNeedAuth() == 1)
                    }else{
                        isNeedAuth.value=true
                    }
                }
            }
        }
    }

    fun requestUserInfo() {
        viewModelScope.launch {
            // A null or unsuccessful response leaves both the delegate and the UI state untouched.
            userInfoResp.getUserInfo()?.let { resp ->
                logv("获取用户信息：${Gson().toJson(resp)}")
                if (resp.success()) {
                    val user = resp.user
                    if (user != null) {
                        val gson = Gson()
                        // The user is serialised and parsed back, so its fields are copied by JSON
                        // name into the separate UserInfoEnter type.
                        val jsonString = gson.toJson(user)
                        ChiXiangAppDelegate.userInfoEnter =
                            gson.fromJson(jsonString, UserInfoEnter::class.java)
                        updateUIState(user)
                    }
                }
            }
        }
    }

    private fun updateUIState(userInfo: UserInfo) {
        // The option list is rebuilt from scratch on each call, so earlier options are replaced,
        // not merged.
        _uiState.update { state ->

            val options = ArrayList<FunOption>()
            if (BaseApp.isPad()) {
                options.add(
                    FunOption(
                        50006,
                        ImageRes.MyCouponsIcon(),
                        "我的优惠券"
                    )
                )
            }

            options.addAll(
                listOf(
                    FunOption(
                        50021,
                        ImageRes.MyForwardIcon(),
                        "我的转发水印"
                    ),
                    FunOption(
                        50022,
                        ImageRes.MyVideoCarouselIcon(),
                        "电视轮播体验"
                    )
                )
            )
            // Distribution entries appear only when isDistribution() is 0. A phone user with value
            // 1 gets five options: 50021, 50022, 50025, 50026 and 50027. A pad user with 0 gets
            // nine, with coupons first and settings last.
            if (userInfo.isDistribution()==0)
            options.addAll(
                listOf(
                    FunOption(
                        50023,
                        ImageRes.MyDistributionCouponsIcon(),
                        "我的分销优惠券"
                    ),
                    FunOption(
                        50024,
                        ImageRes.MyDistributionIcon(),
                        "我的分销"
                    )
                )
            )

            options.addAll(
                listOf(

                    FunOption(
                        50025,
                        ImageRes.MyHelpCenterIcon(),
                        "帮助中心"
                    ),
                    FunOption(
                        50026,
                        ImageRes.LegalNoticesIcon(),
                        "法律声明"
                    ),
                    FunOption(
                        50027,
                        ImageRes.InvoicingIcon(),
                        "开具发票"
                    )
                )
            )
            if (BaseApp.isPad()) {
                options.add(
                    FunOption(
                        50001,
                        ImageRes.SettingsIcon(),
                        "设置"
                    )
                )
            }
            // copy keeps vipUserInfoEnter, signBean and the other fields from the current state.
            state.copy(
                userInfo = userInfo,
                funOptions = options
            )
        }
    }

    // Callers assign it as a property (mineViewModel.vipUserInfoEnter = bean).
    var vipUserInfoEnter: GetMyDoctorVipInfoBean?
        get() = _uiState.value.vipUserInfoEnter
        set(vipUserInfoEnter) {
        // Because uiState changes, the init collector runs again and recomputes the VIP level from
        // this bean.
        _uiState.update {
            it.copy(vipUserInfoEnter = vipUserInfoEnter)
        }
    }

    fun setSignBean(signBean: SignTypeBean?) {
        _uiState.update {
            it.copy(signBean = signBean)
        }
    }

    /**
     * Suspends until the repository answers, and returns its result, possibly null, unchanged.
     */
    suspend fun scanCouponsQrcode(identifier: String): AnyDataResp? {
        return couponsRepo.scanCouponsQrcode(identifier)
    }

    fun getAboutUsContent() {
        viewModelScope.launch {
            // Only a successful response replaces aboutUsContent; a failure keeps the old content.
            mineRepo.getAboutUsContent()?.let { resp ->
                if (resp.success()) {
                    _uiState.update {
                        it.copy(aboutUsContent = resp.data)
                    }
                }
            }
        }
    }

    /**
     * commonTools defaults to a fixed list of eight tools with ids 50011 to 50018, and no code in
     * this class changes it.
     */
    data class UIState(
        val userInfo: UserInfo? = null,
        val vipUserInfoEnter: GetMyDoctorVipInfoBean? = null,
        val commonTools: List<CommonTool> = listOf(
            CommonTool(
                50011,
                ImageRes.MyVideoToolsIcon(),
                "视频旁图示"
            ),
            CommonTool(
                50012,
                ImageRes.MyPhotoToolsIcon(),
                "流程化图册"
            ),
            CommonTool(
                50013,
                ImageRes.MySingVideoToolsIcon(),
                "个性化视频"
            ),
            CommonTool(
                50014,
                ImageRes.MyCaseDbToolsIcon(),
                "我的病例库"
            ),
            CommonTool(
                50015,
                ImageRes.MyBindingToolsIcon(),
                "绑定的机构"
            ),
            CommonTool(
                50016,
                ImageRes.MyBookToolsIcon(),
                "知情书管理"
            ),
            CommonTool(
                50017,
                ImageRes.MyCollectToolsIcon(),
                "常用与收藏"
            ),
            CommonTool(
                50018,
                ImageRes.MyAddFriendsToolsIcon(),
                "立即邀好友"
            )

        ),
        val funOptions: List<FunOption> = listOf(),
        val aboutUsContent: HtmlData.AboutUsData? = null,
        val signBean: SignTypeBean? = null,
    )

    companion object {

        /**
         * These flows live in the companion object, so every MineViewModel shares them and they
         * outlive any single instance being cleared.
         */
        private val isNeedAuth = MutableStateFlow<Boolean>(true)
        private val _vipLevelFlow = MutableStateFlow<VIPLevel>(VIPLevel.GeneralUser) // 默认为普通用户

        val vipLevelFlow: StateFlow<VIPLevel> =
            _vipLevelFlow.asStateFlow()

        // 检查用户是否是SVIP（含限时VIP）
        fun isSVIP(): Boolean {
            // Reads only the current flow value, so the result reflects the last state a collector
            // processed.
            return vipLevelFlow.value == VIPLevel.SVIPUser || isLimitVip()
        }

        fun isLimitVip(): Boolean {

            return vipLevelFlow.value == VIPLevel.LimitVIPUser

        }

        fun isVIPOrHigher(): Boolean {
            return vipLevelFlow.value in arrayOf(VIPLevel.VIPUser, VIPLevel.SVIPUser, VIPLevel.LimitVIPUser)
        }

        fun isDoctorOrHigher(): Boolean {
            return vipLevelFlow.value in arrayOf(VIPLevel.VIPUser, VIPLevel.SVIPUser, VIPLevel.LimitVIPUser)
        }

        fun isGeneralUser(): Boolean {
            // && binds tighter than ||, so this is true for GeneralUser or DoctorUser, or for any
            // VIP level while isNeedAuth is true.
            return vipLevelFlow.value == VIPLevel.GeneralUser || vipLevelFlow.value == VIPLevel.DoctorUser
                    || isVIPOrHigher() && isNeedAuth.value
        }
    }
}
