/*
 * Opens BNSettingActivity using the fragment's context cast to Activity, then dismisses the
 * fragment's more popup when one exists.
 */
package com.dornebex.mark.model_trade.fundorder

import android.app.Activity
import android.view.View
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNSettingActivity

class LeadTradeBNSpotFragmentShowMorePopupShowPopClosure1x3(private val fragment: LeadTradeBNSpotFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        BNSettingActivity.startActivity(fragment.context as Activity)
        fragment.morePopupWindow?.dismiss()
    }

}
