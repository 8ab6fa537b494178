/*
 * Maps GraphQL parameter error names to constants; safeValueOf returns UNKNOWN__ for any raw
 * string it cannot match exactly.
 */
package ai.priledex.obfs.enums

import com.apollographql.apollo.api.EnumValue

enum class ParamErrorType(override val rawValue: String) : EnumValue {
    INVALIDPARAMETERS("InvalidParameters"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): ParamErrorType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
