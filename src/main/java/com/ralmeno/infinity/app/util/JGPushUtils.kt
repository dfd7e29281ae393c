/*
 * Wraps FlowBus.post so that any BaseEvent can be sent with an optional delay. All three methods
 * make the same call; they differ only in name and in upDataPhoto having no default delay.
 */
package com.ralmeno.infinity.app.util

import com.zz.martin.widgets.utiils.BaseEvent
import com.zz.martin.widgets.utiils.FlowBus

/**
 * 通过 FlowBus 发送事件
 *
 */
object JGPushUtils {

    /**
     * 跳转消息发送器，默认传值跳转
     *
     * @param event
     * @param delayTime
     */
    fun <T : BaseEvent> startNewActivity(event: T, delayTime: Long = 0) {
        FlowBus.post(event, delayTime)
    }

    fun <T : BaseEvent> upDataPhoto(event: T, delayTime: Long) {
        FlowBus.post(event, delayTime)
    }

    /**
     * 选择手机归属地
     */
    fun <T : BaseEvent> selectionPhoneArea(event: T, delayTime: Long = 0) {
        FlowBus.post(event, delayTime)
    }
}
