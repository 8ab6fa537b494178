/*
 * Wraps a set of integer sensor type identifiers as a value.
 */
package com.jallelor.sdk.capture

data class SensorTypes(
    val types: Set<Int>
)
