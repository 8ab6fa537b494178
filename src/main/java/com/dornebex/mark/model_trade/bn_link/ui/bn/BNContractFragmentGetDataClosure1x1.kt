/*
 * On true, starts the screen's data loads: config, account, funding rate, order data and KYC
 * status. On false, it only dismisses the fragment's loading indicator.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel

import java.util.HashMap

internal class BNContractFragmentGetDataClosure1x1(
    private val model: BNContractTradeViewModel,
    private val fragment: BNContractFragment,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            model.getBNAndOKConfig()
            model.getAccount(DismissLoadingAction(fragment))
            // The funding rate is requested only when the fragment has a pair.
            if (fragment.pairBean != null) {
                model.getFundRate(fragment.pairBean?.symbol)
            }
            // The order requests are skipped when orderViewModel is null, and their results go to
            // no-op callbacks.
            fragment.orderViewModel?.apply {
                getLeverageLimit()
                getPositionList(EmptyPositionCallback)
                getCurrentDelegateList(HashMap(), EmptyBooleanCallback)
            }
            // This request and the account request both dismiss loading when they finish.
            model.getBNKycStatus(DismissLoadingOnResult(fragment))
        } else {
            fragment.dismissLoading()
        }
    }
}
