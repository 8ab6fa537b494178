/*
 * Handles the user's agreement to the risk dialog. It changes nothing unless "don't remind again"
 * was ticked; in that case it posts that choice and clears presenter.isNeedRemindRisk.
 */
package com.dornebex.mark.model_calbetia.ui

import com.dornebex.mark.api_calbetia.listener.OperationListener
import com.dornebex.mark.model_calbetia.presenter.FixedPurchasePresenter

class FixedPurchaseActivityShowRiskAgreementDialogClosure1x1(private val presenter: FixedPurchasePresenter) :
        OperationListener {
        override fun agree(isNotRemindAgain: Boolean) {
                if (isNotRemindAgain) {
                        presenter.postFixedIsNotRemindRisk()
                        presenter.isNeedRemindRisk = false
                }
        }
}
