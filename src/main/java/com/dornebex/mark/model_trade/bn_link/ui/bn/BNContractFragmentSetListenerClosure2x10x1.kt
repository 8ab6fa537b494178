/*
 * On true, opens a leverage-adjust dialog for the current pair position. Once the dialog reports
 * success, the fragment's data is refreshed. If the position or either leverage bean is missing,
 * it returns early and shows nothing.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

internal class BNContractFragmentSetListenerClosure2x10x1(
    private val fragment: BNContractFragment,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            val position = fragment.mViewModel?.getPairPosition() ?: return
            // Two beans are looked up: the position symbol's bean feeds setCurrentLeverageData,
            // and the pair symbol's bean supplies the initial leverage.
            val positionLeverageBean =
                fragment.orderViewModel?.getSymbolLeverageBean(position.symbol) ?: return
            val pairBeanLeverageBean =
                fragment.orderViewModel?.getSymbolLeverageBean(fragment.pairBean?.symbol ?: "")
                    ?: return
            BNContractAdjustLeverageDialog(
                position.symbol,
                position.leverage.toFloat(),
                pairBeanLeverageBean.brackets[0].initialLeverage.toFloat(),
                fragment.pairBean?.quoteAsset ?: "USDT",
                position.isolated
            )
                .setCurrentLeverageData(positionLeverageBean)
                .setSuccessListener(SuccessRefreshCallback(fragment))
                .show(fragment.childFragmentManager)
        }
    }
}
