/*
 * Shows a candlestick chart, live ticker and order book for one spot trading pair, filling in the
 * hooks of BaseMarketKLineActivity. The view model holds the current pair in spotPairInfo and
 * fetches candle history, while websocket managers push tickers, candles and order books through
 * LiveData that startObserve subscribes to. A "spot_pair_item_selected" event from the pair picker
 * switches pairs: the ticker is blanked, the view model is repointed, candles are reloaded and the
 * labels are redrawn. Buy and sell either hand the chosen side back to the calling screen as a
 * result or open the spot trade screen. Every view model call is null-safe, so nothing happens
 * until initExtendsVM has set viewModel.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Message
import app.decimal.DecimalUtils
import app.core.RxEventBus
import app.resource.ResourceUtil
import app.navigation.AppRouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.api_trade.model.BNTradePairBean
import com.dornebex.mark.api_trade.model.bn_link.BNKLineWSBean
import com.dornebex.mark.api_trade.model.bn_link.BNTickerWSBean
import com.dornebex.mark.api_trade.model.ok_broker.KLineSelectBean
import com.dornebex.mark.api_trade.model.toBNTradePairBean
import com.dornebex.mark.api_trade.ws.BNSpotWSManager
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.BNSpotOrderBookManager
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.model.SelectPairFrom
import com.dornebex.mark.model_trade.bn_link.model.SelectedPairBean
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment
import com.dornebex.mark.model_trade.dao.BNExchangeInfoSymbolDaoUtils
import com.dornebex.mark.model_trade.ui.bn_spot.BNSpotKLineHorizontalActivity
import com.dornebex.mark.model_trade.util.BNKLineIndexInstance
import com.dornebex.mark.model_trade.viewmodel.BNSpotMarketKLineViewModel
import com.dornebex.mark.model_ws.util.SwapUtilWS
import sp.aicoin_kline.chart.data.DataItem
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

@Route(path = "/model_trade/BNSpotMarketKLineActivity")
class BNSpotMarketKLineActivity:BaseMarketKLineActivity() {

    /**
     * Holds the most recently shown pair picker; each call to showChoosePairDialog replaces it
     * with a new instance.
     */
    private var selectPairFragment: SpotPairSelectFragment? = null
    private var pairChangedObservable: Observable<Message>? = null
    /**
     * Subscription to pair-change events, created in startObserve and disposed in onDestroy.
     */
    private var pairChangedDisposable: Disposable? = null

    override fun onDestroy() {
        // Disposed before super.onDestroy so that pair-change events stop reaching this activity's
        // views once it is torn down.
        pairChangedDisposable?.dispose()
        super.onDestroy()
    }

    override fun getExchangeLogoID(): Int {
        return R.drawable.icon_limit_bn
    }

    override fun isBinance(): Boolean {
        return true
    }

    /**
     * Null until initExtendsVM runs, so earlier calls to initData, the title or the buy and sell
     * actions find no pair and do nothing.
     */
    var viewModel: BNSpotMarketKLineViewModel? = null

    override fun initExtendsVM() {
        super.initExtendsVM()
        viewModel = getActivityViewModel(BNSpotMarketKLineViewModel::class.java)
    }

    override fun initData() {
        // The intent extras are parsed before updatePairInfo so the labels and precisions already
        // reflect the pair when super.initData runs.
        viewModel?.initData(intent.extras)
        updatePairInfo()
        super.initData()
    }

    override fun removeObserve() {
        // Detaches this activity from the ticker and order book streams only.
        BNSpotWSManager.recentTickersData.removeObservers(this)
        BNSpotOrderBookManager.orderBookData.removeObservers(this)

    }

    override fun getTitleName(): String {
        // Builds a title such as "BTC/USDT " followed by the localized spot label; if no pair is
        // loaded it returns an empty string.
        viewModel?.spotPairInfo?.let {
            return "${it.base_symbol}/${it.quote_symbol} " + Applanga.d(this, R.string.broker_spot)
        }
        return ""
    }

    override fun startObserve() {
        super.startObserve()
        BNSpotWSManager.recentTickersData.observe(this) {
            updateTickerViews(it)
        }
        BNSpotWSManager.kLineData.observe(this) {
            viewModel?.spotPairInfo?.let { pair ->
                if (pair.symbol != null && it != null && pair.symbol == it.symbol) {
                    updateLatestKLineData(
                        DataItem(
                            it.startTime,
                            it.openPrice.toDouble(), it.highPrice.toDouble(),
                            it.lowPrice.toDouble(), it.closePrice.toDouble(), it.volume.toDouble()
                        )
                    )
                }
            }
        }
        BNSpotOrderBookManager.orderBookData.observe(this) {
            // Order book snapshots are passed to the base class without a symbol check.
            updateOrderBookData(it)
        }
        // Switch to the pair picked in the pair selector
        pairChangedObservable = RxEventBus.getInstance().register("spot_pair_item_selected")
        // The picked symbol is looked up in the local exchange-info table, and the event is
        // ignored if no entry is found. The ticker is cleared first so the old pair's prices are
        // not shown under the new pair, and updateParams runs before getNewKLineData so the fetch
        // uses the new symbol. isFromPlaceOrder is carried over unchanged.
        pairChangedDisposable = pairChangedObservable?.subscribe { event ->
            (event.obj as SelectedPairBean).apply {
                BNExchangeInfoSymbolDaoUtils.getBNExchangeInfoBySymbol(this.symbol)?.toBNTradePairBean()
                    ?.let {
                        viewModel?.let { vm ->
                            updateTickerViews(null)
                            vm.updateParams(it, vm.isFromPlaceOrder)
                            getNewKLineData()
                            updatePairInfo()
                        }
                    }
            }
        }

    }

    override fun getMainIndicatorTypes(): MutableList<Int> {
        // Indicator types and selections are delegated to the shared
        // BNKLineIndexInstance.instance, so that state lives outside this activity.
        return BNKLineIndexInstance.instance.mainIndicatorTypes()
    }

    override fun getSubIndicatorTypes(): MutableList<Int> {
        return BNKLineIndexInstance.instance.subIndicatorTypes()
    }

    override fun getMainIndexBeanList(): MutableList<KLineSelectBean> {
        // toMutableList returns a new list, so edits made by the base class do not touch the
        // singleton's list.
        return BNKLineIndexInstance.instance.getMainIndexBeanList().toMutableList()
    }

    override fun getSubIndexBeanList(): MutableList<KLineSelectBean> {
        return BNKLineIndexInstance.instance.getSubIndexBeanList().toMutableList()
    }

    override fun addSelectedMainIndexList(name: String) {
        BNKLineIndexInstance.instance.addSelectedMainIndexList(name)
    }

    override fun addSelectedSubIndexList(name: String) {
        BNKLineIndexInstance.instance.addSelectedSubIndexList(name)
    }

    override fun removeSelectedMainIndexList(name: String) {
        BNKLineIndexInstance.instance.removeSelectedMainIndexList(name)
    }

    override fun removeSelectedSubIndexList(name: String) {
        BNKLineIndexInstance.instance.removeSelectedSubIndexList(name)
    }

    override fun toBuy() {
        // This method has three paths. For a lead trade, or when the screen was opened from an
        // order, it finishes with RESULT_OK and a "type" extra holding the BUY side value.
        // Otherwise it routes to the spot trade screen for the current symbol and this activity
        // stays open.
        if (viewModel?.isLeadTrade == true) {
            val intent = Intent()
            intent.putExtra("type", BNOrderSide.BUY.value)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            if (isFromOrder) {
                val intent = Intent()
                intent.putExtra("type", BNOrderSide.BUY.value)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                AppRouter.openSpotTrade(BNOrderSide.BUY.value, viewModel?.spotPairInfo?.symbol)
            }
        }
    }

    override fun toSell() {
        // Mirrors toBuy with the SELL side value, taking the same three paths.
        if (viewModel?.isLeadTrade == true) {
            val intent = Intent()
            intent.putExtra("type", BNOrderSide.SELL.value)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            if (isFromOrder) {
                val intent = Intent()
                intent.putExtra("type", BNOrderSide.SELL.value)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                AppRouter.openSpotTrade(BNOrderSide.SELL.value, viewModel?.spotPairInfo?.symbol)
            }
        }
    }

    override fun toDrawLine() {
        // Opens the horizontal chart for the current pair with the BASE currency type; nothing
        // happens if no pair is loaded.
        viewModel?.spotPairInfo?.let {
            BNSpotKLineHorizontalActivity.startActivity(this, it, OpenCurrencyType.BASE)
        }
    }

    private fun getPairGroupIndex(): Int{
        return 0
    }

    override fun getNewKLineData() {
        // Passing false requests a fresh page that replaces the chart, while loadKLineMoreData
        // passes true to fetch older candles and append them.
        viewModel?.getKLineData(false, finished = {
            updateKLineNewData(it)
        })
    }

    override fun loadKLineMoreData(){
        viewModel?.getKLineData(true, finished = {
            addMoreKLineData(it)
        })
    }

    override fun showChoosePairDialog() {
        // The picker opens only when the current pair has a symbol. It is seeded with the BN_SPOT
        // index and that symbol, and "from" marks whether the request came from a lead trade or a
        // normal trade.
        viewModel?.spotPairInfo?.symbol?.let { symbol ->
            val from = if (viewModel?.isLeadTrade == true) SelectPairFrom.LeadTrade.value else SelectPairFrom.Trade.value
            selectPairFragment = SpotPairSelectFragment.newInstance(SpotPairSelectFragment.SpotIndex.BN_SPOT.value, symbol, true, from)
            selectPairFragment?.show(supportFragmentManager)
        }
    }

    fun updatePairInfo() {
        // Relabels the volume, price and size headers with the pair's base or quote symbol, then
        // pushes both precisions to the order book and the quote precision to the chart.
        viewModel?.spotPairInfo?.let {
            Applanga.r(viewBinding.volumeTv, ResourceUtil.getString(R.string.volume24) + "(${it.base_symbol})")
            Applanga.r(viewBinding.quetevolumeTv, ResourceUtil.getString(R.string.vol24) + "(${it.quote_symbol})")
            Applanga.r(viewBinding.productNameTv, getTitleName())
            Applanga.r(
                viewBinding.priceBookTv,
                Applanga.d(
                    this,
                    R.string.price
                ) + "(${it.quote_symbol})"
            )
            Applanga.r(
                viewBinding.buySizeTv,
                Applanga.d(
                    this,
                    R.string.size
                ) + "(${it.base_symbol})"
            )
            Applanga.r(
                viewBinding.sellSizeTv,
                Applanga.d(
                    this,
                    R.string.size
                ) + "(${it.base_symbol})"
            )
            updateOrderBookPrecison(it.base_precision(), it.quote_precision())
            updateKLinePrecision(it.quote_precision())
        }

    }

    fun updateTickerViews(tickerBean: BNTickerWSBean?) {
        // A null ticker resets price, rate and change to "--" in the neutral color; the
        // pair-switch handler uses this to clear stale values.
        if (tickerBean == null) {
            viewBinding.apply {
                priceTv.setTextColor(ResourceUtil.getColor(R.color.textColorLBDark))
                Applanga.r(priceTv, "--")
                rateTv.setTextColor(ResourceUtil.getColor(R.color.textColorLBDark))
                rateTv.setBackgroundResource(R.drawable.bg_acb1c8_2)
                Applanga.r(rateTv, "--")
                rateValueTv.setTextColor(ResourceUtil.getColor(R.color.textColorLBDark))
                Applanga.r(rateValueTv, "--")
            }
        } else {
            // Tickers for other symbols are dropped, so a late update from the previous pair
            // cannot overwrite the new one.
            viewModel?.spotPairInfo?.let { pairInfo ->
                if (pairInfo.symbol != tickerBean.symbol) {
                    return
                }
                // Quote precision formats every figure here, including the base-asset volume.
                val precision = pairInfo.quote_precision()

               viewBinding.apply {
                   // 涨跌颜色
                   val trendColor = SwapUtilWS.getTrendColor(tickerBean.priceChange)
                   // The trend color is applied to all three fields, but the branch below then
                   // overrides rateTv's text color with its own.
                   priceTv.setTextColor(trendColor)
                   rateTv.setTextColor(trendColor)
                   rateValueTv.setTextColor(trendColor)

                   // 最新价、涨跌幅度、涨跌额
                   Applanga.r(priceTv, NumberUtil.formatShowAmount(tickerBean.lastPrice, false, precision, false, precision))
                   Applanga.r(rateTv, tickerBean.rateChange)
                   Applanga.r(rateValueTv, NumberUtil.formatShowAmount(tickerBean.priceChange, false, precision))

                   // The rateValueTv text set just above is replaced only when the change is
                   // positive. For example, a priceChange of "1.5" compares greater than "0", so
                   // the text gets a "+" prefix on a filled background with white text. A zero
                   // change gets the grey background, and a negative change gets the other filled
                   // background with white text.
                   if (DecimalUtils.compare(tickerBean.priceChange, "0") > 0) {
                       rateTv.setBackgroundResource(R.drawable.bg_solid_01ba87_2)
                       rateTv.setTextColor(ResourceUtil.getColor(R.color.white))
                       Applanga.r(
                           rateValueTv,
                           "+" + NumberUtil.formatShowAmount(
                               tickerBean.priceChange,
                               false,
                               precision
                           )
                       )
                   } else if (DecimalUtils.compare(tickerBean.priceChange, "0") == 0) {
                       rateTv.setBackgroundResource(R.drawable.bg_acb1c8_2)
                       rateTv.setTextColor(ResourceUtil.getColor(R.color.textColor_acb1c8))
                   } else {
                       rateTv.setBackgroundResource(R.drawable.bg_solid_f0414d_2)
                       rateTv.setTextColor(ResourceUtil.getColor(R.color.white))
                   }
                   Applanga.r(
                       lowValueTv,
                       NumberUtil.formatShowAmount(
                           tickerBean.lowPrice,
                           false,
                           precision,
                           false,
                           precision
                       )
                   )
                   Applanga.r(
                       highValueTv,
                       NumberUtil.formatShowAmount(
                           tickerBean.highPrice,
                           false,
                           precision,
                           false,
                           precision
                       )
                   )
                   // Both 24h volumes are shown with thousands separators, using the quote
                   // precision.
                   Applanga.r(
                       volumeValueTv,
                       NumberUtil.formatThousandsNumber(
                           tickerBean.totalTradedBaseAssetVolume,
                           precision,
                           true
                       )
                   )
                   Applanga.r(
                       quetevolumeValueTv,
                       NumberUtil.formatThousandsNumber(
                           tickerBean.totalTradedQuoteAssetVolume,
                           precision,
                           true
                       )
                   )
               }
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped by Applanga.u before the activity attaches to it.
        super.attachBaseContext(Applanga.u(newBase))
    }

    companion object {
        /**
         * Extra keys shared between startActivity and the view model's initData.
         */
        const val  BN_SPOT_PAIR_INFO = "bn_spot_pair_info"
        const val IS_FROM_PLACE_ORDER = "is_from_place_order"

        @JvmStatic
        fun startActivity(context: Activity, pairInfoBean: BNTradePairBean, isFromPlaceOrder: Boolean, isLeadTrade: Boolean = false): Intent {
            val intent = Intent(context, BNSpotMarketKLineActivity::class.java).apply {
                putExtra(BN_SPOT_PAIR_INFO, pairInfoBean)
                putExtra(IS_FROM_PLACE_ORDER, isFromPlaceOrder)
                putExtra("from", isLeadTrade)
            }
            return intent
        }
    }
}
