/*
 * Verification callback tied to an asset activity: it shows a full-screen loader on prepare, hides
 * it on pass or failure, and opens registration only after a pass.
 */
package com.dornebex.mark.model_wallet.ui

import com.dornebex.mark.api_trade.arouter.TradeARouterCommon

import app.invest.nav.callback.VerifyListener

class BNAssetActivityToRegisterClosure1x1(private val activity: BNAssetActivity) : VerifyListener {

    override fun onFailed(errCode: Int, errMsg: String?) {
        activity.dismissLoading()
    }

    override fun onPass() {
        activity.dismissLoading()
        TradeARouterCommon.toBNRegisterActivity()
    }

    override fun onPrepare() {
        activity.showFullLoading()
    }
}
