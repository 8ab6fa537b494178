/*
 * Describes one channel with its icon and the price entries it offers, each tied to a pay type.
 * Quote fields may be null, and the two timing fields default to zero.
 */
package com.dornebex.mark.model_trade.bank.model

data class BankInquiryBean(
    val channel: String,
    val channelIcon: String,
    val priceDto: List<PriceDto>
) {
    data class PriceDto(
        val payType: PayType,
        val amount: String,
        val price: String,
        val quote: String?,
        val quote_id: String?,
        val valid_until: Long? = 0,
        val service_time: Long? = 0
    ) {
        data class PayType(
            val code: String,
            val icon: String,
            val id: String,
            val desc: String,
            val descKey: String,
            val name: String
        )
    }
}
