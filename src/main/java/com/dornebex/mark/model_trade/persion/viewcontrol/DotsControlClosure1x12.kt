/*
 * Handles a tap on the ImageView by opening TradePersonSymbolActivity from
 * ActivityCollector.mCurActivity with the tag "dots", passing the filter list and the current
 * selection for the active tab.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import android.widget.ImageView
import com.dornebex.frame.ActivityCollector
import com.dornebex.mark.model_trade.databinding.LayoutDotsAnalyseBinding
import com.dornebex.mark.model_trade.persion.ui.TradePersonSymbolActivity

class DotsControlClosure1x12(
    private val binding: LayoutDotsAnalyseBinding,
    private val control: DotsControl
) : Function1<ImageView, Unit> {
    override fun invoke(it: ImageView) {
        // With futureTV selected the future lists are passed; in every other state, including
        // neither tab being selected, stopSymbolsFilterDatas and stopSelectedDatas are passed.
        if (binding.futureTV.isSelected) {
            TradePersonSymbolActivity.startActivity(
                ActivityCollector.mCurActivity,
                control.symbolsFilterDatas,
                "dots",
                control.selectedDatas
            )
        } else {
            TradePersonSymbolActivity.startActivity(
                ActivityCollector.mCurActivity,
                control.stopSymbolsFilterDatas,
                "dots",
                control.stopSelectedDatas
            )
        }
    }
}
