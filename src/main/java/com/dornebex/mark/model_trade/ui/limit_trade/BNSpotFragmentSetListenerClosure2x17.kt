package com.dornebex.mark.model_trade.ui.limit_trade

import android.widget.ImageView

/**
 * Click handler that opens the fragment's more popup, handing it the clicked image view.
 */
class  BNSpotFragmentSetListenerClosure2x17(
    private val fragment: BNSpotFragment,
) : Function1<ImageView, Unit> {
    override fun invoke(it: ImageView) {
        fragment.showMorePopup(it)
    }
}
