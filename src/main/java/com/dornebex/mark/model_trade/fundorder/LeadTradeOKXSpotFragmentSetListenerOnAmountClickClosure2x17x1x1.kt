/*
 * Opens OKXSettingActivity from the fragment's context. When the fragment has no context, nothing
 * happens.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXSettingActivity

class LeadTradeOKXSpotFragmentSetListenerOnAmountClickClosure2x17x1x1(
    private val fragment: LeadTradeOKXSpotFragment
) : () -> Unit {
    override fun invoke() {
        fragment.context?.let { OKXSettingActivity.startActivity(it) }
    }
}
