/*
 * Serializable bean whose nullable properties all start as null and map, through Gson annotations,
 * to snake_case JSON names.
 */
package com.dornebex.mark.model_invest.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ReservationWaitingExecuteAmountBean: Serializable {
    @SerializedName("product_id")
    var productId: String? = null

    @SerializedName("product_type")
    var productType: String? = null

    /**
     * Amount is held as text, not a number, and may stay null.
     */
    @SerializedName("reserved_amount")
    var reservedAmount: String? = null

    @SerializedName("side")
    var side: String? = null

    @SerializedName("user_id")
    var userId: String? = null

}
