/*
 * Click handler that launches the K-line activity for the view model's current pair through the
 * fragment's result launcher. With no view model or pair, nothing happens.
 */
package com.dornebex.mark.model_trade.fundorder

import android.widget.ImageView

import com.dornebex.mark.model_trade.ui.limit_trade.BNSpotMarketKLineActivity

class LeadTradeBNSpotFragmentSetListenerClosure2x14(private val fragment: LeadTradeBNSpotFragment):  (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        fragment.viewModel?.currPairBean?.let { currPairBean ->
            fragment.startActivityToKline?.launch(
                BNSpotMarketKLineActivity.startActivity(
                    fragment.mActivity,
                    currPairBean,
                    true,
                    true
                )
            )
            // Runs even when startActivityToKline is null and the launch is skipped.
            fragment.isBnKycDialogShow = null
        }
    }
}
