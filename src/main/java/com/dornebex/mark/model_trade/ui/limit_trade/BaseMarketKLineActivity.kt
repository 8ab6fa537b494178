/*
 * Hosts a market screen that pairs a candlestick chart with main and sub indicator tag rows,
 * period tabs, buy and sell buttons and a ten-row order book, while subclasses supply the data and
 * the trade actions. initView builds the chart, the tag rows and the order book, initData fills in
 * the title and the tags, and setListener wires the clicks and the chart's left-over-drag
 * callback. Subclasses push candles through updateKLineNewData, addMoreKLineData and
 * updateLatestKLineData, which keep kLineDatas in step with the chart, and push depth through
 * updateOrderBookData. The chosen period is stored in MarkDataStore, read back in initKLineView
 * and onResume, and every period change ends in getNewKLineData.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.navigation.AppRouter
import app.invest.nav.callback.VerifyListener
import app.resource.ResourceUtil
import app.prefs.MarkDataStore
import app.decimal.DecimalUtils
import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.model.ok_broker.KLineSelectBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.KLineIndexTextAdapter
import com.dornebex.mark.model_trade.adapter.TradeOrderBookAdapter
import com.dornebex.mark.model_trade.annotation.MKlinePeriodType
import com.dornebex.mark.model_trade.databinding.ActivityOkContractKlineBinding
import com.dornebex.mark.model_trade.dialog.KLineIndexDialog
import com.dornebex.mark.model_trade.dialog.KLineTimePeriodDialog
import com.dornebex.mark.model_trade.model.OrderBookBean
import com.dornebex.mark.model_trade.util.IndicatorUtil
import sp.aicoin_kline.chart.ChartEventManager
import sp.aicoin_kline.chart.TemplateSettings
import sp.aicoin_kline.chart.data.DataItem
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.core.KlineFlavor
import sp.aicoin_kline.request.KLineDataRequest
import sp.aicoin_kline.util.KlineManagerUtil
import unnamed.click
import unnamed.drawableStart

/**
 * Implements LeftOverDragListener so that dragging the chart past its oldest candle calls
 * loadKLineMoreData.
 */
abstract class BaseMarketKLineActivity : BaseVMActivity<BaseViewModel>(), ChartEventManager.LeftOverDragListener {

    /**
     * The single binding used by every view access here; provideViewBinding hands this same object
     * to the base activity.
     */
    val viewBinding by ActivityViewBindingDelegate(ActivityOkContractKlineBinding::class.java)

    /**
     * Both adapters stay null until initKLineToolsView runs, so the ?. calls in initData and the
     * dialogs do nothing before then.
     */
    private var mainAdapter: KLineIndexTextAdapter? = null
    private var subAdapter: KLineIndexTextAdapter? = null

    /**
     * Shared KLineManager that receives the indicator types from refreshMainSubIndex and the
     * decimals from updateKLinePrecision.
     */
    private val klineManager = KLineManager.getInstance()
    private var isLoadingMore = false
    private var mKLineDataList: List<DataItem> = ArrayList()
    /**
     * Current period; it defaults to Min15, is overwritten from the stored tab in initKLineView
     * and onResume, and drives the tab highlight and the dialog preselection.
     */
    private var timeTypeField = MKlinePeriodType.Min15

    private var orderBookAdapter: TradeOrderBookAdapter? = null
    /**
     * The adapter holds this same list, so updateOrderBookData clears and refills it in place
     * rather than replacing it.
     */
    private var orderBookList = ArrayList<OrderBookBean>(10)
    private var orderBookDepth: String? = null

    var isFromOrder = false


    /**
     * Candles mirrored from the chart in oldest-first order: older pages go in at index 0 and live
     * candles are replaced or appended at the end.
     */
    private var kLineDatas = mutableListOf<DataItem>()


    /**
     * Called last in updateKLineTimePeriod, after the new period has been stored and the chart
     * refreshed.
     */
    abstract fun getNewKLineData()

    /**
     * Triggered from onLeftOverDrag; addMoreKLineData inserts a page at the front of kLineDatas,
     * which fits older candles.
     */
    abstract fun loadKLineMoreData()

    /**
     * The four add/remove hooks get the tapped bean's name, and the row is then rebuilt from
     * getMainIndexBeanList or getSubIndexBeanList, so an implementation must change what those
     * getters return.
     */
    abstract fun removeSelectedMainIndexList(name: String)

    abstract fun addSelectedMainIndexList(name: String)

    abstract fun removeSelectedSubIndexList(name: String)

    abstract fun addSelectedSubIndexList(name: String)

    abstract fun toBuy()

    abstract fun toSell()

    abstract fun showChoosePairDialog()

    abstract fun toDrawLine()

    abstract fun getTitleName(): String

    abstract fun getExchangeLogoID(): Int

    abstract fun getMainIndexBeanList(): MutableList<KLineSelectBean>

    abstract fun getSubIndexBeanList(): MutableList<KLineSelectBean>

    /**
     * refreshMainSubIndex reads both type lists, and the size of the sub list sets the chart
     * height.
     */
    abstract fun getMainIndicatorTypes(): List<Int>

    abstract fun getSubIndicatorTypes(): List<Int>

    /**
     * Chooses the data source caption in initView and is passed negated as setIsOKX to the period
     * dialog.
     */
    abstract fun isBinance(): Boolean

    /**
     * The base context passes through Applanga.u before the framework attaches it.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    /**
     * Gates trading behind checkFinanceAndVerify; onPrepare shows the full-screen loader, both
     * outcomes hide it, and only onPass goes on to toBuy or toSell, so a failure just closes the
     * loader.
     */
    private fun checkKYCLimit(isBuy: Boolean) {
        AppRouter.getProductCategoryProvider().checkFinanceAndVerify(
            this, "46",
            supportFragmentManager, object : VerifyListener {
                override fun onFailed(errorCode: Int, msg: String?) {
                    dismissLoading()
                }

                override fun onPass() {
                    dismissLoading()
                    if (isBuy) {
                        toBuy()
                    } else {
                        toSell()
                    }
                }

                override fun onPrepare() {
                    showFullLoading()
                }
            }, true
        )
    }

    /**
     * Builds two horizontal tag rows; a tap on tvName toggles that indicator through the subclass,
     * then reloads the row and reapplies the indicators to the chart.
     */
    private fun initKLineToolsView() {
        viewBinding.apply {
            mainAdapter = KLineIndexTextAdapter()
            recyclerMain.layoutManager = LinearLayoutManager(this@BaseMarketKLineActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            recyclerMain.adapter = mainAdapter
            mainAdapter?.addChildClickViewIds(R.id.tvName)
            mainAdapter?.setOnItemChildClickListener { adapter, view, position ->

                if (view.id == R.id.tvName) {

                    // The choice follows the bean's current isSelected; for example, a tag shown
                    // as selected is removed by name and an unselected one is added.
                    if ((adapter.data[position] as KLineSelectBean).isSelected) {
                        removeSelectedMainIndexList((adapter.data[position] as KLineSelectBean).name)
                    } else {
                        addSelectedMainIndexList((adapter.data[position] as KLineSelectBean).name)
                    }
                    // The tapped bean is not flipped here, so the row shows the new state only
                    // because it is replaced with the getter's fresh list.
                    mainAdapter?.setList(getMainIndexBeanList())

                    refreshMainSubIndex()
                }

            }

            subAdapter = KLineIndexTextAdapter()
            recyclerSub.layoutManager = LinearLayoutManager(this@BaseMarketKLineActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            recyclerSub.adapter = subAdapter
            subAdapter?.addChildClickViewIds(R.id.tvName)
            subAdapter?.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tvName) {
                    if ((adapter.data[position] as KLineSelectBean).isSelected) {
                        removeSelectedSubIndexList((adapter.data[position] as KLineSelectBean).name)
                    } else {
                        addSelectedSubIndexList((adapter.data[position] as KLineSelectBean).name)
                    }
                    subAdapter?.setList(getSubIndexBeanList())
                    refreshMainSubIndex()
                }

            }
        }
    }

    /**
     * Restores the stored period and falls back to Min15 when MKlinePeriodType.from returns null,
     * then sets up indicators, theme and chart display options.
     */
    private fun initKLineView() {
        val lastTimeType = MarkDataStore.getBnContractKlineTab()
        timeTypeField = MKlinePeriodType.from(lastTimeType) ?: MKlinePeriodType.Min15

        klineManager.apply {
            KlineManagerUtil.setIndicatorOff()
            // Runs after setIndicatorOff, so the current main and sub selections are applied again
            // on top of it.
            refreshMainSubIndex()
            KlineManagerUtil.setIndicatorValue(11, 0)

            setThemeType(0)
        }
        viewBinding.klineChart.apply {
            updateKlineFlavor(KlineFlavor.NORMAL)
            enableBigFormat(true)
            // Big-number formatting is switched on with a limit of 1000.
            setBigAmountLimit(1000)
            setCurrentDataSource("default")
            settings.apply {
                setHackDisableAlertCtrl(true)
            }
        }
    }

    /**
     * The order book is a vertical list backed by orderBookList.
     */
    private fun initOrderBookView() {

        orderBookAdapter = TradeOrderBookAdapter(orderBookList)

        viewBinding.apply {
            recyclerView.layoutManager = LinearLayoutManager(this@BaseMarketKLineActivity)
            recyclerView.adapter = orderBookAdapter
        }
    }

    /**
     * Re-applies the "default" data source; it runs after every indicator or period change.
     */
    private fun invalidateChart() {
        viewBinding.klineChart.apply {
            setCurrentDataSource("default")
        }
    }

    /**
     * Pushes both indicator lists to the manager, then resizes the chart: two sub indicators give
     * dp_270 plus two times dp_90, and none leaves just dp_270.
     */
    private fun refreshMainSubIndex() {
        klineManager.setMainIndicatorTypes(getMainIndicatorTypes())
        val subIndexTypes = getSubIndicatorTypes()
        klineManager.setIndicatorTypes(subIndexTypes)

        val lpChart = viewBinding.klineChart.layoutParams
        lpChart.height = ResourceUtil.getDimen(R.dimen.dp_270) + ResourceUtil.getDimen(R.dimen.dp_90) * subIndexTypes.size
        // The layoutParams are assigned back so the view lays itself out again at the new height.
        viewBinding.klineChart.layoutParams = lpChart
        invalidateChart()
    }

    // If kline setting 13 is on, switch it back and drop the selected drawing
    private fun setKLineMode() {
        if (IndicatorUtil.getIndicatorValue(13) == 1) {
            IndicatorUtil.switchKlineSetting(13)
            viewBinding.klineChart.resetSelectedDrawingItem()
        }
    }

    /**
     * On selection both tag rows are reloaded from the getters and the chart indicators are
     * reapplied.
     */
    private fun showIndicatorDialog() {
        KLineIndexDialog()
            .setIsBN(true)
            .setOnSelect {
                mainAdapter?.setList(getMainIndexBeanList())
                subAdapter?.setList(getSubIndexBeanList())
                refreshMainSubIndex()
            }
            .show(supportFragmentManager)
    }

    /**
     * Opens with timeTypeField preselected; on a pick, moreTv takes the chosen label first, then
     * the period is applied and the tabs redrawn.
     */
    private fun showTimePeriod() {
        KLineTimePeriodDialog()
            .setIsOKX(!isBinance())
            .setSelectedPeriod(timeTypeField)
            .setOnSelect { selectedTimeType ->
                Applanga.r(viewBinding.moreTv, selectedTimeType.display)
                updateKLineTimePeriod(selectedTimeType)
                updateKLineTopBarView()
            }
            .show(supportFragmentManager)
    }

    /**
     * Stores the period before anything else so that onResume and initKLineView read it back, then
     * updates the field, the time-share flag, the chart and finally the data.
     */
    fun updateKLineTimePeriod(timeType: MKlinePeriodType) {
        MarkDataStore.setBnContractKlineTab(timeType.rawValue)
        timeTypeField = timeType
        // Only the Line period turns time-share off; every other period turns it on.
        if (timeType == MKlinePeriodType.Line) {
            TemplateSettings.setTimeShareEnabled(false)
        } else {
            TemplateSettings.setTimeShareEnabled(true)
        }
        viewBinding.klineChart.refresh()
        invalidateChart()
        getNewKLineData()
    }

    /**
     * Highlights the active period: one of the four fixed tabs if it matches, otherwise moreTv
     * together with the period's label.
     */
    fun updateKLineTopBarView() {
        viewBinding.apply {
            // For example, Hour4 gives h4Tv the highlight background and title color, while m15Tv,
            // d1Tv, h1Tv and moreTv get no background and body color.
            if (timeTypeField == MKlinePeriodType.Min15 || timeTypeField == MKlinePeriodType.Hour1 || timeTypeField == MKlinePeriodType.Hour4 || timeTypeField == MKlinePeriodType.Day1) {
                moreTv.background = null
                moreTv.setTextColor(ResourceUtil.getColor(R.color.textColorBody))
                if (timeTypeField == MKlinePeriodType.Min15) {
                    m15Tv.background = getDrawable(R.drawable.bg_acb1c8_12_alpha10)
                    m15Tv.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
                } else {
                    m15Tv.background = null
                    m15Tv.setTextColor(ResourceUtil.getColor(R.color.textColorBody))
                }

                if (timeTypeField == MKlinePeriodType.Hour1) {
                    h1Tv.background = getDrawable(R.drawable.bg_acb1c8_12_alpha10)
                    h1Tv.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
                } else {
                    h1Tv.background = null
                    h1Tv.setTextColor(ResourceUtil.getColor(R.color.textColorBody))
                }

                if (timeTypeField == MKlinePeriodType.Hour4) {
                    h4Tv.background = getDrawable(R.drawable.bg_acb1c8_12_alpha10)
                    h4Tv.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
                } else {
                    h4Tv.background = null
                    h4Tv.setTextColor(ResourceUtil.getColor(R.color.textColorBody))
                }

                if (timeTypeField == MKlinePeriodType.Day1) {
                    d1Tv.background = getDrawable(R.drawable.bg_acb1c8_12_alpha10)
                    d1Tv.setTextColor(
                        ResourceUtil.getColor(
                            R.color.textColorTitle
                        )
                    )
                } else {
                    d1Tv.background = null
                    d1Tv.setTextColor(ResourceUtil.getColor(R.color.textColorBody))
                }


            } else {
                moreTv.background = getDrawable(R.drawable.bg_acb1c8_12_alpha10)
                moreTv.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
                // moreTv's text changes only in this branch; in the fixed-tab branch it keeps
                // whatever label it had last.
                Applanga.r(moreTv, timeTypeField.display)
                m15Tv.background = null
                m15Tv.setTextColor(ResourceUtil.getColor(R.color.textColorBody))
                h1Tv.background = null
                h1Tv.setTextColor(ResourceUtil.getColor(R.color.textColorBody))
                h4Tv.background = null
                h4Tv.setTextColor(ResourceUtil.getColor(R.color.textColorBody))
                d1Tv.background = null
                d1Tv.setTextColor(ResourceUtil.getColor(R.color.textColorBody))
            }
        }
    }

    /**
     * Inserts the page at index 0 of the mirror and sends only that page to the chart through
     * update, without clearData.
     */
    fun addMoreKLineData(kLineDatas: ArrayList<DataItem>) {
        this.kLineDatas.addAll(0, kLineDatas)
        viewBinding.klineChart.apply {
            val responseData = KLineDataRequest.KLineDataResponse()
            responseData.items.addAll(kLineDatas)
            update(responseData)
            refresh()
        }
    }

    /**
     * Fills the title, the exchange logo and both tag rows from the subclass getters.
     */
    override fun initData() {
        viewBinding.apply {
            Applanga.r(productNameTv, getTitleName())
            productNameTv.drawableStart(getExchangeLogoID())
            mainAdapter?.setList(getMainIndexBeanList())
            subAdapter?.setList(getSubIndexBeanList())
        }
    }

    /**
     * initKLineView runs before updateKLineTopBarView because the highlight reads the period that
     * initKLineView restores.
     */
    override fun initView() {
        viewBinding.apply {
            setTitleBarGone()

            initKLineView()
            initKLineToolsView()
            initOrderBookView()

            updateKLineTopBarView()

            if (isBinance()) {
                Applanga.r(tvBottomDataSource, Applanga.d(this@BaseMarketKLineActivity, R.string.limit_data_provided_by_binance))
            } else {
                Applanga.r(tvBottomDataSource, Applanga.d(this@BaseMarketKLineActivity, R.string.ok_data_provided_by_okx))
            }
        }
    }

    override fun onLeftOverDrag() {
        loadKLineMoreData()
    }

    /**
     * Re-reads the stored period and runs the whole period update, so every resume also calls
     * getNewKLineData, even when the period is unchanged.
     */
    override fun onResume() {
        super.onResume()
        val value = MarkDataStore.getBnContractKlineTab()

        timeTypeField = MKlinePeriodType.from(value) ?: MKlinePeriodType.Min15
        // Done before the data reload so kline setting 13 is already switched back when fresh
        // candles arrive.
        setKLineMode()
        updateKLineTimePeriod(timeTypeField)
        updateKLineTopBarView()
        refreshMainSubIndex()
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    /**
     * Connects navigation, trading, dialog, tab, drawing and pair-picker clicks to their handlers.
     */
    override fun setListener() {
        viewBinding.apply {
            backIv.click {
                onBackPressed()
            }

            buyBt.click {
                checkKYCLimit(true)
            }

            sellBt.click {
                checkKYCLimit(false)
            }

            moreTv.setOnClickListener {
                showTimePeriod()
            }

            indexTv.click {
                showIndicatorDialog()
            }
            m15Tv.click(BaseMarketKLineActivitySetListenerClosure1x6(this, this@BaseMarketKLineActivity))
            h1Tv.click(BaseMarketKLineActivitySetListenerClosure1x7(this, this@BaseMarketKLineActivity))
            h4Tv.click(BaseMarketKLineActivitySetListenerClosure1x8(this, this@BaseMarketKLineActivity))
            d1Tv.click(BaseMarketKLineActivitySetListenerClosure1x9(this, this@BaseMarketKLineActivity))

            ivDraw.click {
                toDrawLine()
            }

            productNameTv.click {
                showChoosePairDialog()
            }
        }

        // Registers this activity so that onLeftOverDrag fires and starts loadKLineMoreData.
        ChartEventManager.setLeftOverDragListener(this)
    }


    /**
     * Replaces everything: the mirror is cleared and refilled, and the chart is cleared before
     * receiving the full list.
     */
    fun updateKLineNewData(newKLineDatas: ArrayList<DataItem>) {
        kLineDatas.clear()
        kLineDatas.addAll(newKLineDatas)
        viewBinding.klineChart.apply {
            clearData()
            val responseData = KLineDataRequest.KLineDataResponse()
            responseData.items.addAll(newKLineDatas)
            update(responseData)
            refresh()
        }
    }


    /**
     * Sets the decimal places on the shared KLineManager.
     */
    fun updateKLinePrecision(precision: Int) {
        klineManager.setDecimal(precision)
    }

    /**
     * Looks for a candle with the same time, searching back from the newest; a match replaces it
     * in place, and a miss appends the candle as new.
     */
    fun updateLatestKLineData(kLineData: DataItem) {

        viewBinding.klineChart.apply {
            var index = -1
            kLineDatas.listIterator(kLineDatas.size).apply {
                while (hasPrevious()) {
                    if (previous().time == kLineData.time) {
                        // After previous(), nextIndex() is the index of the element just returned;
                        // with 100 candles and a match on the newest, index becomes 99.
                        index = nextIndex()
                        break
                    }
                }
            }
            if (index >= 0) {
                kLineDatas[index] = kLineData
                // For an existing candle the chart gets only the close price through
                // updateSocketPrice, while the full candle is kept only in kLineDatas.
                updateSocketPrice(kLineData.close)
            } else {
                kLineDatas.add(kLineData)

                val responseData = KLineDataRequest.KLineDataResponse()
                // Only the appended candle is fed, without clearData, so the chart merges it with
                // what it already shows.
                responseData.items.add(kLineData)
                // Only the appended candle goes to update.
                update(responseData)
            }
            refresh()
        }

    }

    /**
     * first holds the sell levels and second the buy levels, and each level is a list with price
     * at 0 and amount at 1.
     */
    fun updateOrderBookData(it: Pair<List<List<String>>, List<List<String>>>) {

        orderBookList.clear()

        val sellList = it.first

        val buyList = it.second

        var maxAmount = "0"
        val sellListSize = sellList.size

        // Always builds exactly ten rows; with six sell levels, for example, rows 6 to 9 get no
        // sell price or amount.
        for (index in 0..9) {
            val orderlist = OrderBookBean().apply {
                if (sellListSize > index) {
                    sellPrice = sellList[index][0]
                    sellAmount = sellList[index][1]
                }
                if (buyList.size > index) {
                    buyPrice = buyList[index][0]
                    buyAmount = buyList[index][1]
                }
            }
            if (index > 0) {
                // From the second row on, each row receives the previous row's buyTotal and
                // sellTotal.
                orderlist.updateBuyAmount(orderBookList[index - 1].buyTotal)
                orderlist.updateSellAmount(orderBookList[index - 1].sellTotal)
            }

            // The comparison runs after the update calls above, so maxAmount is the largest
            // buyAmount or sellAmount as they stand then; rows with amounts 2 and 5, then 4 and 1,
            // leave it at 5.
            if (DecimalUtils.compare(maxAmount, orderlist.buyAmount) < 0) {
                maxAmount = orderlist.buyAmount
            }

            if (DecimalUtils.compare(maxAmount, orderlist.sellAmount) < 0) {
                maxAmount = orderlist.sellAmount
            }

            orderBookList.add(orderlist)
        }

        // The adapter gets maxAmount before notifyDataSetChanged, so the redraw uses it.
        orderBookAdapter?.maxAmount = maxAmount


        orderBookAdapter?.notifyDataSetChanged()

    }

    fun updateOrderBookPrecison(basePrecision: Int, quotePrecision: Int) {
        // setPrecision takes quotePrecision first and basePrecision second, the reverse of this
        // method's parameters.
        orderBookAdapter?.setPrecision(quotePrecision, basePrecision)
    }


}
