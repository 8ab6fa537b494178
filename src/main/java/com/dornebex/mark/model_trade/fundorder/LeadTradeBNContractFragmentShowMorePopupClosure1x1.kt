/*
 * Popup item action that ignores the tapped layout and shows the fee toast text from string
 * resources.
 */
package com.dornebex.mark.model_trade.fundorder

import android.widget.LinearLayout
import app.resource.ResourceUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R

object LeadTradeBNContractFragmentShowMorePopupClosure1x1 :
    (LinearLayout) -> Unit {

    override fun invoke(view: LinearLayout) {
        ToastUtil.showToast(ResourceUtil.getString(R.string.bn_dornebex_fee_toast))
    }
}
