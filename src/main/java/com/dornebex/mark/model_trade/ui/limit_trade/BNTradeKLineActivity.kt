/*
 * Shows a price candle chart, a ten-level order book and index-price figures for one trading pair,
 * which arrives as an intent extra, and hands a buy or sell choice back to the caller as the
 * activity result. On resume it subscribes the pair and requests candles. Each candle result
 * observed from the view model either loads the whole chart, on the first batch, or replaces only
 * the newest candle. It then schedules the next request on a main-thread handler. Order-book
 * levels come from BNSpotOrderBookManager's LiveData, which initData configures, and index figures
 * come from ExchangeDataHub. Picking a time tab stores it, clears startTime and so restarts the
 * chart from a full load.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.AppConfigHelper
import app.decimal.DecimalUtils.compare
import app.market.ws.ExchangeDataHub
import app.prefs.MarkDataStore
import app.resource.ResourceUtil
import app.resource.ViewUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.BuyOrSell
import com.dornebex.mark.api_trade.annotation.BNKLineTimeType
import com.dornebex.mark.api_trade.model.BNTradePairBean
import com.dornebex.mark.common.model.BNKLineBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.TradeOrderBookAdapter
import com.dornebex.mark.model_trade.bn_link.BNSpotOrderBookManager
import com.dornebex.mark.model_trade.databinding.ActivityBnTradeKlineBinding
import com.dornebex.mark.model_trade.model.OrderBookBean
import com.dornebex.mark.model_trade.viewmodel.BNTradeKLineViewModel
import com.dornebex.mark.model_ws.model.WSKLineBean
import com.dornebex.mark.model_ws.util.SwapUtilWS
import com.dornebex.mark.klinechart.KLineChartAdapter
import kline.adapter.IndicatorCalculator
import com.dornebex.mark.klinechart.KLineDateTimeFormatter
import unnamed.click
import unnamed.drawableStart

class BNTradeKLineActivity : BaseVMActivity<BNTradeKLineViewModel>() {

    /**
     * Filled from the "productItemBean" extra that startActivity puts in. initData and
     * setIndexData skip their work when it is null, but getKlineFooterBean and parts of
     * setIndexData read it with !!, so those paths need it present.
     */
    private val currPariBean: BNTradePairBean? by extraDelegate("productItemBean")

    //k线选中枚举
    private var timeTypeField = BNKLineTimeType.M15

    /**
     * The same list instance is handed to orderBookAdapter, so setOrderBookData clears and refills
     * it in place rather than replacing it. It always holds ten rows after each update.
     */
    private val orderBookList = ArrayList<OrderBookBean>(10)

    private val mBinding by ActivityViewBindingDelegate(ActivityBnTradeKlineBinding::class.java)

    private var kLineChartAdapter: KLineChartAdapter? = null
    private var orderBookAdapter: TradeOrderBookAdapter? = null
    private var optionMenuWindow: PopupWindow? = null
    /**
     * Open time of the newest candle received, kept as text. While it is empty, the next result is
     * treated as a first load and the request asks for a limit instead of a start time.
     * updateTimeType empties it.
     */
    var startTime = ""
    private val pollHandler = Handler(Looper.getMainLooper())
    /**
     * Reposted after every non-empty candle result to form the polling loop. onDestroy removes it
     * so no request fires after the screen is gone.
     */
    private val pollRunnable = Runnable { getKLineData() }


    /**
     * Shared by the five fixed tabs and both "more" views; rapid repeat clicks are dropped. A
     * fixed tab first resets the "more" label to its plain text, because the chosen interval is no
     * longer one of the popup's options.
     */
    val listener = View.OnClickListener {
        if (ViewUtil.isFastClick()) return@OnClickListener
        if (it.id == R.id.more_iv || it.id == R.id.more_tv) {
            showOptionMenu()
        } else {
            Applanga.q(mBinding.moreTv, R.string.more)
            when (it.id) {
                R.id.m1_tv -> updateTimeType(BNKLineTimeType.M1)
                R.id.m15_tv -> updateTimeType(BNKLineTimeType.M15)
                R.id.h1_tv -> updateTimeType(BNKLineTimeType.H1)
                R.id.h4_tv -> updateTimeType(BNKLineTimeType.H4)
                R.id.d1_tv -> updateTimeType(BNKLineTimeType.D1)
            }
            setTabLine()
        }
    }

    /**
     * Ends the loading state and the chart's refresh before showing the message, so the chart does
     * not stay in a refreshing state after a failure.
     */
    var error: (String) -> Unit = {
        dismissLoading()
        mBinding.kLineChartView.refreshEnd()
        ToastUtil.showToast(this, it)
    }

    /**
     * Registers three observers: order-book levels, candle results and the index price list. Each
     * one redraws only its own part of the screen.
     */
    override fun startObserve() {
        super.startObserve()
        mViewModel?.run {
            BNSpotOrderBookManager.orderBookData.observe(this@BNTradeKLineActivity) {
                setOrderBookData(it)
            }
            // A null or empty candle list returns before postDelayed, so no further poll is
            // scheduled. A new request then has to come from onResume or a tab change.
            kLineDataModel.observe(this@BNTradeKLineActivity) { entity ->
                if (entity.klines.isNullOrEmpty()) return@observe
                // A full chart load needs an empty startTime and at least three candles. For
                // example, a fresh tab replying with 300 candles is drawn in full, while a first
                // reply of two candles goes to the footer branch instead.
                if (startTime.isEmpty() && entity.klines.size >= 3) {
                    //第一次进入的数据
                    startTime = entity.klines.last().ot.toString()
                    // The entity is initialised, tagged with the pair and run through every
                    // indicator calculation before the adapter receives it, so the chart never
                    // draws data without indicators.
                    entity.init()
                    entity.pair = currPariBean?.symbol ?: ""
                    IndicatorCalculator.calculateAll(entity)
                    kLineChartAdapter?.setData(entity)
                    // The view model's offset for the current interval is divided by 1000. For
                    // example, 900000 becomes 900.
                    kLineChartAdapter?.timeOffset = mViewModel?.getTimeOff(timeTypeField)!! / 1000
                    kLineChartAdapter?.notifyChanged()
                    mBinding.kLineChartView.refreshEnd()
                } else {
                    // Later polls touch only the newest candle. It is converted by
                    // getKlineFooterBean and set as the adapter footer, so the existing history is
                    // not rebuilt.
                    entity?.klines?.last()?.let { kLineChartAdapter?.setFooter(getKlineFooterBean(it)) }
                    startTime = entity.klines.last().ot.toString()
                }
                // Each handled result posts exactly one delayed request, using the interval the
                // view model gives for the current tab, or 15000 ms when the view model reference
                // is null.
                pollHandler.postDelayed(
                    pollRunnable,
                    mViewModel?.getIntervalTime(timeTypeField) ?: 15000L
                )
            }
        }
        // Any change to the shared index list redraws the header. setIndexData then picks out the
        // row for this pair and returns if there is none.
        ExchangeDataHub.getInstance().indexPriceList.observe(this) {
            // row指数价格全更新
            setIndexData()
        }
    }

    /**
     * Copies open, close, high, low, volume and open time into the data bean that the chart
     * adapter accepts as a footer. The pair symbol is read with !!.
     */
    private fun getKlineFooterBean(it: BNKLineBean): WSKLineBean.DataBean {
        return WSKLineBean.DataBean().also { kline ->
            kline.pair = currPariBean!!.symbol
            kline.open = it.o
            kline.close = it.c
            kline.high = it.h
            kline.low = it.l
            kline.volume = it.v
            kline.tick = it.ot
        }
    }

    /**
     * 查询k线数据
     */
    private fun getKLineData() {
        // Keys "symbol" and "interval" are always sent. The symbol falls back to an empty string
        // when there is no pair.
        val parames = hashMapOf<String, Any>()
        parames["symbol"] = currPariBean?.symbol ?: ""
        parames["interval"] = timeTypeField.value
        // With a start time, the request asks only for candles from the last known open time
        // onward. Without one, it asks for up to 300 candles.
        if (startTime.isNotEmpty()) {
            parames["start_time"] = startTime
        } else {
            parames["limit"] = 300
        }
        // Every request cancels the one before it, so a late reply for an interval the user has
        // left cannot land after the switch. The callback ends the chart's refresh state whatever
        // the request returned.
        mViewModel?.getKlineData(parames, true) {
            mBinding.kLineChartView.refreshComplete()
        }

    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Runs before the pair check, so the tabs are labelled even when no pair was passed.
        initTab()
        currPariBean?.also {
            // Level 10 matches the ten rows that setOrderBookData always builds.
            BNSpotOrderBookManager.updateLevel(10)
            BNSpotOrderBookManager.updateSymbol(it.symbol)
            // The order-book grouping is set from the pair's tickSize.
            BNSpotOrderBookManager.updateTiers(it.tickSize)
            Applanga.r(mBinding.volumeTv, ResourceUtil.getString(R.string.volume24) + "(" + currPariBean!!.base_symbol + ")")
            Applanga.r(mBinding.quetevolumeTv, ResourceUtil.getString(R.string.volume24) + "(" + currPariBean!!.quote_symbol + ")")
            mBinding.kLineChartView.setQuote_precision(it.quote_precision())
            mBinding.productNameTv.drawableStart(R.drawable.icon_limit_bn)
            Applanga.r(mBinding.productNameTv, "${it.base_symbol}/${it.quote_symbol}")
            Applanga.r(mBinding.priceBookTv, "${Applanga.d(this, R.string.price)}(${it.quote_precision()})")
            Applanga.r(mBinding.buySizeTv, "${Applanga.d(this, R.string.size)}(${it.base_symbol})")
            Applanga.r(mBinding.sellSizeTv, "${Applanga.d(this, R.string.size)}(${it.base_symbol})")
            Applanga.r(mBinding.priceBookTv, "${Applanga.d(this, R.string.price)}(${it.quote_symbol})")
            // Acts only if initView has already created orderBookAdapter. Otherwise the safe call
            // skips it.
            orderBookAdapter?.setPrecision(it.quote_precision(), it.base_precision())
        }
    }

    override fun initView() {
        setTitleBarGone()

        // Both adapters are created here. orderBookAdapter is bound to orderBookList, so later
        // updates only need a notify call.
        kLineChartAdapter = KLineChartAdapter()
        orderBookAdapter = TradeOrderBookAdapter(orderBookList)

        mBinding.run {
            // k线
            kLineChartView.setAdapter(kLineChartAdapter)
            kLineChartView.setDateTimeFormatter(KLineDateTimeFormatter())
            // The loading view stays up until the first full load calls refreshEnd.
            kLineChartView.justShowLoading()

            // 交易盘口
            recyclerView.layoutManager = LinearLayoutManager(this@BNTradeKLineActivity)
            recyclerView.adapter = orderBookAdapter
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Observers on the manager's LiveData are removed here. Pending polls are cancelled so the
        // handler does not call into a destroyed activity.
        BNSpotOrderBookManager.orderBookData.removeObservers(this)
        pollHandler.removeCallbacks(pollRunnable)
    }

    override fun onResume() {
        // Runs on every return to the screen. startTime is kept, so a resumed screen asks only for
        // candles from the last known open time, not a full reload.
        super.onResume()
        //请求k线数据
        currPariBean?.also {
            mViewModel?.subscribeCurrentPair("subscribe", it.symbol)
        }
        getKLineData()
    }

    /**
     * Buy and sell end the screen with RESULT_OK and a "type" extra holding the BuyOrSell value
     * for the caller to read.
     */
    override fun setListener() {
        mBinding.run {
            marketIV.click {
                // Falls back to "BTC" when no pair is present.
                AppConfigHelper.openCurrencyIntroduction(currPariBean?.base_symbol ?: "BTC")
            }
            backIv.click {
                onBackPressed()
            }
            buyBt.click {
                setResult(Activity.RESULT_OK, Intent().also {
                    it.putExtra("type", BuyOrSell.BUY.value)
                })
                finish()
            }
            sellBt.click {
                setResult(Activity.RESULT_OK, Intent().also {
                    it.putExtra("type", BuyOrSell.SELL.value)
                })
                finish()
            }

            moreTv.setOnClickListener(listener)
            moreIv.setOnClickListener(listener)
            m1Tv.setOnClickListener(listener)
            m15Tv.setOnClickListener(listener)
            h1Tv.setOnClickListener(listener)
            h4Tv.setOnClickListener(listener)
            d1Tv.setOnClickListener(listener)
        }
    }

    override fun providerVMClass(): Class<BNTradeKLineViewModel> =
        BNTradeKLineViewModel::class.java

    override fun provideViewBinding(): ViewBinding = mBinding

    /**
     * Fills the header from the pair's index row. Price and range values use the quote precision,
     * falling back to 4 only for the price when the pair is missing. Base volume uses the base
     * precision.
     */
    @SuppressLint("SetTextI18n")
    private fun setIndexData() {
        if (currPariBean == null) return
        val row =
            ExchangeDataHub.getInstance().getIndexPrice(currPariBean?.symbol) ?: return
        // The trend colour from row.p is applied to all three texts first. rateTv's colour is then
        // overridden inside the when below.
        val priceColor: Int = SwapUtilWS.getTrendColor(row.p)
        mBinding.run {
            priceTv.setTextColor(priceColor)
            rateTv.setTextColor(priceColor)
            rateValueTv.setTextColor(priceColor)
            Applanga.r(
                priceTv,
                NumberUtil.formatShowAmount(
                    row.usd,
                    false,
                    currPariBean?.quote_precision() ?: 4,
                    false
                )
            )
            Applanga.r(rateTv, row.rateChange)
            Applanga.r(
                rateValueTv,
                when {
                    // The branch is chosen by comparing the change value with zero. A positive
                    // value such as "1.5" is shown as "+" plus its formatted amount. Zero and
                    // negative values are shown formatted, with no added sign. Each branch also
                    // sets rateTv's own background and text colour.
                    compare(row.p, "0") > 0 -> {
                        rateTv.setBackgroundResource(R.drawable.bg_solid_01ba87_2)
                        rateTv.setTextColor(ResourceUtil.getColor(R.color.white))
                        "+" + NumberUtil.formatShowAmount(
                            row.p,
                            false,
                            currPariBean!!.quote_precision(),
                            false
                        )
                    }
                    compare(row.p, "0") == 0 -> {
                        rateTv.setBackgroundResource(R.drawable.bg_acb1c8_2)
                        rateTv.setTextColor(ResourceUtil.getColor(R.color.textColor_acb1c8))
                        NumberUtil.formatShowAmount(
                            row.p,
                            false,
                            currPariBean!!.quote_precision(),
                            false
                        )
                    }
                    else -> {
                        rateTv.setBackgroundResource(R.drawable.bg_solid_f0414d_2)
                        rateTv.setTextColor(ResourceUtil.getColor(R.color.white))
                        NumberUtil.formatShowAmount(
                            row.p,
                            false,
                            currPariBean!!.quote_precision(),
                            false
                        )
                    }
                }
            )
            Applanga.r(
                lowValueTv,
                NumberUtil.formatShowAmount(
                    row.l,
                    false,
                    currPariBean!!.quote_precision(),
                    false
                )
            )
            Applanga.r(
                highValueTv,
                NumberUtil.formatShowAmount(
                    row.h,
                    false,
                    currPariBean!!.quote_precision(),
                    false
                )
            )
            // Base volume uses base_precision, while quote volume below uses quote_precision.
            Applanga.r(
                volumeValueTv,
                NumberUtil.formatShowAmount(
                    row.v,
                    false,
                    currPariBean!!.base_precision(),
                    false
                )
            )
            Applanga.r(
                quetevolumeValueTv,
                NumberUtil.formatShowAmount(
                    row.q,
                    false,
                    currPariBean!!.quote_precision(),
                    false
                )
            )
        }
    }

    /**
     * The first list is the sell side and the second the buy side. Each level is read as [price,
     * amount]. Rows are built top-down, and every row after the first receives the previous row's
     * buyTotal and sellTotal. maxAmount ends as the largest total on either side and is handed to
     * the adapter.
     */
    private fun setOrderBookData(data: Pair<List<List<String>>, List<List<String>>>) {
        orderBookList.clear()
        val sellList = data.first
        val buyList = data.second
        val sellSize = sellList.size
        var maxAmount = "0"
        // Always ten rows. With 4 sell levels and 10 buy levels, rows 4 to 9 carry only buy
        // values, and their sell fields stay as OrderBookBean's defaults.
        for (index in 0 until 10) {
            val orderBookBean = OrderBookBean()
            if (sellSize > index) {
                orderBookBean.run {
                    sellPrice = sellList[index][0]
                    sellAmount = sellList[index][1]
                }
            }
            if (buyList.size > index) {
                orderBookBean.run {
                    buyPrice = buyList[index][0]
                    buyAmount = buyList[index][1]
                }
            }
            if (index > 0) {
                orderBookBean.updateBuyAmount(orderBookList[index - 1].buyTotal)
                orderBookBean.updateSellAmount(orderBookList[index - 1].sellTotal)
            }
            // Totals are compared with DecimalUtils.compare on the strings, starting from "0", so
            // maxAmount stays "0" when every total is zero.
            if (compare(maxAmount, orderBookBean.buyTotal) < 0) {
                maxAmount = orderBookBean.buyTotal
            }
            if (compare(maxAmount, orderBookBean.sellTotal) < 0) {
                maxAmount = orderBookBean.sellTotal
            }
            orderBookList.add(orderBookBean)
        }
        orderBookAdapter?.maxAmount = maxAmount
        // The whole list is rebuilt, so the adapter is notified of a full change rather than
        // single items.
        orderBookAdapter?.notifyDataSetChanged()
    }

    /**
     * k线数据tab 标记
     */
    private fun initTab() {
        setTabLine()
        // The "more" label follows the starting interval. M3 also turns on line drawing for the
        // main chart.
        when (timeTypeField) {
            //初始化 mtab
            BNKLineTimeType.H12 -> Applanga.q(mBinding.moreTv, R.string.kline_12)
            BNKLineTimeType.H6 -> Applanga.q(mBinding.moreTv, R.string.kline_6)
            BNKLineTimeType.M5 -> Applanga.q(mBinding.moreTv, R.string.kline_5)
            BNKLineTimeType.M30 -> Applanga.q(mBinding.moreTv, R.string.kline_30)
            BNKLineTimeType.M3 -> {
                mBinding.kLineChartView.setMainDrawLine(true)
                Applanga.q(mBinding.moreTv, R.string.kline_line)
            }
            else -> Applanga.q(mBinding.moreTv, R.string.more)
        }
    }

    /**
     * k线数据tab 标记
     */
    private fun setTabLine() {
        // Each fixed tab is selected, and shows its underline, only when it matches timeTypeField.
        mBinding.m1Tv.isSelected = BNKLineTimeType.M1 == timeTypeField
        mBinding.m1Iv.visibility =
            if (mBinding.m1Tv.isSelected) View.VISIBLE else View.GONE

        mBinding.m15Tv.isSelected = BNKLineTimeType.M15 == timeTypeField
        mBinding.m15Iv.visibility =
            if (mBinding.m15Tv.isSelected) View.VISIBLE else View.GONE

        mBinding.h1Tv.isSelected = BNKLineTimeType.H1 == timeTypeField
        mBinding.h1Iv.visibility =
            if (mBinding.h1Tv.isSelected) View.VISIBLE else View.GONE

        mBinding.h4Tv.isSelected = BNKLineTimeType.H4 == timeTypeField
        mBinding.h4Iv.visibility =
            if (mBinding.h4Tv.isSelected) View.VISIBLE else View.GONE

        mBinding.d1Tv.isSelected = BNKLineTimeType.D1 == timeTypeField
        mBinding.d1Iv.visibility =
            if (mBinding.d1Tv.isSelected) View.VISIBLE else View.GONE

        //moreTV选中
        mBinding.moreTv.isSelected = (BNKLineTimeType.NOL == timeTypeField) ||
                (BNKLineTimeType.H12 == timeTypeField) ||
                (BNKLineTimeType.H6 == timeTypeField) ||
                (BNKLineTimeType.M5 == timeTypeField) ||
                (BNKLineTimeType.M30 == timeTypeField) ||
                (BNKLineTimeType.M3 == timeTypeField)
        mBinding.moreLineIv.visibility =
            if (mBinding.moreTv.isSelected) View.VISIBLE else View.GONE
    }

    /**
     * 更多选项
     */
    private fun showOptionMenu() {
        // A new popup is inflated on each call, and optionMenuWindow is replaced with it.
        val view = LayoutInflater.from(this).inflate(R.layout.popup_kline_tab, null)

        // 计算位置
        val topOff = IntArray(2)
        mBinding.line2.getLocationInWindow(topOff)
        val bottomOff = IntArray(2)
        mBinding.bottomLL.getLocationInWindow(bottomOff)
        // The popup height spans from the top of line2 to the bottom of bottomLL. For example,
        // tops at 400 and 1800 with bottomLL 120 tall give 1520.
        val viewHeight = bottomOff[1] - topOff[1] + mBinding.bottomLL.height

        val tabClick = View.OnClickListener {
            if (ViewUtil.isFastClick()) return@OnClickListener
            // A tap on root_ll matches no case, so it only refreshes the tabs and closes the
            // popup.
            when (it.id) {
                R.id.line_tv -> {
                    Applanga.q(mBinding.moreTv, R.string.kline_line)
                    updateTimeType(BNKLineTimeType.NOL)
                    // Line drawing is turned on after updateTimeType, because updateTimeType turns
                    // it off.
                    mBinding.kLineChartView.setMainDrawLine(true)
                }
                R.id.m3_tv -> {
                    Applanga.q(mBinding.moreTv, R.string.kline_3)
                    updateTimeType(BNKLineTimeType.M3)
                }
                R.id.m5_tv -> {
                    Applanga.q(mBinding.moreTv, R.string.kline_5)
                    updateTimeType(BNKLineTimeType.M5)
                }
                R.id.m30_tv -> {
                    Applanga.q(mBinding.moreTv, R.string.kline_30)
                    updateTimeType(BNKLineTimeType.M30)
                }

            }
            setTabLine()
            optionMenuWindow?.dismiss()
        }
        // root_ll gets the same listener, so tapping the dimmed area closes the popup.
        view.findViewById<View>(R.id.root_ll).setOnClickListener(tabClick)
        view.findViewById<View>(R.id.line_tv).setOnClickListener(tabClick)
        view.findViewById<View>(R.id.m3_tv).setOnClickListener(tabClick)
        view.findViewById<View>(R.id.m5_tv).setOnClickListener(tabClick)
        view.findViewById<View>(R.id.m30_tv).setOnClickListener(tabClick)
        optionMenuWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, viewHeight, true)
        optionMenuWindow?.run {
            setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
            isOutsideTouchable = true
            isFocusable = true
            isTouchable = true
            // The popup drops down from line2 with no offset. Its dismiss listener puts the down
            // arrow back, paired with the up arrow set just below.
            showAsDropDown(mBinding.line2, 0, 0, Gravity.NO_GRAVITY)
            setOnDismissListener {
                mBinding.moreIv.setImageResource(R.drawable.arrow_down_gray)
            }
        }
        mBinding.moreIv.setImageResource(R.drawable.arrow_up_gray)
    }

    /**
     * 切换的时候
     */
    private fun updateTimeType(timeType: BNKLineTimeType) {
        // Saves the tab, switches the field, turns off line drawing and clears startTime before
        // requesting. The next result is therefore handled as a first load for the new interval.
        MarkDataStore.setBnKlineTab(timeType.value)
        timeTypeField = timeType
        mBinding.kLineChartView.setMainDrawLine(false)
        startTime = ""
        getKLineData()
    }

    override fun attachBaseContext(newBase: Context?) {
        // The base context is wrapped by Applanga.u before the activity uses it.
        super.attachBaseContext(Applanga.u(newBase))
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Activity?, bean: BNTradePairBean): Intent {
            val intent = Intent(context, BNTradeKLineActivity::class.java)
            intent.putExtra("productItemBean", bean)
            return intent
        }
    }

}
