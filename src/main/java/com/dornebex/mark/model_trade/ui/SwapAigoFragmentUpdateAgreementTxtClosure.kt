/*
 * Clickable span that opens the swap service agreement named by agreementName and draws its text
 * without an underline.
 */
package com.dornebex.mark.model_trade.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.core.AppConfigHelper
import app.resource.ViewUtil

class SwapAigoFragmentUpdateAgreementTxtClosure(private val agreementName: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Clicks flagged by ViewUtil.isFastClick() return early and open nothing.
        if (ViewUtil.isFastClick()) return
        AppConfigHelper.openSwapServiceAgreement(agreementName)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
