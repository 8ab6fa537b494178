/*
 * Holds one order result as a data class, with equality, copy and toString built from all
 * constructor properties.
 */
package com.dornebex.mark.model_trade.model

import java.util.ArrayList

/**
 * Prices and quantities are kept as Strings and settle_time as Any; only tx, agreeIds and
 * agreesNames are var, so they can change after construction.
 */
data class SWAPSubmitResultBean(
    val base_ccy: String,
    val create_time: Long,
    val extra: String,
    var tx: String?,
    val filled_amount: String,
    val filled_price: String,
    val filled_qty: String,
    val instrument: String,
    val order_id: String,
    val price: String,
    val product_id: Int,
    val qty: String,
    val quote_ccy: String,
    val settle_time: Any,
    val side: Int,
    val status: Int,
    val sub_status: Int,
    val update_time: Long,
    val user_id: String,
    val agreement_id: String,
    val risk_id: String,
    val notify_id: String,
    var agreeIds: ArrayList<String>,
    var agreesNames: ArrayList<String>
)
