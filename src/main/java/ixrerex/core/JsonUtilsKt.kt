/*
 * Small org.json helpers that map arrays to lists, write only non-blank strings and read enums by
 * name.
 */
package ixrerex.core

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

inline fun<T> JSONArray.jsonArrayToList(convertFunction: (Any) -> T): List<T> =
    ArrayList<T>().apply {
        for (i in 0 until this@jsonArrayToList.length()) {
            add(convertFunction(this@jsonArrayToList[i]))
        }
    }

@Throws(JSONException::class)
fun JSONObject.putIfNotBlank(name: String?, value: String?) {
    if(!name.isNullOrBlank() && !value.isNullOrBlank())
        put(name, value)
}

fun<T: Enum<T>> JSONObject.optEnum(key: String, default: T): T {
    val strValue = optString(key, "")
    if(strValue.isEmpty()) return default
    // The name match is exact and case-sensitive. For example, "FOO" with no constant named FOO
    // returns default.
    return default.javaClass.enumConstants?.firstOrNull { it.name == strValue } ?: default
}
