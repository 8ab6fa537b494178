/*
 * Runs when a dots request succeeds. It merges each returned item into dotsControl.dotMap, keyed
 * by period start, then passes the whole map to the kline view for the active tab and exchange,
 * and reports model.showMsg to finish with code 1.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.annotation.MKlinePeriodType
import com.dornebex.mark.model_trade.persion.modle.DotBean
import kotlinx.coroutines.CoroutineScope
import sp.aicoin_kline.chart.data.IndicSignalGraphData
import java.util.concurrent.atomic.AtomicReference

class DotsControlGetAnalyseDotsClosure3x1(
    private val dotsControl: DotsControl,
    private val time: AtomicReference<MKlinePeriodType?>,
    private val model: BaseModel<DotBean>, private val isLoadMore: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dotsControl.isLoading = false
        // The period length is matrixValue times 60, so 15 gives 900; if time holds null, the !!
        // throws.
        val period = time.get()!!.matrixValue.toLong() * 60L
        model.data.list.forEach {
            //买卖点 一段周期内可能会有多个买卖点
            //按周期取整
            val periodStart = it.timestamp.substring(0, 10).toLong() / period * period
            if (dotsControl.dotMap.containsKey(periodStart.toString())) {
                val list = dotsControl?.dotMap?.get(periodStart.toString())
                val data = list?.get(0)

                //方向相同的过滤
                if (data?.type == it.side.lowercase()) {
                    return@forEach
                }

                //同一周期内方向不同 标记为 diff
                val signalList: MutableList<IndicSignalGraphData> =
                    ArrayList<IndicSignalGraphData>()
                val indicSignalGraphData = IndicSignalGraphData(
                    periodStart, it.price.toDouble(),
                    "diff", "", "T", "",
                    periodStart.toString(), "", "", 1, ""
                )
                signalList.add(indicSignalGraphData)

                // The list is replaced rather than appended to, so an entry written here always
                // holds one signal.
                dotsControl?.dotMap?.put(periodStart.toString(), signalList)
            } else {
                val signalList: MutableList<IndicSignalGraphData> =
                    ArrayList<IndicSignalGraphData>()
                val indicSignalGraphData = IndicSignalGraphData(
                    periodStart, it.price.toDouble(),
                    if (it.side == "BUY") "buy" else "sell", "", if (it.side == "BUY") "B" else "S",
                    "",
                    periodStart.toString(), "", "", 1, ""
                )
                signalList.add(indicSignalGraphData)

                dotsControl?.dotMap?.put(periodStart.toString(), signalList)
            }


        }

        // If selectPair or spotSelectPair is null, the view update is skipped but finish still
        // runs; exchange "bn" picks the bn view, and any other value picks okklineV.
        if (dotsControl.mBinding.futureTV.isSelected){
            dotsControl.selectPair?.apply {
                if (exchange == "bn") {
                    dotsControl.mBinding.bnFutureklineV.updateSignalAlert(dotsControl.dotMap, !isLoadMore)
                } else {
                    dotsControl.mBinding.okklineV.updateSignalAlert(dotsControl.dotMap, !isLoadMore)
                }
            }
        }else{
            dotsControl.spotSelectPair?.apply {
                if (exchange == "bn") {
                    dotsControl.mBinding.bnSpotklineV.updateSignalAlert(dotsControl.dotMap, !isLoadMore)
                } else {
                    dotsControl.mBinding.okklineV.updateSignalAlert(dotsControl.dotMap, !isLoadMore)
                }
            }
        }


        dotsControl.finish?.invoke(model.showMsg, 1)
    }
}
