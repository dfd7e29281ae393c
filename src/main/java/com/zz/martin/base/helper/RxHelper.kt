/*
 * Supplies a reusable transformer that subscribes upstream work on RxJava's IO scheduler and
 * delivers emissions on the Android main thread.
 */
package com.zz.martin.base.helper

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxHelper {

    /**
     * 生产线程调度的downStream
     */
    fun <T> rxSchedulerHelper() =
        ObservableTransformer<T, T> { upStream ->
            upStream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
}
