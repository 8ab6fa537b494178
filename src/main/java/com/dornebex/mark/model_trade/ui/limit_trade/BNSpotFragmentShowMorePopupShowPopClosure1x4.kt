/*
 * Loads the fee-rate URL from app config on an IO thread in the fragment's lifecycle scope, then
 * opens it as a web page.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.AppConfigHelper
import app.navigation.AppRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BNSpotFragmentShowMorePopupShowPopClosure1x4(private val fragment: BNSpotFragment): (View) -> Unit {
    override fun invoke(it: View) {
        fragment.lifecycleScope.launch {
            val url = withContext(Dispatchers.IO) {
                AppConfigHelper.bnFeeRateUrl()
            }
            // A null URL opens nothing.
            url?.let {
                AppRouter.openWeb(it, "", true, false)
            }

        }
        // Runs once the coroutine first suspends, so the popup closes before the page opens.
        fragment.morePopupWindow?.dismiss()
    }
}
