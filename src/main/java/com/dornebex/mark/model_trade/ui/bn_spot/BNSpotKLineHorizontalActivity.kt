/*
 * Shows a landscape candlestick chart for one spot trading pair, with a live price header, period
 * tabs, indicator and drawing panels. initView locks landscape and sets up the chart, restoring
 * the saved period into timeTypeField; initData loads the pair from the intent and fills the title
 * and precision. Each onResume reloads candles through the view model into mKLineDataList and
 * subscribes to the websocket. Live candles are merged into that list by timestamp, and dragging
 * left prepends older pages. Picking a period saves it, unsubscribes the old stream and reloads,
 * so timeTypeField and mKLineDataList are the state most methods share.
 */
package com.dornebex.mark.model_trade.ui.bn_spot

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.BNTradePairBean
import com.dornebex.mark.api_trade.model.bn_link.BNTickerWSBean
import com.dornebex.mark.api_trade.ws.BNSpotWSManager
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.KLineIndexTextAdapter
import com.dornebex.mark.model_trade.annotation.MKlinePeriodType
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.ui.okx.KLineDrawIndexView
import com.dornebex.mark.model_trade.bn_link.ui.okx.KLineDrawPeriodView
import com.dornebex.mark.model_trade.bn_link.ui.okx.KLineDrawSubView
import com.dornebex.mark.model_trade.databinding.ActivityBnSpotKlineHorizontalBinding
import com.dornebex.mark.model_trade.util.AiCoinManager
import com.dornebex.mark.model_trade.util.BNKLineIndexInstance
import com.dornebex.mark.model_trade.util.BNSpotWSSubscribeUtil
import com.dornebex.mark.model_trade.util.IndicatorUtil
import com.dornebex.mark.model_trade.util.KLineDrawInstance
import com.dornebex.mark.model_trade.viewmodel.BNSpotKLineHorizontalViewModel
import com.dornebex.mark.model_ws.util.SwapUtilWS

import app.prefs.MarkDataStore
import app.resource.ResourceUtil
import app.resource.ViewUtil

import sp.aicoin_kline.chart.ChartEventManager
import sp.aicoin_kline.chart.TemplateSettings
import sp.aicoin_kline.chart.data.DataItem
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.core.KlineFlavor
import sp.aicoin_kline.request.KLineDataRequest.KLineDataResponse
import sp.aicoin_kline.util.KlineManagerUtil

import unnamed.click

/**
 * Implements LeftOverDragListener so that, once setListener registers this activity with
 * ChartEventManager, dragging past the oldest candle calls onLeftOverDrag.
 */
class BNSpotKLineHorizontalActivity : BaseVMActivity<BNSpotKLineHorizontalViewModel>(),
        ChartEventManager.LeftOverDragListener {

    private var isLine: Boolean = false    // 是否k线

    /**
     * Ordered oldest first: older pages are inserted at index 0, new live candles are appended,
     * and getNewKLineData replaces the whole list.
     */
    private var mKLineDataList: MutableList<DataItem> = arrayListOf() // K线数据集合

    private var lastKLineTimeStamp = 0L

    // 是否正在加载更多
    private var isLoadingMore = false


    /**
     * Kept as fields so the selection callbacks inside each popup can dismiss it; every show
     * builds a new PopupWindow and replaces the reference.
     */
    private var subDrawPopupWindow: PopupWindow? = null
    private var timePeriodPopupWindow: PopupWindow? = null

    /**
     * 当前数据类型
     */
    private var timeTypeField: MKlinePeriodType = MKlinePeriodType.Min15//默认15分钟

    private var mainAdapter: KLineIndexTextAdapter? = null
    private var subAdapter: KLineIndexTextAdapter? = null


    /**
     * Chart engine singleton; decimals, theme, indicators and the current period are all written
     * to it from this screen.
     */
    private val klineManager = KLineManager.getInstance()

    private val viewBinding by ActivityViewBindingDelegate<ActivityBnSpotKlineHorizontalBinding>(ActivityBnSpotKlineHorizontalBinding::class.java)

    companion object {

        // Puts the pair under "productItemBean" and the currency type under "data"; a null
        // currency passed explicitly is stored as null rather than BASE, and a null context means
        // nothing is started.
        @JvmStatic
        fun startActivity(
                context: Context?,
                pairBean: BNTradePairBean,
                currentOpenCurrency: OpenCurrencyType? = OpenCurrencyType.BASE) {
            val intent = Intent(context, BNSpotKLineHorizontalActivity::class.java)
            intent.putExtra("productItemBean", pairBean)
            intent.putExtra("data", currentOpenCurrency)
            context?.startActivity(intent)
        }
    }

    /**
     * One handler serves all six tabs; rapid repeat taps are dropped by the fast-click check. The
     * four fixed-period tabs reset the More label and switch period, More and Index open side
     * panels, and every path ends in setTabBackground so the highlight matches timeTypeField.
     */
    val listener = View.OnClickListener {
        if (ViewUtil.isFastClick()) return@OnClickListener
        when (it.id) {
            R.id.m15_tv -> {
                Applanga.q(viewBinding.moreTv, R.string.more)
                updateTimeType(MKlinePeriodType.Min15)
            }
            R.id.h1_tv -> {
                Applanga.q(viewBinding.moreTv, R.string.more)
                updateTimeType(MKlinePeriodType.Hour1)
            }
            R.id.h4_tv -> {
                Applanga.q(viewBinding.moreTv, R.string.more)
                updateTimeType(MKlinePeriodType.Hour4)
            }
            R.id.d1_tv -> {
                Applanga.q(viewBinding.moreTv, R.string.more)
                updateTimeType(MKlinePeriodType.Day1)
            }
            R.id.more_tv -> {
                showTimePeriod()
            }
            R.id.index_tv -> {
                showIndexDialog()
            }
        }
        setTabBackground();
    }


    /**
     * 获取对应的币种币量数据
     * @param hsVolume 合约张数
     * @param volumeBase 基础货币
     * @param volumeQuote 计价货币
     */
    private fun getVolumeWithUnit(hsVolume: Float, volumeBase: Float, volumeQuote: Float): Double {
        // Falls back to BASE when the view model or its currency is null; e.g. with QUOTE
        // selected, (hsVolume 3, base 0.5, quote 30000) returns 30000.0.
        val currentOpenCurrency = this.mViewModel?.currentOpenCurrency
                ?: OpenCurrencyType.BASE
        return when (currentOpenCurrency) {
            OpenCurrencyType.BASE -> volumeBase.toDouble()
            OpenCurrencyType.ZHANG -> hsVolume.toDouble()
            OpenCurrencyType.QUOTE -> volumeQuote.toDouble()
        }
    }

    /**
     * 获取最新的K线数据(切换或订阅)
     */
    private fun getNewKLineData() {
        // false asks for a fresh latest page, unlike onLeftOverDrag which passes true; the
        // callback replaces the list so nothing from the previous period survives.
        mViewModel?.getKLineData(false) {
            mKLineDataList.clear()
            mKLineDataList.addAll(it)
            LogUtils.d("zyssss", "kLineDataModel数据加载完成1： ${System.currentTimeMillis()}")
            //更新当前正在显示的K线周期
            KLineManager.getInstance()
                    .writeCurrentPeriodPair(AiCoinManager.transformToKPeriod(timeTypeField))
            // The chart receives a new response holding exactly the loaded items, matching
            // mKLineDataList.
            viewBinding.klineChart.update(KLineDataResponse().apply { items.addAll(it) })
            //开启分时开关
            TemplateSettings.setTimeShareEnabled(!isLine)
            viewBinding.klineChart.refresh()
            // Re-sets the data source after the reload, as is done after every period or indicator
            // change.
            invalidateChart()
        }
    }


    /**
     * 根据产品信息更新对应的精度等字段
     */
    @SuppressLint("SetTextI18n")
    private fun initByCurrPairBean() {
        // Does nothing until the view model holds a pair, so it must run after
        // mViewModel.initData(intent), which is the order used in initData.
        this.mViewModel?.tradePairBean?.run {
            //K线小数点位数处理
            klineManager.setDecimal(quote_precision())
            // Title is base and quote joined by a slash, then the localized spot label, e.g.
            // "BTC/USDT " followed by that label.
            Applanga.r(viewBinding.productNameTv, "${base_symbol}/${quote_symbol} ${Applanga.d(this@BNSpotKLineHorizontalActivity,R.string.broker_spot)}")
        }
    }

    private fun initKLine() {

        // Restores the tab last saved by updateTimeType; an unknown or missing stored value makes
        // from return null and the period falls back to Min15.
        val klineTab = MKlinePeriodType.from(MarkDataStore.getBNContractKlineTab())
        klineTab?.run {
            timeTypeField = this
        } ?: let {
            timeTypeField = MKlinePeriodType.Min15
        }

        // All indicators are switched off first so that refreshMainSubIndex applies only the
        // configured main and sub indicators.
        KlineManagerUtil.setIndicatorOff()

        // Also sizes the chart height to the number of sub indicators before any data arrives.
        refreshMainSubIndex()

        KlineManagerUtil.setIndicatorValue(11, 0)

        klineManager.setThemeType(0)

        viewBinding.klineChart.updateKlineFlavor(KlineFlavor.NORMAL)
        viewBinding.klineChart.enableBigFormat(true)
        val bigEnableLimit: Int = 1000
        viewBinding.klineChart.setBigAmountLimit(bigEnableLimit)

        // 把当前数据源设置给SDK
        viewBinding.klineChart.setCurrentDataSource("default")

        viewBinding.klineChart.settings.hackDisableAlertCtrl = true

        // Toggles setting 13 only when it is 0, so repeated init does not flip it back, and clears
        // any selected drawing afterwards.
        if (IndicatorUtil.getIndicatorValue(13) == 0) {
            IndicatorUtil.switchKlineSetting(13)
            viewBinding.klineChart.resetSelectedDrawingItem()
        }

    }

    /**
     * 切换周期等操作完成后，告知SDK当前使用的数据源
     */
    internal fun invalidateChart() {
        // Called after data loads and indicator changes so the chart keeps using the "default"
        // source.
        viewBinding.klineChart.setCurrentDataSource("default")
    }

    /**
     * Main indicators do not change the layout; only the sub list does. Height is 270dp plus 90dp
     * per sub indicator, e.g. two sub indicators give 270 + 2 × 90 = 450dp. The params are
     * assigned back so the view lays itself out again.
     */
    private fun refreshMainSubIndex() {
        klineManager.setMainIndicatorTypes(BNKLineIndexInstance.instance.mainIndicatorTypes())
        val subBeanList = BNKLineIndexInstance.instance.subIndicatorTypes()
        klineManager.setIndicatorTypes(subBeanList)
        viewBinding.klineChart.layoutParams = viewBinding.klineChart.layoutParams.also {
            it.height = ResourceUtil.getDimen(R.dimen.dp_270) + ResourceUtil.getDimen(R.dimen.dp_90) * subBeanList.size
        }
        invalidateChart()
    }

    /**
     * 设置指数数据
     */
    @SuppressLint("SetTextI18n")
    private fun setIndexData(tickerBean: BNTickerWSBean) {
        // Ignores tickers for any other symbol and does nothing when no pair is loaded, since the
        // ticker stream is not filtered per pair.
        val tradePairBean = mViewModel?.tradePairBean
        if (tradePairBean != null) {
            if (tradePairBean.symbol != tickerBean.symbol) {
                return
            }

            // The same quote precision is passed as scale and minScale, the precision also given
            // to the chart in initByCurrPairBean.
            val coinScale = tradePairBean.quote_precision()

            //设置颜色
            val color = SwapUtilWS.getTrendColor(tickerBean.priceChange)
            viewBinding.priceTv.setTextColor(color)
            Applanga.r(viewBinding.priceTv,NumberUtil.formatShowAmount(tickerBean.lastPrice, scale = coinScale, minScale = coinScale))

        }
    }


    /**
     * 设置TAB选中状态
     */
    private fun setTabBackground() {
        // When the period is one of the four fixed tabs, that tab is highlighted and More is
        // cleared; any other period highlights More and shows the period's name on it, with all
        // four fixed tabs cleared. Either way exactly one tab looks selected.
        if (timeTypeField == MKlinePeriodType.Min15 || timeTypeField == MKlinePeriodType.Hour1 || timeTypeField == MKlinePeriodType.Hour4 || timeTypeField == MKlinePeriodType.Day1) {
            viewBinding.moreTv.setBackground(null)
            viewBinding.moreTv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))

            if (timeTypeField == MKlinePeriodType.Min15) {
                viewBinding.m15Tv.setBackground(getDrawable(R.drawable.bg_a4a8a8_10_alpha10))
                viewBinding.m15Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            } else {
                viewBinding.m15Tv.setBackground(null)
                viewBinding.m15Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))
            }

            if (timeTypeField == MKlinePeriodType.Hour1) {
                viewBinding.h1Tv.setBackground(getDrawable(R.drawable.bg_a4a8a8_10_alpha10))
                viewBinding.h1Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            } else {
                viewBinding.h1Tv.setBackground(null)
                viewBinding.h1Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))
            }

            if (timeTypeField == MKlinePeriodType.Hour4) {
                viewBinding.h4Tv.setBackground(getDrawable(R.drawable.bg_a4a8a8_10_alpha10))
                viewBinding.h4Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            } else {
                viewBinding.h4Tv.setBackground(null)
                viewBinding.h4Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))
            }

            if (timeTypeField == MKlinePeriodType.Day1) {
                viewBinding.d1Tv.setBackground(getDrawable(R.drawable.bg_a4a8a8_10_alpha10))
                viewBinding.d1Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            } else {
                viewBinding.d1Tv.setBackground(null)
                viewBinding.d1Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))
            }

        } else {
            viewBinding.moreTv.setBackground(getDrawable(R.drawable.bg_a4a8a8_10_alpha10))
            viewBinding.moreTv.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            Applanga.r(viewBinding.moreTv,timeTypeField.display)

            viewBinding.m15Tv.setBackground(null)
            viewBinding.m15Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))

            viewBinding.h1Tv.setBackground(null)
            viewBinding.h1Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))

            viewBinding.h4Tv.setBackground(null)
            viewBinding.h4Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))

            viewBinding.d1Tv.setBackground(null)
            viewBinding.d1Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))
        }

    }

    /**
     * Opens the drawing tool list under positionLine; choosing a tool dismisses the popup and
     * passes the choice to kLineDrawMainView. The dismiss listener is empty because this popup
     * does not dim the window.
     */
    internal fun showDrawSubPopupWindow(mainIndex: Int) {
        val view = KLineDrawSubView(this@BNSpotKLineHorizontalActivity)
                .setData(mainIndex)
                .setOnDrawClickListener { onDrawClick ->
                    subDrawPopupWindow?.let {
                        if (it.isShowing) it.dismiss()
                    }
                    viewBinding.kLineDrawMainView.setSelectedView(onDrawClick)
                }
        subDrawPopupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        subDrawPopupWindow?.let {
            it.setOnDismissListener {
            }
            it.isOutsideTouchable = true
            it.isFocusable = true
            it.isTouchable = true
            it.showAsDropDown(viewBinding.positionLine, 0, 0, Gravity.LEFT)

        }
    }

    /**
     * Full-height indicator panel on the right edge. Selecting an indicator refreshes both
     * adapters and calls refreshMainSubIndex, which also changes the chart height.
     */
    private fun showIndexDialog() {
        val view = viewBinding.let {
            KLineDrawIndexView(this@BNSpotKLineHorizontalActivity)
                .setIsBN(true)
                .setOnSelect {
                    mainAdapter?.setList(BNKLineIndexInstance.instance.getMainIndexBeanList())
                    subAdapter?.setList(BNKLineIndexInstance.instance.getSubIndexBeanList())
                    refreshMainSubIndex()
                }
        }
        // Focusable, outside-touchable popup, so tapping outside dismisses it and the dismiss
        // listener restores full alpha.
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        popupWindow.setOnDismissListener {
            backgroundAlpha(1.0f)
        }
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.isTouchable = true
        //显示PopupWindow

        popupWindow.showAtLocation(view, Gravity.RIGHT, 0, 0)
        // Dims the window after showing; undone only through the dismiss listener above.
        backgroundAlpha(0.5f)
    }

    /**
     * The attributes must be assigned back to the window for the new alpha to take effect; when
     * the window has no attributes nothing changes.
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.let {
            lp.alpha = bgAlpha
            window?.attributes = lp
        }
    }

    /**
     * Period picker on the right edge, preselected with the current period. A pick updates the
     * More text, switches the period, re-highlights the tabs and dismisses the popup, whose
     * dismiss listener then restores the alpha.
     */
    private fun showTimePeriod() {
        val view = viewBinding.let {
            KLineDrawPeriodView(this@BNSpotKLineHorizontalActivity).setSelect(timeTypeField).setOnSelect { select ->
                Applanga.r(viewBinding.moreTv, select.display)
                updateTimeType(select)
                setTabBackground()
                if (timePeriodPopupWindow?.isShowing == true) {
                    timePeriodPopupWindow?.dismiss()
                }
            }
        }
        timePeriodPopupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        timePeriodPopupWindow?.let {
            it.setOnDismissListener {
                backgroundAlpha(1.0f)
            }
            it.isOutsideTouchable = true
            it.isFocusable = true
            it.isTouchable = true
            //显示PopupWindow
            it.showAtLocation(view, Gravity.RIGHT, 0, 0)
        }
        backgroundAlpha(0.5f)
    }

    /**
     * Order matters: the period is saved for the next launch, the field is set before
     * getNewKLineData reads it, kLineDataOldestTime is zeroed so the value for the previous period
     * is not reused, and the old stream is unsubscribed before the reload.
     */
    private fun updateTimeType(timeType: MKlinePeriodType) {
        MarkDataStore.setBNContractKlineTab(timeType.rawValue)
        timeTypeField = timeType
        mViewModel?.kLineDataOldestTime = 0
        mViewModel?.unsubscribeKLine()
        getNewKLineData()
    }

    private fun initTab() {
        setTabBackground()
    }

    /**
     * The pair has to be read from the intent before initByCurrPairBean can use it.
     */
    override fun initData() {
        mViewModel?.initData(intent)
        initTab()
        initByCurrPairBean()

        mainAdapter?.setList(BNKLineIndexInstance.instance.getMainIndexBeanList())
        subAdapter?.setList(BNKLineIndexInstance.instance.getSubIndexBeanList())
    }

    override fun initView() {
        setTitleBarGone()
        // Landscape is requested before the chart is set up in initKLine.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        initKLine()
    }

    override fun onDestroy() {
        super.onDestroy()
        // KLineDrawInstance is a shared instance that outlives this screen, so its sub list is
        // cleared here.
        KLineDrawInstance.instance.clearSubBeanList()
    }

    /**
     * K线向左牵引加载更多时才触发
     */
    override fun onLeftOverDrag() {
        mViewModel?.getKLineData(true) {
            mKLineDataList.addAll(0, it)  //追加更多历史数据
            LogUtils.d("zys9", "mKLineDataList: ${mKLineDataList.size}")
            viewBinding.klineChart.update(KLineDataResponse().apply { items.addAll(it) })
            viewBinding.klineChart.refresh()
        }
    }


    override fun onPause() {
        super.onPause()
        mViewModel?.tradePairBean?.let {
            // Uses the pair's symbol and the current period's binanceValue, with true as the third
            // argument.
            BNSpotWSSubscribeUtil.subscribeKLine(it.symbol, timeTypeField.binanceValue,
                true)
        }
    }

    /**
     * Runs on every resume, so returning to the screen replaces the candles with a fresh page
     * before the websocket is subscribed again.
     */
    override fun onResume() {
        super.onResume()
        //订阅实时K线
        getNewKLineData()
        mViewModel?.subscribeWS()
    }


    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun setListener() {

        // The exit button just finishes the activity; the orientation is not set back here.
        viewBinding.exitTv click {
            finish()
        }
        viewBinding.moreTv.setOnClickListener(listener)
        viewBinding.indexTv.setOnClickListener(listener)
        viewBinding.m15Tv.setOnClickListener(listener)
        viewBinding.h1Tv.setOnClickListener(listener)
        viewBinding.h4Tv.setOnClickListener(listener)
        viewBinding.d1Tv.setOnClickListener(listener)

        viewBinding.kLineDrawMainView.setOnDrawClickListener(BNSpotKLineHorizontalActivitySetListenerClosure1x2(viewBinding, this))
        viewBinding.kLineDrawMainView.setOnDeleteAllListener(BNSpotKLineHorizontalActivitySetListenerClosure1x3(viewBinding))
        viewBinding.kLineDrawMainView.setOnHideListener(BNSpotKLineHorizontalActivitySetListenerClosure1x4(viewBinding, this))

        // Whenever the engine reports it is no longer preparing to draw, the drawing toolbar and
        // sub tool selection are reset so the UI matches.
        klineManager.isPrepareToDraw().observe(this, {
            if (!it) {
                viewBinding.kLineDrawMainView.resetView()
                KLineDrawInstance.instance.resetSubBeanUnselected()
            }
        })


        //设置向左拖动加载更多的监听器
        ChartEventManager.setLeftOverDragListener(this)
    }

    override fun startObserve() {
        // Null ticker messages are skipped; non-null ones are still filtered by symbol in
        // setIndexData.
        BNSpotWSManager.recentTickersData.observe(this, {

            if (null != it) setIndexData(it)
        })

        // Drops the message when no pair is loaded, when either symbol is null, or when it belongs
        // to another pair.
        BNSpotWSManager.kLineData.observe(this, {
            //判断是否是当前产品K线
            this.mViewModel?.tradePairBean?.run {
                if (null == symbol || null == it || symbol != it.symbol) {
                    return@observe
                }
            } ?: return@observe
            //封装K线数据
            val newData = DataItem(
                    it.startTime,
                    it.openPrice.toDouble(),
                    it.highPrice.toDouble(),
                    it.lowPrice.toDouble(),
                    it.closePrice.toDouble(),
                    it.volume.toDouble())

            //K线数据更新
            viewBinding.klineChart.run {
                // Matches by candle start time, searching from the end because live updates nearly
                // always concern the newest candle.
                val existIndex = mKLineDataList.indexOfLast { item ->
                    item.time == newData.time
                }
                // Same start time means the open candle changed: it is replaced in the list and
                // only the live price is pushed. A new start time, e.g. T + 15 minutes after a
                // last candle at T on the 15-minute period, is appended and the full list is sent
                // to the chart.
                if (existIndex >= 0) {
                    //更新数据
                    mKLineDataList[existIndex] = newData
                    updateSocketPrice(newData.close)
                } else {
                    //追加新数据
                    mKLineDataList.add(newData)
                    val kLineData = KLineDataResponse()
                    kLineData.items.addAll(mKLineDataList)
                    update(kLineData)
                }
                refresh()
            }
        })
    }


    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun providerVMClass(): Class<BNSpotKLineHorizontalViewModel> {
        return BNSpotKLineHorizontalViewModel::class.java
    }

}
