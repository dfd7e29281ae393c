/*
 * Subclass of FastPresenter that offers a login entry point.
 */
package com.ralmeno.infinity.app.presenter

import com.zz.martin.base.fast.FastPresenter

class LoginPresenter: FastPresenter() {

    fun postLogin(){

    }
}
