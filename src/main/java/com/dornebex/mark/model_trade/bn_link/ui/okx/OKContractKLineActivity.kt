/*
 * Shows a chart screen for one OKX perpetual contract or spot pair, with a candlestick chart,
 * ticker header, ten-row order book, indicator toggles and buy and sell buttons. initView reads
 * the launch extras and initData resolves the pair bean from the local pair stores, fetching the
 * pair list when the pair is missing. onResume loads the first 300 candles over REST, and once
 * they arrive the observer subscribes to live candles over the websocket, which
 * handleKLinePairBean merges in. mKLineDataList is the shared candle buffer: REST loads replace
 * it, left-edge drags prepend older pages and socket ticks replace or append its newest entries.
 * Period changes, pair changes from the event bus and onPause each call subscribeKLine with false
 * for the current pair and period before moving on.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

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
import com.dornebex.mark.api_trade.BuyOrSell
import com.dornebex.mark.api_trade.model.ok_broker.KLineSelectBean
import com.dornebex.mark.api_trade.model.ok_broker.OKKLinePairBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.api_trade.ws.OKBusinessWSManager
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import com.dornebex.mark.api_trade.ws.OKWSSubscribeUtil
import com.dornebex.mark.common.statistics.GATrackEventUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.klinechart.KLineEntity
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.KLineIndexTextAdapter
import com.dornebex.mark.model_trade.adapter.TradeOrderBookAdapter
import com.dornebex.mark.model_trade.annotation.MKlinePeriodType
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.model.SelectPairFrom
import com.dornebex.mark.model_trade.bn_link.model.SelectedPairBean
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractKLineViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKSpotPairDao
import com.dornebex.mark.model_trade.databinding.ActivityOkContractKlineBinding
import com.dornebex.mark.model_trade.dialog.KLineIndexDialog
import com.dornebex.mark.model_trade.dialog.KLineTimePeriodDialog
import com.dornebex.mark.model_trade.model.OrderBookBean
import com.dornebex.mark.model_trade.ok_broker.OKOrderBookManager
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.model_trade.util.AiCoinManager
import com.dornebex.mark.model_trade.util.IndicatorUtil
import com.dornebex.mark.model_trade.util.KLineIndexInstance
import com.dornebex.mark.model_trade.util.OrderBookDepthUtil
import com.dornebex.mark.model_ws.model.WSKLineBean
import com.dornebex.mark.model_ws.util.SwapUtilWS
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import app.prefs.MarkDataStore
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.decimal.NumberFormatter
import app.core.RxEventBus
import app.resource.ResourceUtil
import app.resource.ViewUtil
import app.navigation.AppRouter
import app.invest.nav.callback.VerifyListener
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
 * Implements LeftOverDragListener so that dragging the chart past its left edge pages in older
 * candles; the listener is registered in setListener.
 */
@Route(path = "/model_trade/OKContractKLineActivity")
class OKContractKLineActivity : BaseVMActivity<OKContractKLineViewModel>(), ChartEventManager.LeftOverDragListener {

    /**
     * Event-bus streams for pair changes, kept so onDestroy can unregister them under the same
     * keys used in startObserve.
     */
    private var mObservable: Observable<Message>? = null
    private var spotChangeObservable: Observable<Message>? = null
    private var mainAdapter: KLineIndexTextAdapter? = null
    private var subAdapter: KLineIndexTextAdapter? = null

    /**
     * Volume unit for candles and order book sizes; set from the "data" extra and BASE when that
     * extra is absent.
     */
    private var currentOpenCurrency: OpenCurrencyType = OpenCurrencyType.BASE
    /**
     * Current candle period; initKLine replaces it with the saved tab, and its REST and websocket
     * values drive every candle request and subscription.
     */
    private var timeTypeField: MKlinePeriodType = MKlinePeriodType.Min15
    /**
     * Pair details. They may come from the "productItemBean" extra, but initData overwrites them
     * with the store lookup whenever currPair is set.
     */
    private var currPairBean: OKXContractPairBean? = null
    /**
     * Backing list shared with orderBookAdapter; setOrderBookData refills it in place, so the
     * adapter keeps seeing the same list object.
     */
    private var orderBookList: ArrayList<OrderBookBean> = ArrayList(10)
    private var orderBookAdapter: TradeOrderBookAdapter? = null
    private var selectPairFragment: SpotPairSelectFragment? = null
    private var contractPairSelectFragment: ContractPairSelectFragment? = null
    /**
     * True while the period is Line; the observer passes the inverse to
     * TemplateSettings.setTimeShareEnabled after each full load.
     */
    private var isLine = false
    /**
     * Blocks overlapping history requests; set in getHistoryKLineData and cleared by the history
     * observer.
     */
    private var isLoadingMore = false
    /**
     * Open time of the newest candle the chart was last fully updated with. A socket tick with the
     * same time only refreshes the price instead of rebuilding the chart.
     */
    private var lastKLineTimeStamp = 0L
    /**
     * Order book tier from the "okx_orderbook_depth" extra; when null, the pair's tickSz and
     * pricePrecision are used instead.
     */
    private var orderBookDepth: String? = null
    private val scope = MainScope()
    private val klineManager = KLineManager.getInstance()
    /**
     * Candles in ascending time order; index 0 is the oldest and gives the cursor for the next
     * history page.
     */
    private var mKLineDataList: MutableList<DataItem> = mutableListOf()
    /**
     * Instrument id from the "currency" extra; currPairBean?.symbol takes precedence wherever both
     * are present.
     */
    internal var currPair: String? = null
    internal var isSpot: Boolean = false
    internal var isFromOrder: Boolean = false
    private var isLeadTrade: Boolean = false
    private val mBinding: ActivityOkContractKlineBinding by ActivityViewBindingDelegate(ActivityOkContractKlineBinding::class.java)

    /**
     * Reset to empty on every period change.
     */
    var startTime: String = ""

    /**
     * Shared handler for the period tabs and the more and index buttons; clicks inside the
     * fast-click window are dropped before anything runs.
     */
    val listener = View.OnClickListener {
        if (ViewUtil.isFastClick()) return@OnClickListener

        when (it.id) {
            R.id.m15_tv -> {
                // A preset tab resets the more label, which setTabBackground otherwise leaves
                // showing the last period picked from the dialog.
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
        // Runs after any handled click, including the two dialog buttons, so tab styling always
        // follows timeTypeField.
        setTabBackground()
    }

    fun isLeadTrade(): Boolean {
        return isLeadTrade
    }

   /**
    * Runs the finance and verify check before a buy or sell, with a type code that differs between
    * contract and spot; only onPass goes on to trade.
    */
   private fun checkLimit(buyOrSell: String) {
       var type = "47"
       if (isSpot) {
           type = "51"
       }
       AppRouter.getInstance().checkFinanceAndVerify(this@OKContractKLineActivity, type, supportFragmentManager,
           object : VerifyListener {
               override fun onPass() {
                   // In lead-trade mode the side is returned to the caller as the "type" result
                   // and this screen closes; otherwise account info is fetched and the closure
                   // handles the chosen side.
                   if (isLeadTrade) {
                       if (BuyOrSell.BUY.value == buyOrSell) {
                           val intent = Intent()
                           intent.putExtra("type", BuyOrSell.BUY.value)
                           setResult(Activity.RESULT_OK, intent);
                           finish();
                       } else {
                           val intent = Intent()
                           intent.putExtra("type", BuyOrSell.SELL.value)
                           setResult(Activity.RESULT_OK, intent);
                           finish();
                       }
                   } else {
                       val accountInfoCallback =
                           OKContractKLineActivityCheckLimitOnPassClosure1x1(this@OKContractKLineActivity, buyOrSell)
                       OKSubAccountManager.getAccountInfo(accountInfoCallback)
                   }
               }

               // onPrepare shows a full-screen loader, so a failed check has to dismiss it here.
               override fun onFailed(errCode: Int, errMsg: String?) {
                   dismissLoading()
               }

               override fun onPrepare() {
                   showFullLoading()
               }
           },
           true
       )
    }

    /**
     * Error callback that clears the loader before showing the message as a toast.
     */
    var error = fun(it: String) {
        dismissLoading()
        ToastUtil.showToast(this, it)
    }

    /**
     * Pages in older candles. It needs a loaded buffer and no request already in flight, and uses
     * the oldest candle's time as the "after" value with a limit of 100. For example, a buffer
     * whose first item has time T asks for up to 100 candles with after = T, and the history
     * observer prepends whatever comes back.
     */
    private fun getHistoryKLineData() {
        if (mKLineDataList.isNotEmpty() && !isLoadingMore) {
            if (TextUtils.isEmpty(currPair) && currPairBean == null) {
                return
            }
            isLoadingMore = true
            // Instrument fallback used throughout: the bean's symbol, then currPair, then an empty
            // string.
            val instId = currPairBean?.symbol ?: currPair ?: ""
            val map = hashMapOf<String, Any>()
            map["instId"] = instId
            map["after"] = mKLineDataList[0].time
            map["bar"] = timeTypeField.okPerpRestValue
            map["limit"] = 100

            mViewModel?.getHistoryKlineData(map, OKContractKLineActivityGetHistoryKLineDataClosure)
        }
    }

    /**
     * Full reload: asks for up to 300 candles with after set to the current time, emptying the
     * buffer and chart first. Because handleKLinePairBean ignores ticks while the buffer is empty,
     * live data is dropped until this REST response arrives.
     */
    private fun getKLineData() {
        if (TextUtils.isEmpty(currPair) && currPairBean == null) return
        val instId = currPairBean?.symbol ?: currPair ?: ""
        val map = hashMapOf<String, Any>()
        map["instId"] = instId
        map["after"] = System.currentTimeMillis()
        map["bar"] = timeTypeField.okPerpRestValue
        map["limit"] = 300

        // Set before the request so the observer can switch time-share mode when the data lands.
        isLine = timeTypeField == MKlinePeriodType.Line
        mKLineDataList.clear()
        mBinding.klineChart.clearData()
        invalidateChart()
        mViewModel?.getKlineData(map, OKContractKLineActivityGetKLineDataClosure)
    }

    /**
     * k线成交量按当前选择的单位取值
     */
    private fun getVolumeWithUnit(volume : Float, volumeBase: Float, volumeQuote: Float) = when (currentOpenCurrency) {
        // Example: a candle with volume 5, base volume 0.05 and quote volume 1500 charts as 0.05
        // under BASE, 5 under ZHANG and 1500 under QUOTE.
        OpenCurrencyType.BASE -> {
            volumeBase.toDouble()
        }
        OpenCurrencyType.ZHANG -> {
            volume.toDouble()
        }
        OpenCurrencyType.QUOTE -> {
            volumeQuote.toDouble()
        }
    }

    //新k线socket数据
    private fun handleKLinePairBean(kLinePairBean: OKKLinePairBean?) {
        // A parse failure in the row, such as a short array or a non-numeric field, is caught and
        // that tick is dropped.
        try {
            // Ticks are ignored until the REST load has filled the buffer, which keeps the chart
            // from starting with a single candle.
            if (mKLineDataList.isEmpty()) return
            val currPair = currPairBean?.symbol ?: currPair ?: ""
            LogUtils.d("zys8","OKXContractKLineActivity -> kLinePairBean的新ws数据")
            if (kLinePairBean == null || currPair != kLinePairBean.instId) return
            // Only the first row of the message's data is read.
            val kLineFooterBean = getKlineFooterBean(kLinePairBean.data[0])
            LogUtils.d("zys8","OKXContractKLineActivity -> tick: ${kLineFooterBean.tick}; lastKLineTimeStamp: $lastKLineTimeStamp")
            val kLineDataItem = DataItem(
                time = kLineFooterBean.tick,
                open = kLineFooterBean.open.toDouble(),
                high = kLineFooterBean.high.toDouble(),
                low = kLineFooterBean.low.toDouble(),
                close = kLineFooterBean.close.toDouble(),
                volume = getVolumeWithUnit(kLineFooterBean.volume, kLineFooterBean.volumeBase, kLineFooterBean.volumeQuote)
            )
            // Searches from the newest end because a tick normally matches the last candle or is
            // newer. After previous() returns the match, nextIndex() is that item's index.
            // Example: with times [100, 200, 300], tick 300 gives index 2 and a replacement, while
            // tick 400 matches nothing and is appended.
            var currentItemIndex = -1
            val iterator = mKLineDataList.listIterator(mKLineDataList.size)
            while (iterator.hasPrevious()) {
                val previous = iterator.previous()
                if (previous.time == kLineFooterBean.tick) {
                    currentItemIndex = iterator.nextIndex()
                    break
                }
            }
            if (currentItemIndex != -1) {
                //数组包含同一时间的一条新数据，替换
                mKLineDataList[currentItemIndex] = kLineDataItem
            } else {
                //新数据
                mKLineDataList.add(kLineDataItem)
            }
            // A tick for the same candle as the last full update only moves the live price and
            // redraws. A new open time hands the whole buffer to the chart and records that time.
            // Example: with lastKLineTimeStamp 300, tick 300 updates the price; tick 400 rebuilds
            // the chart and sets the value to 400.
            if (kLineFooterBean.tick == lastKLineTimeStamp) {
                mBinding.klineChart.updateSocketPrice(kLineFooterBean.close)
                mBinding.klineChart.refresh()
            } else {
                lastKLineTimeStamp = kLineFooterBean.tick
                val chartData = KLineDataRequest.KLineDataResponse()
                chartData.items.addAll(mKLineDataList)
                mBinding.klineChart.update(chartData)
                mBinding.klineChart.refresh()
            }
            // The header price uses the pair's price precision, or 2 when the bean is missing.
            mBinding.priceTv.text = AmountFormat.formatWithDigits(kLineFooterBean.close.toString(), currPairBean?.pricePrecision() ?: 2, currPairBean?.pricePrecision() ?: 2)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Row layout read by position: 0 time, 1 open, 2 high, 3 low, 4 close, 5 volume, 6 base
     * volume, 7 quote volume. Without currPairBean only the pair is left unset.
     */
    private fun getKlineFooterBean(data: List<String>): WSKLineBean.DataBean {
        val headBean = WSKLineBean.DataBean()
        currPairBean?.let {
            headBean.setPair(it.symbol)
        }
        headBean.setOpen(data[1].toFloat())
        headBean.setClose(data[4].toFloat())
        headBean.setHigh(data[2].toFloat())
        headBean.setLow(data[3].toFloat())
        headBean.volume = data[5].toFloat()
        headBean.volumeBase = data[6].toFloat()
        headBean.volumeQuote = data[7].toFloat()
        headBean.setTick(data[0].toLong())
        return headBean
    }

    /**
     * Switches the period. The tab is saved, then subscribeKLine is called with false while
     * timeTypeField still holds the old period, so it names the old stream. Then a full reload
     * runs, and the observer later calls subscribeKLine with true for the new period.
     */
    private fun updateTimeType(mType: MKlinePeriodType) {
        MarkDataStore.setOkKlineTab(mType.rawValue)
        val currPair = currPairBean?.symbol ?: currPair ?: ""
        OKWSSubscribeUtil.subscribeKLine(currPair, timeTypeField.okPerpWsValue, false)
        timeTypeField = mType
        startTime = ""
        getKLineData()
    }

    /**
     * 币本位返回2，USDC计价返回1，其余返回0
     */
    private fun getPairIndex(): Int {
        // Branch order matters. For example, a currency-standard pair quoted in USDC returns 2,
        // because the first branch wins.
        return when {
            currPairBean?.isCurrencyStandard == true -> {
                2
            }
            currPairBean?.quoteAsset == "USDC" -> {
                1
            }
            else -> {
                0
            }
        }
    }

    /**
     * Applies the resolved pair to the labels, chart decimals, order book unit and precision, then
     * starts the ticker subscription and the order book feed. It returns at once when currPairBean
     * is null, so callers must resolve the bean first.
     */
    @SuppressLint("SetTextI18n")
    private fun initByCurrPariBean() {
        val bean = currPairBean ?: return
        // The first volume label uses beforeCurrency and the second uses behindCurrency.
        mBinding.volumeTv.text = ResourceUtil.getString(R.string.volume24) + "(${bean.beforeCurrency})"
        mBinding.quetevolumeTv.text = ResourceUtil.getString(R.string.volume24) + "(${bean.behindCurrency})"
        klineManager.setDecimal(bean.pricePrecision())

        mBinding.productNameTv.drawableStart(R.drawable.icon_okx_slide)
        if (isSpot) {
            mBinding.productNameTv.text = "${bean.getSpotName()} ${Applanga.d(this, R.string.broker_spot)}"
        } else {
            mBinding.productNameTv.text = "${bean.name} ${Applanga.d(this, R.string.ok_order_name_prep)}"
        }
        // The size column label and the order book's unit follow the chosen volume unit, and the
        // pair's currency-standard flag is passed along with the unit.
        when (currentOpenCurrency) {
            OpenCurrencyType.BASE -> {
                Applanga.r(mBinding.buySizeTv, Applanga.d(this,R.string.size)+"(${bean.beforeCurrency})")
                Applanga.r(mBinding.sellSizeTv, Applanga.d(this,R.string.size)+"(${bean.beforeCurrency})")
                OKOrderBookManager.updateUnit("baseCurrency", bean.isCurrencyStandard)
            }

            OpenCurrencyType.ZHANG -> {
                Applanga.r(mBinding.buySizeTv, Applanga.d(this, R.string.size) + "(${ResourceUtil.getString(R.string.ok_quote_unit_zhang)})")
                Applanga.r(mBinding.sellSizeTv, Applanga.d(this,R.string.size)+ "(${ResourceUtil.getString(R.string.ok_quote_unit_zhang)})")
                OKOrderBookManager.updateUnit("cont", bean.isCurrencyStandard)
            }

            OpenCurrencyType.QUOTE -> {
                Applanga.r(mBinding.buySizeTv, Applanga.d(this,R.string.size)+"(${bean.behindCurrency})")
                Applanga.r(mBinding.sellSizeTv, Applanga.d(this,R.string.size)+"(${bean.behindCurrency})")
                OKOrderBookManager.updateUnit("quoteCurrency", bean.isCurrencyStandard)
            }
        }
        Applanga.r(mBinding.priceBookTv, Applanga.d(this,R.string.price)+"(${bean.behindCurrency})")
        // With no depth extra the price decimals come from the pair; otherwise they are counted
        // from the depth string, so a coarser tier shows fewer decimals.
        if (orderBookDepth == null) {
            orderBookAdapter?.setPrecision(bean.pricePrecision(), bean.amountPrecision())
        } else {
            orderBookAdapter?.setPrecision(NumberFormatter.countDecimals(orderBookDepth.toString()), bean.amountPrecision())
        }
        OKWSSubscribeUtil.subscribeTicker(bean.symbol, true)

        // Same order book setup as in onResume: level, tier (the depth extra or tickSz) and
        // instrument. The LiveData observer is bound to this activity's lifecycle.
        OKOrderBookManager.apply {
            updateLevel(18)
            updateTiers(orderBookDepth ?: bean.tickSz)
            updateInstId(bean.symbol ,  isSpot)
            orderBookData.observe(this@OKContractKLineActivity) {
                setOrderBookData(it)
            }
        }
    }

    /**
     * Highlights the preset tab that matches timeTypeField. Any other period highlights the more
     * button instead and shows that period's display text on it.
     */
    private fun setTabBackground() {
        if (timeTypeField == MKlinePeriodType.Min15 || timeTypeField == MKlinePeriodType.Hour1 || timeTypeField == MKlinePeriodType.Hour4 || timeTypeField == MKlinePeriodType.Day1) {
            mBinding.moreTv.background = null
            mBinding.moreTv.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))

            if (timeTypeField == MKlinePeriodType.Min15) {
                mBinding.m15Tv.background = getDrawable(R.drawable.bg_f3f4f4_14)
                mBinding.m15Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            } else {
                mBinding.m15Tv.background = null
                mBinding.m15Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
            }

            if (timeTypeField == MKlinePeriodType.Hour1) {
                mBinding.h1Tv.background = getDrawable(R.drawable.bg_f3f4f4_14)
                mBinding.h1Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            } else {
                mBinding.h1Tv.background = null
                mBinding.h1Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
            }

            if (timeTypeField == MKlinePeriodType.Hour4) {
                mBinding.h4Tv.background = getDrawable(R.drawable.bg_f3f4f4_14)
                mBinding.h4Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            } else {
                mBinding.h4Tv.background = null
                mBinding.h4Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
            }

            if (timeTypeField == MKlinePeriodType.Day1) {
                mBinding.d1Tv.background = getDrawable(R.drawable.bg_f3f4f4_14)
                mBinding.d1Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            } else {
                mBinding.d1Tv.background = null
                mBinding.d1Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
            }
        } else {
            mBinding.moreTv.background = getDrawable(R.drawable.bg_f3f4f4_14)
            mBinding.moreTv.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            Applanga.r(mBinding.moreTv, timeTypeField.display)

            mBinding.m15Tv.background = null
            mBinding.m15Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
            mBinding.h1Tv.background = null
            mBinding.h1Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
            mBinding.h4Tv.background = null
            mBinding.h4Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
            mBinding.d1Tv.background = null
            mBinding.d1Tv.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
        }
    }

    /**
     * After a selection in the dialog, both index lists are reloaded from KLineIndexInstance and
     * applied to the chart.
     */
    private fun showIndexDialog() {
        KLineIndexDialog().setIsBN(false).setOnSelect {
            mainAdapter?.setList(KLineIndexInstance.instance.getMainIndexBeanList())
            subAdapter?.setList(KLineIndexInstance.instance.getSubIndexBeanList())
            refreshMainSubIndex()
        }.show(supportFragmentManager)
    }

    /**
     * Opens the OKX period list with the current period preselected; a pick relabels the more
     * button and runs the full period switch.
     */
    private fun showTimePeriod() {
        KLineTimePeriodDialog().setIsOKX(true).setSelectedPeriod(timeTypeField).setOnSelect {
            mBinding.moreTv.text = it.display
            updateTimeType(it)
            setTabBackground()
        }.show(supportFragmentManager)
    }

    @SuppressLint("SetTextI18n")
    private fun setIndexData() {
        // Fills the ticker header from the latest cached ticker; nothing changes when the pair or
        // its ticker is missing.
        val currPairBean = currPairBean ?: return
        val pricePrecision = currPairBean.pricePrecision()
        val tickerPrice = OKPublicWSManager.getTickerPrice(currPairBean.symbol) ?: return
        val color = SwapUtilWS.getTrendColor(tickerPrice.priceChange)
        mBinding.priceTv.setTextColor(color)
        mBinding.rateTv.setTextColor(color)
        mBinding.rateValueTv.setTextColor(color)

        mBinding.priceTv.text = NumberUtil.formatShowAmount(tickerPrice.last, precision = pricePrecision, minPrecision = pricePrecision)

        // An empty rate is shown as 0.00%.
        if (tickerPrice.rateChange.isNullOrEmpty()) {
            mBinding.rateTv.text = "0.00%"
        } else {
            mBinding.rateTv.text = tickerPrice.rateChange
        }
        mBinding.rateValueTv.text = NumberUtil.formatShowAmount(tickerPrice.priceChange, precision = pricePrecision)
        // A positive change gets a plus sign and the rise background, and zero gets the neutral
        // style. A negative change keeps its formatted value and gets the fall background.
        if (DecimalUtils.compare(tickerPrice.priceChange, "0") > 0) {
            mBinding.rateTv.setBackgroundResource(R.drawable.bg_solid_2cba60_2)
            mBinding.rateTv.setTextColor(ResourceUtil.getColor(R.color.white))
            mBinding.rateValueTv.text = "+" + NumberUtil.formatShowAmount(tickerPrice.priceChange, precision = pricePrecision)
        } else if (DecimalUtils.compare(tickerPrice.priceChange, "0") == 0) {
            mBinding.rateTv.setBackgroundResource(R.drawable.bg_acb1c8_2)
            mBinding.rateTv.setTextColor(ResourceUtil.getColor(R.color.textColor_acb1c8))
        } else {
            mBinding.rateTv.setBackgroundResource(R.drawable.bg_solid_f9584a_2)
            mBinding.rateTv.setTextColor(ResourceUtil.getColor(R.color.white))
        }
        mBinding.lowValueTv.text = NumberUtil.formatShowAmount(tickerPrice.low24h, precision = pricePrecision, minPrecision = pricePrecision)
        mBinding.highValueTv.text = NumberUtil.formatShowAmount(tickerPrice.high24h, precision = pricePrecision, minPrecision = pricePrecision)

        // Spot shows vol24h and volCcy24h as they are. Contracts show volCcy24h first and derive
        // the second figure.
        if (isSpot) {
            mBinding.volumeValueTv.text = NumberUtil.formatThousandsNumber(tickerPrice.vol24h, pricePrecision, true)
            mBinding.quetevolumeValueTv.text = NumberUtil.formatThousandsNumber(tickerPrice.volCcy24h, pricePrecision, true)
        } else {
            mBinding.volumeValueTv.text = NumberUtil.formatThousandsNumber(tickerPrice.volCcy24h, pricePrecision, true)
            // Contract quote volume is vol24h times ctVal, rounded down. Example: vol24h 1000 and
            // ctVal 0.01 give 10. For a pair that is not currency-standard this is multiplied by
            // open24h, so an open of 30000 shows 300000.
            val quoteAssetNumber = DecimalUtils.multiplyDown(tickerPrice.vol24h, currPairBean?.ctVal)
            //币本位直接显示张数乘面值；否则再乘以开盘价
            if (currPairBean?.isCurrencyStandard == true) {
                mBinding.quetevolumeValueTv.text = NumberUtil.formatThousandsNumber(quoteAssetNumber, pricePrecision, true)
            } else {
                val quantity = DecimalUtils.multiplyDown(quoteAssetNumber, tickerPrice.open24h)
                mBinding.quetevolumeValueTv.text = NumberUtil.formatThousandsNumber(quantity, pricePrecision, true)
            }
        }
    }

    /**
     * Rebuilds exactly 10 rows from the two lists of price levels, each level read as [price,
     * amount]. The first list fills the sell fields and the second the buy fields. Rows past a
     * list's length keep the bean's defaults for that side.
     */
    private fun setOrderBookData(it: Pair<List<List<String>>, List<List<String>>>) {
        orderBookList.clear()
        val buyList = it.first
        val sellList = it.second
        val sellSize = buyList.size
        var maxAmount = "0"
        for (index in 0 until 10) {
            val bean = OrderBookBean()
            if (sellSize > index) {
                bean.sellPrice = buyList[index][0]
                bean.sellAmount = buyList[index][1]
            }
            if (sellList.size > index) {
                bean.buyPrice = sellList[index][0]
                bean.buyAmount = sellList[index][1]
            }
            // From the second row on, each row is given the previous row's buyTotal and sellTotal,
            // so totals build up down the book.
            if (index > 0) {
                bean.updateBuyAmount(orderBookList[index - 1].buyTotal)
                bean.updateSellAmount(orderBookList[index - 1].sellTotal)
            }

            // maxAmount ends as the largest buy or sell amount across the 10 rows, compared as
            // decimals starting from "0", and is handed to the adapter.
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
     * Restores the saved period, falling back to Min15 when nothing or an unknown value is stored.
     * It then sets indicator state and chart display options before any data loads.
     */
    private fun initKLine() {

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
    }

    /**
     * Builds the two horizontal indicator strips. Tapping a name toggles it in KLineIndexInstance,
     * reloads that strip's list from the instance and reapplies the indicators to the chart.
     */
    private fun initIndexRecyclerView() {
        mainAdapter = KLineIndexTextAdapter()
        mBinding.recyclerMain.apply {
            layoutManager = LinearLayoutManager(this@OKContractKLineActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = mainAdapter
        }
        mainAdapter?.addChildClickViewIds(R.id.tvName)
        mainAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvName) {
                if ((adapter.data[position] as KLineSelectBean).isSelected) {
                    KLineIndexInstance.instance.removeSelectedMainIndexList((adapter.data[position] as KLineSelectBean).name)
                } else {
                    KLineIndexInstance.instance.addSelectedMainIndexList((adapter.data[position] as KLineSelectBean).name)
                }
                mainAdapter?.setList(KLineIndexInstance.instance.getMainIndexBeanList())
                refreshMainSubIndex()
            }
        }
        subAdapter = KLineIndexTextAdapter()
        mBinding.recyclerSub.apply {
            layoutManager = LinearLayoutManager(this@OKContractKLineActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = subAdapter
        }
        subAdapter?.addChildClickViewIds(R.id.tvName)
        subAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvName) {
                if ((adapter.data[position] as KLineSelectBean).isSelected) {
                    KLineIndexInstance.instance.removeSelectedSubIndexList((adapter.data[position] as KLineSelectBean).name)
                } else {
                    KLineIndexInstance.instance.addSelectedSubIndexList((adapter.data[position] as KLineSelectBean).name)
                }
                subAdapter?.setList(KLineIndexInstance.instance.getSubIndexBeanList())
                refreshMainSubIndex()
            }
        }
    }

    private fun initTab() {
        setTabBackground()
    }

    /**
     * Resets the chart's data source to "default"; called after the chart is cleared, after data
     * loads and after indicator changes.
     */
    private fun invalidateChart() {
        mBinding.klineChart.setCurrentDataSource("default")
    }

    /**
     * Pushes the main and sub indicator types to the shared KLineManager and sizes the chart at
     * the dp_270 height plus one dp_90 step per sub indicator. For example, two sub indicators
     * give dp_270 + 2 × dp_90.
     */
    private fun refreshMainSubIndex() {
        klineManager.setMainIndicatorTypes(KLineIndexInstance.instance.mainIndicatorTypes())
        val subIndexTypeList = KLineIndexInstance.instance.subIndicatorTypes()
        klineManager.indicatorTypes = subIndexTypeList

        val layoutParams = mBinding.klineChart.layoutParams
        layoutParams.height = ResourceUtil.getDimensionPixelSize(R.dimen.dp_270) + ResourceUtil.getDimensionPixelSize(R.dimen.dp_90) * subIndexTypeList.size
        mBinding.klineChart.layoutParams = layoutParams

        invalidateChart()
    }

    /**
     * Handles a pair picked from either selector. The current stream is released with the old pair
     * and period first. The new pair goes into the intent extras, and initView, initData and
     * onResume are then rerun directly to rebuild the screen from them. A contract pick carries an
     * OKXContractPairBean and is forwarded to the home screen; any other message object is cast to
     * SelectedPairBean as a spot pick.
     */
    private fun reloadData(it: Message) {
        contractPairSelectFragment?.dismiss()
        val currPair = currPairBean?.symbol ?: currPair ?: ""
        OKWSSubscribeUtil.subscribeKLine(currPair, timeTypeField.okPerpWsValue, false)
        selectPairFragment?.dismiss()
        when(it.obj) {
            is OKXContractPairBean -> {
                val pair = it.obj as OKXContractPairBean
                intent?.putExtra("currency", pair.symbol)
                // Depth resets to the default for the new pair's precision, so the previous pair's
                // tier is not carried over.
                intent?.putExtra("okx_orderbook_depth", OrderBookDepthUtil.getDepthDefault(pair.pricePrecision()))
                sendRxBus(pair)
            }
            else -> {
                val pair = (it.obj as SelectedPairBean).symbol
                val okxPairBean = OKSpotPairDao.getPair(pair)
                intent?.putExtra("currency", pair)
                // Precision falls back to 4 when the spot pair is not in the store.
                intent?.putExtra("okx_orderbook_depth", OrderBookDepthUtil.getDepthDefault(okxPairBean?.pricePrecision() ?: 4))
            }
        }

        initView()
        initData()
        onResume()
    }

    /**
     * The pick is broadcast only when the screen was opened from an order screen, on a key that
     * depends on lead-trade mode.
     */
    private fun sendRxBus(okxContractPairBean: OKXContractPairBean) {
        if (isFromOrder) {
            val message = Message.obtain()
            message.obj = okxContractPairBean
            if (isLeadTrade){
                RxEventBus.getInstance().post("lead_trade_okx_kline_change_pair_notify_home", message)
            } else {
                RxEventBus.getInstance().post("okx_kline_change_pair_notify_home", message)
            }
        }
    }

    // 图表拖到最左侧时加载更早的k线
    override fun onLeftOverDrag() {
        getHistoryKLineData()
    }

    companion object{
        /**
         * Builds the launch intent but does not start it. The extra keys match those read in
         * initView, with "from" carrying the lead-trade flag and "data" the volume unit.
         */
        @JvmStatic
        fun startActivity(
            context: Activity?,
            symbol : String?,
            currentOpenCurrency: OpenCurrencyType? = OpenCurrencyType.BASE,
            orderbookDepth : String? = null,
            isSpot : Boolean = false,
            isFromOrder : Boolean = true,
            isLeadTrade : Boolean = false
        ): Intent = Intent(context, OKContractKLineActivity::class.java).apply {
            putExtra("currency", symbol)
            putExtra("data", currentOpenCurrency)
            putExtra("okx_orderbook_depth", orderbookDepth)
            putExtra("is_okx_spot_kline",isSpot)
            putExtra("is_from_order" , isFromOrder)
            putExtra("from" , isLeadTrade)
        }
    }

    /**
     * Cancels the coroutine scope and unregisters both event-bus streams under the keys used in
     * startObserve.
     */
    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
        mObservable?.let { RxEventBus.getInstance().unregister("okx_kline_change_pair", it) }
        spotChangeObservable?.let { RxEventBus.getInstance().unregister("spot_pair_item_selected", it) }
    }
    /**
     * Stops the order book feed and calls subscribeKLine with false for the current stream while
     * the screen is hidden; onResume restarts both through a full reload.
     */
    override fun onPause() {
        super.onPause()
        OKOrderBookManager.stop()
        val currPair = currPairBean?.symbol ?: currPair ?: ""
        OKWSSubscribeUtil.subscribeKLine(currPair, timeTypeField.okPerpWsValue, false)
    }

    /**
     * Runs on every return to the screen and also from reloadData. It resets drawing mode, reloads
     * candles over REST, reapplies indicators and restarts the order book when a pair bean is
     * known.
     */
    override fun onResume() {
        super.onResume()
        setKLineMode()
        getKLineData()
        refreshMainSubIndex()
        mainAdapter?.setList(KLineIndexInstance.instance.getMainIndexBeanList())
        subAdapter?.setList(KLineIndexInstance.instance.getSubIndexBeanList())

        currPairBean?.let {
            OKOrderBookManager.apply {
                updateLevel(18)
                updateTiers(orderBookDepth ?: it.tickSz)
                updateInstId(it.symbol , isSpot)
            }
        }
    }

    /**
     * When indicator setting 13 reads 1, it is switched and any selected drawing on the chart is
     * cleared.
     */
    private fun setKLineMode() {
        if (IndicatorUtil.getIndicatorValue(13) == 1) {
            IndicatorUtil.switchKlineSetting(13)
            mBinding.klineChart.resetSelectedDrawingItem()
        }
    }

    override fun providerVMClass(): Class<OKContractKLineViewModel> {
        return OKContractKLineViewModel::class.java
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun provideViewBinding(): ViewBinding {
        return mBinding
    }

    /**
     * Buy and sell both go through checkLimit, and the product name opens the spot or contract
     * pair picker depending on isSpot. This activity is also registered as the chart's left-drag
     * listener, which drives history paging.
     */
    override fun setListener() {
        mBinding.apply {
            backIv.click { onBackPressed() }
            buyBt.click { checkLimit(BuyOrSell.BUY.value) }
            sellBt.click { checkLimit(BuyOrSell.SELL.value) }
            moreTv.setOnClickListener(listener)
            indexTv.setOnClickListener(listener)
            m15Tv.setOnClickListener(listener)
            h1Tv.setOnClickListener(listener)
            h4Tv.setOnClickListener(listener)
            d1Tv.setOnClickListener(listener)
            ivDraw.click {
                OKContractKLineHorizontalActivity.startActivity(this@OKContractKLineActivity, currPairBean, currentOpenCurrency, isSpot)
            }
            productNameTv.click {
                if (isSpot) {
                    val okFrom = if (isLeadTrade){
                        SelectPairFrom.LeadTrade.value
                    } else {
                        SelectPairFrom.Trade.value
                    }
                    selectPairFragment = SpotPairSelectFragment.newInstance(SpotPairSelectFragment.SpotIndex.OKX_SPOT.value, currPair?:"", true, okFrom)
                    selectPairFragment?.show(supportFragmentManager)
                } else {
                    // The contract picker receives getPairIndex, which depends on the pair's
                    // currency-standard flag and quote asset.
                    contractPairSelectFragment = ContractPairSelectFragment.newInstance(ContractPairSelectFragment.ContractIndex.OKX.value, getPairIndex(), true)
                    contractPairSelectFragment?.show(supportFragmentManager)
                }
            }
        }
        ChartEventManager.setLeftOverDragListener(this)
    }

    /**
     * Reads every launch extra into fields, creates the order book adapter and sets up the chart
     * and indicator strips. reloadData also reruns it after writing new extras.
     */
    override fun initView() {
        setTitleBarGone()

        currPairBean = intent?.getParcelableExtra("productItemBean")
        currPair = intent?.getStringExtra("currency")
        isFromOrder = intent?.getBooleanExtra("is_from_order" , false) ?: false

        isLeadTrade = intent?.getBooleanExtra("from" , false) ?: false

        // The unit is replaced only when the extra is present; otherwise the BASE default or the
        // previous value stays.
        if (intent?.getSerializableExtra("data") != null) {
            currentOpenCurrency = intent.getSerializableExtra("data") as OpenCurrencyType
        }
        orderBookDepth = intent?.getStringExtra("okx_orderbook_depth")
        isSpot = intent?.getBooleanExtra("is_okx_spot_kline", false) ?: false

        orderBookAdapter = TradeOrderBookAdapter(orderBookList)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = orderBookAdapter

        initKLine()
        initIndexRecyclerView()
        val instId = currPairBean?.symbol ?: ""
        GATrackEventUtil.start().addParam("channel", "OKX")
            .addParam("symbol", instId).sendEvent("futures_kLine_view")
    }

    /**
     * Resolves currPairBean from the spot or contract store using currPair; after styling the tabs
     * it returns when currPair is empty. When the pair is already stored, the candle load is left
     * to onResume.
     */
    @SuppressLint("SetTextI18n")
    override fun initData() {
        initTab()
        if (TextUtils.isEmpty(currPair)) return
        currPairBean = if (isSpot) {
            OKSpotPairDao.getPair(currPair.toString())
        } else {
            OKContractPairDao.getPair(currPair.toString())
        }
        // Pair not in the local store yet: the pair list is fetched and the lookup retried. The
        // retry reads the store matching the pair type.
        if (currPairBean == null) {
            // Once the fetch completes and the bean is resolved, the callback also runs a full
            // candle reload.
            mViewModel?.getTradePair(isSpot) {
                currPairBean = if (isSpot) {
                    OKSpotPairDao.getPair(currPair.toString())
                } else {
                    OKContractPairDao.getPair(currPair.toString())
                }
                initByCurrPariBean()
                getKLineData()
            }
        } else {
            initByCurrPariBean()
        }
        mainAdapter?.setList(KLineIndexInstance.instance.getMainIndexBeanList())
        subAdapter?.setList(KLineIndexInstance.instance.getSubIndexBeanList())
    }

    /**
     * Wires the REST candle observers, the live candle and ticker feeds and the two pair-change
     * event-bus streams.
     */
    override fun startObserve() {
        mViewModel?.apply {
            // Full load: the response becomes DataItems in the chosen volume unit, replaces the
            // buffer and is handed to the chart after the period is written to KLineManager. Only
            // then is the live stream subscribed with true. An empty response makes times.last()
            // throw, and the catch leaves the buffer and chart as getKLineData cleared them.
            kLineDataModel.observe(this@OKContractKLineActivity) {
                try {
                    val kLineEntity = KLineEntity()
                    kLineEntity.initOKData(it)
                    kLineEntity.pair = currPairBean?.symbol
                    val times = kLineEntity.timestamps
                    lastKLineTimeStamp = times.last()
                    val indexItem = mutableListOf<DataItem>()
                    times.forEachIndexed { index, time ->
                        val item = DataItem(
                            time = time,
                            open = kLineEntity.open[index].toDouble(),
                            high = kLineEntity.high[index].toDouble(),
                            low = kLineEntity.low[index].toDouble(),
                            close = kLineEntity.close[index].toDouble(),
                            volume = getVolumeWithUnit(
                                kLineEntity.volume[index].toFloat(),
                                kLineEntity.volumeBase[index].toFloat(),
                                kLineEntity.volumeQuote[index].toFloat()
                            )
                        )
                        indexItem.add(item)
                    }
                    mKLineDataList.clear()
                    mKLineDataList.addAll(indexItem)
                    LogUtils.d("zys8","kLineDataModel数据加载完成1： $timeTypeField; indexItem: ${indexItem.size}")

                    KLineManager.getInstance().writeCurrentPeriodPair(AiCoinManager.transformToKPeriod(timeTypeField))
                    val chartData = KLineDataRequest.KLineDataResponse()
                    chartData.items.addAll(indexItem)
                    mBinding.klineChart.update(chartData)
                    TemplateSettings.setTimeShareEnabled(!isLine)
                    mBinding.klineChart.refresh()
                    invalidateChart()
                    LogUtils.d("zys8","kLineDataModel数据加载完成2： ; indexItem: ${indexItem.size}")
                    val instId = currPairBean?.symbol ?: currPair ?: ""
                    OKWSSubscribeUtil.subscribeKLine(instId, timeTypeField.okPerpWsValue, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // History page: the older candles are inserted at the front of the buffer, which keeps
            // it in ascending order. isLoadingMore is then cleared so the next left-edge drag can
            // request again.
            historyKLineDataModel.observe(this@OKContractKLineActivity) {
                try {
                    val kLineEntity = KLineEntity()
                    kLineEntity.initOKData(it)
                    kLineEntity.pair = currPairBean?.symbol
                    val times = kLineEntity.timestamps
                    val indexItem = mutableListOf<DataItem>()
                    times.forEachIndexed { index, time ->
                        val item = DataItem(
                            time = time,
                            open = kLineEntity.open[index].toDouble(),
                            high = kLineEntity.high[index].toDouble(),
                            low = kLineEntity.low[index].toDouble(),
                            close = kLineEntity.close[index].toDouble(),
                            volume = getVolumeWithUnit(
                                kLineEntity.volume[index].toFloat(),
                                kLineEntity.volumeBase[index].toFloat(),
                                kLineEntity.volumeQuote[index].toFloat()
                            )
                        )
                        indexItem.add(item)
                    }
                    LogUtils.d("zys8","mKLineDataList: ${mKLineDataList.size}; indexItem: ${indexItem.size}")
                    mKLineDataList.addAll(0,indexItem)
                    LogUtils.d("zys8","mKLineDataList: ${mKLineDataList.size}")
                    val chartData = KLineDataRequest.KLineDataResponse()
                    chartData.items.addAll(indexItem)
                    mBinding.klineChart.update(chartData)
                    mBinding.klineChart.refresh()
                    isLoadingMore = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // k线socket数据
        OKBusinessWSManager.kLineData.observe(this@OKContractKLineActivity) {
            handleKLinePairBean(it)
        }

        // Every ticker update redraws the header; setIndexData looks up this pair's ticker itself.
        OKPublicWSManager.recentTickersData.observe(this@OKContractKLineActivity) {
            setIndexData()
        }

        // Picks from both the contract selector and the spot selector go through reloadData.
        mObservable = RxEventBus.getInstance().register("okx_kline_change_pair")
        mObservable?.subscribe(Consumer<Message> { reloadData(it) })


        spotChangeObservable = RxEventBus.getInstance().register("spot_pair_item_selected")
        spotChangeObservable?.subscribe(Consumer<Message> { reloadData(it) })
    }
}
