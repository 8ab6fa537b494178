/*
 * Parcelable referral code entry with snake_case property names. Its commission percentages are
 * held as strings, not numbers.
 */
package com.dornebex.mark.api_me.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferralCodeBean(
    val change_code_times: Long,
    val client_commission_percent: String,
    val id: Int,
    val is_default: Boolean,
    val name: String,
    val referer_code: String,
    val self_commission_percent: String,
    val url: String
) : Parcelable
