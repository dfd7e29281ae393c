/*
 * Event pairing an integer type code, default 0, with an optional Bundle.
 */
package com.ralmeno.infinity.app.bean.busBean

import android.os.Bundle
import com.zz.martin.widgets.utiils.BaseEvent
import java.io.Serializable

data class StartNewActivityBean(
    val type: Int = 0,
    val bundle: Bundle? = null

) : BaseEvent(), Serializable
