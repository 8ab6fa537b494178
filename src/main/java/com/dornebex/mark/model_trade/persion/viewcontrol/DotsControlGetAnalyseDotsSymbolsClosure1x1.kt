/*
 * Runs when the symbol request succeeds: clears isInitSpotData, stores the future and spot symbol
 * lists on the control, fills the selected tab, then requests dots for the current time.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.persion.modle.DotSymbolBean
import kotlinx.coroutines.CoroutineScope

class DotsControlGetAnalyseDotsSymbolsClosure1x1(
    private val dotsControl: DotsControl,
    private val model: BaseModel<DotSymbolBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dotsControl.isInitSpotData = false
        // Once this list is non-null, a futureTV tap redisplays data instead of reloading the
        // symbols.
        dotsControl.dotsSymbolsDatas = model.data.symbols
        dotsControl.stopDotsSymbolsDatas = model.data.spot_symbols
        if (dotsControl.mBinding.futureTV.isSelected) {
            dotsControl.setFutureData()
        } else {
            dotsControl.setSpotData()
        }
        dotsControl.getAnalyseDots(System.currentTimeMillis())
    }
}
