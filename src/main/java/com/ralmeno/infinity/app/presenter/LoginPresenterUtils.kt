/*
 * Checks a phone number or e-mail typed into an EditText against a numeric code type, then asks
 * the given presenter to request a verification code.
 */
package com.ralmeno.infinity.app.presenter

import android.widget.EditText
import com.ralmeno.infinity.app.util.ChiXiangAppDelegate
import com.ralmeno.infinity.app.util.HttpUtils
import com.ralmeno.infinity.module.R
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.utils.StringUtils

object LoginPresenterUtils {

    /**
     * Returns a localized error message if the check fails, or an empty string once the request is
     * sent. Types other than 1, 3, 100024 and 100025 skip the check.
     */
    fun getCode(mPresenter: FastPresenter, view: EditText, type: Int, areaCode: String): String {
        val value = view.text.toString()
        when(type){
            // Phone-based code types
            1, 100024 -> {
                if(!StringUtils.isPhoneNumberValid(value)){
                    return ChiXiangAppDelegate.mApp.getString(R.string.phone_error)
                }
            }

            // E-mail-based code types
            3, 100025  -> {
                if(!StringUtils.isEmail(value)){
                    return ChiXiangAppDelegate.mApp.getString(R.string.eMailError)
                }
            }
        }

        // Types 3, 100025 and 5 go to the e-mail endpoint and every other type to the phone one.
        // For example, type 5 is sent by e-mail without the e-mail check.
        mPresenter.get(HttpUtils.getCode(value,type,areaCode),
            if (type==3|| type==100025 || type == 5){
                "business/doctorLogin/sendEmailCode"
            } else {
                "business/doctorLogin/sendPhoneCode"
            }
        )

        return ""
    }
}
