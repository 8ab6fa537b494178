/*
 * Holds one sample window: an id, its first and last timestamps in milliseconds, and region
 * samples with debug counts.
 */
package com.jallelor.sdk.capture

internal data class SensorSample(
    val id: Int,
    val firstTimeStampMs: Long,
    val lastTimeStampMs: Long,
    var sensorData: Map<Int, RegionSample?>,
    val sampleCountDebug: Map<Int, Int>,

    )
