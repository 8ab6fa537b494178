/*
 * Either shows a spot order confirmation dialog built from the view's state or sends params
 * straight to the view's listener, chosen by a saved preference. On the dialog path, the order is
 * created only when the confirm button fires ConfirmOrderClickHandler.
 */
package com.dornebex.mark.model_trade.fundorder

import app.core.UserPrefs
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import com.dornebex.mark.model_trade.dialog.BNSpotCreateOrderConfirmDialog
import java.util.HashMap

class LeadTradeBNSpotOrderConsoleViewPrepareCreateOrderCheckOrderClosure(
    private val view: LeadTradeBNSpotOrderConsoleView,
    private val params: HashMap<String, Any>,
    private val price: String,
    private val amount: String
) : () -> Unit {
    override fun invoke() {
        val needCheck = UserPrefs.isBnContractNeedConfirm()
        if (needCheck) {
            BNSpotCreateOrderConfirmDialog.Builder(view.mFragmentManager)
                .setParams(params)
                .setOrderType(view.currentOrderType)
                .setSide(view.mSide)
                .setBaseSymbol(view.mBaseSymbol)
                .setQuoteSymbol(view.mQuoteSymbol)
                .setPrice(price)
                .setAmount(AmountFormat.formatEight(amount))
                .setMoney(DecimalUtils.multiplyDown(price, amount))
                .setOnConfirmClickListener(ConfirmOrderClickHandler(view, params))
                .create()
                .show()
        } else {
            // With no dialog, the listener gets false as the first argument, versus true after
            // confirming.
            view.mIOrderConsoleClickListener?.onCreateOrder(
                false,
                params
            )
        }
    }
}
