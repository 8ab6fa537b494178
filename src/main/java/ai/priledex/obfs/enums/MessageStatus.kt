package ai.priledex.obfs.enums

import com.apollographql.apollo.api.EnumValue

/**
 * Statuses of the message
 */
enum class MessageStatus(override val rawValue: String) : EnumValue {
    /**
     * Message has been marked as read.
     */
    READ("Read"),
    /**
     * Message has been delivered.
     */
    DELIVERED("Delivered"),
    /**
     * Message has been sent
     */
    SENT("Sent"),
    /**
     * Received for any status string not listed, e.g. one the server adds later.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * A linear scan of values() per call; fine for four constants.
         */
        fun safeValueOf(rawValue: String): MessageStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
