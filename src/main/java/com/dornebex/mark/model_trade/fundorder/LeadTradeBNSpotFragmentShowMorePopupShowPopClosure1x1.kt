/*
 * On click, shows a toast with the string bn_spot_more_pop_rate_desc, localized through Applanga
 * against the fragment.
 */
package com.dornebex.mark.model_trade.fundorder

import android.view.View
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R

class LeadTradeBNSpotFragmentShowMorePopupShowPopClosure1x1(private val fragment: LeadTradeBNSpotFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        ToastUtil.showToast(Applanga.d(fragment, R.string.bn_spot_more_pop_rate_desc))
    }

}
