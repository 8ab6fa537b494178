/*
 * When invoked with true, requests account info from BNSubAccountManager and hands the result to a
 * KycAccountCallback built from the same fragment and model; false does nothing.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import com.dornebex.mark.model_trade.bn_link.BNSubAccountManager
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel

internal class AccountInfoCallback(
    private val fragment: BNContractFragment,
    private val model: BNContractTradeViewModel,
) : (Boolean) -> Unit {
    override fun invoke(state: Boolean) {
        if (state) {
            BNSubAccountManager.getAccountInfo(KycAccountCallback(fragment, model))
        }
    }
}
