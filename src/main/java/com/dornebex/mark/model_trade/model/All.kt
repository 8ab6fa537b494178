/*
 * Plain record of order counts, a time, a category number and a type; every field is non-null.
 */
package com.dornebex.mark.model_trade.model

data class All(
    val order: Int,
    val order_count: Int,
    val all_order_count: Int,
    val time: Long,
    val category_num: String,
    val type: String
)
