/*
 * Describes one Web3 wallet address with its owner, timestamps kept as strings, and a bound and
 * login status pair.
 */
package com.dornebex.mark.model_me.model

data class WalletWeb3AddressBean(
    val address: String,
    val alias: String,
    val bound_at_ms: String,
    val id: String,
    val set_login_at_ms: String,
    val status: StatusModel,
    val unbound_at_ms: String,
    val unset_login_at_ms: String,
    val user_id: String,
    val wallet: String,
    var amount: String?
) {
    data class StatusModel(
        val is_bound: Boolean,
        val is_able_login: Boolean,
    )
}
