package com.ixrerex.core.credentials

import org.json.JSONObject

enum class RequiredPart {

    /**
     * No or unknown part.
     */
    NONE,

    /**
     * Device risk file data
     */
    DEVICE_RISK,

    /**
     * The scans of the credential front side
     */
    FRONT,

    /**
     * The scans of the credential back side
     */
    BACK;

    companion object {

        /**
         * Returns the type matching a [JSONObject].
         */
        fun fromJson(json: JSONObject): RequiredPart {
            // Returns the first part named by a value of the object, or NONE.
            json.keys().forEach { key ->
                val requiredPart = fromString(json.optString(key))
                if (requiredPart != NONE) {
                    return requiredPart
                }
            }
            return NONE
        }

        /**
         * Returns the type matching a string.
         */
        fun fromString(string: String): RequiredPart {
            // Case-sensitive exact match on the constant name; unknown or empty input yields NONE
            // rather than throwing.
            values().forEach { requiredPart ->
                if (requiredPart.name == string) {
                    return requiredPart
                }
            }
            return NONE
        }
    }

}
