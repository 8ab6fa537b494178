/*
 * Computes a 0–100 ratio of rising to falling money flow over a trailing window of cycle bars.
 * Each bar's flow is its typical price times its volume.
 */
package app.indicator.basic

import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.indicator.IndicatorData

@Hide
object RsiCalculator {

    fun calculateRsi(dataContext: IndicatorData, cycle: Int): ArrayList<Double> {
        // 典型价格 (收+高+低)/3 乘以成交量得到资金流，窗口内按典型价格涨跌分别累加后计算比值指标

        val dataSize = dataContext.count
        val dataEndIndex = dataContext.lastIndex
        val volumes = dataContext.volumeList;
        val closes = dataContext.closeList;
        val highs = dataContext.highList;
        val lows = dataContext.lowList;

        val tempList = arrayListOf<Double>()//保存每根K线的典型价格
        // The volume, high and low lists are indexed by close position, so all four lists must be
        // aligned.
        closes.forEachIndexed { index, _ ->
            tempList.add((closes[index] + highs[index] + lows[index]) / 3) //M
        }


        val tempList_m_multi_v = arrayListOf<Double>()//保存每根K线的典型价格乘以成交量
        tempList.forEachIndexed { index, _ ->
            tempList_m_multi_v.add(tempList[index] * volumes[index])
        }
        var up = 0.0//上涨时资金流的累加
        var down = 0.0 //下跌时资金流的累加
        var result = arrayListOf<Double>()
        for (i in (0 until dataSize)) {
            // The first cycle-1 bars get NaN, so the result still
            // has dataSize entries.
            if (i >= cycle - 1 && i <= dataEndIndex) {
                up = 0.0; //  上涨时资金流的累加
                down = 0.0; // 下跌时资金流的累加
                for (j in (i - cycle + 1..i)) {
                    // The first bar has no predecessor, and a bar whose typical price is unchanged
                    // adds to neither side.
                    if (j > 0 && tempList[j] > tempList[j - 1])
                        up += tempList_m_multi_v[j]
                    else if (j > 0 && tempList[j] < tempList[j - 1]) down += tempList_m_multi_v[j];
                }
                // With up 300 and down 100 this gives 100 - 100/4 = 75. Down 0 with a positive up
                // gives 100, and both at 0 give NaN.
                result.add(100 - 100 / (up / down + 1));
            } else {
                result.add(Double.NaN);
            }
        }
        return result;
    }
}
