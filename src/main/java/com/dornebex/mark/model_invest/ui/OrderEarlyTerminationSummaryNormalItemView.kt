/*
 * Shows the settlement details of an OrderItemBean for a given product type. initData asks
 * OrderStatusUtils for the order status, and only statuses 4 and 5 reach updateSettledViews; any
 * other status leaves the inflated layout untouched. updateSettledViews fills in the time, price
 * and amount. It then uses isTransformed to choose between a price row, which is the sell or buy
 * price of the base currency, and an interest row. Finally it colours both amount fields by the
 * settle currency.
 */
package com.dornebex.mark.model_invest.ui

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.applanga.android.Applanga
import com.dornebex.mark.api_invest.model.OrderItemBean
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.ViewOrderEarlyTerminationSummaryNormalItemBinding
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.invest.order.OrderStatusUtils
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import app.resource.TimeUtils

class OrderEarlyTerminationSummaryNormalItemView constructor(
    context: Context,
    val productType: String,
    val data: OrderItemBean
) : LinearLayout(context) {

    private val binding = ViewOrderEarlyTerminationSummaryNormalItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )

    init {
        addView(binding.root)
        initView()
        initData()
    }

    private fun initView() {

    }

    private fun initData() {
        when (OrderStatusUtils.getStatus(data)) {
            4/*待结算*/ -> {
                // 结算币种 结算价格 结算数量 投资收益
                updateSettledViews(data, true)
            }

            5/*已结算*/ -> {
                // 结算币种 结算价格 结算数量 投资收益
                updateSettledViews(data, false)
            }
        }

    }

    /**
     * Decides whether the order settled into a converted currency. An empty productType always
     * gives false. For product types 1, 7, 18 and 35, any USDC or USDT settlement counts. For a
     * USDT-quoted order paid in USDC, anything except USDC counts. Otherwise the pay and settle
     * symbols must differ; for example, pay BTC and settle USDT gives true.
     */
    private fun isTransformed(): Boolean {
        if (TextUtils.isEmpty(productType)) return false
        val settleCurrency = data.settle_currency
        return if (productType == "1" || productType == "7" || productType == "35" || productType == "18") {
            settleCurrency == "USDC" || settleCurrency == "USDT"
        } else if (data.quote_currency == "USDT" && data.pay_symbol == "USDC") {
            settleCurrency != "USDC"
        } else {
            data.pay_symbol != settleCurrency
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateSettledViews(itemBean: OrderItemBean, isPending: Boolean) {
        // Pending settlement hides the settlement-time row, but its text is still filled in below.
        if (isPending) {
            binding.llDualCcyRecordSettlementTime.visibility = View.GONE
        }
        Applanga.r(binding.tvDualCcyRecordSettlementTime, TimeUtils.formatTime(itemBean.settle_time))
        Applanga.r(binding.tvDualCcyRecordSettlementPrice, AmountFormat.formatPrice(itemBean.settle_price))
        val settlementAmount = AmountFormat.formatAmount(itemBean.settle_amount)
        // settleCurrency sets the colour of the earnings and amount fields and picks the amount
        // suffix. For example, settle USDT with pay_symbol USDC shows the amount followed by USDC,
        // while settle BTC shows BTC.
        val settleCurrency = itemBean.settle_currency
        // This is the same product-type set that isTransformed checks first.
        val isExpiredMode =
            productType == "1" || productType == "7" || productType == "18" || productType == "35" // 到期赎回有卖出价格
        if (isTransformed()) {
            binding.layoutDualCcyRecordEarnings.visibility = View.VISIBLE
            if (isExpiredMode) {
                Applanga.r(
                    binding.tvDualCcyRecordEarningsKey,
                    ResourceUtil.getString(R.string.currency_sell_price).format(itemBean.base_currency)
                )
                // The sell price is settle_amount divided by qty at scale 4; for example, 30000 /
                // 0.5 gives 60000, shown with a leading $.
                Applanga.r(
                    binding.tvDualCcyRecordEarnings,
                    "$" + AmountFormat.formatNumber(DecimalUtils.divide(itemBean.settle_amount, itemBean.qty, 4), 0, 2)
                )
            } else {
                Applanga.r(
                    binding.tvDualCcyRecordEarningsKey,
                    ResourceUtil.getString(R.string.currency_buy_price).format(itemBean.base_currency)
                )
                // A zero on either side shows "-" instead of dividing. Otherwise the buy price is
                // amount / settle_amount at scale 8; for example, 1000 / 0.02 gives 50000.
                if (DecimalUtils.isZero(itemBean.settle_amount) || DecimalUtils.isZero(itemBean.amount)) {
                    Applanga.r(binding.tvDualCcyRecordEarnings, "-")
                } else {
                    Applanga.r(
                        binding.tvDualCcyRecordEarnings,
                        AmountFormat.formatNumber(DecimalUtils.divide(itemBean.amount, itemBean.settle_amount, 8), 0, 2)
                            .let { "$$it" }
                    )
                }
            }
        } else {
            binding.layoutDualCcyRecordEarnings.visibility = View.VISIBLE
            Applanga.r(
                binding.tvDualCcyRecordEarningsKey,
                ResourceUtil.getString(R.string.investment_interest)
            )
            // 投资收益由结算数量减去原始数量得出
            if (isExpiredMode) {
                // Expired mode subtracts qty and formats the result with 0 and 6; for example,
                // settle 1.005 minus qty 1 gives 0.005, followed by the settle currency.
                Applanga.r(
                    binding.tvDualCcyRecordEarnings,
                    CurrencyUtil.appendCurrency(
                        AmountFormat.formatNumber(DecimalUtils.subtract(itemBean.settle_amount, itemBean.qty), 0, 6),
                        settleCurrency
                    )
                )
            } else {
                // Otherwise amount is subtracted and the result is formatted with 0 and 2; for
                // example, 1005 minus 1000 gives 5.
                Applanga.r(
                    binding.tvDualCcyRecordEarnings,
                    CurrencyUtil.appendCurrency(
                        AmountFormat.formatNumber(DecimalUtils.subtract(itemBean.settle_amount, itemBean.amount), 0, 2),
                        settleCurrency
                    )
                )
            }
        }
        // 收益与结算数量按结算币种着色
        binding.tvDualCcyRecordEarnings.setTextColor(CurrencyUtil.getCurrencyColor(context, settleCurrency))
        binding.tvDualCcyRecordSettlementAmount.setTextColor(CurrencyUtil.getCurrencyColor(context, settleCurrency))
        // 以下币种用结算数量拼接结算币种，其他币种拼接支付币种
        when (settleCurrency) {
            "BTC", "ETH", "SOL", "BCH" -> Applanga.r(
                binding.tvDualCcyRecordSettlementAmount,
                CurrencyUtil.appendCurrency(settlementAmount, settleCurrency)
            )

            else -> Applanga.r(
                binding.tvDualCcyRecordSettlementAmount,
                CurrencyUtil.appendCurrency(settlementAmount, itemBean.pay_symbol)
            )
        }
    }


}
