/*
 * Order side values, each carrying its name as a string value.
 */
package com.dornebex.mark.api_trade

enum class BNOrderSide(val value: String) {
    BUY("BUY"), SELL("SELL"),
}
