/*
 * Holds a KYC limit and a comma-separated blocked-region list, and checks the user's stored
 * country code against that list.
 */
package com.dornebex.mark.model_trade.model

import app.core.UserPrefs
import app.navigation.AppRouter

data class DcaKycLimitBean(
    val kyc_limit: Int?,
    val block_region: String?
) {
    // True when the user's country code is listed in the comma-separated block_region.
    fun isLimitByCountry(): Boolean {
        if (block_region.isNullOrEmpty()) {
            return false
        }
        // A KYC-risk flag from the user info provider skips the country check and returns false.
        if (AppRouter.getUserInfoProvider().getKycRisk()) {
            return false
        }
        val countryCode = UserPrefs.getUserCountryCode()
        if (countryCode.isNullOrEmpty()) {
            return false
        }
        // Entries are matched exactly with no trimming, so in "US, CN" the second entry is " CN".
        val regionList = block_region.split(",")
        regionList.forEach {
            if (it == countryCode) {
                return true
            }
        }
        return false
    }
}
