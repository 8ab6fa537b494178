/*
 * Click handler that opens the K-line activity for the current pair via startActivityToKline and
 * then resets isBnKycDialogShow to null.
 */
package com.dornebex.mark.model_trade.fundorder

import android.widget.ImageView

import com.dornebex.mark.model_trade.ui.limit_trade.BNSpotMarketKLineActivity

class LeadTradeBNSpotFragmentSetListenerClosure2x15(private val fragment: LeadTradeBNSpotFragment) :
    (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        // When there is no view model or current pair, the whole block is skipped, so the flag
        // keeps its value.
        fragment.viewModel?.currPairBean?.let { currPairBean ->
            fragment.startActivityToKline?.launch(
                BNSpotMarketKLineActivity.startActivity(
                    fragment.mActivity,
                    currPairBean,
                    true,
                    true
                )
            )
            fragment.isBnKycDialogShow = null
        }
    }
}
