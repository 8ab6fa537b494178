/*
 * Shows a reminder dialog when a currency cannot be transferred with the given exchange. Its
 * single button opens the supported-currency list through OpenSupportCurrencyAction.
 */
package com.dornebex.mark.model_trade.ui.exchange_transfer

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.viewmodel.ExchangeTransferViewModel

/**
 * Description:BN和bybit 不支持划转提示框
 */
class ExchangeTransferActivityInitViewClosure1x1x1x1(
    private val activity: ExchangeTransferActivity,
    private val viewModel: ExchangeTransferViewModel,
) : ((Boolean, String, String) -> Unit) {
    override fun invoke(it: Boolean, exchangeName: String, currency: String) {
        // A true flag means the transfer is supported, and nothing is shown.
        if (!it)
            // The content string is formatted with three arguments, with exchangeName both first
            // and third. Outside taps do not close the dialog, so the user has to press its
            // button.
            CommonDialog()
                .setTitle(Applanga.d(activity, R.string.reminder))
                .setContent(
                    Applanga.d(activity, R.string.exchange_transfer_not_support_dialog_content)
                        .format(exchangeName, currency, exchangeName)
                )
                .setButtonContent(Applanga.d(activity, R.string.exchange_transfer_view_support_currency))
                .setOutsideDismiss(false)
                .setRightListener(OpenSupportCurrencyAction(activity, exchangeName, viewModel))
                .show(activity.supportFragmentManager)
    }
}
