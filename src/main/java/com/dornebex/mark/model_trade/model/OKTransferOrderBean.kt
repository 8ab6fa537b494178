/*
 * Wraps one Transaction; equality and hashing defer to Transaction's own equals.
 */
package com.dornebex.mark.model_trade.model

data class OKTransferOrderBean(
    val transaction: Transaction
) {

}
