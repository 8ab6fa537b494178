/*
 * Holds one referred friend's record as an immutable value that Android components can pass
 * through a Parcel.
 */
package com.dornebex.mark.model_me.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from these properties; amounts and percentages stay Strings, so
 * arithmetic needs parsing first.
 */
@Parcelize
data class ReferralFriend(
    val id: Int,
    val user_id: String,
    val alias: String?,
    val account: String,
    val bind_at: Long?,
    val start_at: Long?,
    val client_num: Int?,
    val deposit_volume: String,
    val commission: String,
    val perpetual_volume: String,
    val spot_volume: String,
    val structured_volume: String,
    val asset_mng_volume: String,
    val referer_code: String?,
    val client_commission_percent: String?,
    val affiliate_commission_percent: String?,
    val self_commission_percent: String?,
    val sub_commission_percent: String?,
    ) : Parcelable
