/*
 * Wraps a list of NFTs, each one a Web3NFTBean, under one field.
 */
package com.dornebex.mark.model_wallet.model

data class Web3NFTsDataBean(val nfts: List<Web3NFTBean>)
