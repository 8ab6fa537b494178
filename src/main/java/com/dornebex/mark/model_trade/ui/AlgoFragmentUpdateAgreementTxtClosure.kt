/*
 * Clickable span that opens the agreement page named by agreementName and draws its text without
 * an underline.
 */
package com.dornebex.mark.model_trade.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.core.AppConfigHelper
import app.resource.ViewUtil

class AlgoFragmentUpdateAgreementTxtClosure(private val agreementName: String) : ClickableSpan(){

    override fun onClick(widget: View) {
        // Returns early when ViewUtil reports a fast click, so that tap opens no page.
        if (ViewUtil.isFastClick()) {
            return
        }
        AppConfigHelper.openGridAgreementPage(agreementName)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
