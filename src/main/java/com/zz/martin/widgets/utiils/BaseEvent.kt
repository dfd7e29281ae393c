/*
 * Base type for bus events; FlowBus keys its shared flows by each event's runtime class.
 */
package com.zz.martin.widgets.utiils

open class BaseEvent(var isDistinctUntilChanged: Boolean = false)
