package com.ixrerex.core.models

import org.json.JSONObject

/**
 * Data read from one document part; each kind adds its fields to the upload request.
 */
open class DocumentDataModel {
    open fun fillRequest(request: JSONObject, scanPart: ScanPartModel) {
        appendValue(request, "part", scanPart.part)
    }

    fun appendValue(request: JSONObject, key: String, value: Any?) {
        if (value != null) {
            request.put(key, value)
        }
    }
}
