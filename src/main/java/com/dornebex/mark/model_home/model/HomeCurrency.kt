/*
 * Fixed set of four currency codes; ordinals follow declaration order.
 */
package com.dornebex.mark.model_home.model

enum class HomeCurrency {
    BTC,
    ETH,
    USDT,
    USDC,
}
