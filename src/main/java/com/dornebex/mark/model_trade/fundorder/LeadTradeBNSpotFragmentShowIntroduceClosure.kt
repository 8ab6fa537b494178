/*
 * Stores true under the guide-tip key in MarkDataStore, then shows tab 0 only when the view
 * model's current account bean has a non-empty balances list.
 */
package com.dornebex.mark.model_trade.fundorder

import app.prefs.MarkDataStore

class LeadTradeBNSpotFragmentShowIntroduceClosure(private val fragment: LeadTradeBNSpotFragment) : () -> Unit {
    override fun invoke() {
        MarkDataStore.setBooleanValue("show_binance_asset_transfer_guide_tip", true)
        var hasOrder = false
        val model = fragment.viewModel
        // Any null along this chain leaves hasOrder false.
        val accountBean = model?.mBNAccountBean?.value
        // Open the first tab only when the account holds any balance
        accountBean?.balances?.let {
            if (it.isNotEmpty()) {
                hasOrder = true
            }
        }
        if (hasOrder) fragment.showTabListView(0)
    }
}
