/*
 * Marks the asset-transfer guide tip as shown in MarkDataStore, then switches to tab list 0 only
 * when the loaded account holds at least one balance.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import app.prefs.MarkDataStore

class BNSpotFragmentShowIntroduceClosure(
    val fragment: BNSpotFragment,
) : () -> Unit {

    override fun invoke() {
        // The flag is written before the check, so it is set even when no tab is shown.
        MarkDataStore.setBooleanValue(
                "show_binance_asset_transfer_guide_tip", true)
        // A missing view model, account value or balances list makes this null, and the check
        // below then fails.
        val isUserHasAssets = fragment.viewModel?.mBNAccountBean?.value?.balances?.isNotEmpty()
        val showGuideTip = fragment.viewModel?.mBNAccountBean?.value != null &&
                isUserHasAssets == true
        if (showGuideTip) {
            fragment.showTabListView(0)
        }
    }
}
