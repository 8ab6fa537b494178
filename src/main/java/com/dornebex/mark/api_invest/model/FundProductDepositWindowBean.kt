/*
 * Holds one deposit window of a fund product as read from JSON. Each @SerializedName maps a
 * snake_case key to a nullable property, so a key that is absent leaves the property null.
 */
package com.dornebex.mark.api_invest.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FundProductDepositWindowBean: Serializable {

    @SerializedName("actual_settle_nav_time")
    var actualSettleNavTime: String? = null

    @SerializedName("created_on")
    var createdOn: String? =null

    /**
     * Only this time is typed Long, so the JSON value must be a number, while the other times stay
     * strings as sent.
     */
    @SerializedName("end_time")
    var endTime: Long? = null

    @SerializedName("id")
    var id: String? =null

    @SerializedName("is_settled")
    var isSettled: String? = null

    @SerializedName("is_sync_team")
    var isSyncTeam: String? = null

    @SerializedName("product_id")
    var productId: String? =null

    @SerializedName("start_time")
    var startTime: String? = null

    @SerializedName("sync_data_time")
    var syncDataTime: String? =null

   @SerializedName("windows_settle_time")
   var windowsSettleTime: String? = null

   @SerializedName("windows_type")
   var windowsType: String? = null


}
