/*
 * Click handler that shows tab list 1, then dismisses whatever popup PopupUtil currently holds.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.common_base.PopupUtil
import com.dornebex.mark.widget.BoldTextView

class BNSpotFragmentSetListenerClosure2x5(val fragment: BNSpotFragment) : (BoldTextView) -> Unit {
    override fun invoke(it: BoldTextView) {
        fragment.showTabListView(1)
        PopupUtil.dismiss()
    }
}
