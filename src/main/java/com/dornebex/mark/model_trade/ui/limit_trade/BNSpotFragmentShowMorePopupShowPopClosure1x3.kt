/*
 * Starts the settings activity from the fragment and then dismisses its more popup.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import android.app.Activity
import android.view.View
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNSettingActivity

class BNSpotFragmentShowMorePopupShowPopClosure1x3(private val fragment: BNSpotFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        // The cast throws if the context is null or not an Activity.
        BNSettingActivity.startActivity(fragment.context as Activity)
        fragment.morePopupWindow?.dismiss()
    }
}
