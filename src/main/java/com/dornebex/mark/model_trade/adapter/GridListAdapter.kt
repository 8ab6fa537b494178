/*
 * Binds each grid trading plan to a card in a list that can load more pages. For every row,
 * convert looks up the pair's stored precisions. It then fills the time, title, investment,
 * profit, earnings and cost fields, choosing the quote or base currency by whether the grid is
 * positive or reverse. Colours follow the sign of each formatted amount. The isActive flag given
 * at construction decides whether the cost shows a highlighted percentage, and a tap on the card
 * passes the item to the listener.
 */
package com.dornebex.mark.model_trade.adapter

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemGridListBinding
import com.dornebex.mark.model_trade.model.GridPlanItemBean
import app.currency.GridPairDbUtil
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.decimal.TextFormat
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import app.resource.TimeUtils
import unnamed.click

/**
 * mContext supplies the strings and colours used here. operationListener is a public var, so it
 * can be replaced or cleared after construction, and a null listener makes taps do nothing.
 */
class GridListAdapter(private var mContext: Context,
                      private val isActive: Boolean,
                      var operationListener: OperationListener?) :
        BaseBindingQuickAdapter<ItemGridListBinding, GridPlanItemBean>(),
        LoadMoreModule {
    /**
     * Callback raised when a card is tapped; it receives the bound plan item as it is.
     */
    interface OperationListener {
        fun toDetail(
                itemBean: GridPlanItemBean
        )
    }


    /**
     * Called for every bind, including binds of recycled views, so each path below sets every text
     * field it owns instead of relying on what the view showed before.
     */
    override fun convert(holder: VBViewHolder<ItemGridListBinding>, item: GridPlanItemBean) {
        holder.viewBinding.run {
            val layoutParams =
                    ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
            val margin = ResourceUtil.dp2px(15)
            // Only the first row gets a top margin. With 15dp margins, row 0 has 15 above and
            // below, and later rows have 0 above and 15 below, which leaves a single 15dp gap
            // between cards.
            if (getItemPosition(item) == 0) {
                layoutParams.setMargins(margin, margin, margin, margin)
            } else {
                layoutParams.setMargins(margin, 0, margin, margin)
            }
            root.layoutParams = layoutParams
            // Precision comes from the locally stored pair; when the symbol is not found, the
            // fallbacks are 6 base digits and 2 quote digits.
            val gridPairBean = GridPairDbUtil.findGridPairBySymbol(item.symbol)
            val basePrecision = gridPairBean?.basePrecision ?: 6
            val quotePrecision = gridPairBean?.quotePrecision ?: 2
            item.run {
                // Stopped plans show when they were last updated; all others show their creation
                // time.
                if (isStopped) {
                    tvTimeKey.text = mContext.getString(R.string.grid_stopped_on_time)
                    tvTime.text = TimeUtils.formatDate(update_time)
                } else {
                    tvTimeKey.text = mContext.getString(R.string.grid_create_on_time)
                    tvTime.text = TimeUtils.formatDate(create_time)
                }
                tvPlanName.text =
                        if (isPositive) String.format(
                                mContext.getString(R.string.trade_home_smart_order_grid_title),
                                baseCurrency, quoteCurrency
                        ) else String.format(
                                mContext.getString(R.string.trade_home_smart_order_reverse_grid_title),
                                baseCurrency, quoteCurrency
                        )
                // A positive grid invests the quote currency and a reverse grid the base currency,
                // each formatted with that currency's precision.
                tvInvestment.text = if (isPositive) CurrencyUtil.joinCurrencyLabel(AmountFormat.formatRange(quote_qty, quotePrecision, 0), quoteCurrency)
                else CurrencyUtil.joinCurrencyLabel(AmountFormat.formatRange(base_qty, basePrecision, 0), baseCurrency)
                // Plans in either pre-plan state have no results yet, so profit, cost and earnings
                // show a dash, with profit and earnings in green.
                if (isPrePlanActive || isPrePlanAbort) {
                    tvPnl.setTextColor(mContext.getColor(R.color.textColorGreen))
                    tvPnl.text = "-"
                    tvCost.text = "-"
                    tvEarnings.setTextColor(mContext.getColor(R.color.textColorGreen))
                    tvEarnings.text = "-"
                } else {
                    val pnl: String
                    if (isPositive) {
                        pnl = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatExactDigits(item.pnl, quotePrecision), quoteCurrency)
                    } else {
                        pnl = CurrencyUtil.joinCurrencyLabel(AmountFormat.formatExactDigits(item.pnl, basePrecision), baseCurrency)
                    }

                    // The sign test reads the first character of the joined label, so it depends
                    // on the amount leading the label. A negative value stays as it is in red, and
                    // an unsigned value such as 1.5 gets a plus prefix and is shown in green.
                    if (pnl.startsWith("-")) {
                        tvPnl.setTextColor(mContext.getColor(R.color.textColorRed))
                        tvPnl.text = pnl
                    } else {
                        if (pnl.startsWith("+")) {
                            tvPnl.text = pnl
                        } else {
                            tvPnl.text = "+$pnl"
                        }
                        tvPnl.setTextColor(mContext.getColor(R.color.textColorGreen))
                    }

                    // Earnings use a different formatter from profit and no pair precision, but
                    // they go through the same sign and colour handling below.
                    val earnings: String

                    if (isPositive) {
                        earnings =
                                CurrencyUtil.joinCurrencyLabel(
                                        NumberUtil.formatNumberAmount(
                                                item.earning
                                        ),
                                        quoteCurrency
                                )
                    } else {
                        earnings =
                                CurrencyUtil.joinCurrencyLabel(
                                        NumberUtil.formatNumberAmount(
                                                item.earning
                                        ),
                                        baseCurrency
                                )
                    }

                    if (earnings.startsWith("-")) {
                        tvEarnings.setTextColor(mContext.getColor(R.color.textColorRed))
                        tvEarnings.text = earnings
                    } else {
                        val tempEarnings = if (earnings.startsWith("+")) {
                            earnings
                        } else {
                            "+$earnings"
                        }
                        tvEarnings.setTextColor(mContext.getColor(R.color.textColorGreen))
                        tvEarnings.text = tempEarnings
                    }

                    // Cost is formatted with the quote precision in both grid directions.
                    val cost =
                            AmountFormat
                                    .formatMaxDigits(baseCost, quotePrecision)

                    // A cost of zero or below shows a dash. Above zero, the combined text is the
                    // cost followed by the percentage in brackets; for example, cost 12.5 with
                    // percentage p becomes 12.5(p).
                    if (DecimalUtils.compare(baseCost, "0") > 0) {
                        val needHighlight = "$cost($baseCostPercent)"
                        // Reverse grids show gains and losses in swapped colours
                        val color =
                                if (isPositive) (if (baseCostPercent.startsWith("-")) mContext.getColor(
                                        R.color.textColorRed
                                ) else mContext.getColor(R.color.textColorGreen)) else if (baseCostPercent.startsWith(
                                                "-"
                                        )
                                ) mContext
                                        .getColor(
                                                R.color.textColorGreen
                                        ) else mContext
                                        .getColor(
                                                R.color.textColorRed
                                        )
                        // Only the active list highlights the percentage inside the combined text,
                        // using the chosen colour and a 16dp value. The inactive list shows the
                        // bare cost without the percentage.
                        if (isActive) {
                            tvCost.text =
                                    TextFormat.highlightClickable(
                                            needHighlight,
                                            baseCostPercent,
                                            color,
                                            ResourceUtil.dp2px(16),
                                            false,
                                            null
                                    )
                        } else {
                            tvCost.text = cost
                        }
                    } else {
                        tvCost.text = "-"
                    }
                }
                // The label follows the direction: buy price for positive grids, average sell
                // price for reverse grids.
                tvCostKey.text =
                        if (isPositive) {
                            String.format(
                                    mContext.getString(R.string.grid_currency_buy_price),
                                    baseCurrency
                            )
                        } else {
                            String.format(
                                    mContext.getString(R.string.grid_currency_sell_avg_price),
                                    baseCurrency
                            )
                        }
            }

            // Each bind registers a new click handler that captures this item, so a recycled view
            // reports the item it currently shows.
            click(layoutGirdItem) {
                operationListener?.toDetail(
                        item
                )
            }
        }
    }
}
