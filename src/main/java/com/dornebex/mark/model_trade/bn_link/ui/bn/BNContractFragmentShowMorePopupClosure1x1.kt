/*
 * Click handler that ignores the clicked LinearLayout and only shows a toast with the fee text
 * read from string resources.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.widget.LinearLayout
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R
import app.resource.ResourceUtil

object BNContractFragmentShowMorePopupClosure1x1 : (LinearLayout) -> Unit {
  override fun invoke(it: LinearLayout) {
    ToastUtil.showToast(ResourceUtil.getString(R.string.bn_dornebex_fee_toast))
  }
}
