/*
 * Opens the web page whose URL comes from AppConfigHelper.bnTransferAgreement(), passing
 * productAgreement as the second argument to AppRouter.openWeb.
 */
package com.dornebex.mark.model_trade.ui.exchange_transfer

import app.core.AppConfigHelper
import app.navigation.AppRouter

/**
 * Description:打开 产品协议页面
 */
class ExchangeTransferActivityPaddingAgreementClosure(private val productAgreement: String) : () -> Unit {
    override fun invoke() {
        AppRouter.openWeb(
            AppConfigHelper.bnTransferAgreement(),
            productAgreement,
            true,
            true
        )
    }
}
