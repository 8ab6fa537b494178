package ai.priledex.obfs.enums

import com.apollographql.apollo.api.EnumValue

/**
 * Types of storages
 */
enum class StorageType(override val rawValue: String) : EnumValue {
    /**
     * Storage is persistent
     */
    PERSISTENT("Persistent"),
    /**
     * Storage is temporary
     */
    TEMPORARY("Temporary"),
    /**
     * Fallback for any raw value this client does not recognise, so new server values never throw.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): StorageType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
