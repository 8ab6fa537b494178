package com.ixrerex.core.network

import com.ixrerex.sdk.enums.IxrerexDataCenter
import com.ixrerex.server.IxrerexServer
import org.json.JSONObject

/**
 * One call to the verification service of the data center, authorised by the session's token.
 */
abstract class ApiCall<T>(
    protected val token: String,
    protected val dataCenter: IxrerexDataCenter
) {
    abstract fun execute(): T

    protected fun post(path: String, body: JSONObject): JSONObject {
        val response = JSONObject(
            IxrerexServer.forDataCenter(dataCenter.name).handle("POST", path, "Bearer $token", body.toString())
        )
        val status = response.getInt("status")
        if (status !in 200..299) {
            throw ApiException(status, response.optJSONObject("body")?.optString("message") ?: "")
        }
        return response.getJSONObject("body")
    }

    class ApiException(val status: Int, message: String) : Exception("HTTP $status $message")
}
