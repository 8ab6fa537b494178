/*
 * Image click handler that does nothing without a current pair. Otherwise it starts
 * BNSpotMarketKLineActivity for the pair via startActivityToKline and clears isBnKycDialogShow to
 * null.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import android.widget.ImageView

class  BNSpotFragmentSetListenerClosure2x15(
    private val fragment: BNSpotFragment,
) : Function1<ImageView, Unit>  {
    override fun invoke(it: ImageView) {
        fragment.viewModel?.currPairBean?.apply {
            fragment.startActivityToKline?.launch(
                BNSpotMarketKLineActivity.startActivity(
                    fragment.mActivity,
                    this, true))
            // Assigned whenever currPairBean is non-null, regardless of whether
            // startActivityToKline exists, so the flag can become null without any launch.
            fragment.isBnKycDialogShow = null
        }
    }
}
