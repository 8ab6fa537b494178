/*
 * Click handler that opens the account selection dialog, then shows tab list 0.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.widget.BoldTextView

class BNSpotFragmentSetListenerClosure2x4(val fragment: BNSpotFragment) : (BoldTextView) -> Unit {
    override fun invoke(it: BoldTextView) {
        fragment.selectAccountDialog()
        fragment.showTabListView(0)
    }
}
