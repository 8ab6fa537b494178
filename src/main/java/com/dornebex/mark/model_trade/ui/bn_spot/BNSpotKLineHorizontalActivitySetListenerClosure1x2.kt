/*
 * Dispatches an integer type from a listener of the landscape K-line activity: type 4 sets the
 * draw main view's selection to 0, and every other type opens the activity's draw sub-popup for
 * that type.
 */
package com.dornebex.mark.model_trade.ui.bn_spot

import com.dornebex.mark.model_trade.databinding.ActivityBnSpotKlineHorizontalBinding

class BNSpotKLineHorizontalActivitySetListenerClosure1x2(
    private val binding: ActivityBnSpotKlineHorizontalBinding,
    private val activity: BNSpotKLineHorizontalActivity
) :
    Function1<Int, Unit> {
    override fun invoke(type: Int) {

        if (type == 4) {
            binding.kLineDrawMainView.setSelectedView(0)
        } else {
            activity.showDrawSubPopupWindow(type)
        }
    }

}
