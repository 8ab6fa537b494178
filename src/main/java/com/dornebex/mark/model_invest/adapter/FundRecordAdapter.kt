/*
 * Binds each FundStatisticsItemBean into a fund holding card with name, held amount, earnings,
 * holding yield, a status tag and a tap action. product_type "2" changes which fields supply
 * earnings and yield. For that type a tap opens item.jump_url in a web page instead of
 * FundStatisticsDetailActivity. The status tag comes from the first true flag in the order
 * clearance, to be confirmed, partial pending, and otherwise holding. Every branch sets visibility
 * both ways because holders are reused for other items.
 */
package com.dornebex.mark.model_invest.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.LinearLayout
import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.ItemFundRecordBinding
import com.dornebex.mark.model_invest.model.FundStatisticsItemBean
import com.dornebex.mark.model_invest.ui.FundStatisticsDetailActivity
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.decimal.TextFormat
import app.navigation.AppRouter
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import app.resource.TagColorUtils
import unnamed.click
import unnamed.gone
import unnamed.visible

class FundRecordAdapter : BaseBindingQuickAdapter<ItemFundRecordBinding, FundStatisticsItemBean>(),
    LoadMoreModule {
    /**
     * Side and top margin in px, computed once when the adapter is built.
     */
    private val margin = ResourceUtil.dpToPx(15)

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: VBViewHolder<ItemFundRecordBinding>,
        item: FundStatisticsItemBean
    ) {
        holder.run {
            with(viewBinding) {
                // The same currency goes to both the number formatter and addCurrency, so the
                // digits and the currency label agree.
                val unitIndex = item.currency
                Applanga.r(tvName, item.name)
                val amount = item.amount
                // A zero amount shows "--" instead of a formatted zero.
                if (DecimalUtils.isZero(amount)) {
                    Applanga.r(tvHoldingAmount, "--")
                } else {
                    Applanga.r(tvHoldingAmount, CurrencyUtil.addCurrency(AmountFormat.formatByCurrency(amount, unitIndex), unitIndex))
                }
                // Despite its name, this flag only chooses the source: type "2" reads
                // cumulative_income and other types read total_earnings. No colour is set from it.
                val isCumulativeRevenuesRedText =
                    ("2" == item.product_type)
                if (isCumulativeRevenuesRedText) {
                    // "+" is prefixed only when isPositive holds, so a zero value gets no sign.
                    Applanga.r(tvCumulativeRevenues, "${if (DecimalUtils.isPositive(item.cumulative_income)) "+" else ""}${CurrencyUtil.addCurrency(AmountFormat.formatByCurrency(item.cumulative_income, unitIndex), unitIndex)}")
                } else {
                    Applanga.r(tvCumulativeRevenues, "${if (DecimalUtils.isPositive(item.total_earnings)) "+" else ""}${CurrencyUtil.addCurrency(AmountFormat.formatByCurrency(item.total_earnings, unitIndex), unitIndex)}")
                }
                //固收基金不显示holding_apy
                if (!item.isFixedIncomeFund) {
                    // Fixed-income funds hide the yield row entirely. Other funds show it again,
                    // since a reused holder may have had it hidden.
                    layoutHoldingYield.visible()
                    if ("2" == item.product_type) {
                        // Type "2" reads cumulative_income_rate and other types read profits. A
                        // zero rate shows "--" rather than a 0% string.
                        if (DecimalUtils.isZero(item.cumulative_income_rate)) {
                            Applanga.r(tvHoldingYield, "--")
                        } else {
                            Applanga.r(tvHoldingYield, TextFormat.toPercentString(item.cumulative_income_rate))
                        }
                    } else {
                        if (DecimalUtils.isZero(item.profits)) {
                            Applanga.r(tvHoldingYield, "--")
                        } else {
                            Applanga.r(tvHoldingYield, TextFormat.toPercentString(item.profits))
                        }
                    }
                } else {
                    layoutHoldingYield.gone()
                }
                when {
                    // The checks run in order, so an item that is both cleared and pending shows
                    // as cleared.
                    item.isClearance -> {
                        tvStatus.visible()
                        layoutUnconfirmed.gone()
                        TagColorUtils.setBackgroundFillColor(tvStatus, context.getColor(R.color.tipColorInvalid))
                        tvStatus.setTextColor(context.getColor(R.color.textColor999))
                        Applanga.r(tvStatus, Applanga.d(context, R.string.invest_fund_cleared))
                    }

                    // Only the pending and partial-pending states show layoutUnconfirmed with
                    // un_confirmed_amount. The cleared and holding states hide it.
                    item.isToBeConfirmed -> {
                        tvStatus.visible()
                        layoutUnconfirmed.visible()
                        TagColorUtils.setBackgroundFillColor(tvStatus, context.getColor(R.color.usdxTipBgColor))
                        tvStatus.setTextColor(context.getColor(R.color.usdcColor))
                        Applanga.r(tvStatus, Applanga.d(context, R.string.fund_pending))
                        Applanga.r(tvUnconfirmed, CurrencyUtil.addCurrency(AmountFormat.formatByCurrency(item.un_confirmed_amount, unitIndex), unitIndex))
                    }

                    item.isPartialPending -> {
                        tvStatus.visible()
                        layoutUnconfirmed.visible()
                        TagColorUtils.setBackgroundFillColor(tvStatus, context.getColor(R.color.usdxTipBgColor))
                        tvStatus.setTextColor(context.getColor(R.color.usdcColor))
                        Applanga.r(tvStatus, Applanga.d(context, R.string.fund_partial_pending))
                        Applanga.r(tvUnconfirmed, CurrencyUtil.addCurrency(AmountFormat.formatByCurrency(item.un_confirmed_amount, unitIndex), unitIndex))
                    }

                    else -> {
                        tvStatus.visible()
                        layoutUnconfirmed.gone()
                        TagColorUtils.setBackgroundFillColor(tvStatus, context.getColor(R.color.usdxTipBgColor))
                        tvStatus.setTextColor(context.getColor(R.color.usdcColor))
                        Applanga.r(tvStatus, Applanga.d(context, R.string.invest_fund_holding))
                    }
                }
                //最后一个间距居底30
                val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // New LayoutParams are built on each bind, so the margins never carry over from a
                // reused row. Only the last card gets a 30dp bottom margin; the others get 0.
                if (getItemPosition(item) == itemCount - 1) {
                    lp.setMargins(margin, margin, margin, ResourceUtil.dpToPx(30))
                } else {
                    lp.setMargins(margin, margin, margin, 0)
                }
                layoutItem.layoutParams = lp
                // The listener is set again on each bind so it captures this row's item, not the
                // item of an earlier bind.
                layoutItem.click {
                    // For type "2" a tap opens jump_url only when it is non-empty. Either way,
                    // return@click stops it from falling through to the detail screen.
                    if ("2" == item.product_type) {
                        if (item.jump_url.isNullOrEmpty()) {
                        } else {
                            AppRouter.openWeb(item.jump_url, "", true, false)
                        }
                        return@click
                    }
                    FundStatisticsDetailActivity.startActivity(
                        context,
                        item.product_id,
                        unitIndex
                    )
                }
            }
        }
    }
}
