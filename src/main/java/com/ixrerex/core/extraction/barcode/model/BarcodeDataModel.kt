/*
 * Adds the raw barcode text to the request that the parent model builds, Base64-encoded without
 * line breaks.
 */
package com.ixrerex.core.extraction.barcode.model

import android.util.Base64
import com.ixrerex.commons.PersistWith
import com.ixrerex.core.models.DocumentDataModel
import com.ixrerex.core.models.ScanPartModel
import org.json.JSONObject

@PersistWith("BarcodeDataModel")
class BarcodeDataModel : DocumentDataModel() {
    var rawBarcodeData: String? = null

    override fun fillRequest(request: JSONObject, scanPart: ScanPartModel) {
        super.fillRequest(request, scanPart)
        rawBarcodeData?.let {
            // Null and empty text both leave the key out; the parent's fields are filled first
            // either way.
            if (it.isNotEmpty()) {
                appendValue(request, "rawBarcodeData", Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP))
            }
        }
    }
}
