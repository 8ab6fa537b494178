package com.dornebex.mark.model_trade.fundorder

import android.os.Handler
import android.os.Looper
import com.dornebex.mark.api_trade.model.FundLinksAccountBean
import com.dornebex.mark.api_trade.ws.BNSpotSubWSManager

/**
 * Each received listen key replaces the fragment's socket manager with one built for this account
 * and key, on the main thread, where the fragment then observes its open orders.
 */
class LeadTradeBNSpotFragmentInitViewClosure(
    private val fragment: LeadTradeBNSpotFragment,
    private val accountBean: FundLinksAccountBean?,
) : (String) -> Unit {
    override fun invoke(listenKey: String) {
        Handler(Looper.getMainLooper()).post {
            fragment.bnSpotSubWSManager = BNSpotSubWSManager(accountBean, listenKey)
            fragment.observeOpenOrders()
        }
    }
}
