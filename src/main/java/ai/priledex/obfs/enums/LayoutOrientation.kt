/*
 * Holds the layout orientations known to the GraphQL schema; safeValueOf compares raw strings
 * exactly, so "horizontal" becomes UNKNOWN__ instead of HORIZONTAL.
 */
package ai.priledex.obfs.enums

import com.apollographql.apollo.api.EnumValue

/**
 * Determines the orientation of element's layout
 */
enum class LayoutOrientation(override val rawValue: String) : EnumValue {
    HORIZONTAL("Horizontal"),
    VERTICAL("Vertical"),
    SQUARE("Square"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): LayoutOrientation = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
