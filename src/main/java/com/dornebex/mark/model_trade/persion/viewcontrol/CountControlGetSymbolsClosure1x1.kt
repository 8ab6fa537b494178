/*
 * Success handler for the symbol request. It stores the returned symbols and preselects up to the
 * first three. It builds one CountSymbolItemBean per symbol, flagged by that selection, and writes
 * the selected names into three labels. Finally it starts the volume request. The loading flag is
 * not cleared here; the volume handlers clear it.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.applanga.android.Applanga
import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.persion.modle.CountSymbolItemBean
import com.dornebex.mark.model_trade.persion.modle.CountSymbolsBean
import kotlinx.coroutines.CoroutineScope
import unnamed.gone
import unnamed.visible

class CountControlGetSymbolsClosure1x1(
    private val countControl: CountControl,
    private val model: BaseModel<CountSymbolsBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        countControl.symbols = model.data.symbols
        // Clearing first makes a reload replace the previous selection instead of adding to it.
        countControl.selectSymbol.clear()
        var i = 0
        // Select at most the first three symbols
        countControl.symbols?.let { symbols ->
            for (symbol in symbols) {
                countControl.selectSymbol.add(symbol)
                i++
                if (i > 2) {
                    break
                }
            }
        }
        countControl.symbolBeans = ArrayList()
        countControl.symbols?.forEach {
            // Example: with five symbols A to E, the beans are A, B and C marked selected and D
            // and E unselected. A repeated name also passes contains and is marked selected.
            countControl.symbolBeans?.add(
                CountSymbolItemBean(
                    it,
                    countControl.selectSymbol.contains(it)
                )
            )
        }
        i = 0
        countControl.mBinding.run {
            // All three labels are hidden first, so with one or two selected symbols the unused
            // labels stay hidden. The counter i is reused here as the label index.
            symbol1TV.gone()
            symbol2TV.gone()
            symbol3TV.gone()
            countControl.selectSymbol.forEach {
                when (i) {
                    0 -> {
                        Applanga.r(symbol1TV, it)
                        symbol1TV.visible()
                    }
                    1 -> {
                        Applanga.r(symbol2TV, it)
                        symbol2TV.visible()
                    }
                    2 -> {
                        Applanga.r(symbol3TV, it)
                        symbol3TV.visible()
                    }
                }
                i++
            }
        }
        // At this point i equals the number of selected symbols. It is zero when the list is null
        // or empty, which hides the bottom section.
        if (i == 0) {
            countControl.mBinding.moreBottomLL.gone()
        } else {
            countControl.mBinding.moreBottomLL.visible()
        }
        // Runs last, after the symbols, beans and labels are in place.
        countControl.getAnalyseVolumes()
    }
}
