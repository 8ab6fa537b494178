/*
 * Listener for the agreement dialog whose agree callback does nothing.
 */
package com.dornebex.mark.model_trade.ui

import com.dornebex.mark.common_base.dialog.CommonAgreementDialog

class OKRegisterActivityInitViewOnClickClosure2x1 :
  CommonAgreementDialog.OperationListener {
  override fun agree() {

  }
}
