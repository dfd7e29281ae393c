/*
 * Wraps the user info and account removal api calls in tryHttp, each returning a nullable
 * response.
 */
package com.zz.martin.repo

import com.zz.martin.bean.AnyDataResp
import com.zz.martin.bean.UserInfoResp
import com.zz.martin.ext.tryHttp

class UserInfoRepo : BaseRepo() {

    //获取登录后的用户Info
    suspend fun getUserInfo(): UserInfoResp? = tryHttp {
        api.getUserInfo()
    }

    // 注销用户
    // userId 用户id
    suspend fun unregisterUser(userId: String): AnyDataResp? = tryHttp {
        // userId is passed to the api as given.
        api.unregisterUser(userId)
    }
}
