/*
 * Wraps an arbitrary object in a BaseEvent subclass.
 */
package com.ralmeno.infinity.app.bean.busBean

import com.zz.martin.widgets.utiils.BaseEvent

data class SelectionBean(
    val bean: Any
) : BaseEvent()
