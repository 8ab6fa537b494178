/*
 * Gives each close's position in its trailing maxCycle range as (close - lowest low) / (highest
 * high - lowest low) * 100, so a close of 15 in a range of 10 to 20 gives 50. Partial windows
 * cover the first bars, and a flat range gives 0.
 */
package app.indicator.basic

import app.kline.chartutil.ListUtils
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.indicator.IndicatorData

@Hide
object StochasticCalculator {

    fun calculateStochastic(dataContext: IndicatorData, maxCycle: Int): ArrayList<Double> {
        val dataSize = dataContext.count;
        val closes = dataContext.closeList;
        val highs = dataContext.highList;
        val lows = dataContext.lowList;

        // Both window lists include partials and pass through ListUtils.padStartNaN with dataSize
        // before they are indexed by close position.
        val lowArray = ListUtils.padStartNaN(dataSize, LowestIndicator().computeWindows(lows, maxCycle, true));
        val highArray = ListUtils.padStartNaN(dataSize, HighestIndicator().computeWindows(highs, maxCycle, true));
        val list = ArrayList<Double>(closes.size);


        closes.forEachIndexed { index, d ->
            val calculateK =
                    if (highArray[index] == lowArray[index])
                        0.0
                    else
                        (d - lowArray.get(index)) / (highArray.get(index)!! - lowArray.get(index)) * 100
            list.add(calculateK)
        }

        return list;
    }

}
