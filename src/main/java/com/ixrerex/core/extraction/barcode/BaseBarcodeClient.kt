package com.ixrerex.core.extraction.barcode

import android.content.Context
import android.graphics.Bitmap
import com.ixrerex.core.extraction.ExtractionClient
import com.ixrerex.core.extraction.barcode.model.BarcodeDataModel

/**
 * A client that reads a document's barcode; the scanner hands each decoded code to onFinished.
 */
abstract class BaseBarcodeClient(context: Context) : ExtractionClient(context) {

    /**
     * Keeps the code as the result. An empty code is refused, so the scan goes on.
     */
    fun onFinished(rawData: String, image: Bitmap?): Boolean {
        if (rawData.isEmpty()) {
            return false
        }
        result = BarcodeDataModel().apply { rawBarcodeData = rawData }
        return true
    }
}
