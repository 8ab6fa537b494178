/*
 * Verification listener with the same behaviour as the set-listener one. It shows full-screen
 * loading on prepare and hides it on failure or pass, and a pass also opens the BN registration
 * screen.
 */
package com.dornebex.mark.model_wallet.ui

import app.invest.nav.callback.VerifyListener
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon

class WalletBinanceFragmentToRegisterClosure1x1(private val fragment: WalletBinanceFragment) :VerifyListener{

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
