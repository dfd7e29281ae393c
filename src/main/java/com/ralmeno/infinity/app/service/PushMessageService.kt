/*
 * Receives JPush callbacks. It stores the device registration id in AppConfig when the connection
 * comes up and logs every other event. When a notification is opened, it parses the notification's
 * extras JSON and copies four of its fields into an intent that starts MainActivity in a fresh
 * task. Only the opened-notification callback navigates; the others just log.
 */
package com.ralmeno.infinity.app.service

import android.content.Context
import android.content.Intent
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.ralmeno.infinity.app.ui.MainActivity
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.zz.martin.app.AppConfig
import com.zz.martin.ext.loge
import com.zz.martin.ext.toJson

class PushMessageService : JPushMessageReceiver() {
    override fun onConnected(context: Context, connected: Boolean) {
        super.onConnected(context, connected)
        // The id is read on every connection callback but saved only when connected, so a
        // disconnect keeps the last stored id.
        val registrationId = JPushInterface.getRegistrationID(context)
        loge("极光推送-onConnected：$connected, $registrationId")
        if (connected) {
            AppConfig.registerId = registrationId
        }
    }

    override fun onMessage(context: Context, message: CustomMessage) {
        super.onMessage(context, message)
        loge("极光推送-onMessage：" + message.toJson())
    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        super.onNotifyMessageOpened(context, message)
        // If the extras are null, no navigation happens and only the log line runs.
        message.notificationExtras?.let { onClickMessage(context,it) }
        loge("极光推送-onNotifyMessageOpened：" + message.toJson())
    }

    override fun onNotifyMessageArrived(context: Context, message: NotificationMessage) {
        super.onNotifyMessageArrived(context, message)
        loge("极光推送-onNotifyMessageArrived：" + message.toJson())
    }

    override fun onMultiActionClicked(context: Context, intent: Intent) {
        super.onMultiActionClicked(context, intent)
        loge("极光推送-onNotifyMessageArrived")
    }

    override fun onInAppMessageShow(context: Context, message: NotificationMessage) {
        super.onInAppMessageShow(context, message)
        loge("极光推送-onInAppMessageShow：" + message.toJson())
    }

    override fun onInAppMessageClick(context: Context, message: NotificationMessage) {
        super.onInAppMessageClick(context, message)
        loge("极光推送-onInAppMessageClick：" + message.toJson())
    }

    /**
     * This override does not call super; the command result is only logged.
     */
    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage) {
        loge("极光推送-onCommandResult", "[onCommandResult] $cmdMessage")
    }

    private fun onClickMessage(context: Context, extraStr: String) {
        // Extras are parsed as a JSON object, and a null or unparseable result skips navigation.
        // A value that is not a JSON string is treated as absent by the String casts below.
        val jsonMap: Map<String, Any>? = try {
            // Gson turns a JSON object into a map whose numbers come back as Double, so such
            // fields fail the String casts below.
            Gson().fromJson(extraStr, MutableMap::class.java) as MutableMap<String, Any>?
        } catch (e: JsonParseException) {
            null
        }
        if (jsonMap != null) {
            loge("极光推送-onClickMessage：处理跳转}")

            var pushType= jsonMap["pushType"] as? String
            var jumpType= jsonMap["jumpType"] as? String
            var jumpUrl= jsonMap["jumpUrl"] as? String
            var pushBusinessId= jsonMap["pushBusinessId"] as? String

            // Fields that are missing or not strings are still added as null extras, so
            // MainActivity always receives all four keys.
            val intents = Intent(context, MainActivity::class.java)
            intents.putExtra("pushType",pushType)
            intents.putExtra("jumpType",jumpType)
            intents.putExtra("jumpUrl",jumpUrl)
            intents.putExtra("pushBusinessId",pushBusinessId)
            // NEW_TASK is needed because the receiver's context is not an Activity. CLEAR_TASK
            // removes the existing task so that MainActivity starts as its only activity.
            intents.flags =Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intents)

            loge("极光推送-onClickMessage：startActivity}")
        }
    }
}
