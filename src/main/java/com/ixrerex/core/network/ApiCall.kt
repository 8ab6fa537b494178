package com.ixrerex.core.network

import com.ixrerex.sdk.enums.IxrerexDataCenter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * One call to the verification service of the data center (at its URL), authorised by the session's
 * token.
 */
abstract class ApiCall<T>(
    protected val token: String,
    protected val dataCenter: IxrerexDataCenter
) {
    abstract fun execute(): T

    protected fun post(path: String, body: JSONObject): JSONObject {
        val request = Request.Builder()
            .url(dataCenter.url.trimEnd('/') + path)
            .header("Authorization", "Bearer $token")
            .post(RequestBody.create("application/json".toMediaType(), body.toString()))
            .build()
        val response = client.newCall(request).execute()
        val text = response.body?.string() ?: ""
        response.close()
        val answer = if (text.isEmpty()) JSONObject() else JSONObject(text)
        if (!response.isSuccessful) {
            throw ApiException(response.code, answer.optString("message"))
        }
        return answer
    }

    class ApiException(val status: Int, message: String) : Exception("HTTP $status $message")
}

private val client = OkHttpClient()
