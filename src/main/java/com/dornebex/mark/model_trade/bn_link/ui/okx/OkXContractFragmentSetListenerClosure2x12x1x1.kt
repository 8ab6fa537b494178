/*
 * Performs the same K-line launch as the 2x11 callback: fragment symbol, open currency and the
 * depth shared through an AtomicReference.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import java.util.concurrent.atomic.AtomicReference

class OkXContractFragmentSetListenerClosure2x12x1x1(
    private val fragment: OkXContractFragment,
    private val orderBookDeep: AtomicReference<String?>
) : () -> Unit {
    override fun invoke() {
        // Reading orderBookDeep here, not at construction, sends whatever depth is current when
        // the user acts.
        fragment.startActivityToKline.launch(
            OKContractKLineActivity.startActivity(
                fragment.activity,
                fragment.mPairBean?.symbol ?: "",
                fragment.currentOpenCurrency,
                orderBookDeep.get()
            )
        )
    }
}
