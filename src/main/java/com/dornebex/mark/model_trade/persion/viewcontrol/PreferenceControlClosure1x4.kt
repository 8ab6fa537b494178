/*
 * Shows an explanation of trade preferences when a bold text view is tapped, using a CommonDialog
 * with a localized title and tip text.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import android.content.Context
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.widget.BoldTextView

internal class PreferenceControlClosure1x4(
    private val context: Context,
    private val control: PreferenceControl
) : (BoldTextView) -> Unit {
    override fun invoke(it: BoldTextView) {
        // The tapped view is ignored, and each tap builds and shows a new dialog through the
        // control's fragment manager.
        CommonDialog().setTitle(Applanga.d(context, R.string.tradeperson_trade_preference))
            .setContent(Applanga.d(context, R.string.persition_preference_tip))
            .setButtonContent()
            .show(control.fragmentManager)
    }
}
