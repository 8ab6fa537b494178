/*
 * Shows a row of currency suggestions, each with an icon, a name, a USD price and a 24-hour
 * change, and passes a tapped currency to the registered listener. Each bind adds an observer on
 * IndexDataHub's latest index, tied to owner, which rewrites the price and change texts whenever a
 * new index arrives. The observer is kept in the price view's tag so the next bind of that view
 * can remove it first. The pair list is read from the database once and only sets how many
 * decimals a price shows.
 */
package com.dornebex.mark.model_trade.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.TradePairItemBean
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.ChooseCurrencyNewAdapter
import com.dornebex.mark.model_trade.databinding.ItemSearchSuggestionBinding
import com.dornebex.mark.model_ws.model.WSMarkIndexBean
import com.dornebex.mark.model_ws.util.SwapUtilWS

import app.decimal.AmountFormat
import app.decimal.TextFormat
import app.market.ws.IndexDataHub
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import app.currency.TradePairItemDbUtil

class SearchSuggestionnAdapter(
    val context: Activity,
    data: List<String>,
    private var owner: LifecycleOwner
) :
    BaseBindingAdapter<String>(data) {
    private var operationListener: ChooseCurrencyNewAdapter.CurrencySelectListener? = null
    /**
     * This list is read once, when the adapter is built, so later changes to the stored pairs do
     * not show until a new adapter is created.
     */
    private var pairList: List<TradePairItemBean> = TradePairItemDbUtil.queryTradePairItems()


    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding =
        ItemSearchSuggestionBinding.inflate(inflater, parent, false)

    fun setOperationListener(operationListener: ChooseCurrencyNewAdapter.CurrencySelectListener) {
        this.operationListener = operationListener
    }


    override fun onRenderDataView(vb: ViewBinding?, data: String?, position: Int) {
        vb as ItemSearchSuggestionBinding
        val padding15dp = ResourceUtil.getDimenPixelSize(R.dimen.dp_15)

        // The first row gets 15dp at its start and every other row 10dp. With three items,
        // position 0 gets start 15 and end 0, and position 2 gets start 10 and end 15.
        val paddingStart = if (position == 0) padding15dp else ResourceUtil.getDimenPixelSize(R.dimen.dp_10)

        val paddingEnd = if (position == itemCount - 1) padding15dp else 0
        vb.root.setPadding(paddingStart, 0, paddingEnd, 0)

        CurrencyUtil.loadCurrencyIcon(context, data, vb.icon)
        vb.currency.text = CurrencyUtil.getCurrencyName(data)

        // The true flag always goes with the currency, and a tap does nothing while no listener is
        // set.
        vb.root.setOnClickListener {
            if (operationListener != null) {
                operationListener?.onCurrencySelect(data, true)
            }
        }

        // The observer of the row's previous bind is removed before this one is added, so
        // observers do not pile up and a recycled row shows only the currency it is bound to now.
        (vb.price.getTag(R.id.price) as? Observer<WSMarkIndexBean>)?.let {
            IndexDataHub.getInstance().latestIndex.removeObserver(it)
        }
        val indexObserver = Observer<WSMarkIndexBean> { indexBean ->

            val trend = indexBean.get24HTrend(data + "USD")
            // USDT and USDC both map to "USDTUSDC", and any other currency such as "ETH" maps to
            // "ETHUSDT".
            val key = when {
                "USDT" == data || "USDC" == data -> "USDTUSDC"
                else -> data + "USDT"
            }
            // the last matching pair wins; fall back to the USDC pair when no USDT pair exists
            val quote_precision = pairList.lastOrNull { key == it.pair }?.quote_precision
                ?: let {
                    // If no USDT pair exists, "ETH" tries "ETHUSDC". A result of -1 means neither
                    // pair was found.
                    val key1 = when {
                        "USDT" == data || "USDC" == data -> "USDTUSDC"
                        else -> data + "USDC"
                    }
                    pairList.lastOrNull { key1 == it.pair }?.quote_precision
                        ?: -1
                }
            // With -1 the price goes through the general number formatter. Otherwise it shows
            // exactly quote_precision decimals, so a precision of 2 gives two decimals.
            val price =
                if (quote_precision == -1) NumberUtil.formatNumberAmount(
                    indexBean.getUSDPrice(data)
                ) else AmountFormat.formatExactDigits(
                    indexBean.getUSDPrice(data),
                    quote_precision

                )

            // A formatted "0" is shown as "-", and any other value gets a "$" prefix.
            vb.price.text = if("0" == price) "-" else "$$price"

            vb.range.setTextColor(SwapUtilWS.getTrendColorByShowNum(trend, 4))

            val string = TextFormat.toPercentString(trend)

            // Negative values and "0.00%" are shown as they are, and every other value gets a "+",
            // so "1.25%" becomes "+1.25%".
            if (TextUtils.isEmpty(string)) {
                vb.range.text = ""
            } else
                vb.range.text = "${if (string.startsWith("-") || "0.00%" == string) "" else "+"}$string"
        }
        // The tag lets the next bind of this row find and remove this observer.
        vb.price.setTag(R.id.price, indexObserver)
        IndexDataHub.getInstance().latestIndex.observe(owner, indexObserver)
    }
}
