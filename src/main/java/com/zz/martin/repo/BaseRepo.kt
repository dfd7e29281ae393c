/*
 * Gives repository subclasses a shared FastApi client built from AppConfig's base URL.
 */
package com.zz.martin.repo

import com.zz.martin.app.AppConfig
import com.zz.martin.base.fast.FastApi
import com.zz.martin.base.helper.RetrofitCreateHelper

abstract class BaseRepo {
    /**
     * Built on first access, once per repository instance.
     */
    protected val api: FastApi by lazy {
        RetrofitCreateHelper.createApi(FastApi::class.java, AppConfig.getBaseUrl())

    }

}
