/*
 * Handles the invite-code dialog's two choices by storing an invite code on the view model,
 * showing loading and starting the MetaMask login. Binding stores the entered code, and skipping
 * stores an empty one. Loading is hidden after either result.
 */
package com.dornebex.mark.model_login.ui

import android.text.TextUtils

import com.dornebex.mark.model_login.status.ConnectWalletViewModel

internal class ConnectWalletFragmentToRegisterOrLoginClosure1x1(
    private val model: ConnectWalletViewModel,
    private val fragment: ConnectWalletFragment,
    private val inviteCodeDialog: InviteCodeDialog
) : InviteCodeDialog.OperationListener {
    override fun toBind(code: String) {
        model.inviteCode = code
        fragment.showLoading()
        model.loginByMetaMask { errCode: Int, errMsg: String ->
            if (errCode == 0 || TextUtils.isEmpty(errMsg)) {
                inviteCodeDialog.dismiss()
            } else {
                model.showToast(errMsg)
                // On failure the dialog stays open, and only this code also clears the entered
                // invite code.
                if (errCode == -10111) {
                    inviteCodeDialog.clearInviteCode()
                }
            }
            fragment.dismissLoading()
        }
    }

    override fun toSkip() {
        model.inviteCode = ""
        fragment.showLoading()
        model.loginByMetaMask { errCode: Int, errMsg: String ->
            if (errCode == 0 || TextUtils.isEmpty(errMsg)) {
                inviteCodeDialog.dismiss()
            } else {
                model.showToast(errMsg)
            }
            fragment.dismissLoading()
        }
    }
}
