/*
 * Holds an average with its minimum and maximum, serializing all three to JSON under avg, min and
 * max.
 */
package com.jallelor.sdk.impl.util

import org.json.JSONObject

internal class ColorValue(
    val average: Double,
    private val minimum: Double,
    private val maximum: Double,
    sampleCount: Int,
) {

    val value get() = average

    fun toJson() = JSONObject().apply {
        put("avg", average)
        put("min", minimum)
        put("max", maximum)
    }
}
