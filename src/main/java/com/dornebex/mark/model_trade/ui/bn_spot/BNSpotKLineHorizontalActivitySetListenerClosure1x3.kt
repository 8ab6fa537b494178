/*
 * Removes every drawing item from the landscape K-line chart whenever this no-argument listener is
 * invoked.
 */
package com.dornebex.mark.model_trade.ui.bn_spot

import com.dornebex.mark.model_trade.databinding.ActivityBnSpotKlineHorizontalBinding

class BNSpotKLineHorizontalActivitySetListenerClosure1x3(
    private val binding: ActivityBnSpotKlineHorizontalBinding,
) :
    Function0<Unit> {
    override fun invoke() {
        binding.klineChart.deleteAllDrawingItem()
    }
}
