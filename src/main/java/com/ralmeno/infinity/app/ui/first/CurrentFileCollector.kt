/*
 * Sets the activity's current3DFile to the first entry of each emitted list; empty lists leave it
 * unchanged.
 */
package com.ralmeno.infinity.app.ui.first

import kotlinx.coroutines.flow.FlowCollector

internal class CurrentFileCollector(private val activity: ProjectInfoActivity) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        if (value.isNotEmpty()) {
            activity.current3DFile.value = value[0]
        }
    }
}
