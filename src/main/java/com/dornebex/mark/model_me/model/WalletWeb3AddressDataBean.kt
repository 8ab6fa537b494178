/*
 * Wraps a non-null list of Web3 wallet address entries.
 */
package com.dornebex.mark.model_me.model

data class WalletWeb3AddressDataBean(
    val web3AddressList: List<WalletWeb3AddressBean>
)
