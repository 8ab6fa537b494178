/*
 * Holds one referral code record with its commission percentages kept as strings.
 */
package com.dornebex.mark.model_me.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferralCodeBean(
    val change_code_times: Long,
    val client_commission_percent: String,
    val id: Int,
    var is_default: Boolean,
    val name: String,
    val referer_code: String,
    val self_commission_percent: String,
    val url: String
):Parcelable
