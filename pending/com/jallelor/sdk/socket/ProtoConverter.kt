/*
 * Converts between org.json objects and protobuf Struct/Value trees for socket traffic, and builds
 * a few outgoing payloads: request params, a Sample, a crop rect and an ack message. jsonToStruct
 * walks a JSONObject's keys and maps each value through small private builders. Nested objects go
 * back through jsonToStruct, and nested arrays go through jsonArrayToValue. structToJson and
 * listValueToJson walk the other way, calling each other for nested structs and lists. The object
 * keeps no state, so its methods can be called in any order.
 */
package com.jallelor.sdk.socket

import android.content.Context
import android.graphics.RectF
import com.google.protobuf.ListValue
import com.google.protobuf.NullValue
import com.google.protobuf.Struct
import com.google.protobuf.Value
import com.jallelor.sdk.request.RequestParams
import com.jallelor.sdk.core.InternalOptions
import com.jallelor.sdk.exposure.Sample
import com.jallelor.sdk.network.model.proto.AckMessageOuterClass.AckMessage
import org.json.JSONArray
import org.json.JSONObject

object ProtoConverter {

    fun buildParamsJson(context: Context, token: String, internalOptions: InternalOptions): JSONObject {
        val params = RequestParams.buildParams(context, token, internalOptions)
        // Throws NullPointerException if buildParams returns null.
        return JSONObject(params!!)
    }

    /**
     * Starts from an empty object and lets SocketUtils.putLuxData fill in the fields from the
     * sample.
     */
    fun luxDataToJson(luxData: Sample): JSONObject {
        return JSONObject().also { json ->
            SocketUtils.putLuxData(json, luxData)
        }
    }

    /**
     * The payload is a struct with a single "received" field holding receivedTime as a double, so
     * a Long beyond 2^53 is rounded to the nearest representable value.
     */
    fun createAckMessage(receivedTime: Long, sequence: Int): AckMessage {
        val ackStruct = Struct.newBuilder()
            .putFields("received", Value.newBuilder().setNumberValue(receivedTime.toDouble()).build())
            .build()
        val ackPayload = Value.newBuilder().setStructValue(ackStruct).build()
        return AckMessage.newBuilder().setSequence(sequence).setPayload(ackPayload).build()
    }

    /**
     * Recurses through structToJson and listValueToJson once per nesting level, so a struct inside
     * a list inside a struct is converted all the way down.
     */
    fun structToJson(struct: Struct): JSONObject {
        val json = JSONObject()
        for ((key, value) in struct.fieldsMap) {
            when (value.kindCase) {
                Value.KindCase.STRUCT_VALUE -> json.put(key, structToJson(value.structValue))
                Value.KindCase.BOOL_VALUE -> json.put(key, value.boolValue)
                // Numbers come back as Double, so an integer 3 is written as 3.0.
                Value.KindCase.NUMBER_VALUE -> json.put(key, value.numberValue)
                Value.KindCase.STRING_VALUE -> json.put(key, value.stringValue)
                Value.KindCase.NULL_VALUE -> json.put(key, JSONObject.NULL)
                Value.KindCase.LIST_VALUE -> json.put(key, listValueToJson(value.listValue))
                // An unset kind is written as JSON null, the same as an explicit null.
                Value.KindCase.KIND_NOT_SET -> json.put(key, JSONObject.NULL)
                else -> {}
            }
        }
        return json
    }

    /**
     * Output is [left, top, width, height], not the right and bottom edges: left 0.1, right 0.6
     * gives width 0.5.
     */
    fun rectToJsonArray(cropRectFNormalised: RectF): JSONArray {
        // Each float is widened to double, so a stored 0.1f is written as 0.10000000149011612.
        return JSONArray().apply {
            put(cropRectFNormalised.left.toDouble())
            put(cropRectFNormalised.top.toDouble())
            put(cropRectFNormalised.width().toDouble())
            put(cropRectFNormalised.height().toDouble())
        }
    }

    /**
     * Every Number subtype, whether Int, Long or another, ends up as a double: Long 7 becomes 7.0.
     */
    private fun numberToValue(number: Number): Value {
        return Value.newBuilder().setNumberValue(number.toDouble()).build()
    }

    private fun boolToValue(boolean: Boolean): Value {
        return Value.newBuilder().setBoolValue(boolean).build()
    }

    private fun createStringValue(str: String): Value {
        return Value.newBuilder().setStringValue(str).build()
    }

    private fun jsonObjectToValue(jsonObject: JSONObject): Value {
        // Goes through the string form so nested objects reuse jsonToStruct.
        val struct = jsonToStruct(jsonObject.toString())
        return Value.newBuilder().setStructValue(struct).build()
    }

    private fun nullValue(): Value {
        return Value.newBuilder().setNullValue(NullValue.NULL_VALUE).build()
    }

    /**
     * Items whose type matches no branch below are skipped rather than written as null, so the
     * resulting list can be shorter than the input array.
     */
    private fun jsonArrayToValue(jsonArray: JSONArray): Value {
        val values = mutableListOf<Value>()
        for (i in 0 until jsonArray.length()) {
            val item = jsonArray.get(i)
            val value = when (item) {
                is Number -> numberToValue(item)
                is Boolean -> boolToValue(item)
                is String -> createStringValue(item)
                is JSONObject -> jsonObjectToValue(item)
                is JSONArray -> jsonArrayToValue(item)
                // This matches by equality against the JSONObject.NULL sentinel, which org.json
                // uses for a JSON null; a real Kotlin null never reaches here because the input
                // comes from JSONArray.get.
                JSONObject.NULL -> nullValue()
                else -> null
            }
            if (value != null) {
                values.add(value)
            }
        }
        val listValue = ListValue.newBuilder().addAllValues(values).build()
        return Value.newBuilder().setListValue(listValue).build()
    }

    /**
     * Because numbers become doubles, a round trip through structToJson turns {"n": 5} into {"n":
     * 5.0}. Field order in the Struct does not follow the JSON text.
     */
    fun jsonToStruct(jsonString: String): Struct {
        val structBuilder = Struct.newBuilder()
        // Throws JSONException if the string is not a JSON object.
        val json = JSONObject(jsonString)
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // get cannot miss here because the key came from the object's own key iterator.
            val value = json.get(key)
            val protoValue = when (value) {
                is Number -> numberToValue(value)
                is Boolean -> boolToValue(value)
                is String -> createStringValue(value)
                is JSONObject -> jsonObjectToValue(value)
                is JSONArray -> jsonArrayToValue(value)
                JSONObject.NULL -> nullValue()
                else -> null
            }
            // A value of an unmatched type leaves its key out of the Struct entirely instead of
            // writing a null field.
            if (protoValue != null) {
                structBuilder.putFields(key, protoValue)
            }
        }
        return structBuilder.build()
    }

    private fun listValueToJson(listValue: ListValue): JSONArray {
        val jsonArray = JSONArray()
        val valuesList = listValue.valuesList
        // Returning early gives the same empty array that the loop would produce, so an empty list
        // maps to [].
        if (valuesList.isEmpty()) return jsonArray

        for (value in valuesList) {
            // Each entry is read by its own kind, so [1, "a"] becomes [1.0, "a"].
            when (value.kindCase) {
                Value.KindCase.STRUCT_VALUE -> jsonArray.put(structToJson(value.structValue))
                Value.KindCase.BOOL_VALUE -> jsonArray.put(value.boolValue)
                Value.KindCase.NUMBER_VALUE -> jsonArray.put(value.numberValue)
                Value.KindCase.STRING_VALUE -> jsonArray.put(value.stringValue)
                Value.KindCase.NULL_VALUE -> jsonArray.put(JSONObject.NULL)
                Value.KindCase.LIST_VALUE -> jsonArray.put(listValueToJson(value.listValue))
                Value.KindCase.KIND_NOT_SET -> jsonArray.put(JSONObject.NULL)
                else -> {}
            }
        }
        return jsonArray
    }
}
