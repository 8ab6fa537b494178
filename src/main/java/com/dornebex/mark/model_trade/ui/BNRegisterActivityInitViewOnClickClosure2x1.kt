/*
 * Implements the agreement dialog's listener with an agree callback that does nothing.
 */
package com.dornebex.mark.model_trade.ui

import com.dornebex.mark.common_base.dialog.CommonAgreementDialog

class BNRegisterActivityInitViewOnClickClosure2x1 : CommonAgreementDialog.OperationListener {
    override fun agree() {
    }
}
