/*
 * Callback that holds only the view binding and, when invoked, calls deleteAllDrawingItem on the
 * bound K-line chart.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.model_trade.databinding.ActivityOkContractKlineHorizontalBinding

class OKContractKLineHorizontalActivitySetListenerClosure1x3(
    private val binding: ActivityOkContractKlineHorizontalBinding
) : () -> Unit {
    override fun invoke() {
        binding.klineChart.deleteAllDrawingItem()
    }
}
