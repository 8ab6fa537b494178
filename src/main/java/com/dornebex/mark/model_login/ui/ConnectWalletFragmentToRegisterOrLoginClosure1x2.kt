/*
 * Login result callback that toasts the message only when the code is nonzero and the message is
 * non-empty, then always hides the fragment's loading.
 */
package com.dornebex.mark.model_login.ui

import android.text.TextUtils

import com.dornebex.mark.model_login.status.ConnectWalletViewModel

internal class ConnectWalletFragmentToRegisterOrLoginClosure1x2(
    private val model: ConnectWalletViewModel,
    private val fragment: ConnectWalletFragment
) : Function2<Int, String, Unit> {
    override fun invoke(errCode: Int, errMsg: String) {
        if (errCode != 0 && !TextUtils.isEmpty(errMsg)) {
            model.showToast(errMsg)
        }
        fragment.dismissLoading()
    }
}
