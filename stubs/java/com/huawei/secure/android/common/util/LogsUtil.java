/*
 * Stand-in for Huawei's secure LogsUtil (com.huawei.secure, not served): writes error logs to
 * android.util.Log; a null message is logged as "null".
 */
package com.huawei.secure.android.common.util;

import android.util.Log;

public class LogsUtil {
    private LogsUtil() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
