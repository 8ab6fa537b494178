package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.api_trade.model.FundLinksAccountBean
import com.dornebex.mark.api_trade.ws.BNSpotSubWSManager

/**
 * Each received listen key replaces the fragment's socket manager with one built for this account
 * and key.
 */
class LeadTradeBNSpotFragmentInitViewClosure(
    private val fragment: LeadTradeBNSpotFragment,
    private val accountBean: FundLinksAccountBean?,
) : (String) -> Unit {
    override fun invoke(listenKey: String) {
        fragment.bnSpotSubWSManager = BNSpotSubWSManager(accountBean, listenKey)
    }
}
