/*
 * Callbacks through which barcode processing reports errors, a success flag, and scanned raw data
 * with an optional image.
 */
package ixrerex.barcode

import android.graphics.Bitmap
import com.ixrerex.core.error.Error

interface BarcodeResultListener {
    fun onError(error: Error)

    fun onResult(success: Boolean)

    fun onDataScanned(rawData: String, image: Bitmap?): Boolean
}
