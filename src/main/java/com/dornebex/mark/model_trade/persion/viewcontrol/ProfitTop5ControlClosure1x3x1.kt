/*
 * Handles a pick from the type list by index. Index 0 maps to "revenue" and any other index to
 * "revenue_rate".
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.databinding.LayoutProfitAnalyseBinding

class ProfitTop5ControlClosure1x3x1(
    private val control: ProfitTop5Control, private val list: ArrayList<String>,
    private val binding: LayoutProfitAnalyseBinding
) :
    ((Int) -> Unit) {
    override fun invoke(value: Int) {
        if (control.selectType == list[value])
            return
        control.selectType = list[value]
        control.selectTypeValue = when (value) {
            0 -> {
                "revenue"
            }
            else -> {
                "revenue_rate"
            }
        }
        // Reselecting the current label returns earlier; otherwise the label text is updated
        // before the data is reloaded.
        Applanga.r(binding.typeTV, control.selectType)
        control.getAnalyseProfitTop5()
        control.finish?.invoke("", 0)
    }

}
