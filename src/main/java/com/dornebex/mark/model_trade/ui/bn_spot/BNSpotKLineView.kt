/*
 * Shows spot candlestick data for one symbol in a K-line chart view. A full load through the view
 * model replaces the local candle list, and a history load prepends its batch. Live candles from
 * BNSpotWSManager.kLineData replace the entry with the same time or are appended.
 * isLoadingKLineData blocks a new load while one is pending, and a symbol must be set through
 * setCurrentSymbol or updatePairInfo before any load runs. Stopping or detaching the view calls
 * BNSpotWSSubscribeUtil.unsubscribeAllKLine, and detaching also removes the socket observers.
 */
package com.dornebex.mark.model_trade.ui.bn_spot

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.prefs.MarkDataStore
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_trade.model.BNTradePairBean
import com.dornebex.mark.api_trade.ws.BNSpotWSManager
import com.dornebex.mark.model_trade.annotation.MKlinePeriodType
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.ui.ok_spot.BaseKLineView
import com.dornebex.mark.model_trade.util.BNSpotWSSubscribeUtil
import com.dornebex.mark.model_trade.viewmodel.BNSpotMarketKLineViewModel
import sp.aicoin_kline.chart.data.DataItem

open class BNSpotKLineView(context: Context, attributeSet: AttributeSet) : BaseKLineView(context, attributeSet) {
    var viewModel: BNSpotMarketKLineViewModel? = null

    /**
     * Empty until setCurrentSymbol or updatePairInfo runs; while it is empty, loads are skipped
     * and no socket candle matches.
     */
    private var symbol = ""
    private var mKLineDataList: MutableList<DataItem> = mutableListOf()
    private var isLoadingKLineData = false
    private var tradePairBean: BNTradePairBean? = null
    private var isLine = false

    override fun initViewModel() {
        viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(BNSpotMarketKLineViewModel::class.java)
    }

    override fun startObserve() {
        // Socket candles are observed only when a lifecycle owner has already been set; without
        // one, this view never receives them.
        lifecycleOwner?.let { lifecycleOwner ->
            BNSpotWSManager.kLineData.observe(lifecycleOwner, Observer { kLinePairBean ->
                try {
                    LogUtils.d("kline_dev",
                        "kLinePairBean的新ws数据: symbol: $symbol, kLineData.symbol: ${kLinePairBean.symbol}")
                    // Candles for any symbol other than the current one are ignored.
                    if (symbol.equals(kLinePairBean.symbol)) {
                        val kLineData = DataItem(kLinePairBean.startTime,
                            kLinePairBean.openPrice.toDouble(),
                            kLinePairBean.highPrice.toDouble(),
                            kLinePairBean.lowPrice.toDouble(),
                            kLinePairBean.closePrice.toDouble(),
                            kLinePairBean.volume.toDouble())
                        // Searching backwards from the end finds the newest entry with the same
                        // time. After previous() returns the match, nextIndex() is that match's
                        // index. Example: with 5 entries and a match on the last one, previous()
                        // returns index 4 and nextIndex() gives 4.
                        val listIterator = mKLineDataList.listIterator(mKLineDataList.size)
                        var index = -1
                        while (listIterator.hasPrevious()) {
                            if (listIterator.previous().time == kLineData.time) {
                                index = listIterator.nextIndex()
                                break
                            }
                        }

                        //更新最后一个数据或者添加新数据
                        if (index != -1) {
                            mKLineDataList[index] = kLineData
                        } else {
                            mKLineDataList.add(kLineData)
                        }
                        // A repeat of the last seen timestamp only pushes the live close price to
                        // the chart. A new timestamp is recorded as the last one, and the whole
                        // list is redrawn.
                        if (kLineData.time == lastKLineTimeStamp) {
                            // 实时插值
                            mBinding.klineChart.updateSocketPrice(kLineData.close)
                            mBinding.klineChart.refresh()
                        } else {
                            lastKLineTimeStamp = kLineData.time
                            refreshKLineData(mKLineDataList, isLine)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })
        }

    }

    override fun onStart() {
        // Setup runs again and the price precision is reapplied before the reload, so a restart
        // redraws the chart for the current symbol.
        init()
        klineManager.setDecimal(pricePrecision)
        getKLineData()
    }

    override fun onStop() {
        BNSpotWSSubscribeUtil.unsubscribeAllKLine()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Reusing onStop makes detaching unsubscribe too. Observers are then removed for the
        // current lifecycle owner.
        onStop()
        lifecycleOwner?.let { BNSpotWSManager.kLineData.removeObservers(it) }
    }


    override fun getKLineData() {
        // The flag is cleared only inside the view model's callback, so a second call before that
        // callback returns immediately.
        if (TextUtils.isEmpty(symbol) || isLoadingKLineData) {
            return
        }

        isLoadingKLineData = true
        // isLine is passed to every refresh, including refreshes triggered by socket candles.
        isLine = timeTypeField == MKlinePeriodType.Line

        // The list and chart are emptied before the request, so candles from a previous symbol or
        // period are not mixed with the new data.
        mKLineDataList.clear()
        mBinding.klineChart.clearData()
        invalidateChart()
        viewModel?.getKLineData(false, timeTypeField) { dataList ->
            mKLineDataList.addAll(dataList)
            refreshKLineData(dataList, isLine)
            isLoadingKLineData = false
        }
    }

    override fun getHistoryKLineData() {
        if (TextUtils.isEmpty(symbol) || isLoadingKLineData) {
            return
        }

        isLoadingKLineData = true
        isLine = timeTypeField == MKlinePeriodType.Line
        // Passes true and no period, then prepends the returned batch at index 0; only that batch
        // is handed to refreshKLineData.
        viewModel?.getKLineData(true) { dataList ->
            mKLineDataList.addAll(0, dataList)

            refreshKLineData(dataList, isLine)
            isLoadingKLineData = false
        }
    }


    override fun saveDefaultTime(value: String) {
        // Stored under the BN contract K-line tab setting, which the defaultTime getter reads
        // back.
        MarkDataStore.setBNContractKlineTab(value)
    }

    override val defaultTime: String
        get() {
            return MarkDataStore.getBNContractKlineTab()
        }

    /**
     * 跳转全屏k线界面
     */
    override fun onDrawClick() {
        context?.let {
            // Opens the landscape K-line activity for the current pair with the base currency
            // type; nothing happens until updatePairInfo has supplied a pair.
            tradePairBean?.let { pair -> BNSpotKLineHorizontalActivity.startActivity(it, pair, OpenCurrencyType.BASE) }
        }
    }

    override fun isNeedDraw(): Boolean {
        return true
    }

    override fun setCurrentSymbol(
        symbol: String,
        pricePrecision: Int,
        isShow: Boolean,
        lifecycleOwner: LifecycleOwner?,
    ) {
        // Unlike updatePairInfo, this keeps tradePairBean and the socket subscriptions unchanged
        // and loads only when isShow is true.
        this.symbol = symbol
        this.lifecycleOwner = lifecycleOwner
        this.pricePrecision = pricePrecision
        klineManager.setDecimal(pricePrecision)
        if (isShow) {
            getKLineData()
        }
    }


    fun updatePairInfo(tradePairBean: BNTradePairBean?, isShow: Boolean, lifecycleOwner: LifecycleOwner?) {

        // Stored even when null, which disables onDrawClick; a null pair changes nothing else.
        this.tradePairBean = tradePairBean
        tradePairBean?.let {
            symbol = it.symbol
            this.lifecycleOwner = lifecycleOwner
            // Old subscriptions are dropped and the loading flag is cleared, so a load still
            // pending for the previous pair cannot block the load for the new one.
            BNSpotWSSubscribeUtil.unsubscribeAllKLine()
            isLoadingKLineData = false
            // The quote precision sets both the stored precision and the chart's decimal count.
            pricePrecision = it.quote_precision()
            klineManager.setDecimal(it.quote_precision())
            // getKLineData passes no symbol to the view model, so the pair has to be handed over
            // before the load.
            viewModel?.updateParams(it, true)
            if (isShow) {
                getKLineData()
            }

        }
    }

    override fun isOKX(): Boolean {
        return false
    }

}
