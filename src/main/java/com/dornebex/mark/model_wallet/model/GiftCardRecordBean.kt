package com.dornebex.mark.model_wallet.model

/**
 * One page of gift cards; content holds at most page_size items, while total counts records across
 * every page.
 */
data class GiftCardRecordBean(
    /**
     * gift card list
     */
    val content: List<GiftCardBean>,
    /**
     * current page index
     */
    val page_no: Int,
    /**
     * current page size
     */
    val page_size: Int,
    /**
     * page total
     */
    val page_total: Int,
    /**
     * total record number
     */
    val total: Int
)
