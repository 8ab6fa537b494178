/*
 * Shows a spot candlestick chart inside an analysis layout. History is loaded through a view
 * model, and live socket candles are merged into a local list. A host calls setCurrentSymbol to
 * supply the lifecycle owner, then resetView to attach the tab binding and paging callback and to
 * start observing. After that, updatePairInfo, the tab clicks or onStart trigger a fresh load.
 * Fresh loads clear the list, history pages are prepended and socket candles replace or append
 * entries. One loading flag serialises both load kinds, and onStop, hideKline and detaching drop
 * the socket subscriptions.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.dornebex.mark.api_trade.model.BNTradePairBean
import com.dornebex.mark.api_trade.ws.BNSpotWSManager
import com.dornebex.mark.model_trade.annotation.MKlinePeriodType
import com.dornebex.mark.model_trade.databinding.LayoutDotsAnalyseBinding
import com.dornebex.mark.model_trade.ui.ok_spot.BaseKLineView
import com.dornebex.mark.model_trade.util.BNSpotWSSubscribeUtil
import com.dornebex.mark.model_trade.viewmodel.BNSpotMarketKLineViewModel

import sp.aicoin_kline.chart.data.DataItem

import unnamed.gone

class PersionAnalysisBNSpotKlineView(context: Context, attributeSet: AttributeSet) :
    BaseKLineView(context, attributeSet) {
    /**
     * This paging callback is set in resetView, and getHistoryKLineData calls it, so that call
     * throws if resetView has not run.
     */
    private lateinit var loadMore: (Long) -> Unit
    private var viewModel: BNSpotMarketKLineViewModel? = null
    lateinit var binding: LayoutDotsAnalyseBinding
    private var symbol = ""
    /**
     * Guards getKLineData and getHistoryKLineData against overlapping requests; it is set true
     * before a request and cleared only inside that request's callback.
     */
    private var isLoadingKLineData = false

    private var isLine = false
    fun updatePairInfo(tradePairBean: BNTradePairBean?) {
        // A null pair is ignored. The flag is reset so the reload below runs even if an earlier
        // load is still pending.
        if (tradePairBean != null) {
            symbol = tradePairBean.symbol
            onStop()
            isLoadingKLineData = false
            pricePrecision = tradePairBean.quote_precision()
            klineManager.setDecimal(tradePairBean.quote_precision())
            viewModel?.updateParams(tradePairBean, true)
            getKLineData()
        }
    }

    /**
     * Changes the period and highlight without reloading; the next getKLineData uses the new
     * period.
     */
    fun updateTimeTypeField(type: MKlinePeriodType) {
        timeTypeField = type
        setTabBackground()
    }

    /**
     * Selects the tab matching the period; a period outside these six leaves every tab unselected.
     */
    private fun setTabBackground() {
        binding.m5Tv.isSelected = timeTypeField == MKlinePeriodType.Min5
        binding.m15Tv.isSelected = timeTypeField == MKlinePeriodType.Min15
        binding.h1Tv.isSelected = timeTypeField == MKlinePeriodType.Hour1
        binding.h4Tv.isSelected = timeTypeField == MKlinePeriodType.Hour4
        binding.d1Tv.isSelected = timeTypeField == MKlinePeriodType.Day1
        binding.d3Tv.isSelected = timeTypeField == MKlinePeriodType.Day3
    }

    override fun init() {
        super.init()
        mBinding.timeSv.gone()
        mBinding.ivDraw.gone()
    }

    override fun isOKX(): Boolean {
        return false
    }

    private var mKLineDataList = ArrayList<DataItem>()
    override fun initViewModel() {
        // The context must be a ViewModelStoreOwner or the cast throws; views under the same owner
        // get the same view model instance.
        viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(
            BNSpotMarketKLineViewModel::class.java
        )
    }

    private fun updateTimeType(type: MKlinePeriodType) {
        timeTypeField = type
        isLoadingKLineData = false
        getKLineData()
    }

    override val defaultTime: String get() {
        return MKlinePeriodType.Hour1.rawValue
    }

    override fun saveDefaultTime(value: String) {

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onStop()
        // Removes all observers registered under this owner on the socket data, not only this
        // view's observer.
        lifecycleOwner?.let {
            BNSpotWSManager.kLineData.removeObservers(it)
        }
    }

    fun hideKline(){
        onStop()
        // With the list empty, the socket observer drops every update until a new load refills it.
        mKLineDataList.clear()
    }

    override fun onStop() {
        BNSpotWSSubscribeUtil.unsubscribeAllKLine()
    }

    override fun setCurrentSymbol(
        symbol: String,
        pricePrecision: Int,
        isShow: Boolean,
        lifecycleOwner: LifecycleOwner?
    ) {
        this.symbol = symbol
        this.lifecycleOwner = lifecycleOwner
        this.pricePrecision = pricePrecision
        klineManager.setDecimal(pricePrecision)
        if (isShow) {
            getKLineData()
        }
    }


    override fun startObserve() {
        // Nothing is observed if setCurrentSymbol has not yet supplied a lifecycle owner.
        lifecycleOwner?.let { lifecycleOwner ->
            BNSpotWSManager.kLineData.observe(lifecycleOwner) {
                try {
                    // Live candles arriving before the first load completes are dropped, so they
                    // are never charted on their own.
                    if (mKLineDataList.isEmpty()) {
                        return@observe
                    }
                    if (it == null || symbol != it.symbol) {
                        return@observe
                    }
                    val dataItem: DataItem = DataItem(
                        it.startTime,
                        it.openPrice.toDouble(),
                        it.highPrice.toDouble(),
                        it.lowPrice.toDouble(),
                        it.closePrice.toDouble(),
                        it.volume.toDouble()
                    )

                    //下标为-1代表这根k线不存在，追加到末尾，否则直接替换
                    val listIterator = mKLineDataList.listIterator(mKLineDataList.size)
                    // The search runs from the end because live candles match the newest entries.
                    // Example: times [100,200,300] with an update at 300: previous() returns the
                    // entry at index 2, nextIndex() is then 2, and that entry is replaced. An
                    // update at 400 finds no match and is appended.
                    var position = -1
                    while (listIterator.hasPrevious()) {
                        if (listIterator.previous().time == dataItem.time) {
                            position = listIterator.nextIndex()
                            break
                        }
                    }
                    if (position != -1) {
                        mKLineDataList[position] = dataItem
                    } else {
                        mKLineDataList.add(dataItem)
                    }
                    // For the same candle time as before, only the price line is updated and
                    // redrawn; a new time triggers a full refresh.
                    if (dataItem.time == lastKLineTimeStamp) {
                        mBinding.klineChart.updateSocketPrice(dataItem.close)
                        mBinding.klineChart.refresh()
                        return@observe
                    }
                    lastKLineTimeStamp = dataItem.time
                    refreshKLineData(mKLineDataList, isLine)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun getHistoryKLineData() {
        if (TextUtils.isEmpty(symbol) || isLoadingKLineData) return
        isLoadingKLineData = true
        viewModel?.getKLineData(true) { dataList ->
            mKLineDataList.addAll(0, dataList)
            refreshKLineData(dataList, isLine)
            isLoadingKLineData = false
        }
        viewModel?.let {
            // This runs as soon as the request is issued, not in its callback, so it receives the
            // oldest time known at that moment.
            loadMore(it.kLineDataOldestTime)
        }

    }


    override fun getKLineData() {
        // This shares the flag with history loading; a period or pair change resets the flag first
        // so its load is not skipped.
        if (TextUtils.isEmpty(symbol) || isLoadingKLineData) return
        isLoadingKLineData = true
        // Clearing first keeps candles from a previous pair or period out of the new data.
        mKLineDataList.clear()
        mBinding.klineChart.clearData()
        invalidateChart()
        viewModel?.getKLineData(false, timeTypeField) { data ->
            mKLineDataList.addAll(data)
            refreshKLineData(data, isLine)
            isLoadingKLineData = false
        }
    }

    override fun onStart() {
        init()
        klineManager.setDecimal(pricePrecision)
        getKLineData()
    }

    fun resetView(binding: LayoutDotsAnalyseBinding,loadMore: (Long) -> Unit) {
        this.binding = binding
        this.loadMore = loadMore
        // Requests are limited to 30 candles, and the H1 tab is preselected to match defaultTime.
        viewModel?.limit = 30
        binding.h1Tv.isSelected = true
        startObserve()
    }

    fun m5Click() {
        // Each tab click reloads with the new period first and then updates the highlight.
        updateTimeType(MKlinePeriodType.Min5)
        setTabBackground()
    }

    fun m15Click() {
        updateTimeType(MKlinePeriodType.Min15)
        setTabBackground()
    }

    fun h1Click() {
        updateTimeType(MKlinePeriodType.Hour1)
        setTabBackground()
    }

    fun h4Click() {
        updateTimeType(MKlinePeriodType.Hour4)
        setTabBackground()
    }

    fun d1Click() {
        updateTimeType(MKlinePeriodType.Day1)
        setTabBackground()
    }

    fun d3Click() {
        updateTimeType(MKlinePeriodType.Day3)
        setTabBackground()
    }
}
