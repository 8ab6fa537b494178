/*
 * Shows a live candlestick chart, 24-hour ticker figures and a ten-row order book for one trading
 * pair, and returns a buy or sell choice to its caller. initView creates the chart and order-book
 * adapters, and initData then loads the pair from the launch Intent into the view model, requests
 * history and subscribes to three MarketDataHub streams. Each stream update is filtered by the
 * view model's mId before it touches the UI. The interval tabs and the popup menu share one path:
 * they persist the interval, hand it to the view model and resync the tab highlight from
 * timeTypeField.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.BuyOrSell
import com.dornebex.mark.api_trade.model.TradePairBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.TradeOrderBookAdapter
import com.dornebex.mark.model_trade.databinding.ActivityTradeKlineBinding
import com.dornebex.mark.model_trade.model.OrderBookBean
import com.dornebex.mark.model_trade.viewmodel.TradeKLineViewModel
import com.dornebex.mark.model_ws.model.WSKLineBean
import com.dornebex.mark.model_ws.model.WSOrderBookBean
import com.dornebex.mark.model_ws.model.WSTickerBean
import app.prefs.MarkDataStore
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import com.dornebex.mark.klinechart.KLineChartAdapter
import kline.adapter.IndicatorCalculator
import com.dornebex.mark.klinechart.KLineDateTimeFormatter
import app.core.AppConfigHelper
import app.resource.ViewUtil
import app.market.ws.MarketDataHub
import unnamed.click
import unnamed.drawableStart

/**
 * Screen state lives in the view model (mId, pariBean, timeTypeField, currencies), so every
 * handler re-reads it instead of caching it here.
 */
class KTradKLineActivity : BaseVMActivity<TradeKLineViewModel>() {

    companion object {

        /**
         * Only builds and returns the Intent, with the pair under "productItemBean"; the caller
         * starts it and can read the "type" extra that the buy and sell buttons set as the result.
         */
        @JvmStatic
        fun startActivity(
            context: Activity?,
            bean: TradePairBean
        ): Intent {
            val intent = Intent(context, KTradKLineActivity::class.java)
            intent.putExtra("productItemBean", bean)
            return intent
        }
    }

    private val mBinding: ActivityTradeKlineBinding by ActivityViewBindingDelegate(
        ActivityTradeKlineBinding::class.java
    )

    private var kLineChartAdapter: KLineChartAdapter? = null
    /**
     * The same list instance is handed to TradeOrderBookAdapter in initView, then cleared and
     * refilled in place by the order-book observer before notifyDataSetChanged.
     */
    private val orderBookList = ArrayList<OrderBookBean>(10)
    private var orderBookAdapter: TradeOrderBookAdapter? = null

    /**
     * Replaced by a new PopupWindow on each showOptionMenu call; the latest one is what a menu
     * click dismisses.
     */
    private var optionMenuWindow: PopupWindow? = null

    override fun initView() {
        setTitleBarGone()
        kLineChartAdapter = KLineChartAdapter()
        orderBookAdapter = TradeOrderBookAdapter(orderBookList)
        mBinding.kLineChartView.adapter = kLineChartAdapter
        mBinding.kLineChartView.dateTimeFormatter =
            KLineDateTimeFormatter()
        // The loading state started here is ended by refreshEnd, either in the recordData observer
        // or in the error callback.
        mBinding.kLineChartView.justShowLoading()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = orderBookAdapter
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(Applanga.u(context))
    }

    override fun provideViewBinding(): ViewBinding = mBinding

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // setData(intent) must run before the pariBean reads below; they use !!, so a null view
        // model or pair throws here.
        mViewModel?.setData(intent)
        initTab()
        // The quote precision drives every price text on this screen; the base precision goes only
        // to the order book.
        mBinding.kLineChartView.quote_precision = mViewModel?.pariBean!!.quote_precision
        orderBookAdapter?.setPrecision(
            mViewModel?.pariBean!!.quote_precision,
            mViewModel?.pariBean!!.base_precision
        )
        Applanga.r(mBinding.productNameTv, "${mViewModel?.baseCurrency}/${mViewModel?.quoteCurrency}")
        mBinding.productNameTv.drawableStart(R.drawable.ic_trade_dornebex)
        // Only the part of mId before the first "-" is used as the size unit, e.g. "AAA-BBB" gives
        // "AAA"; an id without "-" yields the whole id, and a null id throws at split!!.
        val split = mViewModel?.mId?.split("-")
        Applanga.r(mBinding.buySizeTv, "${Applanga.d(this, R.string.size)}(${split!![0]})")
        Applanga.r(mBinding.sellSizeTv, "${Applanga.d(this, R.string.size)}(${split[0]})")
        Applanga.r(mBinding.priceBookTv, "${Applanga.d(this, R.string.price)}(${mViewModel?.quoteCurrency})")
        // The error property is built when the activity is constructed, so it already exists when
        // this first history request is made.
        mViewModel?.updateKLineData(error)
        mViewModel?.recordData?.observe(this) {
            it?.pair = mViewModel?.mId
            // The pair is stamped and indicators are computed before the records reach the
            // adapter, so the chart draws with indicator values ready.
            IndicatorCalculator.calculateAll(it)
            kLineChartAdapter?.addData(it)
            kLineChartAdapter?.apply {
                // timeOff is divided by 1000 to fill a seconds field, e.g. 28800000 becomes 28800.
                timeOffsetSeconds = mViewModel?.timeOff!! / 1000
            }
            kLineChartAdapter?.refresh()
            mBinding.kLineChartView.refreshEnd()
        }
        // The hub is a shared singleton whose kline stream can carry other pairs, so only beans
        // whose pair equals mId update the last candle and the price text.
        MarketDataHub.getInstance().klineData.observe(this) { bean: WSKLineBean.DataBean ->
            if (bean.pair == mViewModel?.mId) {
                kLineChartAdapter?.updateLastData(bean)
                Applanga.r(
                    mBinding.priceTv,
                    AmountFormat.formatWithDigits(
                        bean.close.toString(),
                        mViewModel?.pariBean!!.quote_precision,
                        mViewModel?.pariBean!!.quote_precision
                    )
                )
            }
        }


        // The ticker stream is looked up by mId but still filtered by pair before any view is
        // written.
        MarketDataHub.getInstance()
            .getTickerLiveData(mViewModel?.mId)
            .observe(this) { bean: WSTickerBean ->
                if (bean.data.pair == mViewModel?.mId) {
                    val split = bean.data.pair.split("-")
                    Applanga.r(
                        mBinding.lowValueTv,
                        AmountFormat.formatWithDigits(
                            bean.data.low24h,
                            mViewModel?.pariBean!!.quote_precision,
                            mViewModel?.pariBean!!.quote_precision
                        )
                    )
                    Applanga.r(
                        mBinding.highValueTv,
                        AmountFormat.formatWithDigits(
                            bean.data.high24h,
                            mViewModel?.pariBean!!.quote_precision,
                            mViewModel?.pariBean!!.quote_precision
                        )
                    )
                    Applanga.r(
                        mBinding.priceTv,
                        AmountFormat.formatWithDigits(
                            bean.data.last_price,
                            mViewModel?.pariBean!!.quote_precision,
                            mViewModel?.pariBean!!.quote_precision
                        )
                    )
                    Applanga.r(mBinding.volumeTv, "${Applanga.d(this, R.string.volume24)}(${split[0]})")
                    Applanga.r(
                        mBinding.quetevolumeTv,
                        "${Applanga.d(this, R.string.volume24)}(${mViewModel?.quoteCurrency})"
                    )
                    // The volumes use fixed digit counts, 2 for base volume and 0 for quote
                    // volume, rather than the pair's precisions.
                    Applanga.r(
                        mBinding.volumeValueTv,
                        AmountFormat.formatWithDigits(
                            bean.data.volume24h,
                            2,
                            2
                        )
                    )
                    Applanga.r(
                        mBinding.quetevolumeValueTv,
                        AmountFormat.formatWithDigits(
                            bean.data.quote_volume24h,
                            0,
                            0
                        )
                    )

                    // The direction comes from the text sign alone: a change starting with "-"
                    // takes the f0414d colours, and anything else, including "0", takes green and
                    // a "+" prefix.
                    if (bean.data.price_change24h.startsWith("-")) {
                        mBinding.priceTv.setTextColor(getColor(R.color.color_f0414d))
                        mBinding.rateValueTv.setTextColor(getColor(R.color.color_f0414d))
                        mBinding.rateTv
                            .setBackgroundResource(R.drawable.bg_solid_f0414d_2)
                        Applanga.r(mBinding.rateTv, AmountFormat.toPercentString(bean.data.price_change24h))

                        Applanga.r(
                            mBinding.rateValueTv,
                            AmountFormat.subtractFormatted(
                                bean.data.open24h,
                                bean.data.last_price,
                                mViewModel?.pariBean!!.quote_precision
                            )
                        )
                    } else {
                        mBinding.priceTv.setTextColor(getColor(R.color.textColorGreen))
                        mBinding.rateValueTv.setTextColor(getColor(R.color.textColorGreen))
                        mBinding.rateTv
                            .setBackgroundResource(R.drawable.bg_solid_01ba87_2)
                        Applanga.r(
                            mBinding.rateTv,
                            "+${AmountFormat.toPercentString(bean.data.price_change24h)}"
                        )
                        Applanga.r(
                            mBinding.rateValueTv,
                            "+${
                                AmountFormat.subtractFormatted(
                                    bean.data.open24h,
                                    bean.data.last_price,
                                    mViewModel?.pariBean!!.quote_precision
                                )
                            }"
                        )
                    }
                    // The chart receives the ticker only after the text views are set, and only
                    // for the matching pair.
                    kLineChartAdapter?.updateTicker(bean)
                }
            }


        MarketDataHub.getInstance()
            .getOrderBookLiveData(mViewModel?.mId)
            .observe(this) { bean: WSOrderBookBean ->
                if (bean.data.pair == mViewModel?.mId) {
                    // The ten rows are rebuilt from scratch on each snapshot, so rows never mix
                    // data from two updates.
                    orderBookList.clear()
                    val asks = bean.data.asks
                    val bids = bean.data.bids

                    val buyTotal = asks.size

                    // Build ten depth rows with running totals and track the largest total
                    var maxBu = "0"
                    for (i in 0..9) {
                        val orderBookBean = OrderBookBean()

                        // Asks fill the sell side and bids fill the buy side; a side with fewer
                        // than ten levels leaves the remaining rows of that side unset, e.g. 3
                        // bids leave rows 3 to 9 without buy data.
                        if (buyTotal > i) {
                            orderBookBean.sellPrice = asks[i][0]
                            orderBookBean.sellAmount = asks[i][1]
                        }

                        if (bids.size > i) {
                            orderBookBean.buyPrice = bids[i][0]
                            orderBookBean.buyAmount = bids[i][1]
                        }


                        // Row 0 has no predecessor; every later row hands the previous row's
                        // buyTotal and sellTotal to its update methods, so rows must be added in
                        // index order.
                        if (i > 0) {
                            orderBookBean.updateBuyAmount(orderBookList[i - 1].buyTotal)
                            orderBookBean.updateSellAmount(orderBookList[i - 1].sellTotal)
                        }

                        // maxBu starts at "0" and is replaced whenever DecimalUtils.compare
                        // reports it below either total of the row, so it ends as the largest buy
                        // or sell total across all ten rows.
                        if (DecimalUtils.compare(maxBu, orderBookBean.buyTotal) < 0) {
                            maxBu = orderBookBean.buyTotal
                        }
                        if (DecimalUtils.compare(maxBu, orderBookBean.sellTotal) < 0) {
                            maxBu = orderBookBean.sellTotal
                        }

                        orderBookList.add(orderBookBean)
                    }
                    // The maximum is set before notifyDataSetChanged so the redraw uses the value
                    // from this snapshot.
                    orderBookAdapter?.maxAmount = maxBu
                    orderBookAdapter?.notifyDataSetChanged()
                }
            }


    }

    /**
     * Used as the failure callback for history loading: it clears the loading states of both the
     * screen and the chart, then toasts the message.
     */
    var error: (String) -> Unit = {
        dismissLoading()
        mBinding.kLineChartView.refreshEnd()
        ToastUtil.showToast(this@KTradKLineActivity, it)
    }

    /**
     * Called from initData to reflect the interval restored by setData: the five tab values and
     * null fall to the else branch and keep the "more" label, and only the popup values rename it.
     */
    fun initTab() {
        setTabLine()
        Applanga.q(
            mBinding.moreTv,
            when (mViewModel?.timeTypeField) {
                "720" -> {
                    R.string.kline_12
                }
                "360" -> {
                    R.string.kline_6
                }
                "5" -> {
                    R.string.kline_5
                }
                "30" -> {
                    R.string.kline_30
                }
                "3" -> {
                    R.string.kline_3
                }
                "nol" -> {
                    // Line mode is switched on here because this path does not go through
                    // updateTimeType, which would switch it off.
                    mBinding.kLineChartView.setMainDrawLine(true)
                    R.string.kline_line
                }
                else -> {
                    R.string.more
                }
            }
        )
    }


    override fun setListener() {
        // The currency shown is the base currency unless the base starts with "USD", or the base
        // is "BTC" and the quote does not start with "USD"; in those cases the quote currency is
        // opened instead.
        mBinding.marketIV.click {
            // Use the quote currency for USD-based pairs and for BTC against a non-USD quote
            var baseCurrency = mViewModel?.baseCurrency
            if (mViewModel?.baseCurrency?.startsWith("USD") == true) {
                baseCurrency = mViewModel?.quoteCurrency
            } else if ("BTC" == baseCurrency && mViewModel?.quoteCurrency?.startsWith("USD") == false) {
                baseCurrency = mViewModel?.quoteCurrency
            }
            AppConfigHelper.openCurrencyIntroduction(baseCurrency)
        }
        mBinding.backIv.setOnClickListener {
            // The click is dropped when ViewUtil.isFastClick() returns true; every handler on this
            // screen uses the same guard.
            if (ViewUtil.isFastClick()) {
                return@setOnClickListener
            }
            onBackPressed()
        }

        mBinding.buyBt.setOnClickListener {
            if (ViewUtil.isFastClick()) {
                return@setOnClickListener
            }
            // Buy and sell differ only in the "type" value; both return RESULT_OK and close the
            // screen instead of placing an order here.
            val data = Intent()
            data.putExtra("type", BuyOrSell.BUY.value)
            setResult(Activity.RESULT_OK, data)
            finish()
        }

        mBinding.sellBt.setOnClickListener {
            if (ViewUtil.isFastClick()) {
                return@setOnClickListener
            }
            val data = Intent()
            data.putExtra("type", BuyOrSell.SELL.value)
            setResult(Activity.RESULT_OK, data)
            finish()
        }

        // One listener serves all seven tab views: the two "more" views open the popup, and any
        // fixed tab resets the "more" label before switching interval.
        val listener: View.OnClickListener = View.OnClickListener {
            if (ViewUtil.isFastClick()) {
                return@OnClickListener
            }
            if (it.id == R.id.more_iv || it.id == R.id.more_tv) {
                showOptionMenu()
            } else {
                Applanga.q(mBinding.moreTv, R.string.more)
                when (it.id) {
                    R.id.m1_tv -> {
                        updateTimeType("1")
                    }
                    R.id.m15_tv -> {
                        updateTimeType("15")
                    }
                    R.id.h1_tv -> {
                        updateTimeType("60")
                    }
                    R.id.h4_tv -> {
                        updateTimeType("240")
                    }
                    R.id.d1_tv -> {
                        updateTimeType("1440")
                    }
                }
                // The highlight is recomputed from the view model rather than from the clicked
                // view, so it follows whatever updateTimeType stored.
                setTabLine()
            }
        }
        mBinding.moreTv.setOnClickListener(listener)
        mBinding.moreIv.setOnClickListener(listener)
        mBinding.m1Tv.setOnClickListener(listener)
        mBinding.m15Tv.setOnClickListener(listener)
        mBinding.h1Tv.setOnClickListener(listener)
        mBinding.h4Tv.setOnClickListener(listener)
        mBinding.d1Tv.setOnClickListener(listener)
    }


    override fun providerVMClass(): Class<TradeKLineViewModel> =
        TradeKLineViewModel::class.java


    /**
     * Each fixed tab and its indicator are driven by one string comparison, so at most one fixed
     * tab is selected at a time.
     */
    private fun setTabLine() {
        val timeType = mViewModel?.timeTypeField
        mBinding.m1Tv.isSelected = "1" == timeType
        mBinding.m1Iv.isVisible = mBinding.m1Tv.isSelected

        mBinding.m15Tv.isSelected = "15" == timeType
        mBinding.m15Iv.isVisible = mBinding.m15Tv.isSelected

        mBinding.h1Tv.isSelected = "60" == timeType
        mBinding.h1Iv.isVisible = mBinding.h1Tv.isSelected

        mBinding.h4Tv.isSelected = "240" == timeType
        mBinding.h4Iv.isVisible = mBinding.h4Tv.isSelected

        mBinding.d1Tv.isSelected = "1440" == timeType
        mBinding.d1Iv.isVisible = mBinding.d1Tv.isSelected

        // "720" and "360" also select "more", although the popup offers only line, 3, 5 and 30;
        // those values can arrive only through the view model's own state.
        mBinding.moreTv.isSelected = "nol" == timeType || "720" == timeType
                || "360" == timeType || "5" == timeType
                || "30" == timeType || "3" == timeType
        mBinding.moreLineIv.isVisible = mBinding.moreTv.isSelected
    }

    private fun showOptionMenu() {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.popup_kline_tab, null)
        val location = IntArray(2)
        mBinding.line2.getLocationInWindow(location)

        val location1 = IntArray(2)
        mBinding.bottomLL.getLocationInWindow(location1)

        // The popup height spans from line2's top to bottomLL's bottom in window coordinates, e.g.
        // line2 at y=300 and bottomLL at y=1700 with height 120 give 1520.
        val height = location1[1] - location[1] + mBinding.bottomLL.height


        val listener: View.OnClickListener = View.OnClickListener {
            if (ViewUtil.isFastClick()) {
                return@OnClickListener
            }
            when (it.id) {
                R.id.line_tv -> {
                    Applanga.q(mBinding.moreTv, R.string.kline_line)
                    updateTimeType("nol")

                    // This must follow updateTimeType("nol"), which switches line mode off; in the
                    // reverse order the chart would stay in candle mode.
                    mBinding.kLineChartView.setMainDrawLine(true)
                }
                R.id.m3_tv -> {
                    Applanga.q(mBinding.moreTv, R.string.kline_3)
                    updateTimeType("3")
                }
                R.id.m5_tv -> {
                    Applanga.q(mBinding.moreTv, R.string.kline_5)
                    updateTimeType("5")
                }
                R.id.m30_tv -> {
                    Applanga.q(mBinding.moreTv, R.string.kline_30)
                    updateTimeType("30")
                }
            }
            // A click on root_ll matches no branch, so it only resyncs the tabs and dismisses the
            // popup, acting as a tap on the backdrop.
            setTabLine()
            optionMenuWindow?.dismiss()
        }

        view.findViewById<View>(R.id.root_ll).setOnClickListener(listener)
        view.findViewById<View>(R.id.line_tv).setOnClickListener(listener)

        view.findViewById<View>(R.id.m3_tv).setOnClickListener(listener)
        view.findViewById<View>(R.id.m5_tv).setOnClickListener(listener)
        view.findViewById<View>(R.id.m30_tv).setOnClickListener(listener)

        optionMenuWindow = PopupWindow(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT, height, true
        )
        // The arrow turns up when the popup opens and back down in the dismiss listener, which
        // runs for every way the popup closes.
        optionMenuWindow?.apply {
            setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
            isOutsideTouchable = true
            isFocusable = true
            isTouchable = true
            showAsDropDown(mBinding.line2, 0, 0, 0)
            setOnDismissListener {
                mBinding.moreIv.setImageResource(R.drawable.arrow_down_gray)
            }
        }
        mBinding.moreIv.setImageResource(R.drawable.arrow_up_gray)
    }

    /**
     * The chosen interval is stored in MarkDataStore and passed to the view model, and the chart
     * is reset to candle mode; callers that want line mode must set it again afterwards.
     */
    private fun updateTimeType(string: String) {
        MarkDataStore.setKlineTab(string)
        mViewModel?.updateTimeType(string)

        mBinding.kLineChartView.setMainDrawLine(false)
    }
}
