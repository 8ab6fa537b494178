/*
 * Renders the home screen's hot-trade rows and keeps each row's price and 24h change live from
 * streaming market data. A row with an empty type shows a currency icon and name fed by the index
 * hub, while typed rows show a pair symbol and exchange label fed by the futures, spot or OK
 * ticker managers. Each bind writes a key into priceTV's plain tag and stores its observer under
 * the R.id.priceTV tag key. The next bind of that view removes the stored observer from all six
 * sources before registering a new one. Observers compare the plain tag with their own item's key
 * and drop updates once the recycled view shows another item.
 */
package com.dornebex.mark.model_home.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKTickerBean
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.api_trade.ws.BNSpotWSManager
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_home.R
import com.dornebex.mark.model_home.databinding.ItemHomeHotTradeBinding
import com.dornebex.mark.model_home.model.HotTradeBean
import com.dornebex.mark.model_ws.model.WSMarkIndexBean
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.market.ws.IndexDataHub
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import unnamed.gone
import unnamed.visible

class HomeHotTradeAdapter(
    private val owner: LifecycleOwner,
    data: MutableList<HotTradeBean>
) : BaseBindingAdapter<HotTradeBean>(data) {

   /**
    * Upper bound on rows shown, whatever the data list holds.
    */
   val HOT_CURRENCY_LIST_NUMBER =6

    /**
     * Returns the smaller of the data size and the cap: 10 items give 6 rows and 4 items give 4.
     */
    override fun getItemCount(): Int {
        val number = super.getItemCount()
        if (number > HOT_CURRENCY_LIST_NUMBER) {
           return HOT_CURRENCY_LIST_NUMBER
        }
        return number
    }
    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemHomeHotTradeBinding.inflate(inflater, parent, false)
    }

    /**
     * Fills the row's static fields from the item, then swaps the row's live observer for one that
     * matches the item's type.
     */
    override fun onRenderDataView(
        binding: ViewBinding?,
        item: HotTradeBean?,
        position: Int
    ) {
        val viewBinding = binding as ItemHomeHotTradeBinding
        // A null or empty type marks a plain currency row rather than an exchange pair.
        if (TextUtils.isEmpty(item?.type)) {
            Applanga.r(viewBinding.currencyTV, item?.base)
            CurrencyUtil.loadCurrencyIcon(
                ApplicationUtils.getApp(),
                item?.base,
                viewBinding.icon
            )
            viewBinding.symbolTV.gone()
            viewBinding.sustainableTV.gone()
            viewBinding.icon.visible()
            viewBinding.currencyTV.visible()
        } else {
            // For base BTC and quoted USDT, "ok-spot" shows "BTC/USDT" and every other type shows
            // "BTCUSDT".
            if ("ok-spot" == item?.type) {
                Applanga.r(viewBinding.symbolTV, "${item?.base}/${item?.quoted}")
            } else {
                Applanga.r(viewBinding.symbolTV, "${item?.base}${item?.quoted}")
            }
            viewBinding.symbolTV.visible()
            // Any type not listed here, including "bn", falls through to the bn_trades label.
            if ("ok-spot" == item?.type) {
               Applanga.r(viewBinding.sustainableTV, ResourceUtil.getString(R.string.okx_spot_name))
            } else if ("bn-spot" == item?.type) {
                Applanga.r(viewBinding.sustainableTV, ResourceUtil.getString(R.string.bn_spot_name))
            } else if ("ok" == item?.type) {
                Applanga.r(viewBinding.sustainableTV, ResourceUtil.getString(R.string.ok_trades))
            } else {
                Applanga.r(viewBinding.sustainableTV, ResourceUtil.getString(R.string.bn_trades))
            }
            viewBinding.sustainableTV.visible()
            viewBinding.icon.gone()
            viewBinding.currencyTV.gone()
        }

        // This tag is the key the observers check against, so it must be written before they can
        // fire: type "bn" with base "BTC" gives "bnBTC", and an index row gives just "BTC".
        if (TextUtils.isEmpty(item?.type)) {
            viewBinding.priceTV.tag = item?.base
        } else {
            viewBinding.priceTV.tag = "${item?.type}${item?.base}"
        }
        // Shows the last price stored on the item, or "-" until a stream delivers one.
        if (TextUtils.isEmpty(item?.scp_px)) {
            Applanga.r(viewBinding.priceTV, "-")
        } else {
            Applanga.r(viewBinding.priceTV, NumberUtil.getFormattedPriceByCommonRule(item?.scp_px))
        }

        if (TextUtils.isEmpty(item?.chg_24hr)) {
            Applanga.r(viewBinding.hTrendTV, "-")
            viewBinding.hTrendTV.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))
            viewBinding.hTrendTV.setBackgroundResource(R.color.transfer)
        } else {
            val change = item?.chg_24hr.toString()
            setRang(change,viewBinding.hTrendTV)
        }

        // The observer of the row's previous bind is taken off its sources before this bind adds
        // its own, so observers do not pile up while owner stays alive; taking it off a source it
        // was never added to does nothing.
        (viewBinding.priceTV.getTag(R.id.priceTV) as? Observer<Any?>)?.let {
            BNFuturesWSManager.recentTickersListData.removeObserver(it)
            BNFuturesWSManager.recentTickersData.removeObserver(it)
            BNSpotWSManager.recentTickersListData.removeObserver(it)
            BNSpotWSManager.recentTickersData.removeObserver(it)
            OKPublicWSManager.recentTickersData.removeObserver(it)
            IndexDataHub.getInstance().latestIndex.removeObserver(it)
        }
        // Picks the stream by type: "bn" uses futures, "bn-spot" uses spot, "ok" and "ok-spot"
        // share the OK public feed, and everything else, including an empty type, uses the index
        // hub.
        if ("bn" == item?.type) {
            // The payload is ignored; bnObserveData reads the latest ticker itself, so a change on
            // either the list LiveData or the single LiveData triggers the same refresh.
            val bnObserver = Observer<Any?> { item?.let { bnObserveData(viewBinding, it) } }
            // Kept on the view so that the next bind of this view can take this observer off its
            // sources.
            viewBinding.priceTV.setTag(R.id.priceTV, bnObserver)
            BNFuturesWSManager.recentTickersListData.observe(owner, bnObserver)
            BNFuturesWSManager.recentTickersData.observe(owner, bnObserver)
        } else if ("bn-spot" == item?.type) {
            val bnObserver = Observer<Any?> { item?.let { bnObserveData(viewBinding, it) } }
            viewBinding.priceTV.setTag(R.id.priceTV, bnObserver)
            BNSpotWSManager.recentTickersListData.observe(owner, bnObserver)
            BNSpotWSManager.recentTickersData.observe(owner, bnObserver)
        } else if ("ok" == item?.type || "ok-spot" == item?.type) {
            val okObserver = Observer<List<OKTickerBean>> { tickerBeans ->
                // Ignore updates once the view has been rebound to another item
                if (viewBinding.priceTV.tag as String != "${item?.type}${item?.base}") {
                    return@Observer
                }
                // With no ticker for the symbol yet, the row keeps whatever it already shows.
                val tickerBean = OKPublicWSManager.getTickerPrice(item?.symbol ?: "") ?: return@Observer
                if (TextUtils.isEmpty(tickerBean.last)) {
                    Applanga.r(viewBinding.priceTV, "-")
                } else {
                    Applanga.r(viewBinding.priceTV, NumberUtil.getFormattedPriceByCommonRule(tickerBean.last))
                }
                // Writing the change back into the item lets a later rebind show the last known
                // value before any new update arrives.
                if (!TextUtils.isEmpty(tickerBean.rateChange)) {
                    item?.chg_24hr = tickerBean.rateChange
                }
                if (TextUtils.isEmpty(item?.chg_24hr)) {
                    Applanga.r(viewBinding.hTrendTV, "-")
                    viewBinding.hTrendTV.setTextColor(ResourceUtil.getColor(R.color.textColorBody))
                    viewBinding.hTrendTV.setBackgroundResource(R.color.transfer)
                } else {
                    // The change text is shown exactly as the stream gives it; unlike setRang,
                    // nothing is reformatted and no sign is added.
                    Applanga.r(viewBinding.hTrendTV, item?.chg_24hr)
                    // Colour follows the text: a leading "-" gives red, exactly "0.00%" gives the
                    // neutral circle style, and anything else gives green.
                    if (item?.chg_24hr != null && item?.chg_24hr!!.startsWith("-")) {
                        viewBinding.hTrendTV.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                        viewBinding.hTrendTV.setBackgroundResource(R.drawable.bg_red10_15)
                    } else if ("0.00%" == item?.chg_24hr) {
                        viewBinding.hTrendTV.setTextColor(ResourceUtil.getColor(R.color.textColorBody))
                        viewBinding.hTrendTV.setBackgroundResource(R.drawable.bg_bt_555_circle15)
                    } else {
                        viewBinding.hTrendTV.setTextColor(ResourceUtil.getColor(R.color.textColorGreen))
                        viewBinding.hTrendTV.setBackgroundResource(R.drawable.bg_green10_15)
                    }
                }
            }
            viewBinding.priceTV.setTag(R.id.priceTV, okObserver)
            OKPublicWSManager.recentTickersData.observe(owner, okObserver)
        } else {
            // Feeds untyped currency rows from the shared index LiveData.
            val indexObserver = Observer<WSMarkIndexBean> { index ->
                val bean = index.getUSDIndexItemBean(item?.base) ?: return@Observer

                // Ignore updates once the view has been rebound to another item
                if (viewBinding.priceTV.tag as String != bean.base) {
                    return@Observer
                }
                // The price and change are copied into the item, so onRenderDataView shows them on
                // a later rebind even before the next index update.
                if (!TextUtils.isEmpty(bean.px) && item != null) {
                    item.scp_px = bean.px
                }
                if (TextUtils.isEmpty(item?.scp_px)) {
                    Applanga.r(viewBinding.priceTV, "-")
                } else {
                    Applanga.r(viewBinding.priceTV, NumberUtil.getFormattedPriceByCommonRule(item?.scp_px))
                }

                if (!TextUtils.isEmpty(bean.change_percentage) && item != null) {
                    item.chg_24hr = bean.change_percentage
                }
                if (TextUtils.isEmpty(item?.chg_24hr)) {
                    Applanga.r(viewBinding.hTrendTV, "-")
                    viewBinding.hTrendTV.setTextColor(ResourceUtil.getColor(R.color.textColorBody))
                    viewBinding.hTrendTV.setBackgroundResource(R.color.transfer)
                } else {
                    val change = item?.chg_24hr.toString()
                    setRang(change,viewBinding.hTrendTV)
                }
            }
            viewBinding.priceTV.setTag(R.id.priceTV, indexObserver)
            IndexDataHub.getInstance().latestIndex.observe(owner, indexObserver)
        }
    }

    /**
     * Refreshes a Binance row from the manager's cached ticker rather than from the LiveData
     * payload, so any tick on the observed sources redraws with current data.
     */
    private fun bnObserveData(viewBinding: ItemHomeHotTradeBinding, item: HotTradeBean) {
        // Ignore updates once the view has been rebound to another item
        if (viewBinding.priceTV.tag as String != "${item.type}${item.base}") {
            return
        }

        // Only "bn" and "bn-spot" rows register this observer, so every other type reaching here
        // reads from spot.
        val tickerBean = if (item.type == "bn") {
            BNFuturesWSManager.getTickerPrice(item.symbol) ?: return
        } else {
            BNSpotWSManager.getTickerPrice(item.symbol) ?: return
        }
        // A ticker whose lastPrice is empty shows "-" in place of a price.
        if (TextUtils.isEmpty(tickerBean.lastPrice)) {
            Applanga.r(viewBinding.priceTV, "-")
        } else {
            Applanga.r(viewBinding.priceTV, NumberUtil.getFormattedPriceByCommonRule(tickerBean.lastPrice))
        }
        if (!TextUtils.isEmpty(tickerBean.rateChange)) {
            item.chg_24hr = tickerBean.rateChange
        }
        if (TextUtils.isEmpty(item.chg_24hr)) {
            Applanga.r(viewBinding.hTrendTV, "-")
            viewBinding.hTrendTV.setTextColor(ResourceUtil.getColor(R.color.textColorBody))
            viewBinding.hTrendTV.setBackgroundResource(R.color.transfer)
        } else {
            Applanga.r(viewBinding.hTrendTV, item.chg_24hr)
            if (item.chg_24hr != null && item.chg_24hr!!.startsWith("-")) {
                viewBinding.hTrendTV.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                viewBinding.hTrendTV.setBackgroundResource(R.drawable.bg_red10_15)
            } else if ("0.00%" == item.chg_24hr) {
                viewBinding.hTrendTV.setTextColor(ResourceUtil.getColor(R.color.textColorBody))
                viewBinding.hTrendTV.setBackgroundResource(R.drawable.bg_bt_555_circle15)
            } else {
                viewBinding.hTrendTV.setTextColor(ResourceUtil.getColor(R.color.textColorGreen))
                viewBinding.hTrendTV.setBackgroundResource(R.drawable.bg_green10_15)
            }
        }
    }

    /**
     * Styles a 24h change by its sign: the value from AmountFormat.formatExactDigits with 4 is
     * compared with "0", and the percent text shown is built from the raw input.
     */
    private fun setRang(hTrend: String, rangTV: TextView) {
        val displayValue = AmountFormat.formatExactDigits(hTrend, 4)
        val dec = DecimalUtils.compare(displayValue, "0")
        // A compare result below 0 gives red, exactly 0 gives neutral, and above 0 gives green
        // with a "+" prefix, for example "+" followed by the percent string of 0.0123.
        if(dec < 0){
            Applanga.r(rangTV, AmountFormat.toPercentString( hTrend))
            rangTV.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
            rangTV.setBackgroundResource(R.drawable.bg_red10_15)
        }else if(dec == 0){
            Applanga.r(rangTV, AmountFormat.toPercentString( hTrend))
            rangTV.setTextColor(ResourceUtil.getColor(R.color.textColorBody))
            rangTV.setBackgroundResource(R.drawable.bg_bt_555_circle15)
        }else{
            Applanga.r(rangTV, "+${AmountFormat.toPercentString( hTrend)}")
            rangTV.setTextColor(ResourceUtil.getColor(R.color.textColorGreen))
            rangTV.setBackgroundResource(R.drawable.bg_green10_15)
        }
    }
}
