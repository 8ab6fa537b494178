/*
 * Immutable record that groups Aip, Bbm and Grid values with an integer order and two string
 * fields.
 */
package com.dornebex.mark.model_trade.model

data class Active(
    val aip: Aip,
    val bbm: Bbm,
    val grid: Grid,
    val order: Int,
    val category_num: String,
    val type: String
)
