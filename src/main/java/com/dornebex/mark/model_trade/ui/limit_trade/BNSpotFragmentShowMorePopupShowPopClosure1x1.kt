/*
 * Click handler that shows a toast with the localized bn_spot_more_pop_rate_desc string; the
 * clicked view itself is not used.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import android.view.View
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R

class BNSpotFragmentShowMorePopupShowPopClosure1x1(
    val fragment: BNSpotFragment,
) : (View) -> Unit {

    override fun invoke(it: View) {
        ToastUtil.showToast(Applanga.d(fragment, R.string.bn_spot_more_pop_rate_desc))
    }
}
