/*
 * Callback that reloads the fragment's data by calling getData when invoked.
 */
package com.dornebex.mark.model_trade.fundorder

class ReloadDataAction(
    private val fragment: LeadTradeBNContractFragment
) : () -> Unit {
    override fun invoke() {
        fragment.getData()
    }
}
