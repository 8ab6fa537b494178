/*
 * Finishes the activity only when split holds three or more entries; with fewer, invoking it does
 * nothing.
 */
package com.dornebex.mark.model_trade.persion.ui

class TradePersonAnalyseThirdActivityShowPublicLimitDialogClosure(private val split: List<String>, private val activity: TradePersonAnalyseThirdNewActivity): Function0<Unit> {
    override fun invoke() {
        if (split.size >= 3) {
            activity.finish()
        }
    }
}
