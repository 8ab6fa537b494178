/*
 * Binds one row of a grid-trading earnings list, where each GridPlacedPairBean holds an optional
 * buy and an optional sell shown in a top and a bottom panel plus a status or earnings line. The
 * constructor flags fix the layout for the whole list. isPositive puts the sell on top and the buy
 * below, or swaps them, and isRunning picks between pending and stopped wording for a missing
 * side. convert works in a fixed order: background, index and time, side labels, buy presence,
 * sell presence, filled values, earnings, then expand state and header click. Because rows are
 * recycled, most visibility steps set both the shown and the hidden state of the views they touch.
 */
package com.dornebex.mark.model_trade.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemGridEarningBinding
import com.dornebex.mark.model_trade.model.GridPlacedPairBean
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.resource.TimeUtils.formatMonthDayTime
import app.resource.CurrencyUtil.joinCurrencyLabel
import unnamed.setBackgroundFillColor
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * Mixes in LoadMoreModule, whose end state is read when choosing a row's background. The currency
 * names label prices, fees, totals and earnings, and quotePrecision sets the digits of filled
 * prices.
 */
class GridEarningsAdapter(
    private val isRunning: Boolean,
    private val isPositive: Boolean,
    private val baseCurrency: String,
    private val quoteCurrency: String,
    private val basePrecision: Int,
    private val quotePrecision: Int
) : BaseBindingQuickAdapter<ItemGridEarningBinding, GridPlacedPairBean>(), LoadMoreModule {

    /**
     * Called by the quick adapter for each row it binds; the later steps depend on visibility set
     * by the earlier ones, so their order matters.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemGridEarningBinding>, item: GridPlacedPairBean) {
        // Inside run, the views and the this passed to the click handler all refer to the row's
        // binding.
        holder.viewBinding.run {
            // Only the row at position itemCount minus 3 gets the rounded-bottom drawable, and
            // only while the load-more end state is gone. For example, with itemCount 10 that is
            // the item at position 7. Every other row gets the flat color, which also replaces a
            // drawable left over from recycling.
            if (getItemPosition(item) == itemCount - 3 &&  loadMoreModule.isLoadEndMoreGone) {
                layoutItem.setBackgroundResource(R.drawable.bg_light_gray_bottom6)
            } else {
                layoutItem.setBackgroundColor(context.getColor(R.color.bgLabelGray))
            }
            // An index of 0 is shown as a dash instead of #0.
            if (item.index == 0) {
                Applanga.r(tvIndex, "-")
            } else {
                Applanga.r(tvIndex, "#${item.index}")
            }
            Applanga.r(tvUpdateTime, formatMonthDayTime(item.getFinalUpdateTime()))
            // With isPositive the top label is the sell side and the bottom label the buy side;
            // otherwise they are swapped. Both notices are hidden in either branch so that a
            // notice from a recycled row does not carry over, and only the loss branch further
            // down shows the bottom one again.
            if (isPositive) {
                Applanga.r(tvSideTop, Applanga.d(context, R.string.sell) + " " + baseCurrency)
                Applanga.r(tvSideBottom, Applanga.d(context, R.string.buy) + " " + baseCurrency)
                tvTopNotice.gone()
                tvBottomNotice.gone()
            } else {
                Applanga.r(tvSideBottom, Applanga.d(context, R.string.sell) + " " + baseCurrency)
                Applanga.r(tvSideTop, Applanga.d(context, R.string.buy) + " " + baseCurrency)
                tvBottomNotice.gone()
                tvTopNotice.gone()
            }
            // A missing buy fills the status line with pending or stopped text. It also replaces
            // the buy panel (bottom when positive, top otherwise) with a waiting description
            // naming the base currency.
            if (item.buy == null) {
                tvStatus.visible()
                tvEarnings.gone()
                Applanga.r(
                    tvStatus,
                    if (isRunning) Applanga.d(context, R.string.grid_to_be_buy)
                    else Applanga.d(context, R.string.grid_stopped_un_bought)
                )
                if (isPositive) {
                    layoutBottomContent.gone()
                    tvBottomTime.gone()
                    tvBottomWaitingDesc.visible()
                    Applanga.r(
                        tvBottomWaitingDesc,
                        String.format(
                            Applanga.d(context, R.string.grid_waiting_for_buy_desc),
                            baseCurrency
                        )
                    )
                    // A missing side gets a fixed literal fill on its label, instead of the green
                    // or red resource color used once it is filled.
                    tvSideBottom.setBackgroundFillColor(Color.parseColor("#DDDDDD"))
                } else {
                    layoutTopContent.gone()
                    tvTopTime.gone()
                    tvTopWaitingDesc.visible()
                    Applanga.r(
                        tvTopWaitingDesc,
                        String.format(
                            Applanga.d(context, R.string.grid_waiting_for_buy_desc),
                            baseCurrency
                        )
                    )
                    tvSideTop.setBackgroundFillColor(Color.parseColor("#DDDDDD"))
                }

            } else if (isPositive) {
                tvBottomTime.visible()
                tvBottomWaitingDesc.gone()
                layoutBottomContent.visible()
                tvSideBottom.setBackgroundFillColor(context.getColor(R.color.bgGreen))
            } else {
                tvTopTime.visible()
                tvTopWaitingDesc.gone()
                layoutTopContent.visible()
                tvSideTop.setBackgroundFillColor(context.getColor(R.color.bgGreen))
            }
            // The sell side follows the same rule, with red for a filled sell. When both sides are
            // missing, this status text overwrites the one set for the buy. For example, a running
            // grid with buy and sell both null shows grid_to_be_sold.
            if (item.sell == null) {
                tvStatus.visible()
                tvEarnings.gone()
                Applanga.r(
                    tvStatus,
                    if (isRunning) Applanga.d(context, R.string.grid_to_be_sold)
                    else Applanga.d(context, R.string.grid_stopped_un_sold)
                )
                if (isPositive) {
                    layoutTopContent.gone()
                    tvTopTime.gone()
                    tvTopWaitingDesc.visible()
                    Applanga.r(
                        tvTopWaitingDesc,
                        String.format(
                            Applanga.d(context, R.string.grid_waiting_for_sell_desc),
                            baseCurrency
                        )
                    )
                    tvSideTop.setBackgroundFillColor(Color.parseColor("#DDDDDD"))
                } else {
                    layoutBottomContent.gone()
                    tvBottomTime.gone()
                    tvBottomWaitingDesc.visible()
                    Applanga.r(
                        tvBottomWaitingDesc,
                        String.format(
                            Applanga.d(context, R.string.grid_waiting_for_sell_desc),
                            baseCurrency
                        )
                    )
                    tvSideBottom.setBackgroundFillColor(Color.parseColor("#DDDDDD"))
                }
            } else if (isPositive) {
                tvTopTime.visible()
                tvTopWaitingDesc.gone()
                layoutTopContent.visible()
                tvSideTop.setBackgroundFillColor(context.getColor(R.color.bgRed))
            } else {
                tvBottomTime.visible()
                tvBottomWaitingDesc.gone()
                layoutBottomContent.visible()
                tvSideBottom.setBackgroundFillColor(context.getColor(R.color.bgRed))
            }
            // Filled buy details go to the panel picked above, bottom when positive and top
            // otherwise. The price is formatted with quotePrecision digits, the fee and total use
            // formatRange with fixed arguments, and every key label carries the quote currency.
            item.buy?.apply {
                if (isPositive) {
                    Applanga.r(
                        tvBottomPriceKey,
                        String.format(Applanga.d(context, R.string.swap_price_currency), quoteCurrency)
                    )
                    Applanga.r(tvBottomPrice, AmountFormat.formatExactDigits(filled_price, quotePrecision))
                    Applanga.r(
                        tvBottomFeeKey,
                        String.format(
                            Applanga.d(context, R.string.grid_fee_currency),
                            quoteCurrency
                        )
                    )
                    Applanga.r(tvBottomFee, AmountFormat.formatRange(fee, 8, 0))
                    Applanga.r(
                        tvBottomTotalKey,
                        String.format(
                            Applanga.d(context, R.string.grid_total_currency),
                            quoteCurrency
                        )
                    )
                    Applanga.r(tvBottomTotal, AmountFormat.formatRange(filled_amount, 8, 0))
                    Applanga.r(tvBottomTime, formatMonthDayTime(complete_time))

                } else {
                    Applanga.r(
                        tvTopPriceKey,
                        String.format(Applanga.d(context, R.string.swap_price_currency), quoteCurrency)
                    )
                    Applanga.r(tvTopPrice, AmountFormat.formatExactDigits(filled_price, quotePrecision))
                    Applanga.r(
                        tvTopFeeKey,
                        String.format(
                            Applanga.d(context, R.string.grid_fee_currency),
                            quoteCurrency
                        )
                    )
                    Applanga.r(tvTopFee, AmountFormat.formatRange(fee, 8, 0))
                    Applanga.r(
                        tvTopTotalKey,
                        String.format(
                            Applanga.d(context, R.string.grid_total_currency),
                            quoteCurrency
                        )
                    )
                    Applanga.r(tvTopTotal, AmountFormat.formatRange(filled_amount, 8, 0))
                    Applanga.r(tvTopTime, formatMonthDayTime(complete_time))
                }
            }
            // Mirrors the buy block: the sell lands in the top panel when positive and in the
            // bottom panel otherwise, with the same formatting.
            item.sell?.apply {
                if (isPositive) {
                    Applanga.r(
                        tvTopPriceKey,
                        String.format(Applanga.d(context, R.string.swap_price_currency), quoteCurrency)
                    )
                    Applanga.r(tvTopPrice, AmountFormat.formatExactDigits(filled_price, quotePrecision))
                    Applanga.r(
                        tvTopFeeKey,
                        String.format(
                            Applanga.d(context, R.string.grid_fee_currency),
                            quoteCurrency
                        )
                    )
                    Applanga.r(tvTopFee, AmountFormat.formatRange(fee, 8, 0))
                    Applanga.r(
                        tvTopTotalKey,
                        String.format(
                            Applanga.d(context, R.string.grid_total_currency),
                            quoteCurrency
                        )
                    )
                    Applanga.r(tvTopTotal, AmountFormat.formatRange(filled_amount, 8, 0))
                    Applanga.r(tvTopTime, formatMonthDayTime(complete_time))
                } else {
                    Applanga.r(
                        tvBottomPriceKey,
                        String.format(Applanga.d(context, R.string.swap_price_currency), quoteCurrency)
                    )
                    Applanga.r(tvBottomPrice, AmountFormat.formatExactDigits(filled_price, quotePrecision))
                    Applanga.r(
                        tvBottomFeeKey,
                        String.format(
                            Applanga.d(context, R.string.grid_fee_currency),
                            quoteCurrency
                        )
                    )
                    Applanga.r(tvBottomFee, AmountFormat.formatRange(fee, 8, 0))
                    Applanga.r(
                        tvBottomTotalKey,
                        String.format(
                            Applanga.d(context, R.string.grid_total_currency),
                            quoteCurrency
                        )
                    )
                    Applanga.r(tvBottomTotal, AmountFormat.formatRange(filled_amount, 8, 0))
                    Applanga.r(tvBottomTime, formatMonthDayTime(complete_time))
                }
            }
            tvTopNotice.gone()
            // Earnings are shown only when both the isHasBuy and isHasSell flags are set, and the
            // profit is read from the buy record. A compare result of 0 or above, so a zero profit
            // as well, counts as a gain and gets a green arrow, green text and a + prefix. The
            // earnings amount is labelled with the quote currency when positive and the base
            // currency otherwise.
            if (item.isHasBuy && item.isHasSell) {
                tvStatus.gone()
                tvEarnings.visible()
                if (DecimalUtils.compare(item.buy?.profit, "0") >= 0) {
                    ivArrow.setImageResource(R.drawable.ic_arrow_down_green)
                    tvEarnings.setTextColor(context.getColor(R.color.textColorGreen))
                    Applanga.r(tvEarnings, "+" + joinCurrencyLabel(AmountFormat.formatRange(item.buy?.profit, 8, 0), if (isPositive) quoteCurrency else baseCurrency))
                } else {
                    // A negative profit gets a gray arrow and gray text with no prefix added, and
                    // it reveals the bottom notice with the inaccurate-match text.
                    ivArrow.setImageResource(R.drawable.ic_grid_trans_arrow_gray)
                    tvEarnings.setTextColor(context.getColor(R.color.textColor999))
                    Applanga.r(tvEarnings, joinCurrencyLabel(AmountFormat.formatRange(item.buy?.profit, 8, 0), if (isPositive) quoteCurrency else baseCurrency))
                    tvBottomNotice.visible()
                    Applanga.r(tvBottomNotice, Applanga.d(context, R.string.grid_inaccurate_match_desc))
                }
            } else {

                // Without both flags only the arrow is reset; tvStatus and tvEarnings keep the
                // state set by the null checks above.
                ivArrow.setImageResource(R.drawable.ic_grid_trans_arrow_gray)
            }
            // item.isOpen decides whether this row's detail content is expanded or collapsed.
            if (item.isOpen) {
                layoutContent.visible()
            } else {
                layoutContent.gone()
            }
            // The header's click handler is built from the item and the row's binding; what it
            // does is defined in GridEarningsAdapterConvertClosure1x1x3.
            layoutHeader.click(GridEarningsAdapterConvertClosure1x1x3(item, this))

        }
    }
}
