/*
 * Abstract view contract that supplies the success and error callbacks of FastContract.IView for
 * subclasses.
 */
package com.ralmeno.infinity.app.presenter

import com.zz.martin.base.fast.FastContract
import com.zz.martin.utils.CJSON

abstract class LoginView : FastContract.IView{

    override fun onSuccess(json: CJSON, code: String) {
        TODO("Not yet implemented")
    }

    override fun onError(msg: String, code: String) {
        TODO("Not yet implemented")
    }
}
