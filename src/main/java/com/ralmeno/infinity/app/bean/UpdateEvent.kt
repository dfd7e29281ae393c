/*
 * Holds one integer event code constant, UPDATE_IMAGE_LIST, and no instance state.
 */
package com.ralmeno.infinity.app.bean

class UpdateEvent {

    companion object {
        const val UPDATE_IMAGE_LIST = 1001
    }
}
