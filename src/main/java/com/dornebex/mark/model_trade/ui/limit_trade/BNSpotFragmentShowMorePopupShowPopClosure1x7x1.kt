/*
 * Suspending block, run with a coroutine scope, that loads the spot feature description URL on an
 * IO thread and then opens it as a web page.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import app.core.AppConfigHelper
import app.navigation.AppRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BNSpotFragmentShowMorePopupShowPopClosure1x7x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val url = withContext(Dispatchers.IO) {
            AppConfigHelper.bnSpotFeatureDesc()
        }
        // A null URL is skipped.
        url?.let {
            AppRouter.openWeb(it, "", true, false)
        }
    }
}
