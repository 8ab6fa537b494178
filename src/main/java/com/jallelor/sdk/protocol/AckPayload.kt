package com.jallelor.sdk.protocol

import org.json.JSONObject

internal sealed interface AckPayload {
    object NullPayload : AckPayload

    // Only the kind of payload is kept; the value itself is discarded.
    class StringPayload(value: String) : AckPayload

    class BoolPayload(value: Boolean) : AckPayload

    class NumberPayload(value: Double) : AckPayload

    /**
     * Only the struct form keeps its value, so a struct is the only acknowledgement whose contents
     * a receiver can read.
     */
    class StructPayload(val value: JSONObject) : AckPayload
}
