/*
 * Carries one reservation record that Gson reads from JSON. Each property is tied to its
 * snake_case key through SerializedName, and the class is Serializable so the object can go
 * through Java serialization.
 */
package com.dornebex.mark.api_invest.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null instead of
 * failing. The amount and timestamp values stay as raw strings and are not parsed here.
 */
data class CreateReservationBean(
    @SerializedName("user_id")                      var userId: String?,
    @SerializedName("product_type")                 var productType: String?,
    @SerializedName("product_id")                   var productId: String?,
    @SerializedName("side")                         var side: String?,
    @SerializedName("amount")                       var amount: String?,
    @SerializedName("currency")                     var currency: String?,
    @SerializedName("status")                       var status: String?,
    @SerializedName("record_id")                    var recordId: String?,
    @SerializedName("order_id")                     var orderId: String?,
    @SerializedName("created_at")                   var createdAt: String?,
    @SerializedName("updated_at")                   var updatedAt: String?,
    @SerializedName("flexible_redeem_success")      var flexibleRedeemSuccess: Boolean?,
    @SerializedName("product_name")                 var productName: String?,
    @SerializedName("window_time")                  var windowTime: String?,
) : Serializable
