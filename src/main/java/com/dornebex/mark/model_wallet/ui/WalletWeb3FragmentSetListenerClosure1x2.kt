package com.dornebex.mark.model_wallet.ui

import com.dornebex.mark.widget.MediumTextView

import app.route.me.DialogManager

/**
 * Ignores the clicked view and only calls DialogManager.openWeb3WalletManage(), so the same instance can serve any
 * MediumTextView.
 */
object WalletWeb3FragmentSetListenerClosure1x2 : (MediumTextView) -> Unit {
    override fun invoke(view: MediumTextView) {
        DialogManager.openWeb3WalletManage()
    }
}
