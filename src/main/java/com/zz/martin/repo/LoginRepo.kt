/*
 * Each method wraps one login api request in tryHttp and returns a nullable response, so callers
 * must handle null.
 */
package com.zz.martin.repo

import com.zz.martin.bean.AnyDataResp
import com.zz.martin.bean.LoginResp
import com.zz.martin.bean.WeChatBindPhoneReq
import com.zz.martin.ext.tryHttp

//登录 网络请求
class LoginRepo : BaseRepo() {

    //微信登录，绑定手机
    suspend fun weChatBindPhone(req: WeChatBindPhoneReq): LoginResp? = tryHttp {
        api.weChatBindPhone(req)
    }

    //发送短信验证码
    suspend fun sendPhoneCode(areaCode: String, phone: String, codeType: Int): AnyDataResp? = tryHttp {
        // The api takes codeType first and areaCode last, the reverse of this method's parameter
        // order.
        api.sendPhoneCode(codeType, phone, areaCode)
    }

}
