/*
 * Callback taking the registration result: a registered user gets the popup anchored at the view,
 * which may be null, and others go to registration.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import android.view.View

class BNSpotFragmentShowMorePopupClosure(
    val fragment: BNSpotFragment,
    val view: View?,
) : (Boolean) -> Unit {

    override fun invoke(register: Boolean) {
        if (register) {
            fragment.showPop(view)
        } else {
            fragment.viewModel?.toBNRegisterActivity(fragment.mActivity)
        }
    }
}
