/*
 * Calls dismissLoading on the held activity each time it is invoked.
 */
package com.dornebex.mark.model_trade.persion.ui

class TradePersonAnalyseThirdActivityChangeFollowClosure1x1(private val activity: TradePersonAnalyseThirdNewActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.dismissLoading()
    }
}
