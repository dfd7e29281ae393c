/*
 * Fetches the basic settings config by turning the presenter's callback-based GET into a
 * suspending call. Success resumes with the response, while the error and throwable callbacks both
 * resume with null, so one null check covers every failure and shows a toast. A non-null response
 * goes to onUpdateResp.
 */
package com.ralmeno.infinity.app.ui

import com.zz.martin.base.fast.FastContract
import com.zz.martin.base.fast.FastHttpUtils
import com.zz.martin.base.fast.FastPresenter
import com.zz.martin.base.helper.callback.MyConsumer
import com.zz.martin.base.helper.callback.MyThrowable
import com.zz.martin.utils.CJSON
import kotlinx.coroutines.suspendCancellableCoroutine

// Requests the basic settings config and hands it to the update check; a failed request yields null.
internal suspend fun MainActivity.checkForUpdate() {
    // Throws if mPresenter is not a FastPresenter, or if its Rx manager or model is null.
    val fastPresenter = mPresenter as FastPresenter
    val params = FastHttpUtils.paramsFoeGet()

    val json = suspendCancellableCoroutine<CJSON?> { cont ->
        val mRxManager = fastPresenter.mRxManager!!
        val model = fastPresenter.mIModel!! as FastContract.IModel
        mRxManager.register(
            model.get(params.toMutableMap(), "business/basicSettingConfig/1")
                .subscribe(
                    MyConsumer(AsyncGetJsonSuccessCallback(cont), "business/basicSettingConfig/1"),
                    MyThrowable(AsyncGetJsonThrowableCallback(cont))
                )
        )
    }

    if (json == null) {
        showToast("检查更新失败")
        return
    }

    onUpdateResp(json)
    if (!showUpdateAppDialog) {
        showToast("已是最新版本")
    }
}
