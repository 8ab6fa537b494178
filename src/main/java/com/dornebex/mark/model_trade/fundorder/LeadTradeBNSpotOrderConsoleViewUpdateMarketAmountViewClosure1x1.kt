/*
 * Shows a cancellable list dialog of the given options on the view's fragment manager. The option
 * equal to the amount field's right-side text is marked as current, and a tap goes to
 * UpdateMarketAmountItemClick.
 */
package com.dornebex.mark.model_trade.fundorder

import app.resource.ResourceUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.widget.AnimationMarkEditText

class LeadTradeBNSpotOrderConsoleViewUpdateMarketAmountViewClosure1x1(
    private val data: List<String>,
    private val amountEdit: AnimationMarkEditText,
    private val view: LeadTradeBNSpotOrderConsoleView
) : () -> Unit {
    override fun invoke() {
        val dialog: BaseVmDialog<BaseViewModel> = CommonListDialog()
            .setCancelVisible(true)
            .setData(data)
            .setCurrent(amountEdit.rightText)
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setOnItemClick(UpdateMarketAmountItemClick(view, amountEdit))
            .setMinHeight(false)
        dialog.show(view.mFragmentManager)
    }
}
