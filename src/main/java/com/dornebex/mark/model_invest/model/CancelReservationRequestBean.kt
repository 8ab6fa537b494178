/*
 * Request body for cancelling a reservation record, with fields named record_id and withdraw;
 * getParams returns an empty map.
 */
package com.dornebex.mark.model_invest.model

import com.google.gson.annotations.SerializedName
import com.dornebex.frame.BaseRequestBean

class CancelReservationRequestBean(recordId: String?): BaseRequestBean() {
    @SerializedName("record_id")
    var recordId = recordId

    @SerializedName("withdraw")
    var withdraw: Boolean? = null

    override fun getParams(): MutableMap<String, Any> {
        return HashMap()
    }
}
