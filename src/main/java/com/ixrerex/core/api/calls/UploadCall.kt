package com.ixrerex.core.api.calls

import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.core.network.ApiCall
import com.ixrerex.sdk.enums.IxrerexDataCenter
import com.ixrerex.sdk.result.IxrerexResult
import org.json.JSONArray
import org.json.JSONObject

/**
 * Sends the parts that were read to the verification service, which opens a verification for them.
 */
class UploadCall(
    token: String,
    dataCenter: IxrerexDataCenter,
    private val parts: List<ScanPartModel>
) : ApiCall<IxrerexResult>(token, dataCenter) {

    override fun execute(): IxrerexResult {
        val request = JSONObject().put("parts", JSONArray(parts.map { it.toRequest() }))
        val body = post("/api/v1/verifications", request)
        return IxrerexResult(
            isSuccess = true,
            accountId = body.optString("accountId"),
            workflowExecutionId = body.optString("workflowExecutionId")
        )
    }
}
