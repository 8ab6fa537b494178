/*
 * Clickable text span that opens the protocol through AppConfigHelper.openTunProtocol. It ignores
 * taps that ViewUtil.isFastClick reports as too quick and draws its text without an underline.
 */
package com.dornebex.mark.model_invest.ui.tuibibao

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.core.AppConfigHelper
import app.resource.ViewUtil

class RollingBuyFragmentInitAgreementViewClosure : ClickableSpan() {
    override fun onClick(widget: View) {
        if (ViewUtil.isFastClick()) {
            return
        }
        AppConfigHelper.openTunProtocol()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.setUnderlineText(false)
    }
}
