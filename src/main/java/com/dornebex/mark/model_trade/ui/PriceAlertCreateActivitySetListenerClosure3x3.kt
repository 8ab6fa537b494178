/*
 * Click handler for the alert-type row: it turns the type arrow and opens a type picker marked
 * with the activity's current selectType. A selection goes to TypeSelectedListener, and dismissal
 * goes to TypeDialogDismissListener, which turns the arrow back.
 */
package com.dornebex.mark.model_trade.ui

import android.view.View
import com.dornebex.frame.util.AnimUtil
import com.dornebex.mark.model_trade.databinding.ActivityPriceAlertBinding
import com.dornebex.mark.model_trade.dialog.PriceAlertTypeDialog

class PriceAlertCreateActivitySetListenerClosure3x3(
    private val binding: ActivityPriceAlertBinding,
    private val activity: PriceAlertCreateActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        AnimUtil.rotateTransfer0To180(binding.typeArrowIV, 200)
        PriceAlertTypeDialog()
            .setOperationListener(TypeSelectedListener(activity, binding))
            .setSeletType(activity.selectType)
            .setDismissListener(TypeDialogDismissListener(binding))
            .show(activity.supportFragmentManager)
    }
}
