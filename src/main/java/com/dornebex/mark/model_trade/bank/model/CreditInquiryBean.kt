/*
 * Carries a channel's inquiry result: an icon, a mutable amount and price entries, each tied to
 * one pay type.
 */
package com.dornebex.mark.model_trade.bank.model

data class CreditInquiryBean(
    var amount: String?,
    val channel: String,
    val channelIcon: String,
    val priceDto: List<PriceDto>
) {
    /**
     * Only quoteId and validIime may be null here.
     */
    data class PriceDto(
        val amount: String,
        val payType: PayType,
        val price: String,
        val quoteId: String?,
        val validIime: String?
    ) {

        data class PayType(
            val code: String,
            val icon: String,
            val id: String,
            val name: String,
            val showName: String
        )
    }
}
