/*
 * Agreement-dialog listener whose agree() is empty, so agreeing triggers nothing further here.
 */
package com.dornebex.mark.model_trade.ui

import com.dornebex.mark.common_base.dialog.CommonAgreementDialog

class BNTransferActivityPaddingAgreementOnClickClosure2x1 : CommonAgreementDialog.OperationListener {
    override fun agree() {

    }
}
