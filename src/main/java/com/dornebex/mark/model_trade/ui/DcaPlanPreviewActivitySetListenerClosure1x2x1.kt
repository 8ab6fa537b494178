/*
 * Verification listener for the preview activity: it shows loading while verification prepares. On
 * pass it hides loading and calls confirm; on failure it only hides loading.
 */
package com.dornebex.mark.model_trade.ui

import app.invest.nav.callback.VerifyListener

internal class DcaPlanPreviewActivitySetListenerClosure1x2x1(private val activity: DcaPlanPreviewActivity):
    VerifyListener {
    override fun onPrepare() {
        activity.showLoading()
    }

    override fun onPass() {
        activity.dismissLoading()
        activity.confirm()
    }

    override fun onFailed(errCode: Int, errMsg: String?) {
        activity.dismissLoading()
    }
}
