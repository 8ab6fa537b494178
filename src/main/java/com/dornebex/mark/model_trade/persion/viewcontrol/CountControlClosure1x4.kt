/*
 * Click handler for the count title that opens a one-button CommonDialog with the localized
 * trade-count title and tip, shown through the CountControl's fragment manager.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import android.content.Context
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.widget.BoldTextView

//弹出统计的tip
class CountControlClosure1x4(private val context: Context, private val countControl: CountControl) :
    (BoldTextView) -> Unit {

    override fun invoke(it: BoldTextView) {
        CommonDialog()
            .setTitle(Applanga.d(context, R.string.tradeperson_trade_count))
            .setContent(Applanga.d(context, R.string.persition_count_tip))
            .setButtonContent()
            .show(countControl.fragmentManager)
    }

}
