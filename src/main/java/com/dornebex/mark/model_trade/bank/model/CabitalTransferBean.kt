/*
 * Wraps the single Boolean warn_state and nothing else.
 */
package com.dornebex.mark.model_trade.bank.model

data class CabitalTransferBean(
    val warn_state: Boolean
)
