package com.ixrerex.core.credentials

import org.json.JSONObject

enum class DeviceRiskVendor {

    /**
     * No or unknown vendor.
     */
    NONE,

    /**
     * Sardine
     */
    SARDINE;

    companion object {

        /**
         * Returns the vendor matching a [JSONObject].
         */
        fun fromJson(json: JSONObject): DeviceRiskVendor {
            // Matches the whole JSON text, so any object yields NONE unless its serialized form
            // equals a constant name.
            return fromString(json.toString())
        }

        /**
         * Returns the vendor matching a string.
         */
        fun fromString(string: String): DeviceRiskVendor {
            // Comparison is exact and case-sensitive; anything unmatched falls back to NONE.
            values().forEach { vendor ->
                if (vendor.name == string) {
                    return vendor
                }
            }
            return NONE
        }
    }

}
