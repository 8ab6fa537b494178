/*
 * Runs the last step before an order is placed. If UserPrefs requires confirmation, it shows a
 * confirm dialog built from the console's order type, side and symbols. The dialog also gets the
 * price, the amount after formatEight, and price times amount from multiplyDown. Its confirm
 * listener submits params; without confirmation, params go straight to the listener.
 */
package com.dornebex.mark.model_trade.widget

import app.core.UserPrefs
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import com.dornebex.mark.model_trade.dialog.BNSpotCreateOrderConfirmDialog

internal class BNSpotOrderConsoleViewPrepareCreateOrderCheckOrderClosure(
    private val console: BNSpotOrderConsoleView,
    private val params: HashMap<String, Any>,
    private val price: String,
    private val amount: String,
) : () -> Unit {

    override fun invoke() {
        if (UserPrefs.isBnContractNeedConfirm()) {
            BNSpotCreateOrderConfirmDialog.Builder(console.mFragmentManager)
                .setParams(params)
                .setOrderType(console.currentOrderType)
                .setSide(console.mSide)
                .setBaseSymbol(console.mBaseSymbol)
                .setQuoteSymbol(console.mQuoteSymbol)
                .setPrice(price)
                .setAmount(AmountFormat.formatEight(amount))
                .setMoney(DecimalUtils.multiplyDown(price, amount))
                .setOnConfirmClickListener(ConfirmCreateOrderAction(console, params))
                .create()
                .show()
        } else {
            // This path passes false, while the dialog path passes true through
            // ConfirmCreateOrderAction.
            console.mIOrderConsoleClickListener?.onCreateOrder(false, params)
        }
    }
}
