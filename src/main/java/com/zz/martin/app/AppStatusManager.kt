package com.zz.martin.app

/**
 * Whether this process was started normally (1) or only to restore screens after the system
 * killed the app (-1, the value until some activity is created fresh).
 */
class AppStatusManager private constructor() {

    var appStatus: Int = -1

    companion object {
        private val instance = AppStatusManager()

        @JvmStatic
        fun getInstance(): AppStatusManager = instance
    }
}
