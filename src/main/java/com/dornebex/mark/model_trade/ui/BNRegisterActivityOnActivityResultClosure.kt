/*
 * An agreement-dialog listener whose agree callback is empty, so agreeing triggers no action.
 */
package com.dornebex.mark.model_trade.ui

import com.dornebex.mark.common_base.dialog.CommonAgreementDialog

class BNRegisterActivityOnActivityResultClosure : CommonAgreementDialog.OperationListener {
    override fun agree() {

    }
}
