/*
 * Clickable span that calls AppConfigHelper.openMaiProtocol when tapped, ignores rapid repeat taps
 * and draws its text without an underline.
 */
package com.dornebex.mark.model_invest.ui.tuibibao

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import app.core.AppConfigHelper
import app.resource.ViewUtil

class RollingSellFragmentInitAgreementViewClosure : ClickableSpan() {
    override fun onClick(widget: View) {
        if (ViewUtil.isFastClick()) return
        AppConfigHelper.openMaiProtocol()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
