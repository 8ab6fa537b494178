/*
 * Opens the supported-currency screen for one exchange, using the currency list the view model
 * currently holds.
 */
package com.dornebex.mark.model_trade.ui.exchange_transfer

import com.dornebex.mark.model_trade.viewmodel.ExchangeTransferViewModel

/**
 * Description:打开支持的 币种列表
 */
class OpenSupportCurrencyAction(
    private val activity: ExchangeTransferActivity,
    private val exchangeName: String,
    private val viewModel: ExchangeTransferViewModel,
) : () -> Unit {
    override fun invoke() {
        // from and to are left at their defaults, 1 and 10, so the description pairs the Dornebex
        // label with the perpetual name.
        ExSupportCurrencyActivity.startActivity(
            activity,
            exchangeName,
            viewModel.getSupportCurrencyList()
        )
    }
}
