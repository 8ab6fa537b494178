/*
 * Maps GraphQL credential error names to constants; safeValueOf returns UNKNOWN__ for any string
 * lacking an exact match.
 */
package ai.priledex.obfs.enums

import com.apollographql.apollo.api.EnumValue

enum class CredentialError(override val rawValue: String) : EnumValue {
    INVALIDCREDENTIALS("InvalidCredentials"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): CredentialError = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
