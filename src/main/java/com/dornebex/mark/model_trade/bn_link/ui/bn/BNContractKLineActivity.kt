/*
 * Shows one Binance-linked futures pair as a candlestick chart, a price and 24h ticker header, and
 * a ten-row order book, with buy and sell buttons that first pass a verification check. initView
 * reads the intent extras and builds the chart and adapters. initData resolves the pair bean,
 * fetching the pair list first if needed. onResume then calls getKLineData, which clears the chart
 * and requests the latest 300 candles. The kLineDataModel observer fills mKLineDataList and the
 * chart, then subscribes to the websocket kline stream, whose ticks replace or append the newest
 * candle. Dragging past the left edge prepends 100 older candles, and a "bn_kline_change_pair" bus
 * event runs the whole setup again for a new pair.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.frame.util.LogUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.api_trade.BuyOrSell
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.api_trade.model.bn_link.BNKLineWSBean
import com.dornebex.mark.api_trade.model.ok_broker.KLineSelectBean
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.common.statistics.GATrackEventUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.klinechart.KLineEntity
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.KLineIndexTextAdapter
import com.dornebex.mark.model_trade.adapter.TradeOrderBookAdapter
import com.dornebex.mark.model_trade.annotation.MKlinePeriodType
import com.dornebex.mark.model_trade.bn_link.BNUFuturesOrderBookManager
import com.dornebex.mark.model_trade.bn_link.ui.okx.ContractPairSelectFragment
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractKLineViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractPairDao
import com.dornebex.mark.model_trade.databinding.ActivityBnContractKlineBinding
import com.dornebex.mark.model_trade.dialog.KLineIndexDialog
import com.dornebex.mark.model_trade.dialog.KLineTimePeriodDialog
import com.dornebex.mark.model_trade.model.OrderBookBean
import com.dornebex.mark.model_trade.util.AiCoinManager
import com.dornebex.mark.model_trade.util.BNKLineIndexInstance
import com.dornebex.mark.model_trade.util.BinanceWSSubscribeUtil
import com.dornebex.mark.model_trade.util.IndicatorUtil
import com.dornebex.mark.model_trade.util.OrderBookDepthUtil
import com.dornebex.mark.model_ws.model.WSKLineBean
import com.dornebex.mark.model_ws.util.SwapUtilWS
import app.core.RxEventBus
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.decimal.NumberFormatter
import app.invest.nav.callback.VerifyListener
import app.navigation.AppRouter
import app.prefs.MarkDataStore
import app.resource.ResourceUtil
import app.resource.ViewUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import sp.aicoin_kline.chart.ChartEventManager
import sp.aicoin_kline.chart.TemplateSettings
import sp.aicoin_kline.chart.data.DataItem
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.core.KlineFlavor
import sp.aicoin_kline.request.KLineDataRequest
import sp.aicoin_kline.util.KlineManagerUtil
import io.reactivex.Observable
import unnamed.click
import unnamed.drawableStart

/**
 * Implements LeftOverDragListener so the chart can ask for older candles when the user drags past
 * its left edge; the listener is registered in setListener.
 */
@Route(path = "/model_trade/BNContractKLineActivity")
class BNContractKLineActivity : BaseVMActivity<BNContractKLineViewModel>(),
    ChartEventManager.LeftOverDragListener {

    private val mBinding: ActivityBnContractKlineBinding by ActivityViewBindingDelegate(ActivityBnContractKlineBinding::class.java)

    /**
     * Kept so the pair-change bus event can dismiss the selector after a pair is picked.
     */
    private var contractPairSelectFragment: ContractPairSelectFragment? = null

    /**
     * Registered under "bn_kline_change_pair" in startObserve and unregistered with the same key
     * in onDestroy.
     */
    private var mObservable: Observable<Message>? = null

    /**
     * Set from the "productItemBean" extra or looked up in BNContractPairDao by currPair, so it
     * can be null until the pair list has loaded. Symbol lookups therefore fall back to currPair,
     * and then to an empty string.
     */
    private var currPairBean: BNFuturePairBean? = null

    /**
     * The symbol from the "currency" extra; it is rewritten by the pair-change event before
     * initView reads it again.
     */
    internal var currPair: String? = null

    /**
     * Open time of the newest candle. The websocket observer compares each tick with it to choose
     * between a price-only refresh and a full chart update.
     */
    private var lastKLineTimeStamp = 0L

    /**
     * True only when the period is MKlinePeriodType.Line; after each full load, the chart's
     * time-share setting is set to its inverse.
     */
    private var isLine = false

    /**
     * Read from the "from" extra. When true, buy and sell return the chosen side to the caller
     * instead of going on to the account request.
     */
    var isLeadTrade = false
        private set

    /**
     * Set when a history request starts and cleared by the history observer, so only one older
     * page is fetched at a time.
     */
    private var isLoadingMore = false

    /**
     * Pair changes are broadcast to other screens only when this is true.
     */
    internal var isFromOrder = false

    /**
     * Chooses base-asset (true) or quote-asset (false) units for candle volumes, order-book sizes
     * and the size column headers.
     */
    private var isBase = true

    var startTime: String = ""

    /**
     * Dismisses the loading indicator and shows the message as a toast.
     */
    var error: (String) -> Unit = { msg ->
        dismissLoading()
        ToastUtil.showToast(this, msg)
    }

    /**
     * The current candle interval, which supplies the request "interval" and the websocket stream
     * interval. initKLine restores it from MarkDataStore, and updateTimeType saves it back.
     */
    private var timeTypeField: MKlinePeriodType = MKlinePeriodType.Min15

    private var orderBookAdapter: TradeOrderBookAdapter? = null
    /**
     * The adapter holds this same list, and setOrderBookData refills it in place with exactly ten
     * rows on each update.
     */
    private var orderBookList = ArrayList<OrderBookBean>(10)

    private var mainAdapter: KLineIndexTextAdapter? = null
    private var subAdapter: KLineIndexTextAdapter? = null

    /**
     * Optional price-step string from the intent. When present, it sets the order-book price
     * precision and tier; when null, both fall back to the pair's price precision.
     */
    private var orderBookDepth: String? = null

    /**
     * Cancelled in onDestroy.
     */
    private val scope = MainScope()

    private val klineManager = KLineManager.getInstance()

    /**
     * All loaded candles, oldest first. History pages are inserted at the front, and websocket
     * ticks replace the matching candle or are appended at the end.
     */
    private var mKLineDataList: MutableList<DataItem> = ArrayList()

    companion object {
        /**
         * @param context 上下文
         * @param symbol 交易对名称
         */
        @JvmStatic
        fun startActivity(
            context: Activity?,
            symbol: String,
            orderbookDepth: String? = null,
            isBase: Boolean = true,
            isFromOrder: Boolean = true,
            isLeadTrade: Boolean = false
        ): Intent {
            // Only builds the intent; the caller has to start it. No "productItemBean" extra is
            // put here, so initView receives a null pair bean and initData resolves it from the
            // symbol.
            val intent = Intent(context, BNContractKLineActivity::class.java).apply {
                putExtra("currency", symbol)
                putExtra("data", isBase)
                putExtra("okx_orderbook_depth", orderbookDepth)
                putExtra("is_from_order", isFromOrder)
                putExtra("from", isLeadTrade)
            }
            return intent
        }
    }

    /**
     * Wires the header, trade buttons, period tabs, drawing button and pair selector, and
     * registers this screen for left-edge drag callbacks.
     */
    override fun setListener() {
        mBinding.backIv.click {
            onBackPressed()
        }

        // Both trade buttons pass the BNOrderSide value through checkLimit, so the verification
        // check always runs before any trade flow.
        mBinding.buyBt.click {
            checkLimit(BNOrderSide.BUY.value)
        }
        mBinding.sellBt.click {
            checkLimit(BNOrderSide.SELL.value)
        }

        // One shared listener handles every period tab, the "more" tab and the indicator tab,
        // telling them apart by view id.
        mBinding.moreTv.setOnClickListener(listener)
        mBinding.indexTv.setOnClickListener(listener)
        mBinding.m15Tv.setOnClickListener(listener)
        mBinding.h1Tv.setOnClickListener(listener)
        mBinding.h4Tv.setOnClickListener(listener)
        mBinding.d1Tv.setOnClickListener(listener)

        // Opens the landscape chart with the same pair bean and unit flag.
        mBinding.ivDraw.click {
            BNContractKLineHorizontalActivity.startActivity(
                this,
                currPairBean,
                isBase
            )
        }

        // The selector opens on the quote-currency tab given by getPairIndex.
        mBinding.productNameTv.click {
            contractPairSelectFragment = ContractPairSelectFragment.newInstance(
                ContractPairSelectFragment.ContractIndex.BINANCE.value,
                getPairIndex(),
                true
            )
            contractPairSelectFragment?.show(supportFragmentManager)
        }
        ChartEventManager.setLeftOverDragListener(this)
    }

    /**
     * Returns 1 when the quote asset is "USDC" and 0 otherwise, including when currPairBean is
     * still null.
     */
    private fun getPairIndex(): Int {
        var index = 0
        if (currPairBean?.quoteAsset == "USDC") {
            index = 1
        }
        return index
    }

    /**
     * Runs the platform finance-and-verify check with code "46". onPrepare shows a full-screen
     * loader and onFailed hides it. onPass either returns the side to the caller (lead-trade mode)
     * or requests the account through the view model, passing a callback that carries the side.
     */
    private fun checkLimit(buyOrSell: String) {
        AppRouter.getProductCategoryProvider().checkFinanceAndVerify(
            this,
            "46",
            supportFragmentManager,
            object : VerifyListener {
                @SuppressLint("SetTextI18n")
                override fun onPass() {
                    if (isLeadTrade) {
                        // In lead-trade mode the screen finishes with RESULT_OK and a "type" extra
                        // holding a BNOrderSide value; any side other than the buy match maps to
                        // SELL.
                        when (buyOrSell) {
                            BuyOrSell.BUY.value -> {
                                val intent = Intent()
                                intent.putExtra("type", BNOrderSide.BUY.value)
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }

                            else -> {
                                val intent = Intent()
                                intent.putExtra("type", BNOrderSide.SELL.value)
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }
                        }
                        // Stops here so lead-trade mode never reaches the account request.
                        return
                    }
                    mViewModel?.getAccount(
                        BNContractKLineActivityCheckLimitOnPassClosure1x1(this@BNContractKLineActivity, buyOrSell)
                    )
                }

                override fun onFailed(errCode: Int, errMsg: String?) {
                    dismissLoading()
                }

                override fun onPrepare() {
                    showFullLoading()
                }

            }, true
        )
    }

    /**
     * Attaches observers for the initial candle load, older history pages, live kline ticks,
     * ticker updates and pair-change events. The view model observers are tied to this activity's
     * lifecycle, but the bus subscription is not.
     */
    override fun startObserve() {
        mViewModel?.apply {
            // Full load: the response is turned into one DataItem per timestamp and replaces
            // mKLineDataList. The chart then gets the whole batch, and the kline stream is
            // subscribed. Any exception in this block is caught and only printed.
            kLineDataModel.observe(this@BNContractKLineActivity) {
                try {
                    dismissLoading()
                    val dataBean = KLineEntity()
                    dataBean.initBNData(it)
                    dataBean.pair = currPairBean?.symbol
                    // With an empty response, last() throws and the catch block ends the load.
                    // mKLineDataList stays as getKLineData left it, cleared, so live ticks keep
                    // being ignored.
                    lastKLineTimeStamp = dataBean.timestamps.last()
                    // Volume comes from getVolumeWithUnit, so the chart shows base or quote volume
                    // according to isBase.
                    val indexItem = dataBean.timestamps.mapIndexed { index, time ->
                        DataItem(
                            time,
                            dataBean.open[index].toDouble(),
                            dataBean.high[index].toDouble(),
                            dataBean.low[index].toDouble(),
                            dataBean.close[index].toDouble(),
                            getVolumeWithUnit(
                                dataBean.volumeBase[index].toFloat(),
                                dataBean.volumeQuote[index].toFloat()
                            )
                        )
                    }
                    mKLineDataList.clear()
                    mKLineDataList.addAll(indexItem)
                    LogUtils.d("klog8", "kLineDataModel数据加载完成1： $timeTypeField; indexItem: ${indexItem.size}")
                    // The chart's current period pair is written before the new data is pushed.
                    val period = AiCoinManager.transformBNToKPeriod(timeTypeField)
                    KLineManager.getInstance().writeCurrentPeriodPair(period)

                    mBinding.klineChart.update(
                        KLineDataRequest.KLineDataResponse().apply {
                            items.addAll(indexItem)
                        }
                    )
                    TemplateSettings.setTimeShareEnabled(!isLine)
                    mBinding.klineChart.refresh()
                    invalidateChart()
                    LogUtils.d("klog8", "kLineDataModel数据加载完成2： ; indexItem: ${indexItem.size}")

                    val symbol = currPairBean?.symbol ?: currPair ?: ""
                    // The websocket subscription starts only after the list is filled, because the
                    // tick observer drops updates while mKLineDataList is empty.
                    BinanceWSSubscribeUtil.subscribeKLine(symbol, timeTypeField.binanceValue, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // History page: the candles are built the same way as the full load but are inserted
            // ahead of the existing ones.
            historyKLineDataModel.observe(this@BNContractKLineActivity) {
                try {
                    dismissLoading()
                    val dataBean = KLineEntity()
                    dataBean.initBNData(it)
                    dataBean.pair = currPairBean?.symbol
                    val indexItem = dataBean.timestamps.mapIndexed { index, time ->
                        DataItem(
                            time,
                            dataBean.open[index].toDouble(),
                            dataBean.high[index].toDouble(),
                            dataBean.low[index].toDouble(),
                            dataBean.close[index].toDouble(),
                            getVolumeWithUnit(
                                dataBean.volumeBase[index].toFloat(),
                                dataBean.volumeQuote[index].toFloat()
                            ),
                        )
                    }
                    LogUtils.d(
                        "klog8",
                        "mKLineDataList: ${mKLineDataList.size}; indexItem: ${indexItem.size}"
                    )
                    // Inserting at index 0 keeps the list oldest first. For example, if the oldest
                    // loaded candle is at time 10000, the request used endTime 9999, so every
                    // returned candle belongs in front.
                    mKLineDataList.addAll(0, indexItem)
                    LogUtils.d("klog8", "mKLineDataList: ${mKLineDataList.size}")
                    // Only the newly fetched older batch is passed to the chart here, not the
                    // whole list.
                    mBinding.klineChart.update(
                        KLineDataRequest.KLineDataResponse().apply {
                            items.addAll(indexItem)
                        }
                    )
                    mBinding.klineChart.refresh()
                    // Cleared on success and on a parse failure, so further left-edge drags can
                    // fetch more history.
                    isLoadingMore = false
                } catch (e: Exception) {
                    isLoadingMore = false
                    e.printStackTrace()
                }
            }
        }
        // Live kline ticks from the shared websocket manager; they are ignored until the first
        // full load has filled the list.
        BNFuturesWSManager.kLineData.observe(this@BNContractKLineActivity) {
            try {
                if (mKLineDataList.isEmpty()) {
                    return@observe
                }
                val symbol = currPairBean?.symbol ?: currPair ?: ""
                LogUtils.d("klog8", "kLinePairBean的新ws数据")
                // Ticks for any other symbol, such as a stream still open from a previous pair,
                // are skipped.
                if (it != null && symbol == it.symbol) {
                    val currData = getKlineFooterBean(it)
                    LogUtils.d("klog8", "tick: ${currData.tick}; lastKLineTimeStamp: ${lastKLineTimeStamp}")
                    val currKLineData = DataItem(
                        currData.tick,
                        currData.open.toDouble(),
                        currData.high.toDouble(),
                        currData.low.toDouble(),
                        currData.close.toDouble(),
                        getVolumeWithUnit(
                            currData.volumeBase.toFloat(),
                            currData.volumeQuote.toFloat()
                        ),
                    )

                    // Searches from the end, where the forming candle sits. If the last candle
                    // opened at 60000, a tick at 60000 replaces it, while a tick at 120000 is not
                    // found and is appended.
                    val currIndex = mKLineDataList.indexOfLast {
                        it.time == currData.tick
                    }

                    if (currIndex != -1) {
                        mKLineDataList[currIndex] = currKLineData
                    } else {
                        mKLineDataList.add(currKLineData)
                    }
                    // A tick for the same candle only moves the chart's live price. A tick with a
                    // new open time advances lastKLineTimeStamp and pushes the whole list to the
                    // chart.
                    if (currData.tick == lastKLineTimeStamp) {
                        mBinding.klineChart.updateSocketPrice(currData.close)
                        mBinding.klineChart.refresh()
                    } else {
                        lastKLineTimeStamp = currData.tick
                        mBinding.klineChart.update(
                            KLineDataRequest.KLineDataResponse().apply {
                                items.addAll(mKLineDataList)
                            }
                        )
                        mBinding.klineChart.refresh()
                    }
                    // Uses the pair's price precision for both digit arguments, or 2 when the pair
                    // bean is null.
                    mBinding.priceTv.text = AmountFormat.formatWithDigits(
                        currData.close.toString(),
                        currPairBean?.pricePrecision() ?: 2,
                        currPairBean?.pricePrecision() ?: 2
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Any ticker update redraws the header from the manager's cached ticker for this pair.
        BNFuturesWSManager.recentTickersData.observe(this@BNContractKLineActivity) {
            setIndexData()
        }

        // Pair change: the old kline stream is dropped with the still-current symbol and interval.
        // The "currency" and depth extras are then overwritten, and initView, initData and
        // onResume run in that order, so the new pair's extras are read and its candles reloaded.
        mObservable = RxEventBus.getInstance().register("bn_kline_change_pair")
        mObservable?.subscribe {
            contractPairSelectFragment?.dismiss()
            val symbol = currPairBean?.symbol ?: currPair ?: ""
            BinanceWSSubscribeUtil.subscribeKLine(
                symbol,
                timeTypeField.binanceValue,
                false
            )
            // The event's obj is cast to BNFuturePairBean, so senders must put that type there.
            val bean = it.obj as BNFuturePairBean
            this.intent?.putExtra("currency", bean.symbol)
            // The depth is reset to the new pair's default so the previous pair's price step is
            // not carried over.
            this.intent?.putExtra("okx_orderbook_depth", OrderBookDepthUtil.getDepthDefault(bean.pricePrecision()))
            sendRxBus(bean)
            initView()
            initData()
            onResume()
        }
    }

    /**
     * Tells the originating screen about the new pair, only when this screen was opened from an
     * order flow. Lead-trade callers get their own event key.
     */
    private fun sendRxBus(pairBean: BNFuturePairBean) {
        if (isFromOrder) {
            val message = Message.obtain()
            message.obj = pairBean
            if (isLeadTrade) {
                RxEventBus.getInstance().post("lead_trade_bn_kline_change_pair_notify_home", message)
            } else {
                RxEventBus.getInstance().post("bn_kline_change_pair_notify_home", message)
            }
        }
    }

    /**
     * Refreshes the tabs and indicator chips, then resolves the pair bean. When a symbol is known
     * but missing from BNContractPairDao, the trade pair list is fetched and setup finishes in its
     * callback.
     */
    @SuppressLint("SetTextI18n")
    override fun initData() {
        initTab()
        mainAdapter?.setList(BNKLineIndexInstance.instance.getMainIndexBeanList())
        subAdapter?.setList(BNKLineIndexInstance.instance.getSubIndexBeanList())
        if (!TextUtils.isEmpty(currPair)) {
            currPairBean = BNContractPairDao.getPair(currPair.toString())
            if (currPairBean == null) {
                // The callback looks the pair up again, initialises the pair views and requests
                // candles, because the lookup above came back empty.
                mViewModel?.getTradePair {
                    currPairBean = BNContractPairDao.getPair(currPair.toString())
                    initByCurrPariBean()
                    getKLineData()
                }
                // Returns early so initByCurrPariBean runs only inside the callback in this case.
                return
            }
        }

        // Reached when the lookup succeeded or no symbol was given; in the latter case only a bean
        // from the "productItemBean" extra is used.
        initByCurrPariBean()
    }

    /**
     * Fills the labels and precisions from the pair, subscribes to its ticker, and points
     * BNUFuturesOrderBookManager at the symbol with 18 levels and the chosen tier. It does nothing
     * while currPairBean is null.
     */
    @SuppressLint("SetTextI18n")
    private fun initByCurrPariBean() {
        currPairBean?.apply {
            mBinding.volumeTv.text =
                ResourceUtil.getString(R.string.volume24) + "(" + beforeCurrency + ")"
            mBinding.quetevolumeTv.text =
                ResourceUtil.getString(R.string.volume24) + "(" + behindCurrency + ")"

            klineManager.setDecimal(pricePrecision())
            mBinding.productNameTv.drawableStart(R.drawable.icon_limit_bn)
            mBinding.productNameTv.text = symbol + " " + getString(R.string.ok_order_name_prep)

            // Size columns and the order-book manager unit follow isBase: "baseCurrency" with the
            // base asset, or "quoteCurrency" with the quote asset.
            if (isBase) {
                mBinding.buySizeTv.text =
                    getString(R.string.size) + "(${baseAsset})"
                mBinding.sellSizeTv.text =
                    getString(R.string.size) + "(${baseAsset})"
                BNUFuturesOrderBookManager.updateUnit("baseCurrency", false)
            } else {
                mBinding.buySizeTv.text =
                    getString(R.string.size) + "(${quoteAsset})"
                mBinding.sellSizeTv.text =
                    getString(R.string.size) + "(${quoteAsset})"
                BNUFuturesOrderBookManager.updateUnit("quoteCurrency", false)
            }
            mBinding.priceBookTv.text =
                getString(R.string.price) + "(${behindCurrency})"

            // Without a depth, prices use the pair's price precision. With one, the number of
            // decimals in the depth string is used instead. Amounts always use the pair's amount
            // precision.
            if (orderBookDepth == null) {
                orderBookAdapter?.setPrecision(pricePrecision(), amountPrecision())
            } else {
                orderBookAdapter?.setPrecision(
                    NumberFormatter.countDecimals(orderBookDepth!!),
                    amountPrecision()
                )
            }
            BinanceWSSubscribeUtil.subscribeTicker(symbol, true)

            // The same level, tier and symbol are applied again in onResume, since onPause stops
            // the manager.
            BNUFuturesOrderBookManager.updateLevel(18)
            val default = OrderBookDepthUtil.getDepthDefault(pricePrecision())
            BNUFuturesOrderBookManager.updateTiers(
               orderBookDepth ?: default
            )
            BNUFuturesOrderBookManager.updateSymbol(symbol)
            BNUFuturesOrderBookManager.orderBookData.observe(this@BNContractKLineActivity) { data ->
                setOrderBookData(data)
            }
        }
    }


    /**
     * Rebuilds the ten order-book rows from (sells, buys), where each entry is [price, amount].
     * Each row from the second on has the previous row's running totals folded in through
     * updateBuyAmount and updateSellAmount. maxAmount starts at "0" and keeps the largest buy or
     * sell amount seen, and the adapter receives it.
     */
    @SuppressLint("SetTextI18n")
    private fun setOrderBookData(it: Pair<List<List<String>>, List<List<String>>>) {
        orderBookList.clear()

        var maxAmount = "0"
        val sellList = it.first
        val buyList = it.second
        val sellSize = sellList.size
        val buySize = buyList.size
        // Always ten rows. If there are only three sell levels, rows 3 to 9 keep the bean's
        // default sell fields and get only buy values.
        for (i in 0 until 10) {
            val bean = OrderBookBean()
            if (sellSize > i) {
                bean.sellPrice = sellList[i][0]
                bean.sellAmount = sellList[i][1]
            }
            if (buySize > i) {
                bean.buyPrice = buyList[i][0]
                bean.buyAmount = buyList[i][1]
            }

            if (i > 0) {
                bean.updateBuyAmount(orderBookList[i - 1].buyTotal)
                bean.updateSellAmount(orderBookList[i - 1].sellTotal)
            }

            if (DecimalUtils.compare(maxAmount, bean.buyAmount) < 0) {
                maxAmount = bean.buyAmount
            }

            if (DecimalUtils.compare(maxAmount, bean.sellAmount) < 0) {
                maxAmount = bean.sellAmount
            }
            orderBookList.add(bean)
        }

        orderBookAdapter?.maxAmount = maxAmount
        orderBookAdapter?.notifyDataSetChanged()
    }

    /**
     * Cancels the coroutine scope and removes the pair-change subscription under the key it was
     * registered with.
     */
    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
        mObservable?.also {
            RxEventBus.getInstance().unregister("bn_kline_change_pair", it)
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return mBinding
    }

    override fun providerVMClass(): Class<BNContractKLineViewModel> {
        return BNContractKLineViewModel::class.java
    }

    /**
     * Reads every launch extra into fields; isBase defaults to true when missing. It creates a
     * fresh order-book adapter and chart setup, and it runs again on each pair change.
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {
        setTitleBarGone()
        currPairBean = intent?.getParcelableExtra("productItemBean")
        currPair = intent?.getStringExtra("currency")
        isFromOrder = intent?.getBooleanExtra("is_from_order", false) == true
        isBase = intent?.getBooleanExtra("data", true) ?: true
        orderBookDepth = intent?.getStringExtra("okx_orderbook_depth")
        isLeadTrade = intent?.getBooleanExtra("from", false) == true
        orderBookAdapter = TradeOrderBookAdapter(orderBookList)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = orderBookAdapter

        initKLine()
        initIndexRecyclerView()
        // Sends the view event with the pair's symbol, or an empty string when no pair bean came
        // with the intent.
        GATrackEventUtil.start().addParam("channel", "BN").addParam("symbol", currPairBean?.symbol ?: "").sendEvent("futures_kLine_view")

    }

    private fun initTab() {
        setTabBackground()
    }

    /**
     * Requests up to 100 older candles. It does nothing before the first full load, while a page
     * is already loading, or when no symbol is known.
     */
    private fun getHistoryKLineData() {
        if (mKLineDataList.isEmpty() || isLoadingMore) {
            return
        }

        if (TextUtils.isEmpty(currPair) && currPairBean == null) {
            return
        }

        // Set before the request so repeated drags do not issue duplicate pages; the history
        // observer clears it.
        isLoadingMore = true
        val symbol = currPairBean?.symbol ?: currPair ?: ""
        val map = HashMap<String, Any>()
        // The endTime is just before the oldest loaded candle's time, so the server returns the up
        // to 100 candles ending before it and the boundary candle does not come back again.
        map["endTime"] = mKLineDataList[0].time - 1
        map["symbol"] = symbol
        map["interval"] = timeTypeField.binanceValue
        map["limit"] = 100
        mViewModel?.getKlineData(map, true, BNContractKLineActivityGetHistoryKLineDataClosure)
    }

    /**
     * Requests the latest 300 candles for the current symbol and interval, with no endTime. The
     * list and chart are emptied first, so live ticks are ignored until the response arrives.
     */
    private fun getKLineData() {
        if (TextUtils.isEmpty(currPair) && currPairBean == null) {
            return
        }

        val symbol = currPairBean?.symbol ?: currPair ?: ""
        val map = HashMap<String, Any>()
        map["symbol"] = symbol
        map["interval"] = timeTypeField.binanceValue
        map["limit"] = 300
        // isLine is fixed here, before the response, and is read by the full-load observer.
        isLine = timeTypeField == MKlinePeriodType.Line
        mKLineDataList.clear()

        mBinding.klineChart.clearData()
        invalidateChart()

        showLoading()
        // This callback only hides the loader; the chart is filled by the kLineDataModel observer.
        mViewModel?.getKlineData(map, false) {
            dismissLoading()
        }
    }

    /**
     * Copies a websocket kline into the chart's tick bean, using the candle start time as its
     * tick. When currPairBean is null, the bean is returned with its default values.
     */
    private fun getKlineFooterBean(data: BNKLineWSBean): WSKLineBean.DataBean {
        val dataBean = WSKLineBean.DataBean()
        currPairBean?.let {
            dataBean.pair = it.symbol
            dataBean.open = data.openPrice.toFloat()
            dataBean.close = data.closePrice.toFloat()
            dataBean.high = data.highPrice.toFloat()
            dataBean.low = data.lowPrice.toFloat()
            dataBean.volumeBase = data.volume.toFloat()
            dataBean.volumeQuote = data.quoteAssetVolume.toFloat()
            dataBean.tick = data.startTime
        }
        return dataBean
    }

    /**
     * Returns base volume when isBase is true, otherwise quote volume. Both values pass through
     * Float before widening to Double.
     */
    private fun getVolumeWithUnit(
        volumeBase: Float,
        volumeQuote: Float
    ): Double {
        return if (isBase) {
            volumeBase.toDouble()
        } else {
            volumeQuote.toDouble()
        }
    }

    /**
     * Reassigns the chart's data source to "default" so it re-reads the current data.
     */
    private fun invalidateChart() {
        mBinding.klineChart.currentDataSource = "default"
    }

    /**
     * Sets up the horizontal main and sub indicator chip lists. Tapping a chip's name toggles that
     * indicator in BNKLineIndexInstance, reloads the list from the instance and re-applies the
     * indicators to the chart.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initIndexRecyclerView() {
        mainAdapter = KLineIndexTextAdapter()
        mBinding.recyclerMain.apply {
            layoutManager = LinearLayoutManager(this@BNContractKLineActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = mainAdapter
        }
        mainAdapter?.addChildClickViewIds(R.id.tvName)
        mainAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val viewId = view.id
            if (viewId == R.id.tvName) {
                val indexBean = adapter.data[position] as KLineSelectBean
                if (indexBean.isSelected) {
                    BNKLineIndexInstance.instance
                        .removeSelectedMainIndexList(indexBean.name)
                } else {
                    BNKLineIndexInstance.instance.addSelectedMainIndexList(indexBean.name)
                }
                val beanList = BNKLineIndexInstance.instance.getMainIndexBeanList()
                mainAdapter?.setList(beanList)
                refreshMainSubIndex()
            }
        }

        subAdapter = KLineIndexTextAdapter()
        mBinding.recyclerSub.apply {
            layoutManager = LinearLayoutManager(this@BNContractKLineActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = subAdapter
        }

        subAdapter?.addChildClickViewIds(R.id.tvName)
        subAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val viewId = view.id
            if (viewId == R.id.tvName) {
                val indexBean = adapter.data[position] as KLineSelectBean
                if (indexBean.isSelected) {
                    BNKLineIndexInstance.instance
                        .removeSelectedSubIndexList(indexBean.name)
                } else {
                    BNKLineIndexInstance.instance.addSelectedSubIndexList(indexBean.name)
                }
                val beanList = BNKLineIndexInstance.instance.getSubIndexBeanList()
                subAdapter?.setList(beanList)
                refreshMainSubIndex()
            }
        }
    }

    /**
     * Restores the saved period, falling back to Min15 when the stored value maps to nothing. It
     * then resets the indicators before applying the selected ones and configures the chart's
     * flavor, big-number formatting and alert controls.
     */
    @Suppress("DEPRECATION")
    private fun initKLine() {
        val localTimeTab = MarkDataStore.getBnContractKlineTab()
        timeTypeField = MKlinePeriodType.from(localTimeTab) ?: MKlinePeriodType.Min15

        //默认蜡烛图主图
        KlineManagerUtil.setIndicatorOff()
        refreshMainSubIndex()
        KlineManagerUtil.setIndicatorValue(11, 0) //刚开始默认开启交易量柱状图

        //深色1/浅色0
        klineManager.themeType = 0
        mBinding.klineChart.updateKlineFlavor(KlineFlavor.NORMAL)
        mBinding.klineChart.enableBigFormat(true)
        //设置大数单位的阈值
        mBinding.klineChart.bigAmountLimit = 1000
        mBinding.klineChart.currentDataSource = "default"
        mBinding.klineChart.settings.hackDisableAlertCtrl = true
    }

    /**
     * Applies the selected indicators and resizes the chart: dp_270 plus dp_90 for each sub
     * indicator. For example, two sub indicators give dp_270 + 2 × dp_90.
     */
    private fun refreshMainSubIndex() {
        klineManager.setMainIndicatorTypes(BNKLineIndexInstance.instance.mainIndicatorTypes())
        val subIndexList = BNKLineIndexInstance.instance.subIndicatorTypes()
        klineManager.setIndicatorTypes(subIndexList)
        val layoutParams = mBinding.klineChart.layoutParams
        layoutParams.height =
            ResourceUtil.getDimensionPixelSize(R.dimen.dp_270) + ResourceUtil.getDimensionPixelSize(R.dimen.dp_90) * subIndexList.size
        mBinding.klineChart.layoutParams = layoutParams
        invalidateChart()
    }

    /**
     * Fast repeated clicks are dropped. The four fixed tabs reset the "more" label before
     * switching period. setTabBackground runs after every accepted click, including the more and
     * indicator tabs.
     */
    val listener = View.OnClickListener {
        if (ViewUtil.isFastClick()) {
            return@OnClickListener
        }
        when (it.id) {
            R.id.m15_tv -> {
                mBinding.moreTv.setText(R.string.more)
                updateTimeType(MKlinePeriodType.Min15)
            }
            R.id.h1_tv -> {
                mBinding.moreTv.setText(R.string.more)
                updateTimeType(MKlinePeriodType.Hour1)
            }
            R.id.h4_tv -> {
                mBinding.moreTv.setText(R.string.more)
                updateTimeType(MKlinePeriodType.Hour4)
            }
            R.id.d1_tv -> {
                mBinding.moreTv.setText(R.string.more)
                updateTimeType(MKlinePeriodType.Day1)
            }
            R.id.more_tv -> {
                showTimePeriod()
            }
            R.id.index_tv -> {
                showIndexDialog()
            }
        }

        setTabBackground()
    }

    /**
     * Saves the new period, unsubscribes the stream for the old interval, switches timeTypeField
     * and reloads. The unsubscribe must come before the assignment, because it reads the interval
     * of the stream being dropped.
     */
    private fun updateTimeType(type: MKlinePeriodType) {
        MarkDataStore.setBnContractKlineTab(type.rawValue)
        val symbol = currPairBean?.symbol ?: currPair ?: ""
        BinanceWSSubscribeUtil.subscribeKLine(
            symbol,
            timeTypeField.binanceValue,
            false
        )
        timeTypeField = type
        startTime = ""
        getKLineData()
    }

    /**
     * The period dialog shows the picked period's label on the "more" tab and then switches to
     * that period.
     */
    private fun showTimePeriod() {
        val dialog =
            KLineTimePeriodDialog().setIsOKX(false).setSelectedPeriod(timeTypeField).setOnSelect {
                mBinding.moreTv.text = it.display
                updateTimeType(it)

                setTabBackground()
            }
        dialog.show(supportFragmentManager)
    }

    /**
     * After the indicator dialog confirms, both chip lists and the chart indicators are refreshed
     * from BNKLineIndexInstance.
     */
    private fun showIndexDialog() {
        val dialog = KLineIndexDialog().setIsBN(true).setOnSelect {
            mainAdapter?.setList(BNKLineIndexInstance.instance.getMainIndexBeanList())
            subAdapter?.setList(BNKLineIndexInstance.instance.getSubIndexBeanList())
            refreshMainSubIndex()
        }
        dialog.show(supportFragmentManager)
    }

    /**
     * Highlights the fixed tab that matches the current period. For any other period, it
     * highlights the "more" tab and shows that period's label on it.
     */
    private fun setTabBackground() {
        if (timeTypeField == MKlinePeriodType.Min15 || timeTypeField == MKlinePeriodType.Hour1
            || timeTypeField == MKlinePeriodType.Hour4 || timeTypeField == MKlinePeriodType.Day1
        ) {
            mBinding.moreTv.background = null
            mBinding.moreTv.setTextColor(ResourceUtil.getColor(R.color.textColorBody))

            mBinding.m15Tv.background =
                if (timeTypeField == MKlinePeriodType.Min15) {
                    getDrawable(R.drawable.bg_acb1c8_12_alpha10)
                } else {
                    null
                }
            mBinding.m15Tv.setTextColor(
                if (timeTypeField == MKlinePeriodType.Min15) ResourceUtil.getColor(R.color.textColorTitle) else ResourceUtil.getColor(
                    R.color.textColorBody
                )
            )

            mBinding.h1Tv.background =
                if (timeTypeField == MKlinePeriodType.Hour1) {
                    getDrawable(R.drawable.bg_acb1c8_12_alpha10)
                } else {
                    null
                }
            mBinding.h1Tv.setTextColor(
                if (timeTypeField == MKlinePeriodType.Hour1) ResourceUtil.getColor(R.color.textColorTitle) else ResourceUtil.getColor(
                    R.color.textColorBody
                )
            )

            mBinding.h4Tv.background =
                if (timeTypeField == MKlinePeriodType.Hour4) {
                    getDrawable(R.drawable.bg_acb1c8_12_alpha10)
                } else {
                    null
                }
            mBinding.h4Tv.setTextColor(
                if (timeTypeField == MKlinePeriodType.Hour4) ResourceUtil.getColor(R.color.textColorTitle) else ResourceUtil.getColor(
                    R.color.textColorBody
                )
            )

            mBinding.d1Tv.background =
                if (timeTypeField == MKlinePeriodType.Day1) {
                    getDrawable(R.drawable.bg_acb1c8_12_alpha10)
                } else {
                    null
                }
            mBinding.d1Tv.setTextColor(
                if (timeTypeField == MKlinePeriodType.Day1) ResourceUtil.getColor(R.color.textColorTitle) else ResourceUtil.getColor(
                    R.color.textColorBody
                )
            )
        } else {
            mBinding.moreTv.background = getDrawable(R.drawable.bg_acb1c8_12_alpha10)
            mBinding.moreTv.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
            mBinding.moreTv.text = timeTypeField.display

            mBinding.m15Tv.background = null
            mBinding.m15Tv.setTextColor(ResourceUtil.getColor(R.color.textColorBody))

            mBinding.h1Tv.background = null
            mBinding.h1Tv.setTextColor(ResourceUtil.getColor(R.color.textColorBody))

            mBinding.h4Tv.background = null
            mBinding.h4Tv.setTextColor(ResourceUtil.getColor(R.color.textColorBody))

            mBinding.d1Tv.background = null
            mBinding.d1Tv.setTextColor(ResourceUtil.getColor(R.color.textColorBody))
        }
    }

    /**
     * When indicator setting 13 holds 1, it is switched and the chart's selected drawing is reset.
     */
    private fun setKLineMode() {
        val klineMode = IndicatorUtil.getIndicatorValue(13)
        if (klineMode == 1) {
            IndicatorUtil.switchKlineSetting(13)
            mBinding.klineChart.resetSelectedDrawingItem()
        }
    }

    /**
     * Every resume reloads the full candle set, re-applies the indicators and chips, and re-points
     * the order-book manager that onPause stopped.
     */
    override fun onResume() {
        super.onResume()
        setKLineMode()
        getKLineData()
        refreshMainSubIndex()
        mainAdapter?.setList(BNKLineIndexInstance.instance.getMainIndexBeanList())
        subAdapter?.setList(BNKLineIndexInstance.instance.getSubIndexBeanList())
        currPairBean?.apply {
            BNUFuturesOrderBookManager.updateLevel(18)
            val default = OrderBookDepthUtil.getDepthDefault(pricePrecision())
            BNUFuturesOrderBookManager.updateTiers(
                orderBookDepth ?: default
            )
            BNUFuturesOrderBookManager.updateSymbol(symbol)
        }
    }

    /**
     * Stops the order book and drops the kline stream for the current symbol and interval.
     */
    override fun onPause() {
        super.onPause()
        BNUFuturesOrderBookManager.stop()
        val symbol = currPairBean?.symbol ?: currPair ?: ""
        BinanceWSSubscribeUtil.subscribeKLine(
            symbol,
            timeTypeField.binanceValue,
            false
        )
    }

    /**
     * Fills the header from the manager's cached ticker, returning early when there is no pair
     * bean or no cached price. The price change picks the text color. A positive change gets the
     * green badge and a "+" prefix, zero gets the grey badge, and a negative change gets the red
     * badge.
     */
    @SuppressLint("SetTextI18n")
    private fun setIndexData() {
        if (currPairBean == null) {
            return
        }

        val pricePrecision = currPairBean!!.pricePrecision()

        val tickerPrice = BNFuturesWSManager.getTickerPrice(currPairBean!!.symbol) ?: return
        val color = SwapUtilWS.getTrendColor(tickerPrice.priceChange)
        mBinding.priceTv.setTextColor(color)
        mBinding.rateTv.setTextColor(color)
        mBinding.rateValueTv.setTextColor(color)


        mBinding.priceTv.text = NumberUtil.formatShowAmount(
            tickerPrice.lastPrice,
            precision = pricePrecision
        )
        mBinding.rateTv.text = tickerPrice.rateChange
        mBinding.rateValueTv.text = NumberUtil.formatShowAmount(
            tickerPrice.priceChange,
            precision = pricePrecision
        )
        if (DecimalUtils.compare(tickerPrice.priceChange, "0") > 0) {
            mBinding.rateTv.setBackgroundResource(R.drawable.bg_solid_01ba87_2)
            mBinding.rateTv.setTextColor(ResourceUtil.getColor(R.color.white))
            mBinding.rateValueTv.text = "+" + NumberUtil.formatShowAmount(
                tickerPrice.priceChange,
                precision = pricePrecision
            )
        } else if (DecimalUtils.compare(tickerPrice.priceChange, "0") == 0) {
            mBinding.rateTv.setBackgroundResource(R.drawable.bg_acb1c8_2)
            mBinding.rateTv.setTextColor(ResourceUtil.getColor(R.color.textColor_acb1c8))
        } else {
            mBinding.rateTv.setBackgroundResource(R.drawable.bg_solid_f0414d_2)
            mBinding.rateTv.setTextColor(ResourceUtil.getColor(R.color.white))
        }

        mBinding.lowValueTv.text = NumberUtil.formatShowAmount(
            tickerPrice.lowPrice,
            precision=pricePrecision
        )
        mBinding.highValueTv.text = NumberUtil.formatShowAmount(
            tickerPrice.highPrice,
            precision=pricePrecision
        )
        mBinding.volumeValueTv.text = NumberUtil.formatThousandsNumber(
            tickerPrice.totalTradedBaseAssetVolume,
            pricePrecision, true
        )
        mBinding.quetevolumeValueTv.text = NumberUtil.formatThousandsNumber(
            tickerPrice.totalTradedQuoteAssetVolume,
            pricePrecision, true
        )
    }

    /**
     * Called by the chart when the user drags past the oldest candle.
     */
    override fun onLeftOverDrag() {
        getHistoryKLineData()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
