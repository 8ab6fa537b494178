/*
 * Handles a pick in the market amount dialog: records whether the first item was chosen, refreshes
 * the amount view, then shows a localized success toast.
 */
package com.dornebex.mark.model_trade.fundorder

import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.widget.AnimationMarkEditText

class UpdateMarketAmountItemClick(
    private val view: LeadTradeBNSpotOrderConsoleView,
    private val amountEdit: AnimationMarkEditText
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Position 0 gives true; 1 or any other index gives false.
        view.isMarketBaseAsset = position == 0
        view.updateMarketAmountView()
        ToastUtil.showToast(
            Applanga.d(
                amountEdit.getContext(),
                R.string.ok_ok_amount_unit_setting_success
            )
        )
    }
}
