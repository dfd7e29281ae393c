/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app; the SDK is not on the build's class
 * path). Payment is a billing service and is not rebuilt: payV2 would hand the order string to the
 * Alipay wallet or its web cashier and block until the payer is done. Neither exists here, so no
 * order is ever paid: an order ends as when the payer leaves the cashier (resultStatus 6001), an
 * empty order string as a failed order (4000).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** The outcome under the SDK's keys resultStatus, memo and result. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        boolean noOrder = orderInfo == null || orderInfo.trim().isEmpty();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", noOrder ? "4000" : "6001");
        result.put("memo", noOrder ? "订单支付失败" : "用户中途取消");
        result.put("result", "");
        return result;
    }
}
