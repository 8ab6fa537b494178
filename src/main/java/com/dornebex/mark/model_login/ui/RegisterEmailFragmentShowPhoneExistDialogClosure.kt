/*
 * Handles a notice dialog's two buttons: one opens the login screen with the view model's
 * username, or an empty string when there is no view model, and finishes the host activity; the
 * other only dismisses the dialog.
 */
package com.dornebex.mark.model_login.ui

import app.invest.nav.callback.BackgroundClickListener
import com.dornebex.mark.common.arouter.iprovider.NoticeDialogIprovider

class RegisterEmailFragmentShowPhoneExistDialogClosure(
    private val noticeDialog: NoticeDialogIprovider,
    private val fragment: RegisterEmailFragment,
) : BackgroundClickListener {

    override fun onWithBgClick() {
        LoginNewActivity.startActivity(fragment.mActivity, fragment.viewModel?.username.orEmpty(), false, 0)
        fragment.mActivity.finish()
    }

    override fun onNoBgBtClick() {
        noticeDialog.dismiss()
    }
}
