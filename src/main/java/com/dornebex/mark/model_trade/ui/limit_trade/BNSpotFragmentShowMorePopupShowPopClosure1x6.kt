/*
 * Loads the spot product document URL from app config on an IO thread in the fragment's lifecycle
 * scope, then opens it.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.AppConfigHelper
import app.navigation.AppRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BNSpotFragmentShowMorePopupShowPopClosure1x6(private val fragment: BNSpotFragment): (View) -> Unit {
    override fun invoke(it: View) {
        fragment.lifecycleScope.launch {
            val url = withContext(Dispatchers.IO) {
                AppConfigHelper.bnSpotProductDoc()
            }
            // If config gives no URL, no page opens.
            url?.let {
                AppRouter.openWeb(it, "", true, true)
            }

        }
        // Runs as soon as the coroutine suspends on the IO switch, so the popup closes first.
        fragment.morePopupWindow?.dismiss()
    }
}
