/*
 * Click handler for a more-popup item: in the fragment's lifecycle scope it reads
 * bnSpotFeatureDesc from AppConfigHelper on the IO dispatcher, opens that URL if present, and
 * dismisses the popup.
 */
package com.dornebex.mark.model_trade.fundorder

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.AppConfigHelper
import app.navigation.AppRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LeadTradeBNSpotFragmentShowMorePopupShowPopClosure1x6(private val fragment: LeadTradeBNSpotFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.lifecycleScope.launch {
            val url = withContext(Dispatchers.IO) {
                AppConfigHelper.bnSpotFeatureDesc()
            }
            // A null result opens nothing, and the popup is still closed below.
            if (url != null) {
                AppRouter.openWeb(url, "", true, false)
            }
        }
        // The popup closes at once and does not wait for the lookup.
        fragment.morePopupWindow?.dismiss()
    }
}
