/*
 * Draws a Binance futures candlestick chart for one symbol from a REST snapshot, older pages
 * loaded on demand, and live candles from the futures websocket. getKLineData clears the chart and
 * requests K_LINE_DATA_SIZE candles. The kLineDataModel observer then replaces mKLineDataList,
 * pushes it to the chart and subscribes the websocket stream for the same interval.
 * getHistoryKLineData pages backward from the oldest cached candle, and the history observer
 * prepends each page. Websocket ticks replace or append candles in the same list. startObserve
 * attaches nothing while lifecycleOwner is null, and every symbol change unsubscribes the previous
 * stream first.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.prefs.MarkDataStore
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_trade.model.bn_link.BNKLineWSBean
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.klinechart.KLineEntity
import com.dornebex.mark.model_trade.annotation.MKlinePeriodType
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractKLineHorizontalActivity
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractKLineViewModel
import com.dornebex.mark.model_trade.util.AiCoinManager
import com.dornebex.mark.model_trade.util.BinanceWSSubscribeUtil
import com.dornebex.mark.model_ws.model.WSKLineBean
import sp.aicoin_kline.chart.TemplateSettings
import sp.aicoin_kline.chart.data.DataItem
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.request.KLineDataRequest

class BNContractKLineView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : BaseKLineView(context, attributeSet) {
    private var mViewModel: BNContractKLineViewModel? = null
    /**
     * Candle cache kept oldest first: index 0 anchors history paging, and the end holds the live
     * candle.
     */
    private var mKLineDataList: MutableList<DataItem> = mutableListOf()
    /**
     * While this is empty, no request is sent and onStop sends no unsubscribe.
     */
    private var symbol = ""
    /**
     * Set per request and read by the snapshot observer to switch time-share mode.
     */
    private var isLine = false
    /**
     * Blocks overlapping history requests until the history observer clears it.
     */
    private var isLoadingMore = false

    override val defaultTime: String
        get() {
            // The chosen period tab is persisted under the same store key that saveDefaultTime
            // writes.
            return MarkDataStore.getBnContractKlineTab()
        }

    override fun getKLineData() {
        if (TextUtils.isEmpty(symbol)) {
            return
        }
        val map = hashMapOf<String, Any>().apply {
            put("symbol", symbol)
            put("interval", timeTypeField.binanceValue)
            put("limit", K_LINE_DATA_SIZE)
        }
        // isLine is stored here so the snapshot observer, which runs later, knows which period the
        // data was asked for.
        isLine = timeTypeField == MKlinePeriodType.Line
        // Clearing the cache and the chart first keeps candles from the previous symbol or
        // interval off screen, and stops history paging from anchoring on them while the request
        // is in flight.
        mKLineDataList.clear()
        mBinding.klineChart.clearData()
        invalidateChart()
        // false marks this as a snapshot request, so the result arrives on kLineDataModel and not
        // on historyKLineDataModel.
        mViewModel?.getKlineData(map, false) {}
    }

    override fun getHistoryKLineData() {
        // Nothing to page back from until a snapshot has loaded.
        if (mKLineDataList.isNullOrEmpty() || isLoadingMore) {
            return
        }
        if (TextUtils.isEmpty(symbol)) {
            return
        }
        isLoadingMore = true
        val map = hashMapOf<String, Any>().apply {
            // Index 0 is the oldest candle because history is prepended; the next page of 100 ends
            // just before its time, so that candle does not come back again.
            put("endTime", mKLineDataList[0].time - 1)
            put("symbol", symbol)
            put("interval", timeTypeField.binanceValue)
            put("limit", 100)
        }
        mViewModel?.getKlineData(map, true) {}
    }

    override fun initViewModel() {
        val mContext = context
        // The view's context must be a ViewModelStoreOwner, otherwise the cast throws; the view
        // model is then shared with everything else scoped to that owner.
        val owner: ViewModelStoreOwner = mContext as ViewModelStoreOwner
        mViewModel = ViewModelProvider(owner).get(BNContractKLineViewModel::class.java)
    }

    override fun saveDefaultTime(value: String) {
        MarkDataStore.setBnContractKlineTab(value)
    }

    override fun startObserve() {
        mViewModel?.let {
            lifecycleOwner?.let { lifecycleOwner ->
                it.kLineDataModel.observe(lifecycleOwner, Observer { kLineList ->
                    try {
                        val kLineEntity = KLineEntity()
                        kLineEntity.initBNData(kLineList)
                        kLineEntity.pair = symbol
                        val timestamps = kLineEntity.timestamps
                        // The newest snapshot timestamp becomes the reference for telling live
                        // updates apart from new candles. An empty response throws here, and the
                        // catch leaves the chart cleared.
                        lastKLineTimeStamp = timestamps[timestamps.size - 1]
                        val listData = mutableListOf<DataItem>()
                        timestamps.forEachIndexed { index, timeTick ->
                            val dataItem = DataItem(
                                timeTick,
                                kLineEntity.open[index].toDouble(),
                                kLineEntity.high[index].toDouble(),
                                kLineEntity.low[index],
                                kLineEntity.close[index],
                                kLineEntity.volumeBase[index],
                            )
                                listData.add(dataItem)
                        }
                        // The snapshot replaces the cache entirely, so history paging restarts
                        // from this batch's first candle.
                        mKLineDataList.clear()
                        mKLineDataList.addAll(listData)
                        KLineManager.getInstance()
                            .writeCurrentPeriodPair(AiCoinManager.transformBNToKPeriod(timeTypeField))
                        mBinding.klineChart.update(KLineDataRequest.KLineDataResponse().apply {
                            items.addAll(listData)
                        })
                        // Time-share mode is enabled for every period except Line.
                        TemplateSettings.setTimeShareEnabled(!isLine)
                        mBinding.klineChart.refresh()

                        invalidateChart()
                        // 订阅最新数据
                        BinanceWSSubscribeUtil.subscribeKLine(
                            symbol,
                            timeTypeField.binanceValue,
                            true
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                })
                it.historyKLineDataModel.observe(
                    lifecycleOwner,
                    Observer { historyKLineList ->
                        try {
                            val kLineEntity = KLineEntity()
                            kLineEntity.initBNData(historyKLineList)
                            kLineEntity.pair = symbol
                            val timestamps = kLineEntity.timestamps
                            val listData = mutableListOf<DataItem>()
                            timestamps.forEachIndexed { index, timeTick ->
                                val dataItem = DataItem(
                                    timeTick,
                                    kLineEntity.open[index].toDouble(),
                                    kLineEntity.high[index].toDouble(),
                                    kLineEntity.low[index],
                                    kLineEntity.close[index],
                                    kLineEntity.volumeBase[index].toDouble(),
                                )
                                listData.add(dataItem)
                            }
                            // Inserting at the front keeps the oldest-first order, so the next
                            // history request anchors on this page's first candle.
                            mKLineDataList.addAll(0, listData)
                            mBinding.klineChart.update(KLineDataRequest.KLineDataResponse().apply {
                                items.addAll(listData)
                            })
                            mBinding.klineChart.refresh()
                            // The flag is cleared on success and on a parse failure, so further
                            // history loads are not blocked.
                            isLoadingMore = false
                        } catch (e: Exception) {
                            isLoadingMore = false
                            e.printStackTrace()
                        }
                    })
                // KLine订阅数据
                BNFuturesWSManager.kLineData
                    .observe(lifecycleOwner, Observer { wsKLineData ->
                        try {
                            // Ticks are ignored until a snapshot exists and whenever they belong
                            // to another symbol on the shared websocket feed.
                            if (!mKLineDataList.isNullOrEmpty() && symbol == wsKLineData?.symbol) {
                                val wsFooterBean = getKlineFooterBean(wsKLineData)
                                LogUtils.d("zys8", "tick: ${wsFooterBean.tick}; lastKLineTimeStamp: $lastKLineTimeStamp")
                                DataItem(
                                    wsFooterBean.tick,
                                    wsFooterBean.open.toDouble(),
                                    wsFooterBean.high.toDouble(),
                                    wsFooterBean.low,
                                    wsFooterBean.close,
                                    wsFooterBean.volumeBase,
                                )?.let { dataItem ->
                                    mKLineDataList.let { list ->
                                        var index = -1
                                        // The search runs from the newest end, because live ticks
                                        // nearly always update the last one or two candles.
                                        for (listIndex in list.indices.reversed()) {
                                            if (list[listIndex].time == wsFooterBean.tick) {
                                                index = listIndex
                                                break
                                            }
                                        }
                                        // A tick whose start time matches a cached candle replaces
                                        // it; any other start time is appended.
                                        if (index != -1) {
                                            mKLineDataList[index] = dataItem
                                        } else {
                                            list.add(dataItem)
                                        }
                                    }
                                }
                                // Same candle: only the price is pushed. New candle: the timestamp
                                // advances and the whole list is resent. For example, with the
                                // last candle at 10:00, a 10:00 tick updates the close, and a
                                // 10:01 tick is appended and redrawn in full.
                                if (wsFooterBean.tick == lastKLineTimeStamp) {
                                    mBinding.klineChart.updateSocketPrice(wsFooterBean.close)
                                    mBinding.klineChart.refresh()
                                } else {
                                    lastKLineTimeStamp = wsFooterBean.tick
                                    mBinding.klineChart.update(KLineDataRequest.KLineDataResponse().apply {
                                        items.addAll(mKLineDataList)
                                    })
                                    mBinding.klineChart.refresh()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    })
            }
        }
    }

    /**
     * Converts the websocket candle to the shared DataBean with float prices. tick is the candle
     * start time, which the lookup above compares with cached candle times.
     */
    private fun getKlineFooterBean(wsKLineData: BNKLineWSBean): WSKLineBean.DataBean {
        val dataBean = WSKLineBean.DataBean()
        dataBean.setPair(symbol)
        dataBean.setOpen(wsKLineData.getOpenPrice().toFloat())
        dataBean.setClose(wsKLineData.getClosePrice().toFloat())
        dataBean.setHigh(wsKLineData.getHighPrice().toFloat())
        dataBean.setLow(wsKLineData.getLowPrice().toFloat())
        dataBean.setVolumeBase(wsKLineData.getVolume().toFloat())
        dataBean.setVolumeQuote(wsKLineData.getQuoteAssetVolume().toFloat())
        dataBean.setTick(wsKLineData.getStartTime())
        return dataBean
    }

    override fun onDrawClick() {
        context?.let {
            // Opens the landscape chart for the same symbol.
            BNContractKLineHorizontalActivity.startActivity(it, symbol, true)
        }
    }

    override fun isNeedDraw(): Boolean = true

    override fun setCurrentSymbol(
        symbol: String,
        pricePrecision: Int,
        isShow: Boolean,
        lifecycleOwner: LifecycleOwner?,
    ) {
        // Unsubscribing runs before symbol is replaced, so the old symbol's stream, not the new
        // one, is dropped.
        onStop()
        this.symbol = symbol
        this.lifecycleOwner = lifecycleOwner
        this.pricePrecision = pricePrecision
        klineManager.decimal = pricePrecision
        // With isShow false, the symbol and precision are only stored, and no data is requested
        // until getKLineData or onStart runs.
        if (isShow) {
            getKLineData()
        }
    }

    override fun onStart() {
        init()
        klineManager.decimal = pricePrecision
        getKLineData()
    }

    override fun onStop() {
        if (!TextUtils.isEmpty(symbol)) {
            // Unsubscribes with the interval currently selected, matching the subscription made
            // for the last snapshot only if the period has not changed since.
            BinanceWSSubscribeUtil.subscribeKLine(symbol, timeTypeField.binanceValue, false)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onStop()
        // removeObservers drops every observer registered with this lifecycle owner on the shared
        // kLineData, including those added by other views that use the same owner.
        lifecycleOwner?.let { BNFuturesWSManager.kLineData.removeObservers(it) }
    }

    override fun isOKX(): Boolean = false
}
