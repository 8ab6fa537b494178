/*
 * Hides the create-personal prompt when its ImageView is tapped, and records that dismissal in
 * user preferences.
 */
package com.dornebex.mark.model_trade.persion.ui

import android.widget.ImageView
import com.dornebex.mark.model_trade.databinding.ActivityPersonAnalyseNewBinding
import app.core.UserPrefs
import unnamed.gone

class TradePersonAnalyseNewActivitySetListenerClosure1x3(
        private val binding: ActivityPersonAnalyseNewBinding
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        binding.toCreatePersonRL.gone() // 隱藏創建個人視圖提示 (Hide create personal view tip)
        // Hiding the view only changes the screen; this call records the dismissal through
        // UserPrefs.
        UserPrefs.hideCreatePublicHome()
    }
}
