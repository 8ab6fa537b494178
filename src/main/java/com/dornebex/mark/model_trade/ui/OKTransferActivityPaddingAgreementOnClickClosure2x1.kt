/*
 * An agreement-dialog listener whose agree callback takes no action when it is invoked.
 */
package com.dornebex.mark.model_trade.ui

import com.dornebex.mark.common_base.dialog.CommonAgreementDialog

class OKTransferActivityPaddingAgreementOnClickClosure2x1 : CommonAgreementDialog.OperationListener {
    override fun agree() {
    }

}
