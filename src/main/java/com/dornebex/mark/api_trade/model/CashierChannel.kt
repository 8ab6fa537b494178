/*
 * Three lowercase constants; each name() returns exactly that spelling.
 */
package com.dornebex.mark.api_trade.model

/**
 * @Package com.dornebex.mark.api_trade.model
 */

enum class CashierChannel {
    balance, flexi_saving, wait_settle
}
