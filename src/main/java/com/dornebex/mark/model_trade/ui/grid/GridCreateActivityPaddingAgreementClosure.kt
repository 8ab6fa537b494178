/*
 * Clickable span for the grid agreement text that draws without an underline and, when tapped,
 * calls AppConfigHelper.openGridAgreementWithFinanceTitle().
 */
package com.dornebex.mark.model_trade.ui.grid

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.core.AppConfigHelper

class GridCreateActivityPaddingAgreementClosure : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        //去掉下划线
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        AppConfigHelper.openGridAgreementWithFinanceTitle()
    }
}
