/*
 * Trade side as an enum, where each constant keeps a lowercase string in value.
 */
package com.dornebex.mark.api_trade

enum class BuyOrSell(val value: String) {
    BUY("buy"), SELL("sell")
}
