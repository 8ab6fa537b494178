package com.ixrerex.core.extraction.mrz.model

import com.ixrerex.commons.PersistWith
import com.ixrerex.core.models.DocumentDataModel
import com.ixrerex.core.models.ScanPartModel
import org.json.JSONObject

/**
 * The fields of a machine readable zone, as read from the document.
 */
@PersistWith("MrzDataModel")
class MrzDataModel : DocumentDataModel() {
    var format: String? = null
    var documentCode: String? = null
    var issuingCountry: String? = null
    var lastName: String? = null
    var firstName: String? = null
    var documentNumber: String? = null
    var nationality: String? = null
    var dateOfBirth: String? = null
    var sex: String? = null
    var dateOfExpiry: String? = null
    var optionalData: String? = null
    var mrzLines: List<String> = emptyList()

    override fun fillRequest(request: JSONObject, scanPart: ScanPartModel) {
        super.fillRequest(request, scanPart)
        appendValue(request, "mrzFormat", format)
        appendValue(request, "issuingCountry", issuingCountry)
        appendValue(request, "documentNumber", documentNumber)
        appendValue(request, "dateOfBirth", dateOfBirth)
        appendValue(request, "dateOfExpiry", dateOfExpiry)
        appendValue(request, "mrzLines", mrzLines.joinToString("\n"))
    }
}
