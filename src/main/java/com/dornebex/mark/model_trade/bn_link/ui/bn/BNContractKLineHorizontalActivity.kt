/*
 * Shows a landscape candlestick chart for one futures pair: it loads a first window of candles
 * through the view model, adds older candles when the user drags past the left edge, and merges
 * live websocket candles into the same series. The pair arrives either as a parcelable bean or as
 * a symbol string. If only the symbol is given and the DAO has no cached pair, the trade-pair list
 * is fetched first. mKLineDataList is the shared series: getKLineData clears it, the
 * kLineDataModel observer refills it, the history observer prepends to it, and the websocket
 * observer replaces or appends its newest candle. Changing the period, pausing and resuming all
 * unsubscribe and reload, and the stream is subscribed again from the load observer once fresh
 * data arrives.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.viewbinding.ViewBinding
import app.prefs.MarkDataStore
import app.decimal.AmountFormat
import app.resource.ResourceUtil
import app.resource.ViewUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.LogUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.api_trade.model.bn_link.BNKLineWSBean
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.klinechart.KLineEntity
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.KLineIndexTextAdapter
import com.dornebex.mark.model_trade.annotation.MKlinePeriodType
import com.dornebex.mark.model_trade.bn_link.ui.okx.KLineDrawIndexView
import com.dornebex.mark.model_trade.bn_link.ui.okx.KLineDrawPeriodView
import com.dornebex.mark.model_trade.bn_link.ui.okx.KLineDrawSubView
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractKLineViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractPairDao
import com.dornebex.mark.model_trade.databinding.ActivityBnContractKlineHorizontalBinding
import com.dornebex.mark.model_trade.util.AiCoinManager
import com.dornebex.mark.model_trade.util.BNKLineIndexInstance
import com.dornebex.mark.model_trade.util.BinanceWSSubscribeUtil
import com.dornebex.mark.model_trade.util.IndicatorUtil
import com.dornebex.mark.model_trade.util.KLineDrawInstance
import com.dornebex.mark.model_ws.model.WSKLineBean
import com.dornebex.mark.model_ws.util.SwapUtilWS
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import sp.aicoin_kline.chart.ChartEventManager
import sp.aicoin_kline.chart.TemplateSettings
import sp.aicoin_kline.chart.data.DataItem
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.core.KlineFlavor
import sp.aicoin_kline.request.KLineDataRequest
import sp.aicoin_kline.util.KlineManagerUtil
import unnamed.click

class BNContractKLineHorizontalActivity : BaseVMActivity<BNContractKLineViewModel>(),
    ChartEventManager.LeftOverDragListener {

    /**
     * Set by getKLineData when the period is Line; the load observer passes its negation to
     * TemplateSettings.setTimeShareEnabled.
     */
    private var isLine = false
    /**
     * Symbol from the "currency" extra; used as the request and websocket symbol whenever
     * currPairBean is null, with an empty string when both are absent.
     */
    private val currPair by extraDelegate<String>("currency")
    private var currPairBean: BNFuturePairBean? = null
    /**
     * Current period; initKLine replaces it with the stored tab and falls back to Min15 when the
     * stored value maps to no period.
     */
    private var timeTypeField = MKlinePeriodType.Min15
    private val scope = MainScope()
    private val klineManager = KLineManager.getInstance()
    /**
     * In-memory series, oldest first as received: history batches go in at index 0, and live
     * candles replace or append at the end.
     */
    private var mKLineDataList: MutableList<DataItem> = mutableListOf()
    private val mBinding by ActivityViewBindingDelegate(ActivityBnContractKlineHorizontalBinding::class.java)
    /**
     * Chooses base volume (true) or quote volume (false) for every candle; read from the "data"
     * extra and defaulting to true.
     */
    private var isBase = true
    var startTime = ""
    /**
     * Start time of the newest candle drawn by a full chart update. A live tick with this time
     * only moves the price, while any other time forces a full redraw and becomes the new value.
     */
    private var lastKLineTimeStamp = 0L
    /**
     * Ensures only one history request runs at a time; the history observer clears it on both
     * success and exception.
     */
    private var isLoadingMore = false

    private var mainAdapter: KLineIndexTextAdapter? = null
    private var subAdapter: KLineIndexTextAdapter? = null

    /**
     * Kept as fields so their selection callbacks can dismiss the popup that is showing.
     */
    private var subDrawPopupWindow: PopupWindow? = null
    private var timePeriodPopupWindow: PopupWindow? = null

    companion object {
        @JvmStatic
        fun startActivity(context: Context?, bean: BNFuturePairBean?, isBase: Boolean = true) {
            val intent = Intent(context, BNContractKLineHorizontalActivity::class.java)
            intent.putExtra("productItemBean", bean)
            intent.putExtra("data", isBase)
            context?.startActivity(intent)
        }


        @JvmStatic
        fun startActivity(context: Context?, pair: String?, isBase: Boolean = true) {
            val intent = Intent(context, BNContractKLineHorizontalActivity::class.java)
            intent.putExtra("currency", pair)
            intent.putExtra("data", isBase)
            context?.startActivity(intent)
        }
    }

    
    override fun providerVMClass(): Class<BNContractKLineViewModel> {
        return BNContractKLineViewModel::class.java
    }

    /**
     * Reads the extras before initKLine, and locks the screen to landscape.
     */
    override fun initView() {
        setTitleBarGone()
        //设置页面为横屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // Null when the activity was launched through the symbol variant of startActivity.
        currPairBean = intent?.getParcelableExtra("productItemBean")
        isBase = intent?.getBooleanExtra("data", true) ?: true

        // Restores the stored period into timeTypeField, which setTabBackground and getKLineData
        // read later.
        initKLine()
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        initTab()
        mainAdapter?.setList(BNKLineIndexInstance.instance.getMainIndexBeanList())
        subAdapter?.setList(BNKLineIndexInstance.instance.getSubIndexBeanList())
        if (!TextUtils.isEmpty(currPair)) {
            currPairBean = BNContractPairDao.getPair(currPair.toString())
            if (currPairBean == null) {
                mViewModel?.getTradePair {
                    // May still be null if the symbol is not in the fetched list;
                    // initByCurrPariBean then does nothing, and getKLineData falls back to
                    // currPair.
                    currPairBean = BNContractPairDao.getPair(currPair.toString())
                    initByCurrPariBean()
                    getKLineData()
                }
                return
            }
        }
        initByCurrPariBean()
    }

    @SuppressLint("SetTextI18n")
    private fun initByCurrPariBean() {
        currPairBean?.let {
            klineManager.decimal = it.pricePrecision()
            Applanga.r(
                mBinding.productNameTv,
                "${it.symbol} " + Applanga.d(this, R.string.ok_order_name_prep)
            )
        }
    }

    /**
     * The four fixed period tabs, the more tab and the index tab share one click listener.
     * Drawing-toolbar callbacks are handed to closure objects that receive the binding and this
     * activity.
     */
    override fun setListener() {
        mBinding.apply {
            exitTv.click {
                finish()
            }
            moreTv.setOnClickListener(listener)
            indexTv.setOnClickListener(listener)
            m15Tv.setOnClickListener(listener)
            h1Tv.setOnClickListener(listener)
            h4Tv.setOnClickListener(listener)
            d1Tv.setOnClickListener(listener)
            kLineDrawMainView.setOnDrawClickListener(
                BNContractKLineHorizontalActivitySetListenerClosure1x2(
                    this@apply,
                    this@BNContractKLineHorizontalActivity
                )
            )
            kLineDrawMainView.setOnDeleteAllListener(BNContractKLineHorizontalActivitySetListenerClosure1x3(this@apply))
            kLineDrawMainView.setOnHideListener(
                BNContractKLineHorizontalActivitySetListenerClosure1x4(
                    this@apply,
                    this@BNContractKLineHorizontalActivity
                )
            )

            // When the manager reports it is no longer preparing to draw, the drawing toolbar and
            // the sub-tool selection are reset so neither stays marked as active.
            klineManager.isPrepareToDraw().observe(this@BNContractKLineHorizontalActivity) {
                if (!it) {
                    kLineDrawMainView.resetView()
                    KLineDrawInstance.instance.resetSubBeanUnselected()
                }
            }
        }
        // Registers this activity for left-edge drags, which call onLeftOverDrag and so load older
        // candles.
        ChartEventManager.setLeftOverDragListener(this)
    }

    /**
     * A fast repeated click returns before anything runs, including setTabBackground. A fixed tab
     * resets the more label to its default string before switching period. The more and index tabs
     * open popups and leave the period unchanged, yet still re-tint the tabs.
     */
    val listener = View.OnClickListener { view ->
        if (ViewUtil.isFastClick()) return@OnClickListener
        when (view.id) {
            R.id.m15_tv -> {
                Applanga.q(mBinding.moreTv, R.string.more)
                updateTimeType(MKlinePeriodType.Min15)
            }

            R.id.h1_tv -> {
                Applanga.q(mBinding.moreTv, R.string.more)
                updateTimeType(MKlinePeriodType.Hour1)
            }

            R.id.h4_tv -> {
                Applanga.q(mBinding.moreTv, R.string.more)
                updateTimeType(MKlinePeriodType.Hour4)
            }

            R.id.d1_tv -> {
                Applanga.q(mBinding.moreTv, R.string.more)
                updateTimeType(MKlinePeriodType.Day1)
            }

            R.id.more_tv -> {
                showTimePeriod()
            }

            R.id.index_tv -> showIndexDialog()
        }

        setTabBackground()
    }


    override fun startObserve() {
        mViewModel?.apply {
            // Replaces the whole series. Index i of the timestamp array is paired with index i of
            // the open, high, low, close and volume arrays, so those arrays must be the same
            // length.
            kLineDataModel.observe(this@BNContractKLineHorizontalActivity) { it ->
                try {
                    dismissLoading()
                    val klineEntity = KLineEntity()
                    klineEntity.initBNData(it)
                    klineEntity.pair = currPairBean?.symbol

                    // last() throws on an empty response; the catch below swallows it, so the
                    // chart is not updated and no websocket subscription is made.
                    lastKLineTimeStamp = klineEntity.timestamps.last()

                    val time =
                        klineEntity.timestamps.withIndex().map { (index, item) ->
                            DataItem(item,
                                klineEntity.open[index].toDouble(),
                                klineEntity.high[index].toDouble(),
                                klineEntity.low[index].toDouble(),
                                klineEntity.close[index].toDouble(),
                                volume = getVolumeWithUnit(
                                    klineEntity.volumeBase[index].toFloat(),
                                    klineEntity.volumeQuote[index].toFloat()
                                ))
                        }

                    mKLineDataList.clear()
                    mKLineDataList.addAll(time)

                    LogUtils.d("qxrsss", "kLineDataModel数据加载完成1： ${System.currentTimeMillis()}")

                    // Tells the chart manager the current period in its own period format.
                    KLineManager.getInstance().writeCurrentPeriodPair(
                        AiCoinManager.transformBNToKPeriod(timeTypeField)
                    )

                    mBinding.klineChart.update(KLineDataRequest.KLineDataResponse().also {
                        it.items.addAll(time)
                    })

                    TemplateSettings.setTimeShareEnabled(!isLine)
                    mBinding.klineChart.refresh()
                    invalidateChart()
                    LogUtils.d("qxrsss", "kLineDataModel数据加载完成2： ${System.currentTimeMillis()}")
                    // The subscription happens only after the series is filled, so live candles
                    // have a list to merge into; the symbol falls back to currPair, then to an
                    // empty string.
                    val symbol = currPairBean?.symbol ?: (currPair ?: "")
                    BinanceWSSubscribeUtil.subscribeKLine(
                        symbol,
                        timeTypeField.binanceValue,
                        true
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Older candles are prepended to mKLineDataList, and only this new batch is passed to
            // the chart's update call.
            historyKLineDataModel.observe(this@BNContractKLineHorizontalActivity) { it ->
                try {
                    dismissLoading()
                    val klineEntity = KLineEntity()
                    klineEntity.initBNData(it)
                    klineEntity.pair = currPairBean?.symbol
                    val indexItem =
                        klineEntity.timestamps.withIndex().map { (index, item) ->
                            DataItem(item,
                                klineEntity.open[index].toDouble(),
                                klineEntity.high[index].toDouble(),
                                klineEntity.low[index].toDouble(),
                                klineEntity.close[index].toDouble(),
                                volume = getVolumeWithUnit(
                                    klineEntity.volumeBase[index].toFloat(),
                                    klineEntity.volumeQuote[index].toFloat()
                                ))
                        }

                    LogUtils.d("qxr9", "mKLineDataList: ${mKLineDataList.size}; indexItem: ${indexItem.size}")
                    mKLineDataList.addAll(0, indexItem)
                    LogUtils.d("qxr9", "mKLineDataList: ${mKLineDataList.size}")

                    mBinding.klineChart.update(KLineDataRequest.KLineDataResponse().also {
                        it.items.addAll(indexItem)
                    })
                    mBinding.klineChart.refresh()

                    // Cleared in both paths so the next left drag can request again.
                    isLoadingMore = false
                } catch (e: Exception) {
                    isLoadingMore = false
                    e.printStackTrace()
                }
            }
        }
        // Merges live candles from the websocket manager into the series. Ticks for another symbol
        // are ignored.
        BNFuturesWSManager.kLineData.observe(this) {
            try {
                // Ticks are dropped until a load has filled the list; getKLineData empties it, so
                // ticks that arrive during a reload are ignored.
                if (mKLineDataList.isEmpty()) {
                    return@observe
                }
                val pair = currPairBean?.symbol ?: (currPair ?: "")
                LogUtils.d("qxr8", "kLinePairBean的新ws数据")
                if (it != null && pair == it.getSymbol()) {
                    // If currPairBean is null, getKlineFooterBean leaves every field of the
                    // returned bean unset.
                    val data = getKlineFooterBean(it)
                    LogUtils.d("qxr8", "tick: ${data.tick}; lastKLineTimeStamp: $lastKLineTimeStamp")
                    val item = DataItem(
                        data.tick, 
                        data.open.toDouble(), 
                        data.high.toDouble(), 
                        data.low.toDouble(), 
                        data.close.toDouble(), 
                        volume = getVolumeWithUnit(data.volumeBase, data.volumeQuote)
                    )

                    // Example with 15-minute candles and the list ending at the 10:00 candle: a
                    // 10:00 tick replaces that candle in place, while a 10:15 tick matches nothing
                    // and is appended.
                    val lastIndex = mKLineDataList.indexOfLast {
                        it.time == data.tick
                    }
                    if (lastIndex != -1) {
                        mKLineDataList[lastIndex] = item
                    } else {
                        mKLineDataList.add(item)
                    }

                    // A tick for the last drawn candle only pushes its close into the chart. A new
                    // start time redraws the whole series from mKLineDataList and records that
                    // time.
                    if (data.tick == lastKLineTimeStamp) {
                        mBinding.klineChart.updateSocketPrice(data.close)
                        mBinding.klineChart.refresh()
                    } else {
                        lastKLineTimeStamp = data.tick
                        mBinding.klineChart.update(KLineDataRequest.KLineDataResponse().also {
                            it.items.addAll(mKLineDataList)
                        })
                        mBinding.klineChart.refresh()
                    }
                    // Uses 2 decimals when no pair bean is loaded.
                    Applanga.r(mBinding.priceTv, AmountFormat.formatWithDigits(data.close.toString(), currPairBean?.pricePrecision() ?: 2, currPairBean?.pricePrecision() ?: 2))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // On each ticker update the price label is re-coloured and re-formatted from the latest
        // ticker.
        BNFuturesWSManager.recentTickersData.observe(this){
            setIndexData()
        }
    }


    
    /**
     * Returns when there is no symbol source at all. Otherwise it requests the latest 300 candles,
     * and first clears the list and the chart so a reload never mixes periods.
     */
    private fun getKLineData() {
        if (TextUtils.isEmpty(currPair) && currPairBean == null) {
            return
        }
        val symbol = currPairBean?.symbol ?: (currPair ?: "")
        val map =
            hashMapOf<String, Any>("symbol" to symbol, "interval" to timeTypeField.binanceValue, "limit" to 300)
        isLine = timeTypeField == MKlinePeriodType.Line
        mKLineDataList.clear()
        mBinding.klineChart.clearData()
        invalidateChart()
        showLoading()
        // Loading is dismissed here and again in the observers, so it also ends when the data
        // callback throws.
        mViewModel?.getKlineData(map, false) {
            dismissLoading()
        }
    }

    /**
     * Does nothing before a first load, while a request is in flight, or with no symbol. endTime
     * is one less than the oldest candle's time, so the oldest candle is not returned again; for
     * example, an oldest time of 1000000 gives an endTime of 999999. At most 100 candles are
     * requested.
     */
    private fun getHistoryKLineData() {
        if (mKLineDataList.isEmpty()) return
        if (isLoadingMore) return
        if (TextUtils.isEmpty(currPair) && currPairBean == null) {
            return
        }
        isLoadingMore = true
        val symbol = currPairBean?.symbol ?: (currPair ?: "")
        val map = hashMapOf<String, Any>(
            "endTime" to mKLineDataList[0].time - 1,
            "symbol" to symbol,
            "interval" to timeTypeField.binanceValue,
            "limit" to 100
        )
        mViewModel?.getKlineData(map, true, BNContractKLineHorizontalActivityGetHistoryKLineDataClosure)
    }

    /**
     * Converts a websocket candle into the footer bean used by the live observer. tick is the
     * candle start time, the same key as DataItem.time, so indexOfLast can match it.
     */
    private fun getKlineFooterBean(data: BNKLineWSBean): WSKLineBean.DataBean = WSKLineBean.DataBean().apply {
        currPairBean?.let {
            pair = it.symbol
            open = data.getOpenPrice().toFloat()
            close = data.getClosePrice().toFloat()
            high = data.getHighPrice().toFloat()
            low = data.getLowPrice().toFloat()
            volumeBase = data.getVolume().toFloat()
            volumeQuote = data.getQuoteAssetVolume().toFloat()
            tick = data.getStartTime()
        }
    }

    /**
     * Called by ChartEventManager when the user drags past the oldest candle.
     */
    override fun onLeftOverDrag() {
        getHistoryKLineData()
    }

    /**
     * For example, with base 2.5 and quote 150000 this returns 2.5 when isBase is true and 150000
     * otherwise.
     */
    private fun getVolumeWithUnit(volumeBase: Float, volumeQuote: Float): Double {
        return if (isBase) volumeBase.toDouble() else volumeQuote.toDouble()
    }

    /**
     * Reassigns the "default" data source; called after the series is cleared or refilled and
     * after indicator changes.
     */
    internal fun invalidateChart() {
        mBinding.klineChart.currentDataSource = "default"
    }

    /**
     * Turns every indicator off, then restores the main and sub indicators from
     * BNKLineIndexInstance. It applies fixed chart styling and enables indicator setting 13 when
     * it is off, which also resets the selected drawing.
     */
    private fun initKLine() {
        timeTypeField = MKlinePeriodType.from(MarkDataStore.getBnContractKlineTab()) ?: MKlinePeriodType.Min15

        KlineManagerUtil.setIndicatorOff()

        refreshMainSubIndex()

        KlineManagerUtil.setIndicatorValue(11, 0)

        //行情颜色(Theme)
        klineManager.themeType = 0

        //行情样式(K线样式  线型样式)
        mBinding.klineChart.updateKlineFlavor(KlineFlavor.NORMAL)

        //开启或关闭超大成交
        mBinding.klineChart.enableBigFormat(true)

        //可在此设置超大成交最低限额
        mBinding.klineChart.bigAmountLimit = 1000

        //使用默认的数据源
        mBinding.klineChart.currentDataSource = "default"

        //禁用图表的预警控件
        mBinding.klineChart.settings.hackDisableAlertCtrl = true

        //指标设置 13 未开启时将其开启，并重置选中的画线
        if (IndicatorUtil.getIndicatorValue(13) == 0) {
            IndicatorUtil.switchKlineSetting(13)
            mBinding.klineChart.resetSelectedDrawingItem()
        }
    }


    /**
     * Sets the chart height to the main chart plus one slot for each sub indicator; for example, 2
     * sub indicators give dp_270 + 2 × dp_90.
     */
    private fun refreshMainSubIndex() {
        klineManager.mainIndicatorTypes = BNKLineIndexInstance.instance.mainIndicatorTypes()
        val subIndicatorTypes = BNKLineIndexInstance.instance.subIndicatorTypes()
        klineManager.indicatorTypes = subIndicatorTypes

        //主图高度加上每个副图指标的高度
        val layoutParams: ViewGroup.LayoutParams = mBinding.klineChart.layoutParams
        layoutParams.height = ResourceUtil.getDimensionPixelSize(R.dimen.dp_270) + ResourceUtil.getDimensionPixelSize(R.dimen.dp_90) * subIndicatorTypes.size
        mBinding.klineChart.layoutParams = layoutParams

        invalidateChart()
    }

    @SuppressLint("SetTextI18n")
    private fun setIndexData() {
        val it = currPairBean ?: return
        val precision = it.pricePrecision()
        val bn = BNFuturesWSManager.getTickerPrice(it.symbol) ?: return
        val trendColor = SwapUtilWS.getTrendColor(bn.getPriceChange())
        mBinding.priceTv.setTextColor(trendColor)
        Applanga.r(
            mBinding.priceTv,
            NumberUtil.formatShowAmount(bn.getLastPrice(), false, precision, false, precision))
    }

    private fun initTab() {
        setTabBackground()
    }

    /**
     * If the period is one of the four fixed tabs, that tab is highlighted and the more tab is
     * shown plain. For any other period, the more tab is highlighted and shows the period's
     * display text, and all four fixed tabs are cleared.
     */
    private fun setTabBackground() {
        if (timeTypeField == MKlinePeriodType.Min15 || timeTypeField == MKlinePeriodType.Hour1 || timeTypeField == MKlinePeriodType.Hour4 || timeTypeField == MKlinePeriodType.Day1) {
            mBinding.moreTv.background = null
            mBinding.moreTv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))
            if (timeTypeField == MKlinePeriodType.Min15) {
                mBinding.m15Tv.background =
                    getDrawable(R.drawable.bg_a4a8a8_10_alpha10)
                mBinding.m15Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            } else {
                mBinding.m15Tv.background = null
                mBinding.m15Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))
            }
            if (timeTypeField == MKlinePeriodType.Hour1) {
                mBinding.h1Tv.background =
                    getDrawable(R.drawable.bg_a4a8a8_10_alpha10)
                mBinding.h1Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            } else {
                mBinding.h1Tv.background = null
                mBinding.h1Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))
            }
            if (timeTypeField == MKlinePeriodType.Hour4) {
                mBinding.h4Tv.background =
                    getDrawable(R.drawable.bg_a4a8a8_10_alpha10)
                mBinding.h4Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            } else {
                mBinding.h4Tv.background = null
                mBinding.h4Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))
            }
            if (timeTypeField == MKlinePeriodType.Day1) {
                mBinding.d1Tv.background =
                    getDrawable(R.drawable.bg_a4a8a8_10_alpha10)
                mBinding.d1Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            } else {
                mBinding.d1Tv.background = null
                mBinding.d1Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))
            }
        } else {
            mBinding.moreTv.background = getDrawable(R.drawable.bg_a4a8a8_10_alpha10)
            mBinding.moreTv.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            Applanga.r(mBinding.moreTv, timeTypeField.display)
            mBinding.m15Tv.background = null
            mBinding.m15Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))
            mBinding.h1Tv.background = null
            mBinding.h1Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))
            mBinding.h4Tv.background = null
            mBinding.h4Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))
            mBinding.d1Tv.background = null
            mBinding.d1Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))
        }
    }

    /**
     * Each call builds a new drop-down under positionLine for the given main drawing index and
     * replaces the stored popup. Choosing a tool dismisses the popup and selects that tool in the
     * main drawing view.
     */
    internal fun showDrawSubPopupWindow(mainIndex: Int) {
        val popupContentView = KLineDrawSubView(this)
            .setData(mainIndex)
            .setOnDrawClickListener {
                if (subDrawPopupWindow?.isShowing == true) {
                    subDrawPopupWindow?.dismiss()
                }
                mBinding.kLineDrawMainView.setSelectedView(it)
            }

        subDrawPopupWindow = PopupWindow(
            popupContentView,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            true
        )
        subDrawPopupWindow?.setOnDismissListener {
        }
        subDrawPopupWindow?.isOutsideTouchable = true
        subDrawPopupWindow?.isFocusable = true
        subDrawPopupWindow?.isTouchable = true
        subDrawPopupWindow?.showAsDropDown(mBinding.positionLine, 0, 0, Gravity.LEFT)
    }

    /**
     * Opens a full-height right-side panel and dims the window to 0.5 until it is dismissed. A
     * selection refreshes the adapters, the indicator types and the chart height.
     */
    private fun showIndexDialog() {
        val popupContentView = KLineDrawIndexView(this).setIsBN(true).setOnSelect {
            mainAdapter?.setList(BNKLineIndexInstance.instance.getMainIndexBeanList())
            subAdapter?.setList(BNKLineIndexInstance.instance.getSubIndexBeanList())
            refreshMainSubIndex()
        }
        val popupWindow = PopupWindow(
            popupContentView,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            true
        )
        popupWindow.setOnDismissListener {
            backgroundAlpha(1f)
        }
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.isTouchable = true
        popupWindow.showAtLocation(popupContentView, Gravity.RIGHT, 0, 0)
        backgroundAlpha(0.5f)
    }

    /**
     * Opens a full-height right-side period picker with the current period preselected. A choice
     * labels the more tab, reloads the candles, re-tints the tabs and dismisses the picker.
     */
    private fun showTimePeriod() {
        val popupContentView = KLineDrawPeriodView(this)
            .setSelect(timeTypeField)
            .setOnSelect {
                run {
                    Applanga.r(mBinding.moreTv, it.display)
                    updateTimeType(it)
                    setTabBackground()
                }
                if (timePeriodPopupWindow?.isShowing == true) {
                    timePeriodPopupWindow?.dismiss()
                }
            }
        timePeriodPopupWindow = PopupWindow(
            popupContentView,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            true
        )
        timePeriodPopupWindow?.setOnDismissListener {
            backgroundAlpha(1f)
        }
        timePeriodPopupWindow?.isOutsideTouchable = true
        timePeriodPopupWindow?.isFocusable = true
        timePeriodPopupWindow?.isTouchable = true
        timePeriodPopupWindow?.showAtLocation(popupContentView, Gravity.RIGHT, 0, 0)
        backgroundAlpha(0.5f)
    }

    override fun provideViewBinding(): ViewBinding {
        return mBinding
    }

    var error: (String) -> Unit = {
        dismissLoading()
        ToastUtil.showToast(this, it)
    }

    /**
     * The old stream is unsubscribed while timeTypeField still holds the old period. Assigning the
     * new period first would send the unsubscribe for the new period and leave the old stream
     * subscribed. The new stream is subscribed by the load observer after getKLineData's data
     * arrives.
     */
    private fun updateTimeType(type: MKlinePeriodType) {
        MarkDataStore.setBnContractKlineTab(type.rawValue)
        val symbol = currPairBean?.symbol ?: (currPair ?: "")
        BinanceWSSubscribeUtil.subscribeKLine(symbol, timeTypeField.binanceValue, false)
        timeTypeField = type
        startTime = ""
        getKLineData()
    }
    /**
     * Stops the live candle stream for the current period while the screen is not visible.
     */
    override fun onPause() {
        super.onPause()
        val symbol = currPairBean?.symbol ?: (currPair ?: "")
        BinanceWSSubscribeUtil.subscribeKLine(symbol, timeTypeField.binanceValue, false)
    }

    /**
     * Reloads the full series on every resume, and the load observer then subscribes to the stream
     * again.
     */
    override fun onResume() {
        super.onResume()
        getKLineData()
    }

    /**
     * Dims or restores the whole window by setting its alpha attribute: 0.5 while a side panel is
     * open and 1 after it closes.
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        val attributes = window?.attributes
        attributes?.let {
            it.alpha = bgAlpha
            window?.attributes = it
        }

    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    /**
     * Clears the drawing sub-item list held by the shared KLineDrawInstance when this screen is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
        KLineDrawInstance.instance.clearSubBeanList()

    }
}
