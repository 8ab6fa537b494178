package com.ixrerex.core.models

import com.ixrerex.core.model.StaticModel

/**
 * Session settings that the server sends with the account.
 */
class SettingsModel : StaticModel {
    /**
     * The barcode scanner's licence key; empty until the account's settings give one.
     */
    @JvmField
    var barcodeScannerKey: String = ""

    fun getBarcodeScannerKey(): String = barcodeScannerKey

    /** The countries whose IDs the account accepts. */
    val countryModel = CountryModel()

    /** The document types that the account lists. */
    val documentModel = DocumentModel()
}
