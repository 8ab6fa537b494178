/*
 * Close handler for the create-person prompt: it hides toCreatePersonRL on this screen and then
 * calls UserPrefs.hideCreatePublicHome.
 */
package com.dornebex.mark.model_trade.persion.ui

import android.widget.ImageView
import com.dornebex.mark.model_trade.databinding.ActivityPersonAnalyseBinding
import app.core.UserPrefs
import unnamed.gone

class TradePersonAnalyseActivitySetListenerClosure1x25(private val binding: ActivityPersonAnalyseBinding) :
    (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        binding.run {
            toCreatePersonRL.gone()
            UserPrefs.hideCreatePublicHome()
        }

    }

}
