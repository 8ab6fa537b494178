/*
 * Maps GraphQL data error names to constants; safeValueOf falls back to UNKNOWN__ when no raw
 * value matches exactly.
 */
package ai.priledex.obfs.enums

import com.apollographql.apollo.api.EnumValue

enum class DataError(override val rawValue: String) : EnumValue {
    INVALIDDATA("InvalidData"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): DataError = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
