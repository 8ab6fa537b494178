/*
 * Shows a home-screen list of trading pairs with a header tab bar and a footer. The tab bar
 * switches between six lists held in fields (OK spot, OK, BN spot, BN, hot, new), indexed by
 * isHot. Each switch points `data` at the chosen list, notifies the adapter and subscribes that
 * tab's websocket tickers, while unsubscribing the exchange tickers of the other tabs. Each row
 * attaches a LiveData observer, tied to owner, that rewrites its price and 24h change in place,
 * keyed by the priceTV tag. The setXxxData methods store fresh lists but only repaint when their
 * tab is selected, and onDestroy releases the exchange subscriptions.
 */
package com.dornebex.mark.model_home.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.AppConstant
import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKTickerBean
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.api_trade.ws.BNSpotWSManager
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import com.dornebex.mark.api_trade.ws.OKWSSubscribeUtil
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_home.R
import com.dornebex.mark.model_home.databinding.ItemHotTradeBinding
import com.dornebex.mark.model_home.databinding.LayoutHotCurrencyFooterBinding
import com.dornebex.mark.model_home.databinding.LayoutHotCurrencyTopBinding
import com.dornebex.mark.model_home.model.HotTradeBean
import com.dornebex.mark.model_ws.model.WSMarkIndexBean
import com.dornebex.mark.model_trade.util.BNSpotWSSubscribeUtil
import com.dornebex.mark.model_trade.util.BinanceWSSubscribeUtil
import app.decimal.DecimalUtils
import app.decimal.AmountFormat
import app.market.ws.IndexDataHub
import app.market.ws.IndexSubscribeUtil
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import unnamed.gone
import unnamed.visible

class HomeHotTradeListAdapter(private val owner: LifecycleOwner, data: List<HotTradeBean>) : BaseBindingAdapter<HotTradeBean>(data) {

    /**
     * Selected tab: 0 OK spot, 1 OK, 2 BN spot, 3 BN, 4 hot, 5 new. The header titles array, the
     * click handler, the footer and every setXxxData method rely on this same numbering.
     */
    var isHot: Int = 0
    /**
     * Footer timestamps: hotTime is shown for tab 4 and newTime for tab 5; the footer leaves the
     * time blank on other tabs.
     */
    var hotTime: String = ""
    var newTime: String = ""
    var okTime: String = ""
    /**
     * One list per tab. Whichever list matches isHot is the one `data` points to, and the setters
     * replace these references rather than copying into them.
     */
    var hotList: List<HotTradeBean> = ArrayList()
    var newList: List<HotTradeBean> = ArrayList()
    var okList: List<HotTradeBean> = ArrayList()
    var bnList: List<HotTradeBean> = ArrayList()
    var bnSpotList: List<HotTradeBean> = ArrayList()
    var okSpotList: List<HotTradeBean> = ArrayList()
    /**
     * Text written into the header's title view on every header render.
     */
    var name: String = ""

    override fun headerCount(): Int {
        return 1
    }

    override fun footerCount(): Int {
        return 1
    }

    override fun provideHeaderViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return LayoutHotCurrencyTopBinding.inflate(
            inflater, parent, false
        )
    }

    override fun provideFooterViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return LayoutHotCurrencyFooterBinding.inflate(
            inflater, parent, false
        )
    }

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemHotTradeBinding.inflate(
            inflater, parent, false
        )
    }

    /**
     * Rebuilds the header on every render: the banner size, the titles, the click handler and the
     * price column label all come from the current isHot, newList and name.
     */
    override fun onRenderHeaderView(binding: ViewBinding?) {
        val binding = binding as LayoutHotCurrencyTopBinding
        // The banner height is taken from ResourceUtil.getWidthPercent with this fraction.
        // Reassigning layoutParams afterwards makes the view pick up the new height, which
        // mutating the object alone would not apply.
        val h = ResourceUtil.getWidthPercent(0.6826666666666666)
        Applanga.r(binding.titleTV, name)
        var layoutParams = binding.ivBg.layoutParams
        layoutParams.height = h
        binding.ivBg.layoutParams = layoutParams
        // The "new" title is added only when newList has entries, so tab 5 can be clicked only
        // then. The order of titles must stay aligned with the index cases in the click handler
        // below.
        var titles = if (newList.isEmpty()) arrayOf(
            ResourceUtil.getString(R.string.okx_spot_name),
            ResourceUtil.getString(R.string.ok_trades),
            ResourceUtil.getString(R.string.bn_spot_name),
            ResourceUtil.getString(R.string.bn_trades),
            ResourceUtil.getString(R.string.hot_trades)
        ) else arrayOf(
            ResourceUtil.getString(R.string.okx_spot_name),
            ResourceUtil.getString(R.string.ok_trades),
            ResourceUtil.getString(R.string.bn_spot_name),
            ResourceUtil.getString(R.string.bn_trades),
            ResourceUtil.getString(R.string.hot_trades),
            ResourceUtil.getString(R.string.new_trades)
        );
        // The index is set before the titles so that a re-render keeps the tab the user had
        // selected, rather than resetting the bar.
        binding.tabLayout.index = isHot
        binding.tabLayout.setTitles(titles)
        // A click repeats the setter pattern for the chosen index: store isHot, point data at that
        // tab's list, repaint, then subscribe that tab's feed. Each subscribe call also turns off
        // the feeds of the other tabs.
        binding.tabLayout.setOnTabClickListener { index ->
            isHot = index
            when (isHot) {
                0 -> {
                    Applanga.r(binding.priceTV, ResourceUtil.getString(R.string.ok_order_deal_price))
                    data = okSpotList
                    notifyDataSetChanged()
                    subscribeOKSpotTicker(true)
                }
                1 -> {
                    Applanga.r(binding.priceTV, ResourceUtil.getString(R.string.ok_order_deal_price))
                    data = okList
                    notifyDataSetChanged()
                    subscribeOKTicker(true)
                }
                2 -> {
                    Applanga.r(binding.priceTV, ResourceUtil.getString(R.string.ok_order_deal_price))
                    data = bnSpotList
                    notifyDataSetChanged()
                    subscribeBnSpotTicker(true)
                }
                3 -> {
                    Applanga.r(binding.priceTV, ResourceUtil.getString(R.string.ok_order_deal_price))
                    data = bnList
                    notifyDataSetChanged()
                    subscribeBnTicker(true)
                }
                4 -> {
                    Applanga.r(binding.priceTV, ResourceUtil.getString(R.string.price_usd))
                    // Tabs 4 and 5 use index prices, hence the USD price label; tabs 0 to 3 show
                    // exchange ticker prices under the deal-price label.
                    this.data = hotList
                    notifyDataSetChanged()
                    subscribeHotTicker("subscribe")
                }
                5 -> {
                    Applanga.r(binding.priceTV, ResourceUtil.getString(R.string.price_usd))
                    data = newList
                    notifyDataSetChanged()
                    subscribeNewTicker("subscribe")
                }
            }
            false
        }
        // Indexes 0 to 3 get the deal-price label on a plain render, matching the label set when
        // those tabs are clicked.
        when (isHot) {
            0, 1, 2, 3 -> Applanga.r(binding.priceTV, ResourceUtil.getString(R.string.ok_order_deal_price))
            else -> Applanga.r(binding.priceTV, ResourceUtil.getString(R.string.price_usd))
        }
    }

    override fun onRenderFooterView(binding: ViewBinding?) {
        val binding = binding as LayoutHotCurrencyFooterBinding
        // Only tabs 4 and 5 have a timestamp. Any index outside 0 to 4 falls to newTime. For
        // example, isHot 4 with a non-empty hotTime fills data_update_at with it, while isHot 1
        // always clears the text.
        val time = when (isHot) {
            0, 2, 3 -> ""
            4 -> hotTime
            1 -> ""
            else -> newTime
        }
        if (TextUtils.isEmpty(time)) {
            Applanga.r(binding.timeTV, "")
        } else {
            Applanga.r(
                binding.timeTV,
                String.format(
                    ResourceUtil.getString(R.string.data_update_at),
                    time
                )
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public fun setHotData(data: List<HotTradeBean>) {
        // The list is stored whatever tab is showing, so a later click on tab 4 uses it. The
        // visible rows and the index subscription change only when tab 4 is already selected.
        hotList = data
        if (isHot == 4) {
            this.data = data
            notifyDataSetChanged()
            subscribeHotTicker("subscribe")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public fun setNewData(data: List<HotTradeBean>) {
        newList = data
        // When another tab is showing, the list is not swapped in, but the adapter is still
        // notified. A header rebind then rebuilds the titles, and a non-empty newList adds the
        // sixth tab.
        if (isHot != 5) {
            notifyDataSetChanged()
        } else {
            // On the new tab, an empty list would leave tab 5 without a title after the header
            // rebinds, so the selection falls back to the hot tab and its list and index feed.
            if (data.isNullOrEmpty()) {
                isHot = 4
                this.data = hotList
                notifyDataSetChanged()
                subscribeHotTicker("subscribe")

            } else {
                this.data = data
                notifyDataSetChanged()
                subscribeNewTicker("subscribe")
            }
        }


    }

    @SuppressLint("NotifyDataSetChanged")
    public fun setOkData(data: List<HotTradeBean>) {
        // Same pattern as setHotData for tab 1: the list is always stored, but only shown and
        // subscribed when tab 1 is current.
        okList = data
        if (isHot == 1) {
            this.data = data
            notifyDataSetChanged()
            subscribeOKTicker(true)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public fun setBNData(data: List<HotTradeBean>) {
        // Same pattern for tab 3 with the BN list.
        bnList = data
        if (isHot == 3) {
            this.data = data
            notifyDataSetChanged()
            subscribeBnTicker(true)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public fun setBNSpotData(data: List<HotTradeBean>) {
        // Same pattern for tab 2 with the BN spot list.
        bnSpotList = data
        if (isHot == 2) {
            this.data = data
            notifyDataSetChanged()
            subscribeBnSpotTicker(true)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public fun setOkSpotData(data: List<HotTradeBean>) {
        // Same pattern for tab 0 with the OK spot list.
        okSpotList = data
        if (isHot == 0) {
            this.data = data
            notifyDataSetChanged()
            subscribeOKSpotTicker(true)
        }
    }

    /**
     * Binds one row. It picks the row layout by the item's type, writes the stored price and
     * change, then swaps the row's live observer for one matching the item's source.
     */
    override fun onRenderDataView(binding: ViewBinding?, data: HotTradeBean?, position: Int) {
        val binding = binding as ItemHotTradeBinding
        if (position == contentItemCount()) {
            binding.line.gone()
        } else {
            binding.line.visible()
        }
        //币种名称
        if (TextUtils.isEmpty(data?.type)) {
            Applanga.r(binding.currencyTV, (data?.base))
            CurrencyUtil.loadCurrencyIcon(
                ApplicationUtils.getApp(),
                data?.base,
                binding.icon
            )
            binding.symbolTV.gone()
            binding.sustainableTV.gone()
            binding.icon.visible()
            binding.currencyTV.visible()
        } else {
            // Only ok-spot puts a slash between base and quoted. For example, base BTC and quoted
            // USDT show "BTC/USDT" for ok-spot and "BTCUSDT" for the other types.
            if ("ok-spot" == data?.type)
                Applanga.r(binding.symbolTV, (data?.base) + "/" + (data?.quoted))
            else
                Applanga.r(binding.symbolTV, (data?.base) + (data?.quoted))
            binding.symbolTV.visible()
            if ("ok-spot" == data?.type)
                Applanga.r(
                    binding.sustainableTV,
                    ResourceUtil.getString(R.string.okx_spot_name)
                )
            else if ("bn-spot" == data?.type)
                Applanga.r(
                    binding.sustainableTV,
                    ResourceUtil.getString(R.string.bn_spot_name)
                )
            else if ("ok" == data?.type)
                Applanga.r(
                    binding.sustainableTV,
                    ResourceUtil.getString(R.string.ok_trades)
                )
            else
                Applanga.r(
                    binding.sustainableTV,
                    ResourceUtil.getString(R.string.bn_trades)
                )
            binding.sustainableTV.visible()
            binding.icon.gone()
            binding.currencyTV.gone()
        }
        if (TextUtils.isEmpty(data?.scp_px)) {
            Applanga.r(binding.priceTV, "-")
        } else {
            Applanga.r(binding.priceTV, NumberUtil.getFormattedPriceByCommonRule(data?.scp_px))
        }
        // The plain tag is the row's identity key, which the observers compare against before
        // writing. Index rows use base alone, for example "BTC"; the other rows use type+base, for
        // example "bnBTC".
        if (TextUtils.isEmpty(data?.type)) {
            binding.priceTV.tag = (data?.base)
        } else {
            binding.priceTV.tag = (data?.type) + (data?.base)
        }
        if (TextUtils.isEmpty(data?.chg_24hr)) {
            Applanga.r(binding.hTrendTV, "-")
            binding.hTrendTV.setTextColor(
                ResourceUtil.getColor(R.color.textColor_606667)
            )
            binding.hTrendTV.setBackgroundResource(
                R.color.transfer
            )
        } else {
            // The stored chg_24hr is formatted and coloured by setRang, which adds a "+" to
            // positive values. The live OK and BN observers instead show the raw string.
            setRang((data?.chg_24hr).toString(), binding.hTrendTV)
        }
        // The observer of the row's previous bind is taken off its sources before this bind adds
        // its own, so observers do not pile up while owner stays alive; taking it off a source it
        // was never added to does nothing.
        (binding.priceTV.getTag(R.id.priceTV) as? Observer<Any?>)?.let {
            BNFuturesWSManager.recentTickersListData.removeObserver(it)
            BNFuturesWSManager.recentTickersData.removeObserver(it)
            BNSpotWSManager.recentTickersListData.removeObserver(it)
            BNSpotWSManager.recentTickersData.removeObserver(it)
            OKPublicWSManager.recentTickersData.removeObserver(it)
            IndexDataHub.getInstance().latestIndex.removeObserver(it)
        }
        // BN futures rows listen to both the list and single-ticker LiveData. Either emission
        // triggers bnObserveData, which ignores the payload and reads the latest ticker for the
        // item's symbol.
        if ("bn" == data?.type) {
            val bnObserver = Observer<Any?> { bnObserveData(binding, data!!) }
            // The observer is also kept under the R.id.priceTV key, so the next bind of this view
            // can remove it from its sources.
            binding.priceTV.setTag(R.id.priceTV, bnObserver)
            BNFuturesWSManager.recentTickersListData.observe(owner, bnObserver)
            BNFuturesWSManager.recentTickersData.observe(owner, bnObserver)
        } else if ("bn-spot" == data?.type) {
            val bnObserver = Observer<Any?> { bnObserveData(binding, data!!) }
            binding.priceTV.setTag(R.id.priceTV, bnObserver)
            BNSpotWSManager.recentTickersListData.observe(owner, bnObserver)
            BNSpotWSManager.recentTickersData.observe(owner, bnObserver)
        } else if ("ok" == data?.type || "ok-spot" == data?.type) {
            // The emitted list is not read: the price is looked up by symbol through
            // OKPublicWSManager.getTickerPrice. If no ticker is cached yet for the symbol, the row
            // keeps its bound values.
            val okObserver = Observer<List<OKTickerBean>> {
                // The tag check drops updates for a recycled row: priceTV.tag holds type+base of
                // the item last bound to this view.
                if (binding.priceTV.tag as String != (data?.type) + (data?.base)) return@Observer
                val okTickerBean = OKPublicWSManager.getTickerPrice(data?.symbol.orEmpty())
                    ?: return@Observer
                val lastPrice = okTickerBean.last
                if (TextUtils.isEmpty(lastPrice))
                    Applanga.r(binding.priceTV, "-")
                else
                    Applanga.r(
                        binding.priceTV,
                        NumberUtil.getFormattedPriceByCommonRule(lastPrice)
                    )
                val rateChange = okTickerBean.rateChange
                if (!TextUtils.isEmpty(rateChange)) {
                    // The live change is written back into the item, so a later rebind of this
                    // item starts from the latest value instead of the one first loaded.
                    data?.chg_24hr = rateChange
                }
                if (TextUtils.isEmpty(data?.chg_24hr)) {
                    Applanga.r(binding.hTrendTV, "-")
                    binding.hTrendTV.setTextColor(
                        ResourceUtil.getColor(R.color.textColorBody)
                    )
                    binding.hTrendTV.setBackgroundResource(
                        R.color.transfer
                    )
                } else {
                    Applanga.r(binding.hTrendTV, data?.chg_24hr)
                    // The colour is chosen from the string itself: a leading "-" is red, exactly
                    // "0.00%" is neutral and anything else is green. A flat value written in any
                    // other form therefore shows green.
                    if (data?.chg_24hr?.startsWith("-") == true) {
                        //下跌
                        binding.hTrendTV.setTextColor(
                            ResourceUtil.getColor(R.color.textColorRed)
                        )
                        binding.hTrendTV.setBackgroundResource(
                            R.drawable.bg_red10_15
                        )
                    } else if ("0.00%" == data?.chg_24hr) {
                        //持平
                        binding.hTrendTV.setTextColor(
                            ResourceUtil.getColor(R.color.textColorBody)
                        )
                        binding.hTrendTV.setBackgroundResource(
                            R.drawable.bg_bt_555_circle15
                        )
                    } else {
                        //上涨
                        binding.hTrendTV.setTextColor(
                            ResourceUtil.getColor(R.color.textColorGreen)
                        )
                        binding.hTrendTV.setBackgroundResource(
                            R.drawable.bg_green10_15
                        )
                    }
                }
            }
            binding.priceTV.setTag(R.id.priceTV, okObserver)
            OKPublicWSManager.recentTickersData.observe(owner, okObserver)
        } else {
            // Index rows read the USD index entry for the item's base from each WSMarkIndexBean
            // emission. The tag check passes only when the tag equals that entry's base, which is
            // the tag set for rows with an empty type.
            val indexObserver = Observer<WSMarkIndexBean> {
                val indexValue = it.getUSDIndexItemBean(data?.base)
                if (indexValue != null
                    && binding.priceTV.tag as String == indexValue.base
                ) {
                    val lastPrice = indexValue.px
                    if (!TextUtils.isEmpty(indexValue.px)) {
                        // The latest index price is stored in scp_px, and the view then shows
                        // scp_px. A missing px in an update leaves the last stored price on screen
                        // instead of "-".
                        data?.scp_px=(lastPrice)
                    }
                    if (TextUtils.isEmpty(data?.scp_px))
                        Applanga.r(binding.priceTV, "-")
                    else
                        Applanga.r(
                            binding.priceTV,
                            NumberUtil.getFormattedPriceByCommonRule(data?.scp_px)
                        )
                    val rateChange = indexValue.change_percentage
                    if (!TextUtils.isEmpty(rateChange)) {
                        data?.chg_24hr = (rateChange)
                    }
                    if (TextUtils.isEmpty(data?.chg_24hr)) {
                        Applanga.r(binding.hTrendTV, "-")
                        binding.hTrendTV.setTextColor(
                            ResourceUtil.getColor(R.color.textColorBody)
                        )
                        binding.hTrendTV.setBackgroundResource(
                            R.color.transfer
                        )
                    } else {
                        setRang((data?.chg_24hr).toString(), binding.hTrendTV)
                    }
                }

            }
            binding.priceTV.setTag(R.id.priceTV, indexObserver)
            // Every observer is registered with owner, so LiveData also drops it when that
            // lifecycle is destroyed, besides the explicit removal done on rebind.
            IndexDataHub.getInstance().latestIndex.observe(owner, indexObserver)
        }
    }

    private fun bnObserveData(binding: ItemHotTradeBinding, item: HotTradeBean) {
        // Same recycling guard as the OK observer: only the item whose type+base matches the
        // current tag may write to the row.
        if (binding.priceTV.tag as String != (item?.type) + (item?.base)) return
        // The item's type picks the ticker cache: "bn" reads futures, and the bn-spot rows that
        // also reach here read spot.
        val bnTickerWSBean = if ("bn" == item?.type) {
            BNFuturesWSManager.getTickerPrice(item?.symbol.orEmpty())
        } else {
            BNSpotWSManager.getTickerPrice(item?.symbol.orEmpty())
        }
        // No cached ticker yet means nothing is changed, and the row keeps the price and change it
        // was bound with.
        if (bnTickerWSBean == null) return
        val lastPrice = bnTickerWSBean.lastPrice
        if (TextUtils.isEmpty(lastPrice))
            Applanga.r(binding.priceTV, "-")
        else
            Applanga.r(
                binding.priceTV,
                NumberUtil.getFormattedPriceByCommonRule(lastPrice)
            )
        val rateChange = bnTickerWSBean.rateChange
        if (!TextUtils.isEmpty(rateChange)) {
            // Writes the live change into the item, as the OK observer does, so rebinds of the
            // item show it.
            item?.chg_24hr =  (rateChange)
        }
        if (TextUtils.isEmpty(item?.chg_24hr)) {
            Applanga.r(binding.hTrendTV, "-")
            binding.hTrendTV.setTextColor(
                ResourceUtil.getColor(R.color.textColorBody)
            )
            binding.hTrendTV.setBackgroundResource(
                R.color.transfer
            )
        } else {
            Applanga.r(binding.hTrendTV, item?.chg_24hr)

            if (item?.chg_24hr?.startsWith("-") == true) {
                //下跌
                binding.hTrendTV.setTextColor(
                    ResourceUtil.getColor(R.color.textColorRed)
                )
                binding.hTrendTV.setBackgroundResource(
                    R.drawable.bg_red10_15
                )
            } else if ("0.00%" == item?.chg_24hr) {
                //持平
                binding.hTrendTV.setTextColor(
                    ResourceUtil.getColor(R.color.textColorBody)
                )
                binding.hTrendTV.setBackgroundResource(
                    R.drawable.bg_bt_555_circle15
                )
            } else {
                //上涨
                binding.hTrendTV.setTextColor(
                    ResourceUtil.getColor(R.color.textColorGreen)
                )
                binding.hTrendTV.setBackgroundResource(
                    R.drawable.bg_green10_15
                )
            }
        }
    }

    /**
     * Classifies by numeric sign instead of the text. The value is formatted to 4 decimal places
     * by AmountFormat.formatOrZero and compared with "0", so a change smaller than that precision
     * can count as flat. Only positive values get a "+" prefix.
     */
    private fun setRang(range: String, rangTV: TextView) {

        val result = DecimalUtils.compare(AmountFormat.formatOrZero(range, 4), "0")
        if (result < 0) {
            //下跌
            Applanga.r(rangTV, AmountFormat.toPercentString(range))
            rangTV.setTextColor(
                ResourceUtil.getColor(R.color.textColorRed)
            )
            rangTV.setBackgroundResource(
                R.drawable.bg_red10_15
            )
        } else if (result == 0) {
            //持平
            Applanga.r(rangTV, AmountFormat.toPercentString(range))
            rangTV.setTextColor(
                ResourceUtil.getColor(R.color.textColorBody)
            )
            rangTV.setBackgroundResource(
                R.drawable.bg_bt_555_circle15
            )
        } else {
            //上涨
            Applanga.r(rangTV, "+"+AmountFormat.toPercentString(range))
            rangTV.setTextColor(
                ResourceUtil.getColor(R.color.textColorGreen)
            )
            rangTV.setBackgroundResource(
                R.drawable.bg_green10_15
            )
        }
    }

    /**
     * An empty okList returns before anything is sent, and in that case the other feeds are not
     * unsubscribed either. A null symbol throws on the !! below.
     */
    private fun subscribeOKTicker(subscribe: Boolean) {
        if (okList.isEmpty()) return
        val list = ArrayList<String>(10)
        okList.forEach {
            list.add(it.symbol!!)
        }
        OKWSSubscribeUtil.subscribeTickers(list, subscribe)
        // Only a subscribe cascades: the other calls pass false or "unsubscribe", which do not
        // cascade back, so the subscribe helpers cannot recurse into each other.
        if (subscribe) {
            subscribeBnSpotTicker(false)
            subscribeBnTicker(false)
            subscribeOKSpotTicker(false)
            subscribeHotTicker("unsubscribe")
            subscribeNewTicker("unsubscribe")
        }
    }

    /**
     * Same as subscribeOKTicker, but it sends bnList symbols through BinanceWSSubscribeUtil.
     */
    private fun subscribeBnTicker(subscribe: Boolean) {
        if (bnList.isEmpty()) return
        val list = ArrayList<String>(10)
        bnList.forEach {
            list.add(it.symbol!!)
        }
        BinanceWSSubscribeUtil.subscribeTickers(list, subscribe)
        if (subscribe) {
            subscribeBnSpotTicker(false)
            subscribeOKTicker(false)
            subscribeOKSpotTicker(false)
            subscribeHotTicker("unsubscribe")
            subscribeNewTicker("unsubscribe")
        }
    }

    private fun subscribeBnSpotTicker(subscribe: Boolean) {
        if (bnSpotList.isEmpty()) return
        val list = ArrayList<String>(10)
        bnSpotList.forEach {
            // BN spot subscriptions drop the slash from the stored symbol; for example, "BTC/USDT"
            // is sent as "BTCUSDT".
            list.add(it.symbol!!.replace("/", ""))
        }
        BNSpotWSSubscribeUtil.subscribeTickers(list, subscribe)
        if (subscribe) {
            subscribeBnTicker(false)
            subscribeOKTicker(false)
            subscribeOKSpotTicker(false)
            subscribeHotTicker("unsubscribe")
            subscribeNewTicker("unsubscribe")
        }
    }

    /**
     * OK spot symbols go through the same OKWSSubscribeUtil as the OK list. A subscribe here turns
     * the OK list's tickers off afterwards through the cascade.
     */
    private fun subscribeOKSpotTicker(subscribe: Boolean) {
        if (okSpotList.isEmpty()) return
        val list = ArrayList<String>(10)
        okSpotList.forEach {
            list.add(it.symbol!!)
        }
        OKWSSubscribeUtil.subscribeTickers(list, subscribe)
        if (subscribe) {
            subscribeBnSpotTicker(false)
            subscribeBnTicker(false)
            subscribeOKTicker(false)
            subscribeHotTicker("unsubscribe")
            subscribeNewTicker("unsubscribe")
        }
    }

    /**
     * Rebuilds the shared AppConstant.allPairList in place, so any other reader of that list sees
     * the result. The base list is always pairList plus gridPairList.
     */
    private fun subscribeHotTicker(type: String?) {
        val allCoinList = AppConstant.allPairList.apply {
            clear()
            addAll(AppConstant.pairList)
            addAll(AppConstant.gridPairList)
        }
        // Only "subscribe" adds the hot pairs and turns the exchange tickers off. Any other value
        // still sends a "subscribe" request, but for the base list alone, which narrows the index
        // feed back to it.
        if ("subscribe" == type) {
            allCoinList.addAll(AppConstant.hotTradeList)
            subscribeBnSpotTicker(false)
            subscribeBnTicker(false)
            subscribeOKTicker(false)
            subscribeOKSpotTicker(false)
        }
        IndexSubscribeUtil.subscribeIndexes("subscribe", allCoinList)
    }

    /**
     * Mirrors subscribeHotTicker with newTradeList. With "unsubscribe" it sends exactly the same
     * base list as subscribeHotTicker does.
     */
    private fun subscribeNewTicker(type: String?) {
        val allCoinList = AppConstant.allPairList.apply {
            clear()
            addAll(AppConstant.pairList)
            addAll(AppConstant.gridPairList)
        }
        if ("subscribe" == type) {
            allCoinList.addAll(AppConstant.newTradeList)
            subscribeBnSpotTicker(false)
            subscribeBnTicker(false)
            subscribeOKTicker(false)
            subscribeOKSpotTicker(false)
        }
        IndexSubscribeUtil.subscribeIndexes("subscribe", allCoinList)
    }

    /**
     * Turns off the four exchange ticker lists and resets the index subscription to pairList plus
     * gridPairList. That reset is the same whether it goes through the hot or the new helper.
     * Lists that are empty at this point send nothing.
     */
    fun onDestroy() {
        subscribeOKTicker(false)
        subscribeBnTicker(false)
        subscribeBnSpotTicker(false)
        subscribeOKSpotTicker(false)
        subscribeHotTicker("unsubscribe")
    }
}
