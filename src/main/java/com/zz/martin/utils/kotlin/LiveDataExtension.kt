/*
 * Adds each LiveData in the array as a mediator source that calls onChange whenever it emits.
 */
package com.zz.martin.utils.kotlin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <T> MediatorLiveData<T>.addSourceList(dataAny: Array<LiveData<*>>, onChange: () -> Unit) {
    dataAny.forEach {
        addSource(it) { onChange.invoke() }
    }
}
