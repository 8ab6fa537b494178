/*
 * Groups two Long times and a supplementary flag; as a data class it gets value equality and copy.
 */
package com.jallelor.sdk.capture

internal data class HeldFrameData(
    val startTimeFPS: Long,
    val timestamp: Long,
    val isSupplementary: Boolean
)
