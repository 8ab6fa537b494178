/*
 * Carries a user's available reservation balance for one currency and product type, and keeps the
 * amount as the String it was sent as.
 */
package com.dornebex.mark.api_invest.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReservationAvailableBalanceBean
    (
    @SerializedName("user_id")
    val userId: String?,

    @SerializedName("currency")
    val currency: String?,

    @SerializedName("product_type")
    val productType: String?,

    @SerializedName("available_amount")
    val availableAmount: String?
) :
    Serializable
