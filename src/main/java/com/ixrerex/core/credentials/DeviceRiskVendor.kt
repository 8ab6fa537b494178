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
            // Returns the first vendor named by a value of the object, or NONE.
            json.keys().forEach { key ->
                val vendor = fromString(json.optString(key))
                if (vendor != NONE) {
                    return vendor
                }
            }
            return NONE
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
