/*
 * Connects a verification flow to the spot asset screen. Loading is shown on prepare and dismissed
 * on pass or failure, and only a pass opens the registration route.
 */
package com.dornebex.mark.model_wallet.ui

import com.dornebex.mark.api_trade.arouter.TradeARouterCommon

import app.invest.nav.callback.VerifyListener

class BNSpotAssetActivityToRegisterClosure1x1(val activity: BNSpotAssetActivity) :
    VerifyListener {
    override fun onPrepare() {
        activity.showFullLoading()
    }

    override fun onPass() {
        activity.dismissLoading()
        TradeARouterCommon.toBNRegisterActivity()
    }

    override fun onFailed(errCode: Int, errMsg: String?) {
        activity.dismissLoading()
    }
}
