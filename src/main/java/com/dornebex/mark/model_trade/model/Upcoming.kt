/*
 * Holds the next settlement timestamp plus lists of detail URLs and order ids.
 */
package com.dornebex.mark.model_trade.model

data class Upcoming(
    val next_settle_at: Long,
    val detail_url: List<String>,
    val order_id: List<String>,
    val category_num: String,
    val type: String,
)
