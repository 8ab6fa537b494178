@file:JvmName("FloatUtils")

package com.jallelor.sdk.impl.util

internal fun isWithinTolerance(expected: Double?, actual: Double?, tolerance: Double): Boolean {
    return when {
        // Two-sided: the absolute distance between expected and actual is compared
        expected != null && actual != null -> kotlin.math.abs(expected - actual) <= tolerance

        // Both being absent counts as a match, while only one being absent fails.
        expected == null && actual == null -> {
            true
        }

        else -> {
            false
        }
    }
}
