/*
 * Click handler that ignores the clicked layout and passes AppConfigHelper.gridDescriptionUrl() to
 * AppRouter.openWeb.
 */
package com.dornebex.mark.model_trade.ui.grid

import android.widget.RelativeLayout
import app.core.AppConfigHelper
import app.navigation.AppRouter

object GridCreateActivityInitViewClosure1x1x21 : (RelativeLayout) -> Unit {
    override fun invoke(it: RelativeLayout) {
        AppRouter.openWeb(AppConfigHelper.gridDescriptionUrl(), "", true, false)
    }
}
