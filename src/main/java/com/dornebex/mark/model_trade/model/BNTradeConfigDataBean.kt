/*
 * Wraps one BNTradeConfigBean under the field configs and adds no logic of its own.
 */
package com.dornebex.mark.model_trade.model

data class BNTradeConfigDataBean (
    val configs: BNTradeConfigBean
)
