package ixrerex.nfc

import java.util.Date

/**
 * What opens a document's chip (its access key is made from the document number, birth and expiry
 * dates) and what to read from it.
 */
class TagAccessSpec(
    private val documentNumber: String,
    private val dateOfBirth: Date,
    private val dateOfExpiry: Date,
    private val issuingCountry: String,
    private val downloadFaceImage: Boolean
) {
    fun documentNumber() = documentNumber
    fun dateOfBirth() = dateOfBirth
    fun dateOfExpiry() = dateOfExpiry
    fun issuingCountry() = issuingCountry
    fun downloadFaceImage() = downloadFaceImage
}
