/*
 * Groups token records into one list, kept in the given order.
 */
package com.dornebex.mark.model_wallet.model

data class Web3TokenDataBean(
    val tokens: List<Web3TokenBean>
)
