/*
 * Shows the stored trade-rule text as a toast whenever the closure is invoked.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import com.dornebex.frame.util.ToastUtil

class BNContractSetStopProfitLossConfirmDialogShowPriceProtectDialogClosure(private val tradeRule: String): Function0<Unit> {

    override fun invoke() {
        ToastUtil.showToast(tradeRule)
    }
}
