/*
 * A stateless object that, when invoked with the text view, opens the fee-rate web page whose URL
 * comes from the app config.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.widget.MediumTextView

import app.core.AppConfigHelper
import app.navigation.AppRouter

object OkXContractFragmentShowMorePopupClosure1x2 : (MediumTextView) ->Unit {
    override fun invoke(it: MediumTextView) {
        // 跳转网页
        AppRouter.openWeb(AppConfigHelper.okxFeeRateUrl(), "", true, false)
    }
}
