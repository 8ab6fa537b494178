/*
 * Opens PawnInvestTestActivity for the captured product from the given activity when the bottom
 * dialog's button is clicked.
 */
package com.dornebex.mark.model_pawn.ui

import com.dornebex.mark.api_invest.model.PawnInvestProductBean
import com.dornebex.mark.common_base.dialog.BottomCommonDialog

class PawnProductActivityInitViewOnPassClosure1x5x1x1x1x1x1(private val activity: PawnProductActivity, private val product: PawnInvestProductBean) :
    BottomCommonDialog.OperationListener {
    override fun btClick() {
        PawnInvestTestActivity.startActivity(activity, product)
    }
}
