/*
 * When given true, opens the leverage adjustment dialog for the current pair position; the
 * dialog's success listener reloads the fragment's data through ReloadDataAction.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractAdjustLeverageDialog

class LeadTradeBNContractFragmentSetListenerClosure2x10x1(
    private val fragment: LeadTradeBNContractFragment
) : (Boolean) -> Unit {
    override fun invoke(v: Boolean) {
        if (v) {
            // A missing position or leverage bean at any step returns early, so no dialog is
            // shown.
            val position = fragment.mViewModel?.getPairPosition() ?: return
            val currentLeverage = fragment.orderViewModel?.getSymbolLeverageBean(
                position.symbol
            ) ?: return
            val leverageLimit = fragment.orderViewModel?.getSymbolLeverageBean(fragment.pairBean?.symbol ?: "")
                ?: return
            // The upper limit is the first bracket's initialLeverage, and the quote asset falls
            // back to USDT when pairBean is null.
            BNContractAdjustLeverageDialog(
                position.symbol,
                position.leverage.toFloat(),
                leverageLimit.brackets[0].initialLeverage.toFloat(),
                fragment.pairBean?.quoteAsset ?: "USDT",
                position.isolated,
            ).setCurrentLeverageData(currentLeverage).setSuccessListener(
                ReloadDataAction(fragment)
            ).show(
                fragment.childFragmentManager
            )
        }
    }
}
