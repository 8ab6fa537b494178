package com.ixrerex.core.models

import com.ixrerex.core.model.StaticModel

/**
 * Session settings that the server sends with the account.
 */
class SettingsModel : StaticModel {
    private var barcodeScannerKey: String = ""

    fun getBarcodeScannerKey(): String = barcodeScannerKey

    fun setBarcodeScannerKey(key: String) {
        barcodeScannerKey = key
    }
}
