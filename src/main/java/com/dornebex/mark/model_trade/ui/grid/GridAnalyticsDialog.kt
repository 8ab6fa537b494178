/*
 * Builds the grid allocation sheet from a plan and its summary that are passed only through the
 * constructor. initView wires the close button, and initData fills every key label and value from
 * the two beans. Key labels come from localized format strings filled with a symbol. Values are
 * formatted by AmountFormat, using either a precision taken from the plan or formatRange(…, 8, 0).
 * The colours of the pnl and holding-cost values follow DecimalUtils comparisons on the string
 * amounts.
 */
package com.dornebex.mark.model_trade.ui.grid

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBottomVMDialog
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogGridAllocationBinding
import com.dornebex.mark.model_trade.model.GridPlanItemBean
import com.dornebex.mark.model_trade.model.GridSummaryBean

import app.decimal.AmountFormat
import app.decimal.DecimalUtils

import unnamed.click

/**
 * Bottom dialog that fills the grid allocation layout from one plan and its summary. When
 * isPositive is false, every quote/base label below swaps symbols and precisions. Recreated by the
 * system, it has no summary and closes.
 */
class GridAnalyticsDialog(private var gridPlanBean: GridPlanItemBean? = null,
                          private var gridSummaryBean: GridSummaryBean? = null
) : BaseBottomVMDialog() {

    /**
     * The binding comes from a delegate tied to this fragment; provideViewBinding returns this
     * same instance, which initView and initData then write to.
     */
    val viewBinding: DialogGridAllocationBinding by FragmentViewBindingDelegate(DialogGridAllocationBinding::class.java, this)

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun initWindow() {
        configWindowFixSize(80, -1, -2)
    }

    fun showDialog(fragmentManager: FragmentManager) {
        // Callers supply only the FragmentManager; the other two arguments to the base showDialog
        // are fixed here.
        super.showDialog(fragmentManager, null, "")
    }

    /**
     * Nothing is read from arguments, since both beans arrive only through the constructor; that
     * is why a recreated instance has no data.
     */
    override fun resolveBundle(bundle: Bundle?) {
    }

    override fun initView(view: View?) {
        viewBinding.tvClose.click {
            dismiss()
        }
    }

    override fun initData() {
        // Recreated by the system, the dialog has lost its data, so it closes.
        if (gridSummaryBean == null) return dismiss()
        // The plan is checked after the summary: if the summary is present but the plan is
        // missing, the method returns without dismissing, and the layout keeps its default text.
        val gridPlanItemBean = gridPlanBean ?: return
        val summary = gridSummaryBean ?: return
        // A context is needed for getColor further down, so without one nothing is filled.
        val context = this.context ?: return
        viewBinding.apply {
            val baseSymbol = gridPlanItemBean.base_symbol
            val quoteSymbol = gridPlanItemBean.quote_symbol
            val quotePrecision = gridPlanItemBean.quotePrecision
            val basePrecision = gridPlanItemBean.basePrecision
            val isPositive = gridPlanItemBean.isPositive

            // grid_curr_holding_currency
            Applanga.r(tvCurrBaseHoldingKey, String.format(Applanga.d(this@GridAnalyticsDialog, R.string.grid_curr_holding_currency), baseSymbol))
            // Both holdings are formatted with formatRange(…, 8, 0) whatever isPositive is, unlike
            // the total and invest amount, which use a plan precision.
            Applanga.r(tvCurrBaseHolding, AmountFormat.formatRange(summary.base_holding, 8, 0))
            Applanga.r(tvCurrQuoteHoldingKey, String.format(Applanga.d(this@GridAnalyticsDialog, R.string.grid_curr_holding_currency), quoteSymbol))
            Applanga.r(tvCurrQuoteHolding, AmountFormat.formatRange(summary.quote_holding, 8, 0))
            // grid_holding_cost_currency
            Applanga.r(tvBaseCostKey, if(isPositive) {
                String.format(Applanga.d(this@GridAnalyticsDialog, R.string.grid_holding_cost_currency),
                    baseSymbol)
            } else {
                String.format(Applanga.d(this@GridAnalyticsDialog, R.string.grid_currency_sell_avg_price),
                    baseSymbol)
            })
            // Only a negative cost shows "-" here, so a holdingCost of "0" is printed as a
            // formatted zero, while tvBaseHoldingCost below shows "-" for the same zero.
            if(DecimalUtils.compare(summary.holdingCost, "0") < 0) {
                Applanga.r(tvBaseCost, "-")
            } else {
                // The cost always uses quotePrecision, even when the labels are swapped.
                Applanga.r(tvBaseCost, AmountFormat.formatExactDigits(summary.holdingCost, quotePrecision))
            }

            // grid_currency_dimension_pnl_analysis
            Applanga.r(tvQuoteAnalysis, if(isPositive) {
                String.format(Applanga.d(this@GridAnalyticsDialog,
                    R.string.grid_currency_dimension_pnl_analysis), quoteSymbol)
            } else {
                String.format(Applanga.d(this@GridAnalyticsDialog,
                    R.string.grid_currency_dimension_pnl_analysis), baseSymbol)
            })

            // grid_total_quote_value_currency
            Applanga.r(tvQuoteTotalKey, if(isPositive) {
                String.format(Applanga.d(this@GridAnalyticsDialog,
                    R.string.grid_total_quote_value_currency), quoteSymbol)
            } else {
                String.format(Applanga.d(this@GridAnalyticsDialog,
                    R.string.grid_total_quote_value_currency), baseSymbol)
            })
            // The total takes quotePrecision or basePrecision to match the symbol shown in its
            // key.
            Applanga.r(tvQuoteTotal, AmountFormat.formatExactDigits(summary.total,
                if(isPositive) {
                    quotePrecision
                } else {
                    basePrecision
                }))

            // grid_init_invest_quote_value_currency
            Applanga.r(tvInvestAmountKey, if(isPositive) {
                String.format(Applanga.d(this@GridAnalyticsDialog,
                    R.string.grid_init_invest_quote_value_currency), quoteSymbol)
            } else {
                String.format(Applanga.d(this@GridAnalyticsDialog,
                    R.string.grid_init_invest_quote_value_currency), baseSymbol)
            })

            // The invest amount comes from the plan itself, quote_qty or base_qty, not from the
            // summary.
            Applanga.r(tvInvestAmount, if(isPositive) {
                AmountFormat.formatExactDigits(
                    gridPlanItemBean.quote_qty, quotePrecision
                )
            } else {
                AmountFormat.formatExactDigits(
                    gridPlanItemBean.base_qty, basePrecision
                )
            })

            // grid_total_pnl_currency
            Applanga.r(tvQuotePnlKey, if(isPositive) {
                String.format(Applanga.d(this@GridAnalyticsDialog,
                    R.string.grid_total_pnl_currency), quoteSymbol)
            } else {
                String.format(Applanga.d(this@GridAnalyticsDialog,
                    R.string.grid_total_pnl_currency), baseSymbol)
            })
            // The formatted pnl may already carry a sign, so "+" is added only when it is missing;
            // for example, pnl "12.5" gives "+12.5" in green, and "-3" stays "-3" in red.
            val pnlEx = AmountFormat.formatRange(summary.pnl, 8, 0)
            val pnlResult = DecimalUtils.compare(summary.pnl, "0")
            // A pnl equal to zero matches neither branch, so tvQuotePnl keeps whatever text and
            // colour the layout gave it.
            if(pnlResult > 0) {
                tvQuotePnl.setTextColor(context.getColor(R.color.textColorGreen))
                Applanga.r(tvQuotePnl, if (!pnlEx.startsWith("+")) "+" + pnlEx else pnlEx)
            } else if( pnlResult < 0) {
                tvQuotePnl.setTextColor(context.getColor(R.color.textColorRed))
                Applanga.r(tvQuotePnl, pnlEx)
            }

            // grid_quote_analysis_notice
            Applanga.r(tvQuoteAnalysisNotice, if(isPositive) {
                // The notice format takes the same symbol in both of its slots.
                String.format(Applanga.d(this@GridAnalyticsDialog,
                    R.string.grid_quote_analysis_notice), quoteSymbol, quoteSymbol)
            } else {
                String.format(Applanga.d(this@GridAnalyticsDialog,
                    R.string.grid_quote_analysis_notice), baseSymbol, baseSymbol)
            })

            // This label uses the opposite symbol from tvQuoteAnalysis, so the two analysis
            // headings always name different currencies.
            Applanga.r(tvBaseAnalysis, if(isPositive) {
                String.format(Applanga.d(this@GridAnalyticsDialog,
                    R.string.grid_currency_dimension_pnl_analysis), baseSymbol,)
            } else {
                String.format(Applanga.d(this@GridAnalyticsDialog,
                    R.string.grid_currency_dimension_pnl_analysis), quoteSymbol)
            })

            Applanga.r(tvInitAvgBuyPriceKey, if(isPositive) {
                Applanga.d(this@GridAnalyticsDialog, R.string.grid_initial_avg_buy_price)
            } else {
                Applanga.d(this@GridAnalyticsDialog, R.string.grid_initial_avg_sell_price)
            })

            // A zero initial price shows "-"; any other value, including a negative one, is
            // formatted with quotePrecision in both modes.
            if(DecimalUtils.isZero(summary.init_buy_price)) {
                Applanga.r(tvInitAvgBuyPrice, "-")
            } else {
                Applanga.r(tvInitAvgBuyPrice, AmountFormat.formatExactDigits(summary.init_buy_price, quotePrecision))
            }

            // grid_holding_cost_currency
            Applanga.r(tvBaseHoldingCostKey, if(isPositive) {
                String.format(Applanga.d(this@GridAnalyticsDialog,
                    R.string.grid_holding_cost_currency),
                    baseSymbol)
            } else {
                String.format(Applanga.d(this@GridAnalyticsDialog,
                    R.string.grid_currency_sell_avg_price),
                    baseSymbol)
            })

            // Only this "-" branch resets the colour to body, so a zero or negative cost always
            // renders neutral.
            if(DecimalUtils.compare(summary.holdingCost, "0") <= 0) {
                tvBaseHoldingCost.setTextColor(context.getColor(R.color.textColorBody))
                Applanga.r(tvBaseHoldingCost, "-")
            } else {
                Applanga.r(tvBaseHoldingCost, AmountFormat.formatExactDigits(summary.holdingCost, quotePrecision))
                // The colour compares current_price with holding_cost, and the meaning flips with
                // isPositive; for example, current 105 against cost 100 gives green when positive
                // and red otherwise. When the two are equal, no colour is set and the layout
                // default stays.
                val costResult = DecimalUtils.compare(summary.current_price, summary.holding_cost)
                when {
                    costResult > 0 -> {
                        if(isPositive) {
                            tvBaseHoldingCost.setTextColor(context.getColor(R.color.textColorGreen))
                        } else {
                            tvBaseHoldingCost.setTextColor(context.getColor(R.color.textColorRed))
                        }
                    }
                    costResult < 0 -> {
                        if(isPositive) {
                            tvBaseHoldingCost.setTextColor(context.getColor(R.color.textColorRed))
                        } else {
                            tvBaseHoldingCost.setTextColor(context.getColor(R.color.textColorGreen))
                        }
                    }
                }
            }

            //grid_holding_qty_currency
            Applanga.r(tvBaseHoldingQtyKey, if(isPositive) {
                String.format(Applanga.d(this@GridAnalyticsDialog,
                    R.string.grid_holding_qty_currency), baseSymbol,)
            } else {
                String.format(Applanga.d(this@GridAnalyticsDialog,
                    R.string.grid_holding_qty_currency), quoteSymbol)
            })
            // The holding quantity reads the holding that matches the symbol in its key, formatted
            // with up to eight digits.
            Applanga.r(tvBaseHoldingQty, if(isPositive) {
                AmountFormat.formatRange(summary.base_holding, 8, 0)
            } else {
                AmountFormat.formatRange(summary.quote_holding, 8, 0)
            })

            //grid_base_analysis_notice
            Applanga.r(tvBaseAnalysisNotice, if(isPositive) {
                // The final format argument is baseSymbol in both branches; only the first two
                // arguments change with isPositive.
                String.format(Applanga.d(this@GridAnalyticsDialog,
                    R.string.grid_base_analysis_notice), baseSymbol, quoteSymbol, baseSymbol)
            } else {
                String.format(Applanga.d(this@GridAnalyticsDialog,
                    R.string.grid_base_analysis_notice), quoteSymbol, quoteSymbol, baseSymbol)
            })
        }
    }

}
