package com.ixrerex.core.models

import com.ixrerex.core.credentials.RequiredPart
import com.ixrerex.core.data.ScanMode
import org.json.JSONObject

/**
 * One part of a credential being scanned, with the data read from it.
 */
class ScanPartModel(val part: RequiredPart, var scanMode: ScanMode) {
    var documentData: DocumentDataModel? = null
    var isComplete: Boolean? = null

    fun toRequest(): JSONObject = JSONObject().also { request ->
        request.put("scanMode", scanMode.name)
        documentData?.fillRequest(request, this)
    }
}
