/*
 * Shows OKX perpetual-swap candles on a chart. It loads the newest page over REST through the view
 * model, pages older candles in when the chart asks for history, and merges live websocket
 * candles. setCurrentSymbol stores the symbol and lifecycle owner, and onStart then loads data and
 * registers three observers. mKLineDataList is the state they share: history pages are prepended
 * and live candles replaced or appended, so its first item is the anchor for the next history
 * request. onStop and onDetachedFromWindow unsubscribe the websocket and remove its observers.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import app.prefs.MarkDataStore

import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_trade.model.ok_broker.OKKLinePairBean
import com.dornebex.mark.api_trade.ws.OKBusinessWSManager
import com.dornebex.mark.api_trade.ws.OKWSSubscribeUtil
import com.dornebex.mark.klinechart.KLineEntity
import com.dornebex.mark.model_trade.annotation.MKlinePeriodType
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKContractKLineHorizontalActivity
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractKLineViewModel
import com.dornebex.mark.model_ws.model.WSKLineBean

import sp.aicoin_kline.chart.data.DataItem

class OKXContractKLineView constructor(context: Context, attributeSet: AttributeSet) : BaseKLineView(context, attributeSet) {
    private var symbol = ""
    /**
     * True when the selected period is Line. It is passed to every refreshKLineData call.
     */
    private var isLine = false
    /**
     * Blocks overlapping history requests. It is set before a page is requested and cleared by the
     * history observer.
     */
    private var isLoadingMore = false
    /**
     * Set when a full reload starts while a history page is in flight, so that stale page is
     * discarded instead of being prepended to the fresh data.
     */
    private var dropPendingHistory = false
    private var mKLineDataList: MutableList<DataItem> = mutableListOf()
    private var mViewModel: OKContractKLineViewModel? = null

    override fun isNeedDraw(): Boolean {
        return true
    }

    override fun isOKX(): Boolean {
        return true
    }

    // 启动k线页面
    override fun onDrawClick() {
        context?.apply {
            OKContractKLineHorizontalActivity.startActivity(this, symbol, OpenCurrencyType.BASE, false)
        }
    }

    // 获取历史
    override fun getHistoryKLineData() {
        // An empty list has no earliest time to page from, so nothing is requested until the first
        // page has arrived.
        if (mKLineDataList.isEmpty() || isLoadingMore) return
        if (TextUtils.isEmpty(symbol)) return
        // Cleared in the history observer once the page is handled, dropped or fails to parse.
        isLoadingMore = true
        // Using the earliest loaded candle's time as "after" asks for candles older than
        // everything shown.
        val params =
            hashMapOf<String, Any>(
                "instId" to symbol,
                "after" to mKLineDataList[0].time,
                "bar" to timeTypeField.okPerpRestValue,
                "limit" to K_LINE_DATA_SIZE
            )
        // The callback is empty; the page is delivered through historyKLineDataModel.
        mViewModel?.getHistoryKlineData(params) {

        }
    }

    // 拿到K线数据
    override fun getKLineData() {
        if (TextUtils.isEmpty(symbol)) return
        // Using the current time as "after" fetches the most recent page for the selected period.
        val params = hashMapOf<String, Any>(
            "instId" to symbol,
            "after" to System.currentTimeMillis(),
            "bar" to timeTypeField.okPerpRestValue,
            "limit" to K_LINE_DATA_SIZE
        )
        isLine =
            timeTypeField == MKlinePeriodType.Line
        mKLineDataList.clear()
        // For example, if a history page is still loading when the period changes, isLoadingMore
        // is true. The flag makes the history observer drop that page and reset isLoadingMore.
        dropPendingHistory = isLoadingMore
        mBinding.klineChart.clearData()
        invalidateChart()
        // The result arrives through kLineDataModel, whose observer refills the list and
        // subscribes the websocket.
        mViewModel?.getKlineData(params) { }
    }

    override val defaultTime: String
        get() {
            return MarkDataStore.getOkKlineTab()
        }

    override fun onStart() {
        // The decimal precision is set before loading so that prices are formatted when data
        // arrives.
        init()
        klineManager.setDecimal(pricePrecision)
        getKLineData()
        startObserve()
    }

    override fun onStop() {
        // Sends the unsubscribe flag for the current symbol and period. View-model observers stay
        // registered.
        if (!TextUtils.isEmpty(symbol)) {
            OKWSSubscribeUtil.subscribeKLine(
                symbol,
                timeTypeField.okPerpWsValue,
                false
            )
        }
        lifecycleOwner?.let {
            OKBusinessWSManager.kLineData.removeObservers(it)
        }
    }

    override fun saveDefaultTime(value: String) {
        MarkDataStore.setOkKlineTab(value)
    }

    override fun initViewModel() {
        mViewModel = OKContractKLineViewModel()
    }

    override fun setCurrentSymbol(
        symbol: String,
        pricePrecision: Int,
        isShow: Boolean,
        lifecycleOwner: LifecycleOwner?
    ) {
        // Unsubscribes the previous symbol with the period still in use, before the new symbol
        // replaces it.
        if (!TextUtils.isEmpty(this.symbol)) {
            OKWSSubscribeUtil.subscribeKLine(
                this.symbol,
                timeTypeField.okPerpWsValue,
                false
            )
        }
        this.symbol = symbol
        this.lifecycleOwner = lifecycleOwner
        this.pricePrecision = pricePrecision
        klineManager.setDecimal(pricePrecision)
        // When hidden, only the state is stored and no request is made.
        if (isShow) {
            getKLineData()
        }
    }

    override fun startObserve() {
        // Registers nothing unless initViewModel has run and a lifecycle owner was supplied. Each
        // call adds a new set of observers.
        mViewModel?.also { viewModel ->
            lifecycleOwner?.let { owner ->
                viewModel.kLineDataModel.observe(owner, Observer {
                    try {
                        val kLineEntity = KLineEntity()
                        kLineEntity.initOKData(it)
                        kLineEntity.pair = this.symbol
                        // The newest candle's time lets the websocket observer tell an update to
                        // the current candle from a new one. If the page is empty, last() throws
                        // and the catch skips the subscription.
                        lastKLineTimeStamp = kLineEntity.timestamps.last()
                        val indexItem = kLineEntity.timestamps.mapIndexed { index, it ->
                            DataItem(
                                it,
                                kLineEntity.open[index].toDouble(),
                                kLineEntity.high[index].toDouble(),
                                kLineEntity.low[index],
                                kLineEntity.close[index].toDouble(),
                                kLineEntity.volumeBase[index]
                            )
                        }
                        // An initial page replaces the whole list rather than merging.
                        mKLineDataList.clear()
                        mKLineDataList.addAll(indexItem)
                        LogUtils.d("kline", "kLineDataModel数据加载完成1： ${System.currentTimeMillis()}")
                        refreshKLineData(indexItem.toMutableList(),isLine)
                        LogUtils.d("kline", "kLineDataModel数据加载完成2： ${System.currentTimeMillis()}")
                        // Subscribes only after initial data is loaded; the websocket observer
                        // ignores ticks while the list is empty.
                        OKWSSubscribeUtil.subscribeKLine(
                            symbol,
                            timeTypeField.okPerpWsValue,
                            true
                        )
                    }catch (e : Exception){
                        e.printStackTrace()
                    }
                })
                viewModel.historyKLineDataModel.observe(owner, Observer {
                    try {
                        // Consumes the drop flag once and frees the loading guard without touching
                        // the list.
                        if (dropPendingHistory) {
                            dropPendingHistory = false
                            isLoadingMore = false
                            return@Observer
                        }
                        val kLineEntity = KLineEntity()
                        kLineEntity.initOKData(it)
                        kLineEntity.pair = this.symbol

                        val indexItem = kLineEntity.timestamps.mapIndexed { index, it ->
                            DataItem(
                                it,
                                kLineEntity.open[index].toDouble(),
                                kLineEntity.high[index],
                                kLineEntity.low[index],
                                kLineEntity.close[index].toDouble(),
                                kLineEntity.volumeBase[index].toDouble()
                            )
                        }
                        LogUtils.d("klinehist", "mKLineDataList: ${mKLineDataList.size}; indexItem: ${indexItem.size}")
                        // Prepending keeps the earliest candle at index 0, which
                        // getHistoryKLineData uses as the next anchor.
                        mKLineDataList.addAll(index = 0, indexItem)
                        LogUtils.d("klinehist", "mKLineDataList: ${mKLineDataList.size}")
                        // Only the new page is passed here, whereas the websocket path passes the
                        // whole list.
                        refreshKLineData(indexItem.toMutableList(),isLine)
                        // Cleared on both success and failure so that paging can resume.
                        isLoadingMore = false
                    }catch (e : Exception){
                        isLoadingMore = false
                        e.printStackTrace()
                    }
                })
                OKBusinessWSManager.kLineData.observe(owner, Observer<OKKLinePairBean> {
                    try {
                        // Ticks that arrive before the initial page has loaded are ignored.
                        if(mKLineDataList.isEmpty()) return@Observer
                        LogUtils.d("okxcontract", "----------------------------------------------------------")
                        LogUtils.d("okxcontract", "新ws数据: 当前币对：${symbol}, ws币对: ${it.instId}")
                        // Drops ticks for another instrument and any instrument id that does not
                        // contain SWAP.
                        if (symbol != it.instId || !it.instId.contains("SWAP")) return@Observer
                        val bean = getKlineFooterBean(it.data[0] as List<String>)
                        LogUtils.d("okxcontract", "$symbol 的价格是：${bean.close.toDouble()}， ws币对: ${it.instId}")
                        val newData = DataItem(bean.tick, bean.open, bean.high, bean.low, bean.close, bean.volumeBase)
                        // Searches from the end for a candle with the same start time. For
                        // example, with a last candle at tick 1000, a tick of 1000 replaces it and
                        // a tick of 2000 is appended.
                        val find = mKLineDataList.withIndex().findLast {
                            it.value.time == bean.tick
                        }?.index ?: -1
                        if (find != -1) {
                            mKLineDataList[find] = newData
                        } else {
                            mKLineDataList.add(newData)
                        }
                        // A tick for the current candle only moves the live price and redraws. A
                        // new candle updates the timestamp and re-renders the full list.
                        if (bean.tick == lastKLineTimeStamp) {
                            mBinding.klineChart.updateSocketPrice((bean.close.toFloat()))
                            mBinding.klineChart.refresh()
                        } else {
                            lastKLineTimeStamp = bean.tick
                            refreshKLineData(mKLineDataList,isLine)
                        }
                    }catch (e : Exception){
                        e.printStackTrace()
                    }
                })
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching runs the same unsubscribe as onStop.
        onStop()
        lifecycleOwner?.let {
            OKBusinessWSManager.kLineData.removeObservers(it )
        }
    }

    /**
     * Maps the websocket array by position: 0 tick, 1 open, 2 high, 3 low, 4 close, 5 volume, 6
     * volumeBase, 7 volumeQuote. Fewer than eight entries or non-numeric text throws, and the
     * observer's catch swallows it.
     */
    private fun getKlineFooterBean(data: List<String>): WSKLineBean.DataBean {
        return WSKLineBean.DataBean().apply {
            this.pair = symbol
            this.open = data[1].toFloat()
            this.close = data[4].toFloat()
            this.high = data[2].toFloat()
            this.low = data[3].toFloat()
            this.volume = data[5].toFloat()
            this.volumeBase = data[6].toFloat()
            this.volumeQuote = data[7].toFloat()
            this.tick = data[0].toLong()
        }
    }

}
