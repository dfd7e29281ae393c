package com.zz.martin.event

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The result of a WeChat sign-in, sent from WXEntryActivity to the login screens. Each event is
 * delivered once, to one collector; one sent while no screen collects waits for the next
 * collector.
 */
sealed class WeChatEvent {
    data class WeChatLoginSuccess(val openid: String, val unionid: String) : WeChatEvent()

    data object WeChatLoginFailed : WeChatEvent()

    companion object {
        private val events = Channel<WeChatEvent>(Channel.BUFFERED)

        suspend fun emit(event: WeChatEvent) = events.send(event)

        suspend fun collect(collector: FlowCollector<WeChatEvent>) = events.receiveAsFlow().collect(collector)
    }
}
