/*
 * Confirm and cancel callbacks for dialogs, overloaded by parameter shape. Every method has an
 * empty default body, so an implementer overrides only the variants its dialog actually calls.
 */
package com.ralmeno.infinity.app.util.interfaces

interface DialogInterface {
    fun sureInterface(
        name: String,
        id: String,
        type: Int
    ) {

    }

    fun cancelInterface() {

    }

    fun cancelInterface(pos: Int) {

    }
    fun sureInterface(
        id1: String,
        id2: String,
        id3: String,
        name: String
    ) {

    }
}
