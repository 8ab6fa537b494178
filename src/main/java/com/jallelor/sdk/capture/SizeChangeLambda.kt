package com.jallelor.sdk.capture

import android.util.Size

/**
 * Suspend lambda taking a unit and a size; it does nothing.
 */
internal class SizeChangeLambda : suspend (Unit, Size) -> Unit {
    /**
     * Ignores the size; it serves where a size-change callback is required.
     */
    override suspend fun invoke(unit: Unit, size: Size) {
    }
}
