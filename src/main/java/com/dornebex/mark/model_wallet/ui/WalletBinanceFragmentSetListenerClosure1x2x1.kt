/*
 * Verification listener for the given fragment that shows a full-screen loading view while
 * verification prepares and hides it on either outcome. Only a pass goes on to open the screen
 * reached through toBNRegisterActivity.
 */
package com.dornebex.mark.model_wallet.ui

import app.invest.nav.callback.VerifyListener
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon

class WalletBinanceFragmentSetListenerClosure1x2x1(private val fragment: WalletBinanceFragment): VerifyListener {
    override fun onFailed(errCode: Int, errMsg: String?) {
        fragment.dismissLoading()
    }

    override fun onPass() {
        fragment.dismissLoading()
        TradeARouterCommon.toBNRegisterActivity()
    }

    override fun onPrepare() {
        fragment.showFullScreenLoading()
    }

}
