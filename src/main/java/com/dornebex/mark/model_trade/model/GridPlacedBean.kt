/*
 * Models one placed grid order, with amounts and prices as strings and times as longs; isBuyOrder
 * reads its side.
 */
package com.dornebex.mark.model_trade.model

import android.text.TextUtils

data class GridPlacedBean(
    val amount: String,
    val classify: String,
    val complete_time: Long,
    val create_time: Long,
    val fee: String,
    val filled_amount: String,
    val filled_price: String,
    val filled_qty: String,
    val index: Int,
    val order_id: String,
    val plan_id: String,
    val price: String,
    val profit: String,
    val qty: String,
    val side: String,
    val status: Int,
    val symbol: String,
    val update_time: Long,
    val user_id: String
) {
    /**
     * An empty side counts as a buy, as does "0"; any other value, such as "1", gives false.
     */
    fun isBuyOrder(): Boolean {
        return if (TextUtils.isEmpty(side)) {
            true
        } else {
            side == "0"
        }
    }
}
