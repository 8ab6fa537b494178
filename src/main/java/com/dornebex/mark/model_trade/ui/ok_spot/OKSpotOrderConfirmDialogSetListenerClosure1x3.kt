/*
 * Handles the confirm tap of the spot order confirmation dialog. It checks the profit/loss prices,
 * shows loading and submits the dialog's parameters through the view model: "oco" and
 * "conditional" orders go to algoOrder, all others to order. Loading is dismissed whenever the
 * callback runs.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import app.core.UserPrefs
import app.resource.ResourceUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogOkSpotOrderConfirmBinding
import com.dornebex.mark.widget.BoldTextView

class OKSpotOrderConfirmDialogSetListenerClosure1x3(
    private val binding: DialogOkSpotOrderConfirmBinding,
    private val dialog: OKSpotOrderConfirmDialog
) : Function1<BoldTextView, Unit> {
    override fun invoke(view: BoldTextView) {
        // A failed price check returns before loading is shown, so no request is sent.
        if (!binding.profitLossView.checkPrice()) {
            return
        }
        dialog.showLoading()
        dialog.getParams()?.run {
            // A missing or null ordType becomes an empty string, so such orders take the plain
            // order path.
            @Suppress("UNCHECKED_CAST")
            val ordType = dialog.params!!["ordType"] as String? ?: ""

            // "oco" and "conditional" orders go through the algo order request
            if (ordType == "oco" || ordType == "conditional") {
                dialog.mViewModel?.algoOrder(this) { success ->
                    if (success) {
                        ToastUtil.showToast(ResourceUtil.getString(R.string.ok_order_confirm_success))
                        // This inverts the checkbox, so a checked "not remind" box stores false
                        // for the need-confirm setting.
                        UserPrefs.setOkContractNeedConfirm(!dialog.binding.cbNotRemind.isChecked)
                        dialog.dismiss()
                    }
                    dialog.dismissLoading()
                }
            } else {
                dialog.mViewModel?.order(this) { success ->
                    if (success) {
                        ToastUtil.showToast(ResourceUtil.getString(R.string.ok_order_confirm_success))
                        UserPrefs.setOkContractNeedConfirm(!dialog.binding.cbNotRemind.isChecked)
                        dialog.dismiss()
                    }
                    dialog.dismissLoading()
                }
            }
        }
    }
}
