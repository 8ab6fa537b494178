package ai.priledex.obfs.enums

import com.apollographql.apollo.api.EnumValue

/**
 * Device status
 */
enum class DeviceStatus(override val rawValue: String) : EnumValue {
    /**
     * Device is active
     */
    ACTIVE("Active"),
    /**
     * Device is out of order
     */
    OUTOFORDER("OutOfOrder"),
    /**
     * Returned by safeValueOf for anything other than "Active" or "OutOfOrder".
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): DeviceStatus =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
