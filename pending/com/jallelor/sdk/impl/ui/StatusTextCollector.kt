/*
 * Shows each emitted status string in the activity's relativeOrientation view, but only while
 * preferences.isEnabled is true.
 */
package com.jallelor.sdk.impl.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class StatusTextCollector(private val activity: ScanActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // When this is disabled, the value is dropped without switching to the main thread.
        if (activity.preferences.isEnabled) {
            withContext(Dispatchers.Main) {
                activity.relativeOrientation.text = value
            }
        }
    }
}
