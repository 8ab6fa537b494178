package com.dornebex.frame.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**
 * Each inner primitive is taken as its string value and any other element as its JSON text with
 * surrounding quotes trimmed, so numbers and booleans become their literal text instead of failing.
 */
class NestedStringListAdapter : JsonDeserializer<List<List<String>>> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): List<List<String>> {
        val jsonArray = json.asJsonArray
        // Throws if the root or any inner element is not an array; an empty outer array yields an
        // empty list.
        return jsonArray.map { inner ->
            inner.asJsonArray.map { innerElement ->
                if (innerElement.isJsonPrimitive) innerElement.asString else innerElement.toString().trim('"')
            }
        }
    }
}
