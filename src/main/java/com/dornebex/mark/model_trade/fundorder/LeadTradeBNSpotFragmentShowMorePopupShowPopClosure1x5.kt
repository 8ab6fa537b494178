/*
 * Click handler for a more-popup item: in the fragment's lifecycle scope it reads bnSpotProductDoc
 * from AppConfigHelper on the IO dispatcher, opens that URL if present, and closes the popup.
 */
package com.dornebex.mark.model_trade.fundorder

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.AppConfigHelper
import app.navigation.AppRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LeadTradeBNSpotFragmentShowMorePopupShowPopClosure1x5(private val fragment: LeadTradeBNSpotFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        // The coroutine is bound to the fragment's lifecycle, so it is cancelled if the fragment
        // is destroyed before the lookup ends, and nothing opens.
        fragment.lifecycleScope.launch {
            val url = withContext(Dispatchers.IO) {
                AppConfigHelper.bnSpotProductDoc()
            }
            if (url != null) {
                // Unlike the 1x4 and 1x6 handlers, this one passes true as the last openWeb flag.
                AppRouter.openWeb(url, "", true, true)
            }
        }
        fragment.morePopupWindow?.dismiss()
    }
}
