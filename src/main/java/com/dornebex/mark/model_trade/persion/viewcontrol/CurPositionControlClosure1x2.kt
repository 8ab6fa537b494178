/*
 * Click handler that opens the position list screen for the control's user, passing the adapter's
 * name and icon, 0 and the public-tab flag.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import android.content.Context
import com.dornebex.mark.model_trade.persion.ui.PositionListActivity
import com.dornebex.mark.widget.BoldTextView

class CurPositionControlClosure1x2(private val context: Context, private val control: CurPositionControl) :
    (BoldTextView) -> Unit {
    override fun invoke(it: BoldTextView) {
        PositionListActivity.startActivity(
            context,
            control.userId,
            control.adapter?.name.toString(),
            control.adapter?.icon.toString(),
            0,
            control.isFromPublicTab
        )
    }
}
