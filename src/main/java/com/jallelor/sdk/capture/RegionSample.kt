/*
 * Holds one sample's type, name and float values, stamped with the clock at construction, and
 * compares samples by value.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.impl.util.MonotonicClock

    class RegionSample(
        val type: Int,
        private val name: String,
        val values: FloatArray
    ) {

        /**
         * Read once when the object is built, so two samples built in different milliseconds are
         * unequal even with identical type, name and values.
         */
        val timestamp: Long = MonotonicClock.wallClockMillis()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as RegionSample

            if (type != other.type) return false
            if (name != other.name) return false
            // contentEquals matches separate arrays with the same floats, and hashCode uses
            // contentHashCode to stay consistent with it.
            if (!values.contentEquals(other.values)) return false
            if (timestamp != other.timestamp) return false

            return true
        }

        override fun hashCode(): Int {
            var result = type
            result = 31 * result + name.hashCode()
            result = 31 * result + values.contentHashCode()
            result = 31 * result + timestamp.hashCode()
            return result
        }

        override fun toString(): String {
            return "SensorEvent(type=$type, name=$name, values=${values.contentToString()})"
        }
    }
