/*
 * Default WeChat API host, used when infinity.wechatUrl is unset.
 */
package com.ralmeno.infinity.app.wxapi

const val WeChatBaseURL = "https://api.weixin.qq.com/"
