/*
 * Two-argument callback that passes an error code and message to the preview activity's
 * handleErrors.
 */
package com.dornebex.mark.model_trade.ui

internal class DcaPlanPreviewActivityConfirmClosure2x1(private val activity: DcaPlanPreviewActivity):
    (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        activity.handleErrors(code = code, errMsg = message)
    }
}
