/*
 * Repository for privacy policy, about-us and forward watermark content: each suspend method wraps
 * one api call in tryHttp and returns a nullable response, and only setForwardWatermark builds a
 * request object first.
 */
package com.zz.martin.repo

import com.zz.martin.bean.AboutUsResp
import com.zz.martin.bean.AnyDataResp
import com.zz.martin.bean.ForwardWatermarkContentResp
import com.zz.martin.bean.ForwardWatermarkIllustrateResp
import com.zz.martin.bean.ForwardWatermarkReq
import com.zz.martin.bean.PrivacyPolicyResp
import com.zz.martin.ext.tryHttp

/**
 *  网络数据仓库层 * */
class MineRepo : BaseRepo() {

    //隐私政策
    suspend fun getPrivacyPolicy(): PrivacyPolicyResp? = tryHttp {
        api.getPrivacyPolicy()
    }

    //获取我的转发水印说明
    suspend fun getForwardWatermarkIllustrate(): ForwardWatermarkIllustrateResp? = tryHttp {
        api.getForwardWatermarkIllustrate()
    }

    //获取我的转发水印内容
    suspend fun getForwardWatermarkContent(): ForwardWatermarkContentResp? = tryHttp {
        api.getForwardWatermarkContent()
    }

    // 修改我的转发水印   只修改文字水印时 imageWatermark 可以为null
    suspend fun setForwardWatermark(textWatermark: String, imageWatermark: String? = null): AnyDataResp? = tryHttp {
        // The request is built inside the tryHttp block, so its construction runs within the same
        // wrapper as the call, and a null imageWatermark is passed through as given.
        val req = ForwardWatermarkReq(textWatermark, imageWatermark)
        api.setMyForwardWatermark(req)
    }

    //关于我们内容
    suspend fun getAboutUsContent(): AboutUsResp? = tryHttp {
        api.getAboutUsContent()
    }
}
