/*
 * Holds one order reference: its id, product name and creation time.
 */
package com.dornebex.mark.model_invest.model

data class RollingRecordOrderBean(
    val create_time: Long,
    val order_id: String,
    val product_name: String
)
