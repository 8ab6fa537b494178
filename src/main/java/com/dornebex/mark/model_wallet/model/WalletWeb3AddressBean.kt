/*
 * Holds one web3 address record with its alias, wallet, user id, bind and login times as strings,
 * and nested status flags.
 */
package com.dornebex.mark.model_wallet.model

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
    val wallet: String
) {
    /**
     * Two boolean flags: whether the address is bound and whether it can be used to log in.
     */
    data class StatusModel(
        val isBound: Boolean,
        val isAbleLogin: Boolean
    )
}
