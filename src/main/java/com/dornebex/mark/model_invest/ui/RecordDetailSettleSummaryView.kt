/*
 * Shows a settlement summary for an order plus a foldable list of per-record rows. setData fills
 * the header totals through setTotalData, then rebuilds the list. The header has two layouts,
 * chosen by isTransformed: one for a currency conversion and one for an amount-and-profit pair.
 * Clicking the summary row toggles the list's visibility, and isFold tracks the current state
 * between clicks.
 */
package com.dornebex.mark.model_invest.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import app.decimal.DecimalUtils
import app.invest.order.OrderStatusUtils
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_invest.model.OrderItemBean
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.ViewRecordDetailSettleSummaryBinding
import com.dornebex.mark.model_invest.model.EarlyTerminationAbortModel
import unnamed.gone
import unnamed.visible

class RecordDetailSettleSummaryView constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {
    private val binding =
        ViewRecordDetailSettleSummaryBinding.inflate(LayoutInflater.from(context))
    /**
     * Starts true, so the first click shows the list. The list's initial visibility itself comes
     * from the layout.
     */
    private var isFold = true

    init {
        addView(binding.root)
        setListener()
    }

    /**
     * 是否有币种转换
     */
    private fun isTransformed(item: OrderItemBean?, productType: String): Boolean {
        // Returns false for an empty product type, a null item or an empty settle currency, before
        // any currency comparison.
        if (TextUtils.isEmpty(productType)) return false
        if (item == null) return false
        val settleCurrency: String = item.getSettle_currency()
        if (TextUtils.isEmpty(settleCurrency)) return false
        // For product types "1", "7", "18" and "35", a conversion is counted only when the settle
        // currency is USDC or USDT.
        return when (productType) {
            "1",
            "7",
            "18",
            "35" -> {
                settleCurrency == "USDC" || settleCurrency == "USDT"
            }

            else -> {
                // For example, with quote USDT, pay USDC and settle USDT, the result is true. With
                // pay BTC and settle BTC, it falls to the else branch and gives false.
                if (item.quote_currency == "USDT"
                    && item.pay_symbol == "USDC"
                ) {
                    settleCurrency != "USDC"
                } else {
                    item.pay_symbol != settleCurrency
                }
            }
        }

    }

    private fun setListener() {
        binding.apply {

            rlSummary.setOnClickListener {
                if (isFold) {
                    llList.visible()
                    ivArrow.setImageResource(R.drawable.ic_fold_up)
                } else {
                    llList.gone()
                    ivArrow.setImageResource(R.drawable.ic_unfold_down)
                }
                // Flipped after the branch, so the branch always reads the state from before the
                // click.
                isFold = !isFold
            }
        }
    }

    private fun setTotalData(
        data: List<EarlyTerminationAbortModel>?,
        productType: String,
        item: OrderItemBean?
    ) {
        // Returns without touching the header, so texts from an earlier call stay in place.
        if (data.isNullOrEmpty() || item == null) {
            return
        }
        binding.apply {
            // 全部结算币种
            var settleCurrency = ""
            // Starts from what DecimalUtils returns for empty text. Records with an empty
            // settle_amount add that same value.
            var amount = DecimalUtils.toBigDecimal("")
            data.forEach {
                val returnAmount = if (TextUtils.isEmpty(it.settle_amount)) {
                    DecimalUtils.toBigDecimal("")
                } else {
                    DecimalUtils.toBigDecimal(it.settle_amount)
                }
                amount += returnAmount
                // Overwritten on each pass, so the header uses the last record's currency. A null
                // settle_ccy becomes empty.
                settleCurrency = it.settle_ccy ?: ""
            }
            // In the converted case, the records' total is shown in the last record's currency.
            // The second row shows the order's own settle amount and currency, unchanged.
            if (isTransformed(item, productType)) {
                // 有币种转变
                Applanga.r(
                    tvSettleName,
                    ResourceUtil.getString(R.string.early_termination_settle_summary_reture) + settleCurrency
                )
                Applanga.r(
                    tvSettleAmount,
                    NumberUtil.formatNumberAmount(amount.toString()) + " " + settleCurrency
                )
                Applanga.r(
                    tvProfitKey,
                    ResourceUtil.getString(R.string.early_termination_settle_summary_reture) + item.getSettle_currency()
                )
                Applanga.r(
                    tvProfit,
                    NumberUtil.formatNumberAmount(item.getSettle_amount())
                            + " " + item.getSettle_currency()
                )
                tvProfit.setTextColor(
                    CurrencyUtil.getCurrencyColor(
                        context,
                        item.getSettle_currency()
                    )
                )
            } else {
                // 无币种转换
                Applanga.r(tvSettleName, ResourceUtil.getString(R.string.early_termination_settle_summary_amount))
                // In the unconverted case, the order's settle_amount is added to the records'
                // total. For example, records summing to 40 plus a settle_amount of 70 give 110.
                val totalAmount = if (TextUtils.isEmpty(item.settle_amount)) {
                    DecimalUtils.toBigDecimal("")
                } else {
                    DecimalUtils.toBigDecimal(item.settle_amount)
                }
                amount += totalAmount
                Applanga.r(
                    tvSettleAmount,
                    NumberUtil.formatNumberAmount(amount.toString()) + " " + settleCurrency
                )
                // An empty holding becomes "0", so the profit is then the whole total.
                val buyAmount = if (TextUtils.isEmpty(item.origin_holding)) {
                    "0"
                } else {
                    // Kept as text so the holding keeps its full precision for the subtraction.
                    item.origin_holding!!
                }
                Applanga.r(tvProfitKey, ResourceUtil.getString(R.string.early_termination_settle_summary_profit))
                // Continuing the example above, 110 minus an origin_holding of 100 shows a profit
                // of 10 in the last record's currency.
                val sub = amount - DecimalUtils.toBigDecimal(buyAmount)
                Applanga.r(
                    tvProfit,
                    NumberUtil.formatNumberAmount(sub.toString())
                            + " " + settleCurrency
                )
                // 设置颜色
                tvProfit.setTextColor(
                    CurrencyUtil.getCurrencyColor(
                        context,
                        settleCurrency
                    )
                )
            }
            // Applied in both branches and always keyed to the last record's currency.
            tvSettleAmount.setTextColor(
                CurrencyUtil.getCurrencyColor(
                    context,
                    settleCurrency
                )
            )

        }
    }

    /**
     * Fills the header first, then rebuilds the list. An empty list still clears old rows, but
     * leaves the header from a previous call.
     */
    fun setData(
        data: List<EarlyTerminationAbortModel>?,
        productType: String,
        item: OrderItemBean?
    ) {
        setTotalData(data, productType, item)
        binding.llList.removeAllViews()
        if (data.isNullOrEmpty()) {
            return
        }
        val status = OrderStatusUtils.getStatusCode(item)
        // The order-level row is added whenever item is non-null, except when the status code is 3
        // and err_code is 13022004 together.
        if ((status != 3 || item == null || item.err_code != 13022004)
            && item != null
        ) {
            binding.llList.addView(
                OrderEarlyTerminationSummaryNormalItemView(
                    context,
                    productType,
                    item
                )
            )
        }
        // One summary row per record, always placed after the order-level row.
        data.forEach {
            binding.llList.addView(
                OrderEarlyTerminationSummaryItemView(
                    context,
                    it
                )
            )
        }
    }
}
