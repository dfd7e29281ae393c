/*
 * Starts an activity by class from the application context, adding the bundle as extras when it is
 * non-null. The start is posted to the AppUtils handler, so it runs after the caller returns.
 */
package com.ralmeno.infinity.app.util

import android.content.Intent
import android.os.Bundle

import com.zz.martin.common.viselog.ViseLog
import com.zz.martin.utils.AppUtils

object RouteUtils {

    fun openStartNewActivity(clz: Class<*>, bundle: Bundle?){
        val intent = Intent()
        ViseLog.d("=================" + clz.javaClass)
        intent.setClass(AppUtils.getContext(), clz)
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // so this flag is needed.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (bundle != null) intent.putExtras(bundle)
        AppUtils.getHandler().post(Runnable {
            AppUtils.getContext().startActivity(
                intent
            )
        })
    }

}
