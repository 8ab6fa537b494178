/*
 * When the layout is tapped, it opens the URL from algoDescriptionUrl through AppRouter.openWeb
 * with an empty string and the flags true and false.
 */
package com.dornebex.mark.model_trade.ui

import android.widget.RelativeLayout
import app.core.AppConfigHelper
import app.navigation.AppRouter

object AlgoFragmentSetListenerClosure2x22 : (RelativeLayout) -> Unit {
    override fun invoke(p1: RelativeLayout) {
        AppRouter.openWeb(
            AppConfigHelper.algoDescriptionUrl(),
            "", true, false
        )
    }
}
