/*
 * Callback that ends the dialog's loading state, then calls toParseAddr based on the returned
 * message.
 */
package com.dornebex.mark.model_kyc.dialog

import android.text.TextUtils
import com.dornebex.frame.util.ToastUtil

class WalletVerifyCapitalDialogSetListenerClosure3x2x1(private val dialog: WalletVerifyCapitalDialog) :
    (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, msg: String) {
        dialog.dismissLoading()
        // Only the message decides the outcome: an empty message passes true, while any text
        // passes false and is toasted.
        if (TextUtils.isEmpty(msg)) {
            dialog.toParseAddr(true)
        } else {
            dialog.toParseAddr(false)
            ToastUtil.showToast(msg)
        }
    }
}
