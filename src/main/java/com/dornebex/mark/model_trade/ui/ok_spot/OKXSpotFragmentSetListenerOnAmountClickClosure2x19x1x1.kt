/*
 * No-argument callback that opens OKXSettingActivity when the fragment has a context, and
 * otherwise does nothing.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXSettingActivity

class OKXSpotFragmentSetListenerOnAmountClickClosure2x19x1x1(private val fragment: OKXSpotFragment) : () -> Unit {
    override fun invoke() {
        fragment.context?.let { OKXSettingActivity.startActivity(it) }
    }
}
