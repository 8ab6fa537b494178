/*
 * Callback that opens a received URL, possibly null, through BNUtil.gotoBrowser using the
 * fragment's context.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.util.BNUtil

class BnKycUrlOpener(private val fragment: LeadTradeBNSpotFragment) :
    (String?) -> Unit {
    override fun invoke(url: String?) {
        BNUtil.gotoBrowser(fragment.context, url)
    }
}
