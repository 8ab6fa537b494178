package com.dornebex.mark.model_trade.rfq.model

/**
 * All fields nullable; amount is the only mutable field, so equality and hashCode change when it
 * is reassigned.
 */
data class RFQInquiryCacheBean(
     /**
     * 成交额
     * */
    var amount: String?,
     /**
     * rfq inquiry order id
     * */
    val order_id: String?,
    /**
    * quotes报价到期时间
    * */
    val until: Long?,
    /**
     * rfq inquiry category
     * */
    val category: String?,
    /**
     * 币种
     * */
    val instrument: String?
)
