/*
 * Groups a channel's protocol entries; each has content, language, name and an optional url.
 */
package com.dornebex.mark.model_trade.bank.model

data class CreditProtocolBean(
    val channel: String,
    val protocols: List<Protocol>
) {
    data class Protocol(
        val content: String,
        val isChannel: Boolean,
        val lang: String,
        val name: String,
        val url: String?
    )
}
