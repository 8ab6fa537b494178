/*
 * Parcelable product record whose computed properties turn nested lists and the optional duration
 * into display strings, each falling back to an empty string when its source data is missing.
 */
package com.dornebex.mark.model_calbetia.model

import android.os.Parcelable
import com.dornebex.frame.util.LangUtil
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FixedProductBean(
    val can_redeem: String,
    val currency: String,
    val duration: FixedDuration?,
    val end_closed_time: Long,
    val end_settled_time: Long,
    val fund_investments: List<FundInvestment>,
    val i18n: List<FixedI18n>,
    val id: String,
    val maximum_of_purchase_amount: String,
    val minimum_of_purchase_amount: String,
    val raised_time: Long,
    val redeem_ror: String,
    val renew_type: String,
    val ror: String,
    val start_closed_time: Long,
    val status: String,
    val tags: List<FixedTag>,
    val user_purchase_limit: String,
    val agreements: List<FixedAgreement>?,
    val is_for_new_user: Boolean
) : Parcelable {
    // Name in the request language; otherwise the English name, if any
    val showName: String
        get() {
            // An empty translation list yields an empty name without reading the language.
            if (i18n.isNullOrEmpty()) {
                return ""
            }
            val lang = LangUtil.getRequestHeaderLang()
            var showName = ""
            // An exact language match stops the loop, while an "en" entry is only kept until one
            // appears; for request language "fr" and entries [en, fr], the result is the fr name.
            for (item in i18n) {
                if (lang == item.language) {
                    showName = item.showName
                    break
                }
                if (item.language == "en") {
                    showName = item.showName
                }
            }
            return showName
        }

    val tenor: String
        get() {
            // A missing duration gives an empty tenor.
            if (duration == null) return ""
            return duration.close_day.toString()
        }

    val agreementNum: String
        get() {
            // A null or empty list gives an empty string; otherwise only the first agreement is
            // used.
            return if (agreements.isNullOrEmpty()) {
                ""
            } else {
                agreements[0].agreement
            }
        }
}
