/*
 * Stand-in for mvvmlib's ToastUtils (com.ydmcy.mvvmlib, not served): shows a short Toast with the
 * application context, on the main thread whichever thread calls.
 */
package com.ydmcy.mvvmlib.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastUtils {
    private ToastUtils() {
    }

    public static void show(String msg) {
        showShort(msg);
    }

    public static void showShort(String msg) {
        Runnable toast = () -> Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }
}
