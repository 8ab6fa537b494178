/*
 * Does the same as the layout handler but is bound to an icon: a tap opens algoDescriptionUrl
 * through AppRouter.openWeb with an empty string, true and false.
 */
package com.dornebex.mark.model_trade.ui

import android.widget.ImageView
import app.core.AppConfigHelper
import app.navigation.AppRouter

object AlgoFragmentSetListenerClosure2x23 : (ImageView) -> Unit {
    override fun invoke(p1: ImageView) {
        AppRouter.openWeb(
            AppConfigHelper.algoDescriptionUrl(),
            "", true, false
        )
    }
}
