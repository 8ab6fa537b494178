/*
 * Immutable data class pairing a ProductItemBean with inquiry identifiers, status and timing.
 */
package com.dornebex.mark.model_trade.rfq.model

import com.dornebex.mark.api_common.model.ProductItemBean

/**
 * Only year_diff may be null; the generated equals compares all nine properties.
 */
data class InquiryModel(
    val category: String,
    val instrument: String,
    val order_id: String,
    val product: ProductItemBean,
    val quote_id: String,
    val rfq_id: String,
    val status: Int,
    val until: Long,
    val year_diff: String?
)
