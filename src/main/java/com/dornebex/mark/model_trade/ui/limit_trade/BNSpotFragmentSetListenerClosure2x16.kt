package com.dornebex.mark.model_trade.ui.limit_trade

import android.widget.FrameLayout

/**
 * Click handler that shows the fragment's more popup, passing in the clicked frame layout itself.
 */
class  BNSpotFragmentSetListenerClosure2x16(
    private val fragment: BNSpotFragment,
) : Function1<FrameLayout, Unit> {
    override fun invoke(it: FrameLayout) {
        fragment.showMorePopup(it)
    }
}
