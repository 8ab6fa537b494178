/*
 * Opens a date-range picker when a text view is tapped. It builds localized labels for the last 7
 * and last 30 days and shows them in a left-aligned list dialog whose current selection comes from
 * control.selectDay. PreferenceControlClosure1x2x1 handles the picked item.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import android.content.Context
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.LayoutPreferenceAnalyseBinding
import com.dornebex.mark.widget.MediumTextView

internal class PreferenceControlClosure1x2(
    private val context: Context,
    private val control: PreferenceControl,
    private val binding: LayoutPreferenceAnalyseBinding
) : (MediumTextView) -> Unit {
    override fun invoke(it: MediumTextView) {
        ArrayList<String>(3).also { d ->
            d.add(Applanga.d(context, R.string.tradeperson_near_7days))
            d.add(Applanga.d(context, R.string.tradeperson_near_30days))
        }.run {
            // Inside run, this is the label list, so the dialog and the click handler get the same
            // list and the same order of entries.
            CommonListDialog().setData(this)
                .setIsLeft(true)
                .setCurrent(control.selectDay)
                .setTitle(Applanga.d(context, R.string.trade_algo_list_select_date))
                .setOnItemClick(PreferenceControlClosure1x2x1(control, this, binding))
                .show(control.fragmentManager)
        }
    }
}
