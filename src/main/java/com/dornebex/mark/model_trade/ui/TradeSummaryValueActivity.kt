/*
 * Shows a trading summary passed in as a parcelable "data" extra, with a headline block plus, when
 * there is more than one detail entry, one inflated row per business type. initView reads the
 * bean, renders the headline through updateData, then builds the rows in the order given by the
 * comma-separated type field. updateData runs again on every emission of the latest-index
 * LiveData, so profit figures follow live prices. It also leaves the share text and date in view
 * tags, which the share button reads later, so it must run before sharing.
 */
package com.dornebex.mark.model_trade.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.market.ws.IndexDataHub
import app.resource.ResourceUtil
import app.main.base.trade.share.ShareSummaryHelper
import com.applanga.android.Applanga
import com.dornebex.frame.util.DateUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityTradingSummaryValueBinding
import com.dornebex.mark.model_trade.databinding.LayoutSummaryValueBinding
import com.dornebex.mark.model_trade.model.SummaryBean
import com.dornebex.mark.model_trade.viewmodel.TradeSummaryViewModel
import unnamed.click

class TradeSummaryValueActivity : BaseVMActivity<TradeSummaryViewModel>() {
    val viewBinding by ActivityViewBindingDelegate(ActivityTradingSummaryValueBinding::class.java)

    /**
     * Stays null when the extra is absent; updateData then renders nothing and no rows are built.
     */
    private var summaryBean: SummaryBean? = null



    override fun getStatusBarColor(): Int = getColor(R.color.bgLight)

    override fun initView() {

        setPageTitle(Applanga.d(this, R.string.trade_trading_summary))

        // The key must match the one written by startActivity in the companion object.
        summaryBean = this.intent.getParcelableExtra("data")
        updateData()

        // Only multi-detail summaries tighten the top spacing and get per-type rows; a single
        // detail shows just the headline block.
        if (summaryBean != null && summaryBean!!.detail_list.size > 1) {
            viewBinding.topV.layoutParams.height = ResourceUtil.getDimensionPixelSize(R.dimen.dp_30)
            viewBinding.included.tvDateValue.setPadding(0, ResourceUtil.getDimensionPixelSize(R.dimen.dp_20), 0, 0)
            viewBinding.included.tvValue.setLineSpacing(1.0f, 1.2f)

            val bean = summaryBean!!
            // Rows follow the order of this list, not of detail_list: "SWAP,GRID" yields the SWAP
            // row first. A detail whose biz_type is not listed gets no row, and a type listed
            // twice produces its rows twice.
            val items = bean.type?.split(",")

            if (items != null) {
                for (it in items) {
                    bean.detail_list.forEach { detail ->
                        if (detail.biz_type == it) {
                            // Passing true attaches each row to contentLL, so every matching
                            // detail appends a new row below the previous ones.
                            val itemBinding = LayoutSummaryValueBinding.inflate(
                                LayoutInflater.from(this@TradeSummaryValueActivity),
                                viewBinding.contentLL, true
                            )

                            var paymentCurrency = bean.payment_currency
                            // The combined label "USDT,USDC" is shown as "USD"; single currencies
                            // keep their own code.
                            if ("USDT,USDC" == paymentCurrency) paymentCurrency = "USD"
                            var purchaseCurrency = bean.purchase_currency
                            if ("USDT,USDC" == purchaseCurrency) purchaseCurrency = "USD"

                            var symbol = ""
                            // Any currency beginning with "USD" (for example "USDT") counts, so
                            // the average price gets a "$" prefix if either side qualifies.
                            if (paymentCurrency.startsWith("USD") || purchaseCurrency.startsWith("USD")) {
                                symbol = "$"
                            }


                            Applanga.r(
                                itemBinding.payValueTV,
                                NumberUtil.formatNumberAmount(
                                    detail.payment_amount
                                ) + " " + paymentCurrency
                            )
                            Applanga.r(
                                itemBinding.buyValueTV,
                                NumberUtil.formatNumberAmount(
                                    detail.purchase_amount
                                ) + " " + purchaseCurrency
                            )
                            Applanga.r(
                                itemBinding.avgValueTV,
                                symbol + NumberUtil.formatNumberAmount(
                                    detail.average_price
                                )
                            )

                            // A biz_type outside these five leaves the title as the layout defines
                            // it.
                            when(detail.biz_type) {
                                "SWAP" -> Applanga.r(itemBinding.tvTitle, Applanga.d(this, R.string.trade_swap_trading))
                                "LIMIT" -> Applanga.r(itemBinding.tvTitle, Applanga.d(this, R.string.limit_trading))
                                "AIP" -> Applanga.r(itemBinding.tvTitle, Applanga.d(this, R.string.auto_invest2))
                                "GRID" -> Applanga.r(itemBinding.tvTitle, Applanga.d(this, R.string.grid_trading))
                                "ALGO" -> Applanga.r(itemBinding.tvTitle, Applanga.d(this, R.string.trade_algo_summary_algo_trading))
                            }
                        }
                    }
                }
            }
        }

        // The observer is tied to this activity's lifecycle; each new index recomputes the
        // headline from the same bean.
        IndexDataHub.getInstance().latestIndex.observe(this) {
            updateData()
        }

    }


    override fun setListener() {
        // Forwards the same parcelable this screen received.
        viewBinding.detailTV.click {
            TradeSummarydetailActivity.startActivity(
                this,
                this.intent.getParcelableExtra("data")!!
            )
        }

        viewBinding.shareTV.click {
            // Both arguments come from tags set in updateData: in the USD path the date tag is
            // empty and the value tag holds the full share text.
            ShareSummaryHelper(this, viewBinding.included.tvDateValue.tag.toString(), viewBinding.included.tvValue.tag.toString())
                .showSummary(this.supportFragmentManager)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {

    }


    /**
     * Hides the loading indicator, then shows the message as a toast.
     */
    var error: (msg: String) -> Unit = {
        dismissLoading()
        ToastUtil.showToast(this, it)
    }

    override fun isDarkStatusBar(): Boolean {
        return false
    }

    /**
     * Takes one of two paths: if either currency starts with "USD", it computes live profit and
     * returns early; otherwise it shows amounts and average price only, with the date in its own
     * view.
     */
    fun updateData() {
        summaryBean?.let { bean ->
            val dateTime =
                "${DateUtil.formatYMd(bean.start_at)} ${Applanga.d(this, R.string.grid_price_range_to)} ${
                    DateUtil.formatYMd(bean.end_at)
                }"

            var paymentCurrency = bean.payment_currency
            var purchaseCurrency = ""
            var symbol = ""
            // purchaseCurrency ends up as the non-USD asset to price. If payment is USD it takes
            // the purchase currency; if purchase is USD it takes the payment currency. When both
            // start with USD, the second block wins.
            if (bean.payment_currency.startsWith("USD")) {
                if ("USDT,USDC" == bean.payment_currency) paymentCurrency = "USD"
                purchaseCurrency = bean.purchase_currency
                symbol = "$"
            }
            // Display label for purchases, kept apart from purchaseCurrency, which is the asset
            // used for the index lookup.
            var purchaseCurrency1 = bean.purchase_currency
            if (bean.purchase_currency.startsWith("USD")) {
                if ("USDT,USDC" == bean.purchase_currency) purchaseCurrency1 = "USD"
                purchaseCurrency = bean.payment_currency
                symbol = "$"
            }

            if ("$" == symbol) {
                // A missing price becomes an empty string rather than null.
                val index = IndexDataHub.getInstance().getPrice(purchaseCurrency) ?: ""
                // Buying with USD: (index − average) × coins bought, e.g. (120 − 100) × 2 = 40.
                // Selling for USD: (average − index) × coins paid, so a falling price counts as
                // gain.
                val profit =
                    if (paymentCurrency.startsWith("USD"))
                        DecimalUtils.multiplyPlain(
                            DecimalUtils.subtract(index, bean.average_price),
                            bean.purchase_amount
                        )
                    else
                        DecimalUtils.multiplyPlain(
                            DecimalUtils.subtract(bean.average_price, index),
                            bean.payment_amount
                        )

                // Profit relative to the USD side, rounded down to 4 places: 40 / 200 = 0.2000 in
                // the buying example.
                val profitAndLostsPercent =
                    if (paymentCurrency.startsWith("USD"))
                        DecimalUtils.divideDown(profit, bean.payment_amount, 4)
                    else
                        DecimalUtils.divideDown(profit, bean.purchase_amount, 4)

                val percent = AmountFormat.toPercentString(profitAndLostsPercent)

                val deposits =
                    NumberUtil.formatNumberAmount(
                        bean.payment_amount
                    ) + " " + paymentCurrency

                val purchases =
                    NumberUtil.formatNumberAmount(
                        bean.purchase_amount
                    ) + " " + purchaseCurrency1

                val avgPrice = NumberUtil.formatNumberAmount(
                    bean.average_price
                )


                val totalAmount = symbol + avgPrice
                // A zero index shows "--" in place of a market price; profits get the same
                // placeholder below.
                val marketPriceAsNumber =
                if (DecimalUtils.isZero(index)) "$symbol --" else "$symbol${NumberUtil.formatNumberAmount(
                                index)}"

                // Total Profits & losses
                val showValues = if (DecimalUtils.isZero(index)) "$symbol --" else
                    if (avgPrice.startsWith("-"))
                    // When the formatted average price starts with "-", the percentage suffix is
                    // left off.
                    symbol + AmountFormat.formatWithDigits(NumberUtil.formatNumberAmount(
                        profit, isNeedDivider8 = false), 0, 2)
                    else
                    symbol + AmountFormat.formatWithDigits(NumberUtil.formatNumberAmount(
                        profit, isNeedDivider8 = false), 0, 2) + "($percent)"


                // The detail and share templates take the same six arguments in this order;
                // changing a resource's placeholders means changing both calls.
                val detailText = Applanga.d(this, R.string.trade_summary_detail2)
                var detailTX = String.format(
                    detailText,
                    dateTime,
                    deposits,
                    purchases,
                    totalAmount,
                    marketPriceAsNumber,
                    showValues
                )

                val shareText = Applanga.d(this, R.string.trade_summary_share)
                var shareTx = String.format(
                    shareText,
                    dateTime,
                    deposits,
                    purchases,
                    totalAmount,
                    marketPriceAsNumber,
                    showValues
                )

                // Non-negative profit switches the highlight colour from red to green
                if (!profit.startsWith("-")) {
                    // Both texts are changed together, so the shared text matches what is on
                    // screen.
                    detailTX = detailTX.replace("f44444", "01ba87")
                    shareTx = shareTx.replace("f44444", "01ba87")
                }

                // The tag holds the share text, while the view shows the detail text.
                viewBinding.included.tvValue.tag = shareTx
                // The date stands in the value text here; the share button reads this tag as well.
                viewBinding.included.tvDateValue.tag = ""
                Applanga.r(viewBinding.included.tvValue, Html.fromHtml(detailTX, 0))
                // Skips the non-USD rendering below.
                return@let
            }


            // Removing the first "%s<br>" leaves three placeholders, because the date is shown in
            // tvDateValue rather than inside this text.
            val detailText = Applanga.d(this, R.string.trade_summary_detail)
                .replace("%s<br>", "")


            val detailTX = String.format(
                detailText, NumberUtil.formatNumberAmount(
                    bean.payment_amount
                ) + " " + paymentCurrency, NumberUtil.formatNumberAmount(
                    bean.purchase_amount
                ) + " " + purchaseCurrency1, symbol + NumberUtil.formatNumberAmount(
                    bean.average_price
                )
            )

            // The share button reads the date back from this tag.
            viewBinding.included.tvDateValue.tag = dateTime
            Applanga.r(viewBinding.included.tvDateValue, dateTime)


            // Keeps the raw HTML string for sharing; the view gets the parsed form.
            viewBinding.included.tvValue.tag = detailTX
            Applanga.r(viewBinding.included.tvValue, Html.fromHtml(detailTX, 0))
        }
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Activity, summaryBean: SummaryBean) {
            val starter = Intent(context, TradeSummaryValueActivity::class.java)
            starter.putExtra("data", summaryBean)
            context.startActivity(starter)
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase));
    }
}
