/*
 * Keeps three Compose-observable lists for the case cloud library screen: banners, library entries
 * and the user's first page of collected items. Each request is a suspend call that fetches
 * through a lazily created repo and logs the response as JSON. It replaces its list only when the
 * response is non-null and successful. The three requests share no state, so they can run in any
 * order.
 */
package com.ralmeno.infinity.app.ui.four

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.zz.martin.bean.Banner
import com.zz.martin.bean.CaseCloudLib
import com.zz.martin.bean.MyCollectItem
import com.zz.martin.ext.logv
import com.zz.martin.ext.toJson
import com.zz.martin.repo.BannerRepo
import com.zz.martin.repo.BannerType
import com.zz.martin.repo.CaseCloudLibRepo

class CaseCloudLibViewModel : ViewModel() {


    class UIState {
        /**
         * 病例云库BannerList
         */
        var bannerList by mutableStateOf(emptyList<Banner>())

        /**
         * 病例云库数据
         */
        var caseCloudLibData by mutableStateOf(emptyList<CaseCloudLib>())

        /**
         * 我的收藏病例云库数据
         */
        var myCollectCaseCloudLibData by mutableStateOf(emptyList<MyCollectItem>())

    }

    val uiState = UIState()

    /**
     * The repo is created on first use, so building the ViewModel creates no repo instance until a
     * request runs.
     */
    private val caseCloudLibRepo by lazy {
        CaseCloudLibRepo()
    }

    private val bannerRepo by lazy {
        BannerRepo()
    }

    suspend fun requestCaseCloudLibBanner() {
        val bannerType = BannerType.PadCaseCloudBanner()
        bannerRepo.getBanner(bannerType)?.let {
            logv("获取病例云库banner数据：${it.toJson()}")
            if (it.success()) {
                uiState.bannerList = it.data
            }
        }
    }

    suspend fun requestCaseCloudLibData() {
        caseCloudLibRepo.getCaseCloudLibData(4)?.let {
            logv("获取病例云库数据：${it.toJson()}")
            if (it.success()) {
                // A successful response with null data clears the list instead of keeping the old
                // entries.
                uiState.caseCloudLibData = it.data ?: emptyList()
            }
        }
    }

    /**
     * 获取我的收藏病例云库数据（第一页，6条）
     */
    suspend fun requestMyCollectCaseCloudLibData() {
        caseCloudLibRepo.getMyCollectCaseCloudLibData(
            1,
            6
        )?.let {
            logv("获取我的收藏病例云库数据：${it.toJson()}")
            if (it.success()) {
                uiState.myCollectCaseCloudLibData = it.data ?: emptyList()
            }
        }
    }


}
