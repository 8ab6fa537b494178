/*
 * Candlestick chart view for one OKX spot instrument that loads the newest page over REST,
 * prepends older pages on demand and merges live websocket candles into the same series.
 * mKLineDataList is the shared state: getKLineData clears it and the kLineDataModel observer
 * refills it, getHistoryKLineData's result is prepended to it, and each websocket candle replaces
 * or appends its last matching entry. setCurrentSymbol has to supply symbol and lifecycleOwner
 * first, because loading returns early on an empty symbol and startObserve registers observers
 * only when lifecycleOwner is non-null. The websocket subscription opens after the first page
 * arrives, and onStop or a symbol change closes it.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.lifecycle.LifecycleOwner

import app.prefs.MarkDataStore

import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_trade.ws.OKBusinessWSManager
import com.dornebex.mark.api_trade.ws.OKWSSubscribeUtil
import com.dornebex.mark.klinechart.KLineEntity
import com.dornebex.mark.model_trade.annotation.MKlinePeriodType
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKContractKLineHorizontalActivity
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractKLineViewModel
import com.dornebex.mark.model_ws.model.WSKLineBean

import sp.aicoin_kline.chart.data.DataItem

class OKXSpotKLineView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet
) : BaseKLineView(context, attributeSet) {

    /**
     * True when the selected period is MKlinePeriodType.Line. It is recomputed on every
     * getKLineData and passed to each refreshKLineData call.
     */
    private var isLine = false
    private var mViewModel: OKContractKLineViewModel? = null
    /**
     * Series shared by all three observers. getHistoryKLineData treats its first element as the
     * earliest candle, so older pages must go in at index 0.
     */
    private var mKLineDataList: MutableList<DataItem> = ArrayList()
    /**
     * Set when a history request is sent and cleared after its page is merged. This stops a second
     * scroll from requesting the same page again.
     */
    private var isLoadingMore = false
    /**
     * Empty until setCurrentSymbol runs. While it is empty, no REST request or websocket
     * unsubscribe is made.
     */
    private var symbol: String = ""
    /**
     * init runs before the decimal is applied and data is fetched, so the chart exists before
     * either step.
     */
    override fun onStart() {
        init()
        klineManager.setDecimal(pricePrecision)
        getKLineData()
    }

    override fun onStop() {
        // An empty symbol was never subscribed, so there is nothing to unsubscribe.
        if(!TextUtils.isEmpty(symbol)) {
            OKWSSubscribeUtil.subscribeKLine(symbol, timeTypeField.okPerpWsValue, false)
        }
    }

    override fun onDrawClick() {
        context?.let {
            OKContractKLineHorizontalActivity.startActivity(it,symbol, OpenCurrencyType.BASE,true)
        }
    }

    override fun isNeedDraw(): Boolean = true

    /**
     * The selected period is persisted through MarkDataStore, so it survives recreation of the
     * view.
     */
    override val defaultTime: String
        get() = MarkDataStore.getOkKlineTab()

    override fun saveDefaultTime(value: String) {
        MarkDataStore.setOkKlineTab(value)
    }

    override fun initViewModel() {
        mViewModel = OKContractKLineViewModel()
    }

    override fun startObserve() {
        mViewModel?.apply {
            lifecycleOwner?.apply {
                kLineDataModel.observe(this, { it ->
                    val list = it as List<List<String>>
                    try {
                        val entity = KLineEntity()
                        entity.initOKData(list)
                        entity.pair = symbol
                        // This marks the candle that websocket ticks are compared against. A
                        // matching tick only updates the price, while a different tick triggers a
                        // full redraw.
                        lastKLineTimeStamp = entity.timestamps.last()
                        val indexItem = entity.timestamps.mapIndexed { index, _ ->
                            DataItem(
                                entity.timestamps[index],
                                entity.open[index].toDouble(),
                                entity.high[index].toDouble(),
                                entity.low[index].toFloat(),
                                entity.close[index].toDouble(),
                                entity.volumeBase[index].toFloat()
                            )
                        }
                        // A fresh page replaces the whole series instead of merging, since
                        // getKLineData has already reset the chart for a new symbol or period.
                        mKLineDataList.clear()
                        mKLineDataList.addAll(indexItem)
                        LogUtils.d("zyssss","kLineDataModel数据加载完成1： "+System.currentTimeMillis())
                        // toMutableList hands the chart a new list, so later edits to
                        // mKLineDataList are not made through the chart's reference.
                        refreshKLineData(indexItem.toMutableList(), isLine)
                        LogUtils.d("zyssss","kLineDataModel数据加载完成2： "+System.currentTimeMillis())
                        // The subscription opens only once a base series exists, because the
                        // websocket observer ignores updates while the list is empty.
                        OKWSSubscribeUtil.subscribeKLine(symbol,timeTypeField.okPerpWsValue,true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                })
                historyKLineDataModel.observe(this, { list ->
                    list as List<List<String>>
                    try {
                        val entity = KLineEntity()
                        entity.initOKData(list)
                        entity.pair = symbol

                        val indexItem = entity.timestamps.mapIndexed { index, _ ->
                            DataItem(
                                entity.timestamps[index],
                                entity.open[index].toDouble(),
                                entity.high[index],
                                entity.low[index].toFloat(),
                                entity.close[index].toDouble(),
                                entity.volumeBase[index].toDouble()
                            )
                        }
                        LogUtils.d("zys9", "mKLineDataList: ${mKLineDataList.size}; indexItem: ${indexItem.size}")
                        // Older candles go in at index 0. For example, 300 candles plus a
                        // 300-candle page gives 600, and the first element is still the earliest,
                        // which the next history request uses as "after".
                        mKLineDataList.addAll(0, indexItem)
                        LogUtils.d("zys9", "mKLineDataList: ${mKLineDataList.size}")
                        refreshKLineData(indexItem.toMutableList(), isLine)
                        isLoadingMore = false
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                })
                OKBusinessWSManager.kLineData.observe(this) {
                    try {
                        // Live ticks are dropped until the initial REST page has filled the
                        // series.
                        if (!mKLineDataList.isNullOrEmpty()) {
                            LogUtils.d(
                                "zysokxspot",
                                "----------------------------------------------------------"
                            )
                            LogUtils.d("zysokxspot", "新ws数据: 当前币对：$symbol, ws币对: ${it.instId}")
                            // Only updates whose instId equals the current symbol and does not
                            // contain "SWAP" are applied.
                            if (symbol == it.instId && !it.instId.contains(
                                    "SWAP"
                                )
                            ) {
                                val list = it.data[0]
                                val lastItem = getKlineFooterBean(list)
                                val newItem = DataItem(
                                    lastItem.tick, lastItem.open, lastItem.high, lastItem.low,
                                    lastItem.close, lastItem.volumeBase!!
                                )
                                LogUtils.d("zysokxspot", "$symbol 的价格是：${lastItem.close?.toDouble()}， ws币对: ${it.instId}")
                                // The search runs from the end because live ticks almost always
                                // hit the newest candle. If the last candle has tick 1000, a tick
                                // of 1000 replaces it and a tick of 1060 appends a new one.
                                val delIndex = mKLineDataList.indexOfLast {
                                    it.time == lastItem.tick
                                }
                                if (delIndex != -1) {
                                    mKLineDataList[delIndex] = newItem
                                } else {
                                    mKLineDataList.add(newItem)
                                }
                                // A tick matching lastKLineTimeStamp only moves the price line. A
                                // new tick records itself as the current candle and redraws the
                                // full series.
                                if (lastItem.tick == lastKLineTimeStamp) {
                                    mBinding.klineChart.updateSocketPrice(lastItem.close)
                                    mBinding.klineChart.refresh()
                                } else {
                                    lastKLineTimeStamp = lastItem.tick
                                    refreshKLineData(mKLineDataList, isLine)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        }
    }

    override fun getKLineData() {
       // No symbol means no instrument to request, so the chart keeps its current state.
       if(TextUtils.isEmpty(symbol)) return
        val map: HashMap<String, Any> = HashMap()
        map["instId"] =  symbol //交易对
        // An "after" of the current time asks for the newest page, with at most K_LINE_DATA_SIZE
        // rows.
        map["after"] = System.currentTimeMillis() //时间戳
        map["bar"] = timeTypeField.okPerpRestValue //时间粒度
        map["limit"] = K_LINE_DATA_SIZE //分页返回的结果集数量
        // isLine is fixed here, so the observer renders with the period that was active when the
        // request was made.
        isLine = timeTypeField == MKlinePeriodType.Line
        // The list and chart are cleared before the request, so the old symbol's candles are not
        // shown while the new page loads.
        mKLineDataList.clear()
        mBinding.klineChart.clearData()
        invalidateChart()
        mViewModel?.getKlineData(map){}
    }

    override fun getHistoryKLineData() {
        // History is requested only after the first page has loaded and while no other history
        // request is pending.
        if (mKLineDataList.isNotEmpty() && !isLoadingMore) {
            if(TextUtils.isEmpty(symbol)) return
            isLoadingMore = true
            val map: HashMap<String, Any> = HashMap()
            map["instId"] =  symbol //交易对
            map["after"] = mKLineDataList.first().time //当前最早一根K线的时间戳
            map["bar"] = timeTypeField.okPerpRestValue //时间粒度
            map["limit"] = K_LINE_DATA_SIZE //分页返回的结果集数量
            mViewModel?.getHistoryKlineData(map){}
        }
    }

    /**
     * On detach the view unsubscribes the websocket and drops its kLineData observers. Otherwise
     * the shared LiveData would keep calling into this detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onStop()
        lifecycleOwner?.let {
            OKBusinessWSManager.kLineData.removeObservers(it)
        }
    }

    override fun isOKX(): Boolean = true

    override fun setCurrentSymbol(symbol: String,pricePrecision: Int, isShow: Boolean,lifecycleOwner: LifecycleOwner?) {
        // onStop uses this.symbol, so it must run before the field is overwritten to unsubscribe
        // the previous instrument rather than the new one.
        onStop()
        this.symbol = symbol
        this.lifecycleOwner = lifecycleOwner
        this.pricePrecision = pricePrecision
        klineManager.setDecimal(pricePrecision)
        // With isShow false the symbol and precision are stored but nothing is fetched until a
        // later getKLineData call.
        if (isShow)
            getKLineData()
    }

    /**
     * Reads one websocket candle row by position: 0 timestamp, 1 open, 2 high, 3 low, 4 close, 5
     * volume, 6 volumeBase, 7 volumeQuote. A shorter row or a non-numeric field throws, and the
     * caller's catch block handles it.
     */
    private fun getKlineFooterBean(data: List<String>): WSKLineBean.DataBean {
        return WSKLineBean.DataBean().apply {
            pair = symbol
            open = data[1].toFloat()
            close = data[4].toFloat()
            high = data[2].toFloat()
            low = data[3].toFloat()
            volume = data[5].toFloat()
            volumeBase = data[6].toFloat()
            volumeQuote = data[7].toFloat()
            tick = data[0].toLong()
        }
    }
}
