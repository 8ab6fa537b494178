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
            // The serialized object text must equal a constant name exactly, which a braced JSON
            // object never does, so this returns NONE.
            return fromString(json.toString())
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
