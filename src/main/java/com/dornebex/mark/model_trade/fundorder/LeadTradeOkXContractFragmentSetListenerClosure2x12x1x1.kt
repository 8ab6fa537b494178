/*
 * Starts the lead-trade K-line screen via startActivityToKline with the current pair symbol,
 * currentOpenCurrency and the depth held in an AtomicReference that other code may update before
 * this runs.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.bn_link.ui.okx.OKContractKLineActivity
import java.util.concurrent.atomic.AtomicReference

/**
 * Opens the contract K-line screen for the current pair.
 */
class LeadTradeOkXContractFragmentSetListenerClosure2x12x1x1(
    val fragment: LeadTradeOkXContractFragment,
    val orderBookDeepHolder: AtomicReference<String?>
) : () -> Unit {

    override fun invoke() {
        // Everything is read when the click fires rather than at construction, and an empty symbol
        // is passed when mPairBean is null.
        fragment.startActivityToKline.launch(
            OKContractKLineActivity.startActivity(
                fragment.activity,
                fragment.mPairBean?.symbol ?: "",
                fragment.currentOpenCurrency,
                orderBookDeepHolder.get(),
                isLeadTrade = true
            )
        )
    }
}
