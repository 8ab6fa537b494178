/*
 * Click handler for a more-popup item: in the fragment's lifecycle scope it gets a URL on the IO
 * dispatcher and opens it in a web view when non-null, then closes the popup.
 */
package com.dornebex.mark.model_trade.fundorder

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.navigation.AppRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LeadTradeBNSpotFragmentShowMorePopupShowPopClosure1x4(private val fragment: LeadTradeBNSpotFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.lifecycleScope.launch {
            val url = withContext(Dispatchers.IO, LeadTradeBNSpotFragmentShowMorePopupShowPopClosure1x4x1x1())
            if (url != null) {
                AppRouter.openWeb(url, "", true, false)
            }
        }
        // This runs before the URL arrives, because launch returns at once.
        fragment.morePopupWindow?.dismiss()
    }
}
