/*
 * Wraps a list of CabitalBalanceBean entries as one balance response.
 */
package com.dornebex.mark.model_trade.bank.model

data class BankCabitalBalanceDataBean(
    val balances: List<CabitalBalanceBean>
)
