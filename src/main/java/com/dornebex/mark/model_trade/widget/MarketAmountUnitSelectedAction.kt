/*
 * Handles a pick in the amount-unit list. Position 0 sets isMarketBaseAsset to true and any other
 * position sets it to false. The console then runs updateMarketAmountView, and a localized success
 * toast follows.
 */
package com.dornebex.mark.model_trade.widget

import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.widget.AnimationMarkEditText

internal class MarketAmountUnitSelectedAction(
    private val console: BNSpotOrderConsoleView,
    private val amountView: AnimationMarkEditText,
) : (Int) -> Unit {

    override fun invoke(pos: Int) {
        console.isMarketBaseAsset = pos == 0
        console.updateMarketAmountView()
        ToastUtil.showToast(Applanga.d(amountView.context, R.string.ok_ok_amount_unit_setting_success))
    }
}
