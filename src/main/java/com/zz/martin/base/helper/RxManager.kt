/*
 * Collects subscriptions so that they can be disposed together. register throws on null, and once
 * unSubscribe has run, any disposable registered later is disposed immediately.
 */
package com.zz.martin.base.helper

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class RxManager {

    private val mCompositeDisposable = CompositeDisposable()

    fun register(d: Disposable?) {
        mCompositeDisposable.add(d!!)
    }

    fun unSubscribe() {
        mCompositeDisposable.dispose()
    }
}
