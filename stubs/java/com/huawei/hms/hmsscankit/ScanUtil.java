/*
 * Stand-in for Huawei ScanKit (com.huawei.hms, not served): the camera scanner is not rebuilt.
 * startScan opens no scanner and returns ERROR_NO_CAMERA, so no result comes back by itself; the
 * app's result handling (onActivityResult with "SCAN_RESULT_CODE" and an HmsScan in "SCAN_RESULT")
 * is reached by delivering such a result to it.
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.util.Log;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    public static final int ERROR_NO_CAMERA = -1;

    private ScanUtil() {
    }

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        Log.w("ScanUtil", "no camera scanner in this build; request " + requestCode + " gets no result");
        return ERROR_NO_CAMERA;
    }
}
