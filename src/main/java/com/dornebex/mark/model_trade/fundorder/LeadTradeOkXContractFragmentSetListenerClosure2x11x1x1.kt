/*
 * Launches the K-line screen through the fragment's startActivityToKline launcher, passing the
 * pair symbol, the open currency and the order-book depth from a shared AtomicReference, with
 * isLeadTrade set to true.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.bn_link.ui.okx.OKContractKLineActivity
import java.util.concurrent.atomic.AtomicReference

/**
 * Opens the contract K-line screen for the current pair.
 */
class LeadTradeOkXContractFragmentSetListenerClosure2x11x1x1(
    val fragment: LeadTradeOkXContractFragment,
    val orderBookDeepHolder: AtomicReference<String?>
) : () -> Unit {

    override fun invoke() {
        // The depth is read at invoke time, so the latest value stored is sent; a null mPairBean
        // sends an empty symbol.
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
