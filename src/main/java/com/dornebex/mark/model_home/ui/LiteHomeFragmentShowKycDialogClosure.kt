/*
 * Verify action of the KYC dialog: opens the KYC screen through the router, passing true.
 */
package com.dornebex.mark.model_home.ui

import com.dornebex.mark.api_kyc.KycAppRouterCommon
import com.dornebex.mark.api_kyc.listener.OperationListener

class LiteHomeFragmentShowKycDialogClosure( ) :
    OperationListener {
    override fun toVerify() {
        KycAppRouterCommon.toKYCActivity(true)
        }
}
