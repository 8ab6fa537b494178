/*
 * Verification callback that shows a loading indicator while the check runs and dismisses it when
 * the check ends; only a passed check goes on to open the register screen.
 */
package com.dornebex.mark.model_wallet.ui

import app.invest.nav.callback.VerifyListener
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon

class OKAssetActivityToRegisterListener(private val activity: OKAssetActivity) : VerifyListener {
    override fun onPrepare() {
        activity.showLoading()
    }

    override fun onPass() {
        activity.dismissLoading()
        TradeARouterCommon.toOKRegisterActivity()
    }

    /**
     * A failure only clears the indicator, and the error code and message are dropped.
     */
    override fun onFailed(errCode: Int, errMsg: String?) {
        activity.dismissLoading()
    }
}
