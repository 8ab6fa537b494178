/*
 * Describes one NFT: its ids, chain and contract, display content and its type, and a USD price
 * kept as text.
 */
package com.dornebex.mark.model_wallet.model

data class Web3NFTBean(
    val amount: String,
    val attributes: List<Attribute>,
    val chain: String,
    val collection_id: String,
    val content: String,
    val content_type: String,
    val contract_id: String,
    val contract_name: String,
    val description: String,
    val detail_url: String,
    val id: String,
    val inner_id: String,
    val is_erc1155: Boolean,
    val name: String,
    val protocol: String,
    val usd_price: String,
) {
    /**
     * Each trait pairs a type name with a value, and both are plain text.
     */
    data class Attribute(
        val trait_type: String,
        val value: String
    )
}
