package com.ixrerex.core.extraction.linefinder.model

import android.util.Base64
import com.ixrerex.commons.PersistWith
import com.ixrerex.core.extraction.IxrerexRect
import com.ixrerex.core.models.DocumentDataModel
import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.core.util.FileData
import org.json.JSONObject
import java.io.File

/**
 * A card side found by the line finder: the picture taken of it and where the card was in it.
 */
@PersistWith("LineFinderDataModel")
class LineFinderDataModel(val image: FileData, val cardArea: IxrerexRect) : DocumentDataModel() {

    override fun fillRequest(request: JSONObject, scanPart: ScanPartModel) {
        super.fillRequest(request, scanPart)
        if (image.hasPath) {
            appendValue(request, "image", Base64.encodeToString(File(image.path).readBytes(), Base64.NO_WRAP))
            appendValue(request, "imageType", image.mimeType)
        }
        appendValue(request, "cardArea", cardArea.toJson())
    }
}
