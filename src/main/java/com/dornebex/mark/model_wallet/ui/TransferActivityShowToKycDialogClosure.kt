/*
 * Button listener for a notice dialog: the no-background button only dismisses it, while the
 * with-background click opens KYC and then dismisses.
 */
package com.dornebex.mark.model_wallet.ui

import app.invest.nav.callback.BackgroundClickListener
import com.dornebex.mark.api_kyc.KycAppRouterCommon
import com.dornebex.mark.common.arouter.iprovider.NoticeDialogIprovider

class TransferActivityShowToKycDialogClosure(private val noticeDialog: NoticeDialogIprovider) : BackgroundClickListener {
    override fun onNoBgBtClick() {
        noticeDialog.dismiss()
    }

    override fun onWithBgClick() {
        KycAppRouterCommon.toKYCActivity()
        noticeDialog.dismiss()
    }
}
