/*
 * Click handler that opens the wallet deposit dialog for the pair currently selected in the view
 * model, using the activity's fragment manager.
 */
package com.dornebex.mark.model_trade.ui.grid

import app.ui.message.WalletRouter
import com.dornebex.mark.model_trade.viewmodel.GridCreateViewModel
import com.dornebex.mark.widget.MediumTextView

class GridCreateActivityInitViewClosure1x1x16(
    private val viewModel: GridCreateViewModel,
    private val owner: GridCreateActivity
) : (MediumTextView) -> Unit {
    override fun invoke(it: MediumTextView) {
        // Nothing is shown while no pair is selected; when isPositive() is true the quote currency
        // is passed, otherwise the base currency.
        viewModel.currPairData.value?.let { pairData ->
            WalletRouter.getDepositDialog().show(
                owner.supportFragmentManager,
                if (viewModel.isPositive()) pairData.quoteCurrency else pairData.baseCurrency
            )
        }
    }
}
