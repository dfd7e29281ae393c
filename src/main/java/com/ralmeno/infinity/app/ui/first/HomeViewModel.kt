/*
 * Loads one page of product introductions in viewModelScope, so the request is cancelled when the
 * ViewModel is cleared.
 */
package com.ralmeno.infinity.app.ui.first

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zz.martin.app.AppConfig
import com.zz.martin.base.fast.FastApi
import com.zz.martin.base.helper.RetrofitCreateHelper
import com.zz.martin.bean.BasePaginationData
import com.zz.martin.bean.HomeProjectBean
import com.zz.martin.bean.ProductIntroductionResp
import com.zz.martin.ext.loge

import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {

    // 协程获取数据
    fun getProduceIntroduce(
        page: Int,
        size: Int,
        callback: (BasePaginationData<HomeProjectBean, Any>) -> Unit
    ) {
        viewModelScope.launch {
            // Any exception from building the API or making the call is logged and turned into
            // null.
            val data: ProductIntroductionResp? = try {
                RetrofitCreateHelper.createApi(FastApi::class.java, AppConfig.getBaseUrl())
                    .getProduceIntroduceListData(page, size)
            } catch (e: Exception) {
                loge("获取产品介绍失败")
                null
            }
            // The callback runs only for a non-null response that reports success, so on error the
            // caller hears nothing.
            if (null != data && data.success()) {
                callback.invoke(data.data)
            }
        }
    }
}
