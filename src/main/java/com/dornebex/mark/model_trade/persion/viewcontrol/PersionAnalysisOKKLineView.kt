/*
 * Shows OKX perpetual-contract candles in a chart. It loads a REST snapshot, adds older pages in
 * front when the user scrolls back, and merges live websocket candles at the end. resetView binds
 * the period tabs and the load-more callback, then registers observers. setCurrentSymbol or
 * updatePairInfo sets the symbol and precision and starts getKLineData. The snapshot observer
 * fills mKLineDataList and then subscribes to the websocket, and the websocket observer replaces
 * or appends candles by timestamp. onStop unsubscribes using the current symbol and period, so it
 * must run before either of them changes.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.lifecycle.LifecycleOwner

import app.prefs.MarkDataStore

import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.api_trade.ws.OKBusinessWSManager
import com.dornebex.mark.api_trade.ws.OKWSSubscribeUtil
import com.dornebex.mark.klinechart.KLineEntity
import com.dornebex.mark.model_trade.annotation.MKlinePeriodType
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractKLineViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import com.dornebex.mark.model_trade.dao.OKXPairBeanDaoUtils
import com.dornebex.mark.model_trade.databinding.LayoutDotsAnalyseBinding
import com.dornebex.mark.model_trade.ui.ok_spot.BaseKLineView
import com.dornebex.mark.model_ws.model.WSKLineBean

import sp.aicoin_kline.chart.data.DataItem

import unnamed.gone

class PersionAnalysisOKKLineView(context: Context, attributeSet: AttributeSet):BaseKLineView(context,attributeSet){

    private var mViewModel: OKContractKLineViewModel? = null

    var okPairList: List<OKXContractPairBean>? = null

    /**
     * Selects at most one of the six period tabs to match timeTypeField; for any other period,
     * such as Line, no tab is selected.
     */
    private fun setTabBackground(){
        binding.apply {
            m5Tv.isSelected = (timeTypeField == MKlinePeriodType.Min5)
            m15Tv.isSelected = (timeTypeField == MKlinePeriodType.Min15)
            h1Tv.isSelected = (timeTypeField == MKlinePeriodType.Hour1)
            h4Tv.isSelected = (timeTypeField == MKlinePeriodType.Hour4)
            d1Tv.isSelected = (timeTypeField == MKlinePeriodType.Day1)
            d3Tv.isSelected = (timeTypeField == MKlinePeriodType.Day3)
        }
    }

    //修改切换k线时间
    private fun updateTimeType(type: MKlinePeriodType){
        // Unsubscribing first matters because onStop reads timeTypeField; swapping these lines
        // would unsubscribe the new period and leave the old channel streaming.
        onStop()
        timeTypeField = type
        getKLineData()
    }

    //5分钟
    fun m5Click(){
        updateTimeType(MKlinePeriodType.Min5)
        // Each click handler requests data first and only then moves the tab highlight.
        setTabBackground()
    }

    //15分钟
    fun m15Click(){
        updateTimeType(MKlinePeriodType.Min15)
        setTabBackground()
    }

    //h1
    fun h1Click(){
        updateTimeType(MKlinePeriodType.Hour1)
        setTabBackground()
    }

    //h4
    fun h4Click(){
        updateTimeType(MKlinePeriodType.Hour4)
        setTabBackground()
    }

    //d1
    fun d1Click(){
        updateTimeType(MKlinePeriodType.Day1)
        setTabBackground()
    }

    //d3
    fun d3Click(){
        updateTimeType(MKlinePeriodType.Day3)
        setTabBackground()
    }

    override fun onStart() {
        // init hides the base view's time selector and draw button before the precision is set and
        // candles are fetched.
        init()
        klineManager.setDecimal(pricePrecision)
        getKLineData()
    }

    override fun onStop() {
        // Passing false removes the websocket kline subscription for this symbol and period. The
        // candle list and chart are left as they are.
        OKWSSubscribeUtil.subscribeKLine(symbol, timeTypeField.okPerpWsValue, false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onStop()
        lifecycleOwner?.let {
            // Only the websocket observers are removed here. The view-model LiveData observers
            // stay tied to lifecycleOwner.
            OKBusinessWSManager.kLineData.removeObservers(it)
        }
    }

    override fun setCurrentSymbol(
        symbol: String,
        pricePrecision: Int,
        isShow: Boolean,
        lifecycleOwner: LifecycleOwner?
    ) {
        // Runs while the old symbol is still stored, so the old instrument's channel is
        // unsubscribed before the new symbol is saved.
        onStop()
        this.symbol = symbol
        this.lifecycleOwner = lifecycleOwner
        this.pricePrecision = pricePrecision // 精度
        klineManager.setDecimal(pricePrecision)
        getKLineData()
    }

    lateinit var binding: LayoutDotsAnalyseBinding
    private lateinit var loadMore:((Long)->Unit)
    fun resetView(binding: LayoutDotsAnalyseBinding,loadMore:((Long)->Unit)){
        this.binding = binding
        this.loadMore = loadMore
        // Marks the h1 tab visually without changing timeTypeField.
        binding.h1Tv.isSelected = true
        // Observers are registered only if mViewModel and lifecycleOwner are already set at this
        // point; otherwise startObserve does nothing.
        startObserve()
    }

    override fun isOKX() = true

    private val mKLineDataList = ArrayList<DataItem>()

    private var symbol: String = ""

    override fun initViewModel() {
        mViewModel = OKContractKLineViewModel()
    }

    private var isLine = false
    override fun getKLineData() {
        // With no symbol set, nothing is requested and the chart keeps its current content.
        if (symbol.isEmpty()) return
        // Requests up to 300 candles, using the current time as the "after" cursor and the
        // period's REST bar value.
        val map = hashMapOf<String, Any>(
            "instId" to symbol,
            "after" to System.currentTimeMillis(),
            "bar" to timeTypeField.okPerpRestValue,
            "limit" to 300
        )
        isLine = (timeTypeField == MKlinePeriodType.Line)
        // Clearing the list makes the websocket observer ignore pushes until the new snapshot
        // arrives. Clearing the chart stops the previous symbol or period from being shown.
        mKLineDataList.clear()
        mBinding.klineChart.clearData() // 切换内容清除
        invalidateChart()
        // The callback is empty; results arrive through the kLineDataModel observer in
        // startObserve.
        mViewModel?.getKlineData(
            map
        ) {
        }
    }

    /**
     * Reads a websocket row by position: 0 is tick, 1 open, 2 high, 3 low, 4 close, 5 volume, 6
     * volumeBase, 7 volumeQuote. For example, ["60000","10","12","9","11","5","6","7"] gives tick
     * 60000, open 10 and close 11. A shorter or non-numeric row throws, and the caller's try block
     * catches it.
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

    override fun startObserve() {

        mViewModel?.apply {
            lifecycleOwner?.let { it ->
                kLineDataModel.observe(it){
                    try {
                        val entity = KLineEntity()
                        entity.initOKData(it)
                        entity.pair = symbol
                        val timestamps = entity.timestamps
                        // On an empty snapshot, last() throws. The list then stays cleared and no
                        // websocket subscription is made.
                        lastKLineTimeStamp = timestamps.last()
                        val indexItem = timestamps.indices.map { index ->
                            DataItem(
                                timestamps[index], entity.open[index].toFloat().toDouble(),
                                entity.high[index].toFloat().toDouble(), entity.low[index].toFloat(),
                                entity.close[index].toFloat().toDouble(), entity.volumeBase[index].toFloat().toDouble()
                            )
                        }

                        // A snapshot replaces the whole list rather than merging into it.
                        mKLineDataList.clear()
                        mKLineDataList.addAll(indexItem)
                        LogUtils.d("KLineLoad", "kLineDataModel数据加载完成1： ${System.currentTimeMillis()}")
                        refreshKLineData(indexItem.toMutableList(),isLine)
                        LogUtils.d("KLineLoad", "kLineDataModel数据加载完成2： ${System.currentTimeMillis()}")

                        // Subscribing only after the list is filled means live pushes always have
                        // candles to merge into.
                        OKWSSubscribeUtil.subscribeKLine(symbol, timeTypeField.okPerpWsValue, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Handles older pages: they are placed in front of the list, and only the new page
                // is passed to refreshKLineData.
                historyKLineDataModel.observe(it){
                    try {
                        val entity = KLineEntity()
                        entity.initOKData(it)
                        entity.pair = symbol
                        val timestamps = entity.timestamps
                        val indexItem = timestamps.indices.map { index ->
                            DataItem(
                                timestamps[index],
                                entity.open[index].toFloat().toDouble(),
                                entity.high[index].toFloat().toDouble(),
                                entity.low[index].toFloat(),
                                entity.close[index].toFloat().toDouble(),
                                entity.volumeBase[index].toFloat().toDouble()
                            )
                        }

                        LogUtils.d("KLineHistory","mKLineDataList: ${mKLineDataList.size}; indexItem: ${indexItem.size}")
                        // Inserting at index 0 relies on the page being older than the current
                        // first candle.
                        mKLineDataList.addAll(0,indexItem)
                        LogUtils.d("KLineHistory","mKLineDataList: ${mKLineDataList.size}")
                        refreshKLineData(indexItem.toMutableList(), isLine)
                        // isLoadingMore is cleared only after a page is merged. If parsing throws,
                        // it stays true and getHistoryKLineData keeps returning early.
                        isLoadingMore = false
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                OKBusinessWSManager.kLineData.observe(it) { entity ->
                    try {
                        // Pushes that arrive before a snapshot is loaded are dropped.
                        if (mKLineDataList.isEmpty()) return@observe
                        LogUtils.d("KLineWs", "----------------------------------------------------------")
                        LogUtils.d("KLineWs", "新ws数据: 当前币对：$symbol, ws币对: ${entity.instId}")
                        // The websocket stream is shared, so pushes for other instruments are
                        // ignored.
                        if (symbol == entity.instId) {
                            // Only the first row of each push is used.
                            val data = entity.data[0] as List<String>
                            val kLineBean = mBinding.run { getKlineFooterBean(data) }
                            val kLineItem = DataItem(
                                kLineBean.tick,
                                kLineBean.open.toDouble(),
                                kLineBean.high.toDouble(),
                                kLineBean.low,
                                kLineBean.close.toDouble(),
                                kLineBean.volumeBase.toDouble()
                            )
                            LogUtils.d("KLineWs", "${symbol} 的价格是：${kLineBean.close.toDouble()}， ws币对: ${entity.instId}")
                            // 从后往前查找同一时间的K线，找到则替换，否则追加
                            var lastIndex = -1
                            // Searches from the end because a push usually updates the newest
                            // candle. For times [0, 60000] and tick 60000, the candle at index 1
                            // is replaced; for tick 120000, nothing matches and the candle is
                            // appended.
                            for (index in mKLineDataList.indices.reversed()) {
                                if (mKLineDataList[index].time == kLineBean.tick) {
                                    lastIndex = index
                                    break
                                }
                            }
                            if (lastIndex != -1) {
                                mKLineDataList[lastIndex] = kLineItem
                            } else {
                                mKLineDataList.add(kLineItem)
                            }
                            // When the tick equals the last known candle, only the live price is
                            // updated and the chart redrawn. A new tick advances
                            // lastKLineTimeStamp and redraws the whole list. For example, if the
                            // last tick is 60000, a push at 60000 updates in place and a push at
                            // 120000 triggers a full refresh.
                            if (kLineBean.tick == lastKLineTimeStamp) {
                                // 需要对最新的数据进行刷新
                                mBinding.klineChart.updateSocketPrice(kLineBean.close)
                                mBinding.klineChart.refresh()
                            } else {
                                lastKLineTimeStamp = kLineBean.tick
                                refreshKLineData(mKLineDataList,isLine)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun init() {
        super.init()
        mBinding.timeSv.gone()
        mBinding.ivDraw.gone()

    }

    private var isLoadingMore = false  // 标记是否正在加载更多数据
    override fun getHistoryKLineData() {
        // Needs a loaded snapshot and no request already running, so scrolling cannot start
        // overlapping page loads.
        if (mKLineDataList.isEmpty() || isLoadingMore) return
        if (TextUtils.isEmpty(symbol)) return
        isLoadingMore = true
        // The oldest loaded candle's time becomes the "after" cursor, and 100 older candles are
        // requested.
        val map = hashMapOf<String, Any>(
            "instId" to symbol,
            "after" to mKLineDataList[0].time,
            "bar" to timeTypeField.okPerpRestValue,
            "limit" to 100
        )
        /*加载更多**/
        mViewModel?.getHistoryKlineData(map) {
        }
        // loadMore gets the oldest time right after the request is sent, not when the response
        // arrives. It throws if resetView has not set it.
        loadMore.invoke(mKLineDataList[0].time)
    }

    fun hideKline(){
        // The chart is not cleared here. Because the list is empty, the websocket observer ignores
        // any later pushes.
        onStop()
        mKLineDataList.clear()
    }

    fun updateTimeTypeField(type: MKlinePeriodType) {
        // Changes the period and tab highlight only; it neither unsubscribes nor refetches, so the
        // caller must handle both.
        timeTypeField = type
        setTabBackground()
    }

    override val defaultTime: String get() {
        // The default period tab is kept in MarkDataStore, separately from the tab currently
        // shown.
        return MarkDataStore.getOkKlineTab()
    }

    override fun saveDefaultTime(value: String) {
        MarkDataStore.setOkKlineTab(value)
    }


    fun updatePairInfo(symbol:String,isStop:Boolean=true,lifecycleOwner: LifecycleOwner?){
        // If isStop is true, the symbol must match the pair list exactly. Otherwise the DAO is
        // checked first, then the list with "-SWAP" removed. If nothing matches, the precision
        // falls back to 2.
        if (isStop)
        {
            // The pair list is loaded once and cached in okPairList for later calls.
            if (okPairList == null) okPairList = OKXPairBeanDaoUtils.getOKXAllPairOrJson()
            okPairList?.forEachIndexed { index, swapBean ->
                if (swapBean.symbol == symbol) {
                    setCurrentSymbol(symbol, swapBean.pricePrecision(), true,lifecycleOwner)

                    // This return is non-local: it exits updatePairInfo, so the fallback below is
                    // skipped.
                    return

                }
            }
        }else{
            val bean = OKContractPairDao.getPair(symbol)
            bean?.let {
                setCurrentSymbol(symbol, it.pricePrecision(), true,lifecycleOwner)
                return
            }
            if (okPairList == null) okPairList = OKXPairBeanDaoUtils.getOKXAllPairOrJson()
            // For example, "BTC-USDT-SWAP" that is missing from the DAO is looked up as
            // "BTC-USDT". On a match, the stripped symbol is what gets shown and subscribed.
            val tempSymbol = symbol.replace("-SWAP","")
            okPairList?.forEachIndexed { index, swapBean ->
                if (swapBean.symbol == tempSymbol) {
                    setCurrentSymbol(tempSymbol, swapBean.pricePrecision(), true,lifecycleOwner)

                    return

                }
            }
        }

        // Reached only when no lookup matched, and it keeps the symbol exactly as it was passed
        // in.
        setCurrentSymbol(symbol, 2, true,lifecycleOwner)
    }

}
