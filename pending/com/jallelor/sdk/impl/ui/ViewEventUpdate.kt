/*
 * Calling the object wraps its GpaState in a ViewEventMapper and passes that to the activity's
 * render.
 */
package com.jallelor.sdk.impl.ui

import com.jallelor.sdk.encoding.GpaState
import com.jallelor.sdk.encoding.ViewEventMapper

internal class ViewEventUpdate(
    private val activity: ScanActivity,
    private val gpaState: GpaState,
) {
    suspend operator fun invoke() = activity.render(ViewEventMapper(gpaState))
}
