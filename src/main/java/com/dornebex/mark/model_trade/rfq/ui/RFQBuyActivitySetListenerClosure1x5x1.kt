/*
 * Connects a verification flow to the activity: loading starts on prepare, a pass starts the
 * order, and a failure only clears loading.
 */
package com.dornebex.mark.model_trade.rfq.ui

import app.invest.nav.callback.VerifyListener

class RFQBuyActivitySetListenerClosure1x5x1(val activity: RFQBuyActivity) : VerifyListener {
    override fun onPrepare() {
        activity.showLoading()
    }

    override fun onPass() {
        activity.startOrder()
    }

    override fun onFailed(errCode: Int, errMsg: String?) {
        // The error code and message are not used.
        activity.dismissLoading()
    }

}
