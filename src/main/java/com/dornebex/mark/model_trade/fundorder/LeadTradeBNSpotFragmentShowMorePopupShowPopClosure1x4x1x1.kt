package com.dornebex.mark.model_trade.fundorder

import app.core.AppConfigHelper
import kotlinx.coroutines.CoroutineScope

// Loads the fee-rate link from the app configuration inside a coroutine
class LeadTradeBNSpotFragmentShowMorePopupShowPopClosure1x4x1x1 : suspend (CoroutineScope) -> String {

    /**
     * Returns the configured link as the result of the coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope): String = AppConfigHelper.bnFeeRateUrl()

}
