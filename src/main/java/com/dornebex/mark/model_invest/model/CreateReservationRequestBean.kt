/*
 * Request body for creating a reservation. Product and amount come from the constructor, while
 * currency, side and product type start null and are set afterwards.
 */
package com.dornebex.mark.model_invest.model

import com.google.gson.annotations.SerializedName
import com.dornebex.frame.BaseRequestBean

class CreateReservationRequestBean(productId: String, amount: String): BaseRequestBean() {
    @SerializedName("product_id")
    var productId = productId

    @SerializedName("amount")
    var amount = amount

    @SerializedName("currency")
    var currency: String? = null

    @SerializedName("side")
    var side: String? = null

    @SerializedName("product_type")
    var productType: String? = null

    /**
     * Always returns an empty map, so no map parameters are added.
     */
    override fun getParams(): MutableMap<String, Any> {
        return HashMap()
    }
}
