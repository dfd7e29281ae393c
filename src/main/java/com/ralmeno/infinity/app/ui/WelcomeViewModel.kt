/*
 * Holds welcome-screen state. getBanner is a suspend pass-through to the banner repository, while
 * getPrivacyPolicy loads the policy in viewModelScope and writes its text into uiState, whose
 * Compose state makes readers recompose when it is set.
 */
package com.ralmeno.infinity.app.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zz.martin.repo.BannerRepo
import com.zz.martin.repo.BannerType
import com.zz.martin.repo.MineRepo
import com.zz.martin.bean.BannerResp
import kotlinx.coroutines.launch

class WelcomeViewModel : ViewModel(){
    val uiState = UIState()

    private val bannerRepo: BannerRepo by lazy { BannerRepo() }
    private val mineRepo: MineRepo by lazy {MineRepo()}

    class UIState{
        var privacyPolicyContent by mutableStateOf("")
    }

    suspend fun getBanner(type: BannerType): BannerResp? {
        return bannerRepo.getBanner(type)
    }


    //隐私政策
    fun getPrivacyPolicy() {
        viewModelScope.launch{
            val resp = mineRepo.getPrivacyPolicy()
            // A null or failed response leaves the previous content unchanged, and a success with
            // null data stores an empty string.
            if (resp == null || !resp.success()) {
                //加载错误
            } else{
                uiState.privacyPolicyContent = resp.data?.configValue ?: ""
            }

        }
    }
}
