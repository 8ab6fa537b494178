/*
 * Draws a futures candlestick chart for one symbol with a fixed set of periods, using an HTTP
 * first page, older pages loaded on demand and a live websocket stream. getKLineData clears the
 * chart and requests a first page. The kLineDataModel observer turns that page into DataItems,
 * stores it in mKLineDataList and only then subscribes to the websocket stream. Websocket bars
 * then replace or extend the tail of that list, and history pages are put in front of it.
 * mKLineDataList, lastKLineTimeStamp and isLoadingKLineData are shared by all these paths, and the
 * loading flag stops overlapping requests.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.api_trade.model.bn_link.BNKLineWSBean
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.klinechart.KLineEntity
import com.dornebex.mark.model_trade.annotation.MKlinePeriodType
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractKLineViewModel
import com.dornebex.mark.model_trade.databinding.LayoutDotsAnalyseBinding
import com.dornebex.mark.model_trade.ui.ok_spot.BaseKLineView
import com.dornebex.mark.model_trade.util.AiCoinManager
import com.dornebex.mark.model_trade.util.BinanceWSSubscribeUtil
import com.dornebex.mark.model_ws.model.WSKLineBean

import sp.aicoin_kline.chart.TemplateSettings
import sp.aicoin_kline.chart.data.DataItem
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.request.KLineDataRequest

import unnamed.gone

//币安的kline view
class PersionAnalysisBnContractKlineView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : BaseKLineView(context, attributeSet) {

    /**
     * Local copy of the bars on the chart, oldest first. Its first bar is the history paging
     * cursor, and while it is empty, websocket updates and history loads are ignored.
     */
    private var mKLineDataList: MutableList<DataItem> = arrayListOf()

    private var mViewModel: BNContractKLineViewModel? = null

    private var symbol = ""
    private var isLine = false
    /**
     * Set while a first or history page is in flight. getKLineData and getHistoryKLineData return
     * early while it is set, and the observers and request callbacks clear it.
     */
    private var isLoadingKLineData = false


    override fun initViewModel() {
        // The context must be a ViewModelStoreOwner, or this cast throws, so the view model is
        // shared with that owner's other users.
        mViewModel = ViewModelProvider(context as ViewModelStoreOwner).get(BNContractKLineViewModel::class.java)
    }

    override fun init() {
        super.init()
        mBinding.timeSv.gone()
        mBinding.ivDraw.gone()
    }

    override val defaultTime: String get() = MKlinePeriodType.Hour1.rawValue
    /**
     * Left empty, so a period chosen here is not saved, and every new view starts at Hour1.
     */
    override fun saveDefaultTime(value: String) {}

    override fun isOKX(): Boolean {
        return false
    }

    /**
     * Both lateinit fields are set only in resetView. Calling setTabBackground or
     * getHistoryKLineData before resetView throws UninitializedPropertyAccessException.
     */
    private lateinit var loadMore: (o: Long) -> Unit
    lateinit var binding: LayoutDotsAnalyseBinding
    fun resetView(
        binding: LayoutDotsAnalyseBinding, loadMore: (o: Long) -> Unit
    ) {
        this.binding = binding
        this.loadMore = loadMore
        binding.h1Tv.isSelected = true
        // startObserve does nothing while lifecycleOwner is null, so setCurrentSymbol must pass an
        // owner before this runs, or no data ever reaches the chart.
        startObserve()
    }

    fun updateTimeTypeField(type: MKlinePeriodType) {
        // Only records the period and updates the tabs. It does not unsubscribe or reload, unlike
        // updateTimeType.
        timeTypeField = type
        setTabBackground()
    }

    //切换币对
    override fun setCurrentSymbol(
        symbol: String, pricePrecision: Int, isShow: Boolean, lifecycleOwner: LifecycleOwner?
    ) {
        // Runs before the symbol field changes, so the unsubscribe goes to the previous symbol's
        // stream.
        onStop()
        this.symbol = symbol
        this.lifecycleOwner = lifecycleOwner
        this.pricePrecision = pricePrecision
        klineManager.setDecimal(pricePrecision)
        if (isShow) {
            getKLineData()
        }
    }


    override fun onStart() {
        init()
        klineManager.setDecimal(pricePrecision)
        getKLineData()
    }


    override fun onStop() {
        // The flag false is the counterpart of the subscribe with true in the first-page observer.
        // It uses the current symbol and period, so callers must invoke it before changing either.
        BinanceWSSubscribeUtil.subscribeKLine(
            symbol, timeTypeField.binanceValue, false
        )
    }


    //---------------------------------------------------------------------------------------------
    //Start 业务代码
    //---------------------------------------------------------------------------------------------

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onStop()

        lifecycleOwner?.let {
            // Only the websocket observer is removed here. The two view model observers stay tied
            // to the lifecycle owner's own lifecycle.
            BNFuturesWSManager.kLineData.removeObservers(it)
        }
    }

    fun hideKline() {
        onStop()
        // Emptying the list also makes later websocket bars and history requests return early,
        // until a new first page arrives.
        mKLineDataList.clear()
    }

    //5分钟
    fun m5Click() {
        updateTimeType(MKlinePeriodType.Min5)
        setTabBackground()
    }

    //15分钟
    fun m15Click() {
        updateTimeType(MKlinePeriodType.Min15)
        setTabBackground()
    }


    //1小时
    fun h1Click() {
        updateTimeType(MKlinePeriodType.Hour1)
        setTabBackground()
    }


    //4小时
    fun h4Click() {
        updateTimeType(MKlinePeriodType.Hour4)
        setTabBackground()
    }


    //1天
    fun d1Click() {
        updateTimeType(MKlinePeriodType.Day1)
        setTabBackground()
    }

    //3天
    fun d3Click() {
        updateTimeType(MKlinePeriodType.Day3)
        setTabBackground()
    }

    //更新k线时间类型
    private fun updateTimeType(timeType: MKlinePeriodType) {
        // Unsubscribes the old period before the field changes. Clearing the flag lets the new
        // period load even if a request for the old one is still in flight.
        onStop()
        timeTypeField = timeType
        isLoadingKLineData = false
        getKLineData()
    }

    //更新页签背景
    private inline fun setTabBackground() {
        // Exactly one tab ends up selected, the one matching timeTypeField. A period outside these
        // six leaves none selected.
        binding.run {
            //五分钟
            m5Tv.isSelected = timeTypeField == MKlinePeriodType.Min5
            //十五分钟
            m15Tv.isSelected = timeTypeField == MKlinePeriodType.Min15
            //一小时
            h1Tv.isSelected = timeTypeField == MKlinePeriodType.Hour1
            //四小时
            h4Tv.isSelected = timeTypeField == MKlinePeriodType.Hour4
            //一天
            d1Tv.isSelected = timeTypeField == MKlinePeriodType.Day1
            //三天
            d3Tv.isSelected = timeTypeField == MKlinePeriodType.Day3
        }
    }

    //返回webSocket最新的K线交易数据
    private fun getKlineFooterBean(bnKLineWSBean: BNKLineWSBean): WSKLineBean.DataBean {
        val dataBean = WSKLineBean.DataBean()
        dataBean.pair = this.symbol
        // Any conversion failure here is caught by the websocket observer's try block, so that bar
        // is dropped.
        dataBean.open = bnKLineWSBean.openPrice.toFloat()
        dataBean.close = bnKLineWSBean.closePrice.toFloat()
        dataBean.high = bnKLineWSBean.highPrice.toFloat()
        dataBean.low = bnKLineWSBean.lowPrice.toFloat()
        dataBean.volumeBase = bnKLineWSBean.volume.toFloat()
        dataBean.volumeQuote = bnKLineWSBean.quoteAssetVolume.toFloat()
        dataBean.tick = bnKLineWSBean.startTime
        return dataBean
    }


    override fun startObserve() {
        lifecycleOwner?.let { ll ->
            mViewModel?.run {
                kLineDataModel.observe(ll) { list ->
                    isLoadingKLineData = false
                    try {
                        val data = KLineEntity()
                        data.initBNData(list)
                        data.pair = symbol
                        // last() throws on an empty page, and the catch then leaves the chart
                        // empty and skips the websocket subscription below.
                        lastKLineTimeStamp = data.getTimestamps().last()
                        val items = data.getTimestamps().mapIndexed { index, l ->
                            return@mapIndexed DataItem(
                                l,
                                data.open[index].toDouble(),
                                data.high[index].toDouble(),
                                data.low[index].toFloat(),
                                data.close[index].toFloat(),
                                data.volumeBase[index].toFloat()
                            )
                        }
                        // A first page replaces the list completely, so bars left from an earlier
                        // symbol or period are not kept.
                        mKLineDataList.clear()
                        mKLineDataList.addAll(items)

                        //写入当前周期
                        KLineManager.getInstance().writeCurrentPeriodPair(AiCoinManager.transformBNToKPeriod(this@PersionAnalysisBnContractKlineView.timeTypeField))

                        mBinding.klineChart.run {
                            update(KLineDataRequest.KLineDataResponse().apply {
                                this.items.addAll(items)
                            })

                            TemplateSettings.isTimeShareEnabled = !isLine
                            refresh()
                            this@PersionAnalysisBnContractKlineView.invalidateChart()
                        }

                        // Subscribing only after the first page is drawn means every live bar has
                        // a base list to join.
                        BinanceWSSubscribeUtil.subscribeKLine(
                            symbol, timeTypeField.binanceValue, true
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Each history page holds bars older than the current first bar.
                historyKLineDataModel.observe(ll) { list ->

                    isLoadingKLineData = false
                    try {
                        val data = KLineEntity()
                        data.initBNData(list)
                        data.pair = symbol
                        val items = data.getTimestamps().mapIndexed { index, l ->
                            return@mapIndexed DataItem(
                                l,
                                data.open[index].toDouble(),
                                data.high[index].toDouble(),
                                data.low[index].toFloat(),
                                data.close[index].toFloat(),
                                data.volumeBase[index].toFloat()
                            )
                        }

                        //插入到 历史数据头部
                        mKLineDataList.addAll(0, items)
                        // Only the new page is handed to the chart, while the local list holds the
                        // merged result.
                        mBinding.klineChart.run {
                            update(KLineDataRequest.KLineDataResponse().apply {
                                this.items.addAll(items)
                            })
                            refresh()
                        }
                        isLoadingKLineData = false
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                BNFuturesWSManager.kLineData.observe(ll) {
                    try {
                        // Bars from another symbol are ignored, which covers stream messages that
                        // arrive late after a pair switch.
                        if (mKLineDataList.isEmpty()) return@observe
                        if (it == null || symbol != it.symbol) return@observe

                        val dataBean = getKlineFooterBean(it)
                        val dataItem = DataItem(
                            dataBean.tick,
                            dataBean.open,
                            dataBean.high,
                            dataBean.low,
                            dataBean.close,
                            dataBean.volumeBase
                        )
                        //同一时间戳的K线替换，否则追加
                        val lastIndex =
                            mKLineDataList.indexOfLast { item -> item.getTime() == dataBean.tick }
                        // For example, with bars at ticks 900 and 1000, a message with tick 1000
                        // overwrites the second bar, while one with tick 1060 is added as a third.
                        if (lastIndex != -1) {
                            mKLineDataList[lastIndex] = dataItem
                        } else {
                            mKLineDataList.add(dataItem)
                        }

                        //当前展示的 是最新的时间戳 直接更新value
                        if (dataBean.tick == lastKLineTimeStamp) {
                            // A message for the bar already shown last only moves the live price.
                            // This avoids pushing the whole list to the chart again.
                            mBinding.klineChart.run {
                                updateSocketPrice(dataBean.close)
                                refresh()
                            }

                        } else {
                            // A new tick becomes the latest bar, and the full list is sent to the
                            // chart so that it gains the extra bar.
                            lastKLineTimeStamp = dataBean.tick
                            val items = mKLineDataList
                            mBinding.klineChart.run {
                                update(KLineDataRequest.KLineDataResponse().apply {
                                    this.items.addAll(items)
                                })
                                refresh()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }


//---------------------------------------------------------------------------------------------
//End 业务代码
//---------------------------------------------------------------------------------------------


    override fun getKLineData() {
        // An empty symbol means no pair has been set yet. A running request makes the call a no-op
        // rather than queueing a second one.
        if (TextUtils.isEmpty(symbol) || isLoadingKLineData) return

        isLoadingKLineData = true
        val queryParamsMap = hashMapOf<String, Any>(
            "symbol" to symbol, "interval" to timeTypeField.binanceValue, "limit" to K_LINE_DATA_SIZE
        )

        // The chart is emptied before the request, so it stays blank until the kLineDataModel
        // observer fills it.
        mKLineDataList.clear()
        mBinding.klineChart.clearData()
        invalidateChart()
        mViewModel?.getKlineData(queryParamsMap, false) {
            isLoadingKLineData = false
        }
    }

    fun updatePairInfo(tradePairBean: BNFuturePairBean?) {
        // A null pair is ignored, and the current symbol and subscription stay as they are.
        if (tradePairBean == null) return

        // onStop runs before symbol changes, so the unsubscribe targets the old pair's
        // stream.
        onStop()
        symbol = tradePairBean.symbol
        // Clearing the flag lets the new pair load even if a request for the old pair has not
        // finished.
        isLoadingKLineData = false
        pricePrecision = tradePairBean.pricePrecision()
        klineManager.setDecimal(tradePairBean.pricePrecision())
        getKLineData()
    }

    //上拉加载
    override fun getHistoryKLineData() {

        // History is only requested once a first page exists, because the first bar's time is the
        // paging cursor; the page ends just before it, so that bar does not come back again.
        if (mKLineDataList.isNotEmpty() && !isLoadingKLineData) {
            if (TextUtils.isEmpty(symbol)) return
            isLoadingKLineData = true
            // For example, a first bar at 1700000000000 gives endTime 1699999999999, and at most
            // 100 earlier bars are asked for.
            val queryParamsMap = hashMapOf<String, Any>(
                "endTime" to mKLineDataList[0].getTime() - 1,
                "symbol" to symbol,
                "interval" to timeTypeField.binanceValue,
                "limit" to 100
            )
            mViewModel?.getKlineData(queryParamsMap, isHistory = true) {
                isLoadingKLineData = false
            }
            // loadMore gets the cursor time right after the request starts, before the older page
            // has arrived or been prepended.
            val mTime = mKLineDataList[0].getTime()
            loadMore(mTime)
        }
    }
}
