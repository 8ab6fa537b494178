/*
 * Opens a list dialog of amount units on the console's FragmentManager, with a cancel button and
 * the field's rightText preselected. Choosing an item runs MarketAmountUnitSelectedAction, which
 * switches the console's market amount unit and refreshes the field.
 */
package com.dornebex.mark.model_trade.widget

import app.resource.ResourceUtil
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.widget.AnimationMarkEditText

internal class BNSpotOrderConsoleViewUpdateMarketAmountViewClosure1x1(
    private val data: List<String>,
    private val amountView: AnimationMarkEditText,
    private val console: BNSpotOrderConsoleView,
) : () -> Unit {

    override fun invoke() {
        CommonListDialog().setCancelVisible(true)
            .setData(data)
            .setCurrent(amountView.rightText)
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setOnItemClick(MarketAmountUnitSelectedAction(console, amountView))
            .setMinHeight(false)
            .show(console.mFragmentManager)
    }
}
