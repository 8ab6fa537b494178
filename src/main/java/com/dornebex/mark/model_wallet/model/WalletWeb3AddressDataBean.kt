package com.dornebex.mark.model_wallet.model

/**
 *    desc   : web3地址列表
 */
data class WalletWeb3AddressDataBean(
    val web3AddressList: List<WalletWeb3AddressBean>
)
