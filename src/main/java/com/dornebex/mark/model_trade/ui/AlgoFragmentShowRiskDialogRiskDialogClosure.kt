/*
 * Listener for the algo risk agreement dialog that records consent in UserPrefs when the user
 * agrees.
 */
package com.dornebex.mark.model_trade.ui

import com.dornebex.mark.common_base.dialog.CommonAgreementDialog
import app.core.UserPrefs

class AlgoFragmentShowRiskDialogRiskDialogClosure : CommonAgreementDialog.OperationListener {

    override fun agree() {
        UserPrefs.agreeAlgoRisk()
    }
}
