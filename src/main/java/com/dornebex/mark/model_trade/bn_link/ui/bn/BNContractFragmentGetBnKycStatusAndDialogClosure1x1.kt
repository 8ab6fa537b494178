/*
 * On true, asks the model for KYC status with an AccountInfoCallback, so a successful check leads
 * to an account-info request; false is ignored.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel

internal class BNContractFragmentGetBnKycStatusAndDialogClosure1x1(
    private val model: BNContractTradeViewModel,
    private val fragment: BNContractFragment,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            model.getBNKycStatus(AccountInfoCallback(fragment, model))
        }
    }
}
