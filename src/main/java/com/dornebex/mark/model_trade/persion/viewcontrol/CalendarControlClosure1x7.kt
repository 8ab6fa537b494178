/*
 * Opens an information dialog with the localised income calendar title and tip when the bold text
 * view is tapped. The dialog is shown through the control's fragmentManager.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import android.content.Context
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.widget.BoldTextView

class CalendarControlClosure1x7(
    private val context: Context,
    private val control:CalendarControl
):(BoldTextView)->Unit {
    override fun invoke(it: BoldTextView) {
        // The tapped view is not used, and a new dialog is built on every tap.
        CommonDialog()
            .setTitle(Applanga.d(
                context, R.string.income_calender))
            .setContent(Applanga.d(
                context, R.string.income_calender_tip))
            .setButtonContent().show(control.fragmentManager)
    }
}
