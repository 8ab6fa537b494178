/*
 * Agreement listener whose agree() records in UserPrefs that the user accepted the swap risk.
 */
package com.dornebex.mark.model_trade.ui

import com.dornebex.mark.common_base.dialog.CommonAgreementDialog
import app.core.UserPrefs

class SwapAigoFragmentShowRiskDialogRiskDialogClosure : CommonAgreementDialog.OperationListener {
    override fun agree() {
        UserPrefs.agreeSwapRisk()
    }
}
