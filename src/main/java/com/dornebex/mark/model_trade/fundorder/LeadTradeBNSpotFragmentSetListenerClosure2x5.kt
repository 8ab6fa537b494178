/*
 * Click handler that shows the fragment's tab list at index 1, then dismisses the popup held by
 * PopupUtil.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.common_base.PopupUtil
import com.dornebex.mark.widget.BoldTextView

class LeadTradeBNSpotFragmentSetListenerClosure2x5(private val fragment: LeadTradeBNSpotFragment) : (BoldTextView) -> Unit {

    override fun invoke(it: BoldTextView) {
        fragment.showTabListView(1)
        PopupUtil.dismiss()
    }

}
