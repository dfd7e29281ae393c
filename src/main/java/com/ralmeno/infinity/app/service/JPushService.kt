/*
 * Open subclass of JCommonService with no members, so it can be extended.
 */
package com.ralmeno.infinity.app.service

import cn.jpush.android.service.JCommonService

open class JPushService : JCommonService()
