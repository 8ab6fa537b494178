/*
 * Wraps one BNTransaction as an immutable value for a transfer order.
 */
package com.dornebex.mark.model_trade.model

data class BNTransferOrderBean(val transaction: BNTransaction)
