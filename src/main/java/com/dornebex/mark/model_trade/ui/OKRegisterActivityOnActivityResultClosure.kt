/*
 * Agreement-dialog listener whose agree callback is empty, so agreeing changes nothing.
 */
package com.dornebex.mark.model_trade.ui

import com.dornebex.mark.common_base.dialog.CommonAgreementDialog

class OKRegisterActivityOnActivityResultClosure :
  CommonAgreementDialog.OperationListener {
  override fun agree() {

  }
}
