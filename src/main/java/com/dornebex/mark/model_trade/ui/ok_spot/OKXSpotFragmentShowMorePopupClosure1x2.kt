/*
 * Click handler that opens the spot fee-rate URL from AppConfigHelper through AppRouter.openWeb;
 * as an object, it holds no state and is shared by every click.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.dornebex.mark.widget.MediumTextView
import app.core.AppConfigHelper
import app.navigation.AppRouter

/**
 * 私有内部实现方法
 */
internal object OKXSpotFragmentShowMorePopupClosure1x2 : (MediumTextView) -> Unit {
    override fun invoke(it: MediumTextView) {
        AppRouter.openWeb(AppConfigHelper.okxSpotFeeRateUrl(), "", true, false)
    }
}
