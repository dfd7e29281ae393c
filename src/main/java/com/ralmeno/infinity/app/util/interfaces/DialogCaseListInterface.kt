/*
 * Dialog callbacks with empty default bodies, so implementers override only what they need.
 */
package com.ralmeno.infinity.app.util.interfaces

import com.ralmeno.infinity.app.bean.ScreenData

interface DialogCaseListInterface {
    fun sureDialog(bean: ScreenData?) {

    }

    fun cancelDialog() {

    }
}
