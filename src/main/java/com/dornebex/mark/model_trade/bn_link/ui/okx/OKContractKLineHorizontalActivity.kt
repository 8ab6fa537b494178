/*
 * Shows a landscape candlestick chart for one OKX pair, either spot or perpetual contract, and
 * keeps it current. A full load goes through the view model's getKlineData, and its result arrives
 * in the kLineDataModel observer. That observer fills mKLineDataList, redraws the chart and only
 * then subscribes to the socket candle stream for the selected period. Socket candles from
 * OKBusinessWSManager replace or append the newest entry, and dragging past the chart's left edge
 * requests older candles that are prepended. mKLineDataList, lastKLineTimeStamp and timeTypeField
 * are shared by these paths, and the old period is unsubscribed before timeTypeField changes.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import java.math.RoundingMode
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.LogUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKTickerBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.api_trade.ws.OKBusinessWSManager
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import com.dornebex.mark.api_trade.ws.OKWSSubscribeUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.klinechart.KLineEntity
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.KLineIndexTextAdapter
import com.dornebex.mark.model_trade.annotation.MKlinePeriodType
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractKLineViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKSpotPairDao
import com.dornebex.mark.model_trade.databinding.ActivityOkContractKlineHorizontalBinding
import com.dornebex.mark.model_trade.util.AiCoinManager
import com.dornebex.mark.model_trade.util.IndicatorUtil
import com.dornebex.mark.model_trade.util.KLineDrawInstance
import com.dornebex.mark.model_trade.util.KLineIndexInstance
import com.dornebex.mark.model_ws.model.WSKLineBean
import com.dornebex.mark.model_ws.util.SwapUtilWS
import app.prefs.MarkDataStore
import app.decimal.AmountFormat
import app.resource.ViewUtil
import app.resource.ResourceUtil
import sp.aicoin_kline.chart.ChartEventManager
import sp.aicoin_kline.chart.TemplateSettings
import sp.aicoin_kline.chart.data.DataItem
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.core.KlineFlavor
import sp.aicoin_kline.request.KLineDataRequest
import sp.aicoin_kline.util.KlineManagerUtil
import unnamed.click
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Implements LeftOverDragListener so the chart can ask for older candles; setListener registers
 * this instance with ChartEventManager.
 */
class OKContractKLineHorizontalActivity : BaseVMActivity<OKContractKLineViewModel>(), ChartEventManager.LeftOverDragListener {

    private val mBinding: ActivityOkContractKlineHorizontalBinding by ActivityViewBindingDelegate(ActivityOkContractKlineHorizontalBinding::class.java)
    /**
     * Pair id passed as a plain string; only the string overload of startActivity sets it, and the
     * bean overload leaves it absent.
     */
    private val currPair by extraDelegate<String>("currency")

    /**
     * Candles ordered oldest first: index 0 is the cursor for history requests, history is
     * inserted at the front, and socket candles are replaced or appended at the end.
     */
    private var mKLineDataList: MutableList<DataItem> = mutableListOf()
    /**
     * Comes from the "productItemBean" parcel or from a DAO lookup in initData; when present, its
     * symbol is used as instId ahead of currPair.
     */
    private var currPairBean: OKXContractPairBean? = null
    private val klineManager: KLineManager = KLineManager.getInstance()

    /**
     * Chooses which of the three volume columns feeds the chart; read from the "data" extra in
     * initView.
     */
    private var currentOpenCurrency: OpenCurrencyType = OpenCurrencyType.BASE

    private var mainAdapter: KLineIndexTextAdapter? = null
    private var subAdapter: KLineIndexTextAdapter? = null

    private var timeTypeField: MKlinePeriodType = MKlinePeriodType.Min15
    /**
     * Tick of the newest candle drawn; the socket handler compares incoming ticks against it to
     * tell an update to the current candle from the start of a new one.
     */
    private var lastKLineTimeStamp = 0L

    private var subDrawPopupWindow: PopupWindow? = null
    private var timePeriodPopupWindow: PopupWindow? = null
    /**
     * True when the Line period is selected; the load observer then disables time-share mode in
     * TemplateSettings.
     */
    private var isLine = false
    /**
     * Blocks overlapping history requests; set here and cleared only after the history observer
     * has merged a page.
     */
    private var isLoadingMore = false
    private var isSpot = false

    /**
     * Changes the alpha of the whole window; the popups call it with 0.5 when shown and 1 on
     * dismiss.
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        val lp = window?.attributes
        if (lp != null) {
            lp.alpha = bgAlpha
            window?.attributes = lp
        }
    }

    /**
     * Loads one page of older candles; it does nothing without a pair, before the first load has
     * filled the list, or while a page is already pending.
     */
    private fun getHistoryKLineData() {
        if ((TextUtils.isEmpty(currPair) && currPairBean == null) || mKLineDataList.isEmpty() || isLoadingMore) {
            return
        }
        isLoadingMore = true
        // instId falls back from the bean's symbol to the raw pair string to an empty string; the
        // same chain is repeated wherever a request or subscription needs it.
        val instId = currPairBean?.symbol ?: currPair ?: ""
        // "after" is the time of the oldest candle held, so the page returned ends before the data
        // already shown; 100 candles are requested per page.
        val map = hashMapOf<String, Any>(
            "instId" to instId,
            "after" to mKLineDataList[0].time,
            "bar" to timeTypeField.okPerpRestValue,
            "limit" to 100
        )
        mViewModel?.getHistoryKlineData(map, OKContractKLineHorizontalActivityGetHistoryKLineDataClosure)
    }

    /**
     * Full reload for the current period: it asks for 300 candles ending at the current time and
     * discards what was shown before.
     */
    private fun getKLineData() {
        if (TextUtils.isEmpty(currPair) && currPairBean == null) {
            return
        }
        val instId = currPairBean?.symbol ?: currPair ?: ""
        val map = hashMapOf<String, Any>(
            "instId" to instId,
            "after" to System.currentTimeMillis(),
            "bar" to timeTypeField.okPerpRestValue,
            "limit" to 300
        )
        // isLine is captured here and used when the response arrives, so it matches the period
        // that was requested.
        isLine = timeTypeField == MKlinePeriodType.Line
        // The list is emptied before the request, so history and socket updates are ignored until
        // the new data arrives, because both check for an empty list.
        mKLineDataList.clear()
        mBinding.klineChart.clearData()
        invalidateChart()
        mViewModel?.getKlineData(map, OKContractKLineHorizontalActivityGetKLineDataClosure)
    }

    /**
     * Socket candle rows are read by position: 0 tick, 1 open, 2 high, 3 low, 4 close, 5 volume, 6
     * volumeBase, 7 volumeQuote. A row shorter than 8 entries, or a non-numeric entry, throws. The
     * caller's try/catch absorbs that and skips the update. When currPairBean is null, the pair
     * field keeps its default.
     */
    private fun getKlineFooterBean(data: List<String>): WSKLineBean.DataBean {
        return WSKLineBean.DataBean().apply {
            currPairBean?.let {
                pair = it.symbol
            }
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

    /**
     * Picks one of the three volumes from currentOpenCurrency. For example, a candle with volume
     * 10, volumeBase 0.5 and volumeQuote 30000 charts 0.5 for BASE, 10 for ZHANG and 30000 for
     * QUOTE.
     */
    private fun getVolumeWithUnit(volume: Float, volumeBase: Float, volumeQuote: Float): Double {
        return when (currentOpenCurrency) {
            OpenCurrencyType.BASE -> {
                // 根据基准币种数 显示成交量
                volumeBase.toDouble()
            }
            OpenCurrencyType.ZHANG -> {
                // 根据张数 显示成交量
                volume.toDouble()
            }
            OpenCurrencyType.QUOTE -> {
                // 根据计价币种数 显示成交量
                volumeQuote.toDouble()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initByCurrPariBean() {
        with(mBinding) {
            currPairBean?.let {
                klineManager.setDecimal(it.pricePrecision())
                if (isSpot) {
                    Applanga.r(productNameTv, "${it.getSpotName()} ${Applanga.d(this@OKContractKLineHorizontalActivity, R.string.broker_spot)}")
                } else {
                    Applanga.r(productNameTv, "${it.name} ${Applanga.d(this@OKContractKLineHorizontalActivity, R.string.ok_order_name_prep)}")
                }
            }
        }
    }

    private fun initKLine() {
        // Restores the period saved by updateTimeType and falls back to Min15 when the stored
        // value maps to no period.
        timeTypeField = MKlinePeriodType.from(MarkDataStore.getOkKlineTab()) ?: MKlinePeriodType.Min15
        KlineManagerUtil.setIndicatorOff()
        refreshMainSubIndex()
        KlineManagerUtil.setIndicatorValue(11, 0)
        klineManager.setThemeType(0)
        mBinding.klineChart.updateKlineFlavor(KlineFlavor.NORMAL)
        mBinding.klineChart.enableBigFormat(true)
        mBinding.klineChart.setBigAmountLimit(1000)
        mBinding.klineChart.setCurrentDataSource("default")
        mBinding.klineChart.settings.setHackDisableAlertCtrl(true)
        // Runs only while indicator 13 reads 0; it switches that setting and clears any selected
        // drawing.
        if (IndicatorUtil.getIndicatorValue(13) == 0) {
            IndicatorUtil.switchKlineSetting(13)
            mBinding.klineChart.resetSelectedDrawingItem()
        }
    }

    private fun initTab() {
        setTabBackground()
    }

    /**
     * Re-selects the "default" data source on the chart; called after loads and layout changes.
     */
    internal fun invalidateChart() {
        mBinding.klineChart.setCurrentDataSource("default")
    }

    /**
     * Pushes the main and sub indicator lists to KLineManager and sizes the chart: dp_270 plus
     * dp_90 for each sub indicator, so two sub indicators give dp_270 + 2 × dp_90.
     */
    private fun refreshMainSubIndex() {
        klineManager.setMainIndicatorTypes(KLineIndexInstance.instance.mainIndicatorTypes())
        val subIndicatorTypes = KLineIndexInstance.instance.subIndicatorTypes()
        klineManager.setIndicatorTypes(subIndicatorTypes)
        mBinding.klineChart.layoutParams = mBinding.klineChart.layoutParams.apply {
            height = ResourceUtil.getDimen(R.dimen.dp_270) + ResourceUtil.getDimen(R.dimen.dp_90) * subIndicatorTypes.size
        }
        this@OKContractKLineHorizontalActivity.invalidateChart()
    }

    var startTime = ""

    @SuppressLint("SetTextI18n")
    private fun setIndexData() {
        // Needs both the pair and a cached ticker for its symbol; when either is missing, the
        // shown price stays as it is.
        currPairBean ?: return
        val pricePrecision = currPairBean!!.pricePrecision()
        val okTickerBean: OKTickerBean = OKPublicWSManager.getTickerPrice(currPairBean!!.symbol) ?: return
        with(mBinding) {
            // Text colour follows the ticker's priceChange, and the last price is formatted with
            // the pair's precision and RoundingMode.DOWN.
            priceTv.setTextColor(SwapUtilWS.getTrendColor(okTickerBean.priceChange))
            Applanga.r(priceTv, NumberUtil.formatShowAmount(okTickerBean.last, false, pricePrecision, false, pricePrecision, RoundingMode.DOWN))
        }
    }

    /**
     * Highlights the active period. The four fixed tabs are used for Min15, Hour1, Hour4 and Day1,
     * and any other period highlights moreTv and writes that period's display text into it.
     */
    private fun setTabBackground() {
        with(mBinding) {
            if (timeTypeField == MKlinePeriodType.Min15 || timeTypeField == MKlinePeriodType.Hour1 || timeTypeField == MKlinePeriodType.Hour4 || timeTypeField == MKlinePeriodType.Day1) {
                moreTv.background = null
                moreTv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))
                if (timeTypeField == MKlinePeriodType.Min15) {
                    m15Tv.background = getDrawable(R.drawable.bg_a4a8a8_10_alpha10)
                    m15Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                } else {
                    m15Tv.background = null
                    m15Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))
                }
                if (timeTypeField == MKlinePeriodType.Hour1) {
                    h1Tv.background = getDrawable(R.drawable.bg_a4a8a8_10_alpha10)
                    h1Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                } else {
                    h1Tv.background = null
                    h1Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))
                }
                if (timeTypeField == MKlinePeriodType.Hour4) {
                    h4Tv.background = getDrawable(R.drawable.bg_a4a8a8_10_alpha10)
                    h4Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                } else {
                    h4Tv.background = null
                    h4Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))
                }
                if (timeTypeField == MKlinePeriodType.Day1) {
                    d1Tv.background = getDrawable(R.drawable.bg_a4a8a8_10_alpha10)
                    d1Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                } else {
                    d1Tv.background = null
                    d1Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))
                }
            } else {
                moreTv.background = getDrawable(R.drawable.bg_a4a8a8_10_alpha10)
                moreTv.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
                Applanga.r(moreTv, timeTypeField.display)
                m15Tv.background = null
                m15Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))
                h1Tv.background = null
                h1Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))
                h4Tv.background = null
                h4Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))
                d1Tv.background = null
                d1Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))
            }
        }
    }

    /**
     * Opens the drawing sub-menu for the given main index below positionLine; picking an item
     * dismisses the popup and marks the view as selected on kLineDrawMainView.
     */
    internal fun showDrawSubPopupWindow(mainIndex: Int) {
        val content = KLineDrawSubView(this).setData(mainIndex).setOnDrawClickListener { view ->
            if (subDrawPopupWindow != null && subDrawPopupWindow!!.isShowing) {
                subDrawPopupWindow?.dismiss()
            }
            mBinding.kLineDrawMainView.setSelectedView(view)
        }
        subDrawPopupWindow = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        subDrawPopupWindow?.setOnDismissListener {
        }
        subDrawPopupWindow?.isOutsideTouchable = true
        subDrawPopupWindow?.isFocusable = true
        subDrawPopupWindow?.isTouchable = true
        subDrawPopupWindow?.showAsDropDown(mBinding.positionLine, 0, 0, Gravity.LEFT)
    }

    /**
     * Opens the indicator picker on the right with the window dimmed. Each selection reloads both
     * adapters and calls refreshMainSubIndex, which resizes the chart for the new sub indicator
     * count.
     */
    private fun showIndexDialog() {
        val contentView: View = KLineDrawIndexView(this).setIsBN(false).setOnSelect {
            mainAdapter?.setList(KLineIndexInstance.instance.getMainIndexBeanList())
            subAdapter?.setList(KLineIndexInstance.instance.getSubIndexBeanList())
            refreshMainSubIndex()
        }
        val indexDialog = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        indexDialog.setOnDismissListener {
            backgroundAlpha(1f)
        }
        indexDialog.isOutsideTouchable = true
        indexDialog.isFocusable = true
        indexDialog.isTouchable = true
        indexDialog.showAtLocation(contentView, Gravity.RIGHT, 0, 0)
        backgroundAlpha(0.5f)
    }

    /**
     * Opens the full period list with the current period preselected. A pick writes its display
     * text into moreTv, switches the period, updates the tab highlight and closes the popup.
     */
    private fun showTimePeriod() {
        val contentView: View = KLineDrawPeriodView(this).setSelect(timeTypeField).setOnSelect {
            Applanga.r(mBinding.moreTv, it.display)
            updateTimeType((it))
            setTabBackground()
            if (timePeriodPopupWindow != null && timePeriodPopupWindow!!.isShowing) {
                timePeriodPopupWindow?.dismiss()
            }
        }
        timePeriodPopupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        timePeriodPopupWindow?.setOnDismissListener {
            backgroundAlpha(1f)
        }
        timePeriodPopupWindow?.isOutsideTouchable = true
        timePeriodPopupWindow?.isFocusable = true
        timePeriodPopupWindow?.isTouchable = true
        timePeriodPopupWindow?.showAtLocation(contentView, Gravity.RIGHT, 0, 0)
        backgroundAlpha(0.5f)
    }

    /**
     * Order matters here: the socket unsubscribe uses timeTypeField while it still holds the old
     * period, and only then is the new period stored and the chart reloaded. Swapping these steps
     * would leave the old stream subscribed.
     */
    private fun updateTimeType(it: MKlinePeriodType) {
        // Persists the choice so initKLine restores it the next time the screen opens.
        MarkDataStore.setOkKlineTab(it.rawValue)

        val instId = currPairBean?.symbol ?: currPair ?: ""
        OKWSSubscribeUtil.subscribeKLine(instId, timeTypeField.okPerpWsValue, false)
        timeTypeField = it
        this.startTime = ""
        getKLineData()
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        initTab()

        mainAdapter?.setList(KLineIndexInstance.instance.getMainIndexBeanList())
        subAdapter?.setList(KLineIndexInstance.instance.getSubIndexBeanList())

        if (!TextUtils.isEmpty(currPair)) {
            currPairBean =
                if (isSpot) OKSpotPairDao.getPair(currPair.toString()) else OKContractPairDao.getPair(currPair.toString())
            if (currPairBean == null) {
                // The pair is not cached yet, so trade pairs are fetched first. The callback
                // repeats the lookup, sets the title and starts the load, and the early return
                // skips the plain initByCurrPariBean call below.
                mViewModel?.getTradePair(isSpot) {
                    currPairBean =
                        if (isSpot) OKSpotPairDao.getPair(currPair.toString()) else OKContractPairDao.getPair(currPair.toString())
                    initByCurrPariBean()
                    getKLineData()
                }
                return
            }
        }
        initByCurrPariBean()
    }

    /**
     * Forces landscape and reads the launch extras; the missing-extra default keeps isSpot false.
     */
    override fun initView() {
        setTitleBarGone()
        requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE//设置当前activity为横向
        currPairBean = intent?.getParcelableExtra("productItemBean")
        isSpot = intent?.getBooleanExtra("is_okx_spot_kline", false) ?: false

        intent?.apply {
            getSerializableExtra("data")?.let {
                // When the caller passed null, getSerializableExtra returns null and the BASE
                // default stays in place.
                currentOpenCurrency = it as OpenCurrencyType
            }
        }
        initKLine()
    }

    /**
     * Cancels the MainScope and clears the sub bean list held by the shared KLineDrawInstance, so
     * this screen's drawing selections do not outlive it.
     */
    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
        KLineDrawInstance.instance.clearSubBeanList()
    }

    /**
     * Chart callback for a drag past the left edge; getHistoryKLineData decides whether a page is
     * actually requested.
     */
    override fun onLeftOverDrag() {
        getHistoryKLineData()
    }

    /**
     * Unsubscribes the current period's socket stream while the screen is not visible.
     */
    override fun onPause() {
        super.onPause()
        val instId = currPairBean?.symbol ?: currPair ?: ""
        OKWSSubscribeUtil.subscribeKLine(instId, timeTypeField.okPerpWsValue, false)
    }

    /**
     * Each resume does a full reload, and the stream is subscribed again once that data has been
     * drawn.
     */
    override fun onResume() {
        super.onResume()
        getKLineData()
    }

    /**
     * Wires the exit button, the period tabs, the indicator button and the drawing panel, and
     * watches KLineManager's draw-prepare state.
     */
    override fun setListener() {

        with(mBinding) {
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
                OKContractKLineHorizontalActivitySetListenerClosure1x2(this, this@OKContractKLineHorizontalActivity)
            )
            kLineDrawMainView.setOnDeleteAllListener(OKContractKLineHorizontalActivitySetListenerClosure1x3(this))
            kLineDrawMainView.setOnHideListener(
                OKContractKLineHorizontalActivitySetListenerClosure1x4(this, this@OKContractKLineHorizontalActivity)
            )
            // When drawing preparation ends with false, the drawing panel and the shared sub bean
            // selection are reset together so they stay in step.
            klineManager.isPrepareToDraw().observe(this@OKContractKLineHorizontalActivity) {
                if (it == false) {
                    kLineDrawMainView.resetView()
                    KLineDrawInstance.instance.resetSubBeanUnselected()
                }
            }
        }

        ChartEventManager.setLeftOverDragListener(this)
    }

    /**
     * Shared click handler for the period and indicator buttons. Clicks rejected by
     * ViewUtil.isFastClick are dropped before any work is done.
     */
    val listener = View.OnClickListener {
        if (ViewUtil.isFastClick()) return@OnClickListener
        when (it.id) {
            R.id.m15_tv -> {
                // A fixed tab resets moreTv to the "more" string, because only periods outside the
                // four tabs show their name there.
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

            R.id.index_tv -> {
                showIndexDialog()
            }
        }
        // Runs for every handled id, including when only a popup was opened, so the highlight
        // always matches timeTypeField.
        setTabBackground()
    }

    private val scope = MainScope()

    /**
     * Sets up the four data paths: the full load, the history page, live socket candles, and
     * ticker updates for the price label.
     */
    override fun startObserve() {
        mViewModel?.apply {
            kLineDataModel.observe(this@OKContractKLineHorizontalActivity) {
                try {
                    val klineEntity = KLineEntity()
                    klineEntity.initOKData(it)
                    klineEntity.pair = currPairBean?.symbol
                    val list = klineEntity.timestamps
                    // list.last() throws when the response holds no candles; the catch below
                    // absorbs it, and the chart then keeps the cleared state from getKLineData.
                    lastKLineTimeStamp = list.last()
                    val indexItem: List<DataItem> = list.mapIndexed { index, timeStamp ->
                        DataItem(
                            timeStamp,
                            klineEntity.open[index].toDouble(),
                            klineEntity.high[index].toDouble(),
                            klineEntity.low[index].toFloat(),
                            klineEntity.close[index].toFloat(),
                            getVolumeWithUnit(
                                klineEntity.volume[index].toFloat(),
                                klineEntity.volumeBase[index].toFloat(),
                                klineEntity.volumeQuote[index].toFloat()
                            )
                        )
                    }
                    // The full load replaces the list completely, so index 0 becomes the oldest
                    // candle of this response and the history cursor.
                    mKLineDataList.clear()
                    mKLineDataList.addAll(indexItem)
                    LogUtils.d("zyssss", "kLineDataModel数据加载完成1： ${System.currentTimeMillis()}")
                    // Writes the chart period that corresponds to timeTypeField into KLineManager
                    // before the new candles are drawn.
                    KLineManager.getInstance().writeCurrentPeriodPair(
                        AiCoinManager.transformToKPeriod(
                            timeTypeField
                        )
                    );
                    mBinding.klineChart.update(KLineDataRequest.KLineDataResponse().apply {
                        items.addAll(indexItem)
                    })

                    TemplateSettings.setTimeShareEnabled(!isLine)
                    mBinding.klineChart.refresh()
                    this@OKContractKLineHorizontalActivity.invalidateChart()
                    LogUtils.d("zyssss", "kLineDataModel数据加载完成2： ${System.currentTimeMillis()}")
                    val instId = currPairBean?.symbol ?: currPair ?: ""
                    // Subscribes only after the data is drawn, so socket candles are merged into a
                    // list that is already filled.
                    OKWSSubscribeUtil.subscribeKLine(instId, timeTypeField.okPerpWsValue, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Merges a page of older candles. If it throws, isLoadingMore stays true, and later
            // getHistoryKLineData calls return early.
            historyKLineDataModel.observe(this@OKContractKLineHorizontalActivity) {
                try {
                    val klineEntity = KLineEntity()
                    klineEntity.initOKData(it)
                    klineEntity.pair = currPairBean?.symbol
                    val list = klineEntity.timestamps
                    val indexItem: List<DataItem> = list.mapIndexed { index, timeStamp ->
                        DataItem(
                            timeStamp,
                            klineEntity.open[index].toDouble(),
                            klineEntity.high[index].toDouble(),
                            klineEntity.low[index].toFloat(),
                            klineEntity.close[index].toDouble(),
                            getVolumeWithUnit(
                                klineEntity.volume[index].toFloat(),
                                klineEntity.volumeBase[index].toFloat(),
                                klineEntity.volumeQuote[index].toFloat()
                            )
                        )
                    }

                    LogUtils.d("zys9", "mKLineDataList: ${mKLineDataList.size}; indexItem: ${indexItem.size}")
                    // Prepending keeps the list oldest first, and the first new candle becomes the
                    // cursor for the next page.
                    mKLineDataList.addAll(0, indexItem)
                    LogUtils.d("zys9", "mKLineDataList: ${mKLineDataList.size}")
                    // Only the new page is handed to the chart, unlike the socket path, which
                    // passes the whole list.
                    mBinding.klineChart.update(KLineDataRequest.KLineDataResponse().apply {
                        items.addAll(indexItem)
                    })
                    mBinding.klineChart.refresh()
                    isLoadingMore = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Applies socket candles only for the current instId and only after a load has filled the
        // list; candles for other instruments are ignored.
        OKBusinessWSManager.kLineData.observe(this) { kLinePairBean ->
            try {
                if (mKLineDataList.isEmpty()) return@observe
                val instId = currPairBean?.symbol ?: currPair ?: ""
                LogUtils.d("zys8", "kLinePairBean的新ws数据")
                if (kLinePairBean != null && instId == kLinePairBean.instId) {
                    // Only the first row of the message is used; getKlineFooterBean reads it by
                    // position.
                    val data = kLinePairBean.data[0] as List<String>

                    val dataBean = getKlineFooterBean(data)
                    LogUtils.d("zys8", "tick: ${dataBean.tick}; lastKLineTimeStamp: $lastKLineTimeStamp")
                    val indexItem = DataItem(
                        dataBean.tick,
                        dataBean.open,
                        dataBean.high,
                        dataBean.low,
                        dataBean.close,
                        getVolumeWithUnit(dataBean.volume, dataBean.volumeBase, dataBean.volumeQuote)
                    )
                    // Replace the candle with the same tick, otherwise append a new one
                    val index = mKLineDataList.indexOfLast {
                        it.time == dataBean.tick
                    }
                    // indexOfLast searches from the newest end, where a live candle normally
                    // matches; a tick found nowhere in the list is appended as a new candle.
                    if (index != -1) {
                        mKLineDataList[index] = indexItem
                    } else {
                        mKLineDataList.add(indexItem)
                    }
                    // Same tick as the newest candle updates the live price only. For example,
                    // with lastKLineTimeStamp T, a tick of T replaces the last entry and moves the
                    // price, while a tick of T plus one period is appended, becomes the new
                    // lastKLineTimeStamp, and the whole list is redrawn.
                    if (dataBean.tick == lastKLineTimeStamp) {
                        mBinding.klineChart.updateSocketPrice(dataBean.close)
                        mBinding.klineChart.refresh()
                    } else {
                        lastKLineTimeStamp = dataBean.tick
                        mBinding.klineChart.update(KLineDataRequest.KLineDataResponse().apply {
                            items.addAll(mKLineDataList)
                        })
                        mBinding.klineChart.refresh()
                    }
                    // The price label follows the socket close, using the pair's precision or 2
                    // digits when the bean is missing.
                    Applanga.r(
                        mBinding.priceTv,
                        AmountFormat.formatWithDigits(dataBean.close.toString(), currPairBean?.pricePrecision() ?: 2, currPairBean?.pricePrecision() ?: 2)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Ticker updates refresh the price label and its trend colour through setIndexData.
        OKPublicWSManager.recentTickersData.observe(this) {
            setIndexData()
        }
    }

    /**
     * Hides the loading state and shows the message as a toast.
     */
    var error: (String) -> Unit = {
        dismissLoading()
        ToastUtil.showToast(this, it)
    }

    override fun providerVMClass(): Class<OKContractKLineViewModel> {
        return OKContractKLineViewModel::class.java
    }

    override fun provideViewBinding(): ViewBinding {
        return mBinding
    }

    companion object {
        /**
         * Two launch overloads: one parcels a pair bean, the other passes only the pair string,
         * which initData resolves through the DAOs. Both also pass the volume unit and the spot
         * flag.
         */
        @JvmStatic
        fun startActivity(
            context: Context?,
            bean: OKXContractPairBean?,
            currentOpenCurrency: OpenCurrencyType? = OpenCurrencyType.BASE,
            isSpot: Boolean = false
        ) {
            val intent = Intent(context, OKContractKLineHorizontalActivity::class.java)
            intent.putExtra("productItemBean", bean)
            intent.putExtra("data", currentOpenCurrency)
            intent.putExtra("is_okx_spot_kline", isSpot)
            context?.startActivity(intent)
        }

        @JvmStatic
        fun startActivity(
            context: Context?,
            pair: String?,
            currentOpenCurrency: OpenCurrencyType? = OpenCurrencyType.BASE,
            isSpot: Boolean = false
        ) {
            val intent = Intent(context, OKContractKLineHorizontalActivity::class.java)
            intent.putExtra("currency", pair)
            intent.putExtra("data", currentOpenCurrency)
            intent.putExtra("is_okx_spot_kline", isSpot)
            context?.startActivity(intent)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Let Applanga wrap the base context for localized strings
        super.attachBaseContext(Applanga.u(newBase))
    }
}
