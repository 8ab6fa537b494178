/*
 * Tapping this span opens the first agreement through the login provider; skipping super leaves
 * the text color unchanged and drops the underline.
 */
package com.dornebex.mark.model_login.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.login.data.LoginProviderHelper

class RegisterEmailFragmentPaddingAgreementClosure : ClickableSpan() {

    override fun onClick(widget: View) {
        LoginProviderHelper.getLoginProvider().openFirstAgreement()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
