/*
 * Shows a confirmation dialog for stopping a grid plan and fills its text from a plan bean and a
 * summary bean passed to the constructor. initView hides the cost line and both sell options on
 * one-sided plans, wires the clicks and labels the two options. initData writes the content line,
 * preselects an option by comparing holding cost with current price, and colors both prices in the
 * cost line. The two option layouts keep their choice in their isSelected flags, which
 * selectAutoSell and selectNotSell keep mutually exclusive and which the stop button reads to
 * choose the code passed to OperationListener.stopNow.
 */
package com.dornebex.mark.model_trade.ui.grid

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import com.applanga.android.Applanga
import com.dornebex.frame.util.LangUtil
import com.dornebex.frame.util.UnitUtil
import com.dornebex.mark.common_base.BaseVMDialogOld
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogGridAbortBinding
import com.dornebex.mark.model_trade.model.GridPlanItemBean
import com.dornebex.mark.model_trade.model.GridSummaryBean
import com.dornebex.mark.model_trade.util.GridUtil
import unnamed.click
import unnamed.gone

/**
 * Confirmation dialog for stopping a grid plan. Its data comes through the constructor, not a
 * Bundle, so resolveBundle has nothing to read; recreated by the system, it has neither and closes.
 */
class GridAbortDialog(
    private var gridPlanBean: GridPlanItemBean? = null,
    var summaryBean: GridSummaryBean? = null,
    private val isSupportBothSide: Boolean = false,
    var operationListener: OperationListener? = null
) : BaseVMDialogOld() {

    /**
     * Resolved by the delegate from the generated binding class; provideViewBinding hands this
     * same instance to the base dialog.
     */
    val viewBinding: DialogGridAbortBinding by FragmentViewBindingDelegate(DialogGridAbortBinding::class.java, this)

    /**
     * Marks the auto-sell option as chosen and redraws both options' icons and text colors. The
     * guard makes a repeated tap do nothing, and with no attached context the whole swap is
     * skipped, so the flags stay as they were.
     */
    private fun selectAutoSell() {
        with(viewBinding) {
            if (layoutAutoSell.isSelected) {
                return
            }
            context?.apply {
                layoutAutoSell.isSelected = true
                ivAutoSell.setImageResource(R.drawable.ic_checked)
                tvAutoSell.setTextColor(getColor(R.color.textColorBlue))
                layoutNotSell.isSelected = false
                ivNotSell.setImageResource(R.drawable.ic_unchecked)
                tvNotSell.setTextColor(getColor(R.color.textColorBody))
            }
        }
    }

    /**
     * Mirror of selectAutoSell for the keep-holdings option; together the two keep exactly one
     * layout flagged selected once either has run.
     */
    private fun selectNotSell() {
        with(viewBinding) {
            if (layoutNotSell.isSelected) {
                return
            }
            context?.apply {
                layoutAutoSell.isSelected = false
                ivAutoSell.setImageResource(R.drawable.ic_unchecked)
                tvAutoSell.setTextColor(getColor(R.color.textColorBody))
                layoutNotSell.isSelected = true
                ivNotSell.setImageResource(R.drawable.ic_checked)
                tvNotSell.setTextColor(getColor(R.color.textColorBlue))
            }
        }
    }

    override fun initData() {
        // Recreated by the system, the dialog has lost its data and listener, so it closes.
        if (operationListener == null) return dismiss()
        // Without an attached context no text can be resolved, so the method returns and leaves
        // the views unfilled.
        val context = context ?: return
        with(viewBinding) {
            gridPlanBean?.also { planBean ->
                summaryBean?.also { summaryBean ->
                    layoutNotSell.isSelected = true
                    layoutAutoSell.isSelected = false

                    val pricePrecision = planBean.quotePrecision
                    val baseSymbol = planBean.base_symbol
                    val quoteSymbol = planBean.quote_symbol
                    val number = summaryBean.un_close_number
                    val runningTime =
                        GridUtil.getShowRunningTimeWithMin(context, summaryBean.running_time)

                    // Two-sided plans get a content line naming both symbols, a preselected option
                    // and a colored cost line; one-sided plans get only the content line.
                    if (isSupportBothSide) {
                        if (planBean.isPositive) {
                            // When nothing is left unclosed, the template without the amount is
                            // used, so the argument list drops the number.
                            if (DecimalUtils.isZero(number)) {
                                Applanga.r(
                                    tvContent,
                                    String.format(
                                        Applanga.d(context, R.string.grid_abort_confirmation_content_both_side2),
                                        runningTime, baseSymbol, quoteSymbol
                                    )
                                )
                            } else {
                                Applanga.r(
                                    tvContent,
                                    String.format(
                                        Applanga.d(context, R.string.grid_abort_confirmation_content_both_side),
                                        runningTime, number, baseSymbol, quoteSymbol
                                    )
                                )
                            }
                        } else {
                            // Reverse plans pass the quote symbol before the base symbol, to match
                            // the reverse templates.
                            if (DecimalUtils.isZero(number)) {
                                Applanga.r(
                                    tvContent,
                                    String.format(
                                        Applanga.d(context, R.string.grid_abort_confirmation_content_both_side2_reverse),
                                        runningTime, quoteSymbol, baseSymbol
                                    )
                                )
                            } else {
                                Applanga.r(
                                    tvContent,
                                    String.format(
                                        Applanga.d(context, R.string.grid_abort_confirmation_content_both_side_reverse),
                                        runningTime, number, quoteSymbol, baseSymbol
                                    )
                                )
                            }
                        }

                        val holdingCost = summaryBean.holding_cost
                        val currentPrice = summaryBean.current_price
                        // Preselection, traced: a positive plan with cost 1.10 and price 1.20
                        // picks auto-sell, and with cost at or above price it keeps holdings. A
                        // reverse plan with cost 1.10 and price 1.20 keeps holdings, with cost 0
                        // and price 1.20 picks auto-sell, and with cost at or above price picks
                        // auto-sell.
                        if (DecimalUtils.compare(holdingCost, currentPrice) < 0) {
                            if (planBean.isPositive) {
                                selectAutoSell()
                            } else {
                                if (DecimalUtils.isPositive(holdingCost)) {
                                    selectNotSell()
                                } else {
                                    selectAutoSell()
                                }
                            }
                        } else {
                            if (planBean.isPositive) {
                                selectNotSell()
                            } else {
                                selectAutoSell()
                            }
                        }

                        val isPositive = planBean.isPositive
                        // Equal prices fall in this branch, so a positive plan at cost 1.20 and
                        // price 1.20 shows green, while the selection above keeps holdings for it.
                        // Reverse plans show red only when price is at or above a positive cost.
                        val currentPriceColor = if (DecimalUtils.compare(currentPrice, holdingCost) >= 0) {
                            if (isPositive) {
                                context.getColor(R.color.textColorGreen)
                            } else {
                                if (DecimalUtils.isPositive(holdingCost)) {
                                    context.getColor(R.color.textColorRed)
                                } else {
                                    context.getColor(R.color.textColorGreen)
                                }
                            }
                        } else {
                            if (isPositive) {
                                context.getColor(R.color.textColorRed)
                            } else {
                                context.getColor(R.color.textColorGreen)
                            }
                        }
                        // Both prices are cut to the plan's quote precision, and these exact
                        // strings are then searched for in the built text.
                        val showInitialPrice = AmountFormat.formatExactDigits(holdingCost, pricePrecision)
                        val showCurrPrice = AmountFormat.formatExactDigits(currentPrice, pricePrecision)
                        // Both templates receive the base symbol twice, once before each price,
                        // for positive and reverse plans alike.
                        val costPriceText = if (planBean.isPositive) {
                            String.format(Applanga.d(context, R.string.grid_abort_confirmation_cost_price), baseSymbol, showInitialPrice, baseSymbol, showCurrPrice)
                        } else {
                            String.format(Applanga.d(context, R.string.grid_reverse_abort_confirmation_cost_price), baseSymbol, showInitialPrice, baseSymbol, showCurrPrice)
                        }
                        // Both prices are shown bold in the profit/loss color
                        val costPriceSpannableString = SpannableString(costPriceText)
                        // The cost span is placed where its formatted text first occurs and the
                        // current price span where its text last occurs, so equal strings such as
                        // "1.20" and "1.20" each get their own span. If the template reformats the
                        // number, indexOf returns -1 and setSpan gets a negative start.
                        val startIndex1 = costPriceText.indexOf(showInitialPrice)
                        val endIndex1 = startIndex1 + showInitialPrice.length
                        costPriceSpannableString.setSpan(ForegroundColorSpan(currentPriceColor), startIndex1, endIndex1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        costPriceSpannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex1, endIndex1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        val startIndex2 = costPriceText.lastIndexOf(showCurrPrice)
                        val endIndex2 = startIndex2 + showCurrPrice.length
                        costPriceSpannableString.setSpan(ForegroundColorSpan(currentPriceColor), startIndex2, endIndex2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        costPriceSpannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex2, endIndex2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        Applanga.r(tvCostPrice, costPriceSpannableString)
                    } else {
                        // The one-sided templates take only the running time and, if anything is
                        // unclosed, the amount; the option layouts are hidden for this case in
                        // initView.
                        if (DecimalUtils.isZero(number)) {
                            Applanga.r(
                                tvContent,
                                String.format(
                                    Applanga.d(context, R.string.grid_abort_confirmation_content_one_side2),
                                    runningTime
                                )
                            )
                        } else {
                            Applanga.r(
                                tvContent,
                                String.format(
                                    Applanga.d(context, R.string.grid_abort_confirmation_content_one_side),
                                    runningTime, number
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Left empty because every input arrives through the constructor.
     */
    override fun resolveBundle(args: Bundle?) {

    }

    override fun initView(view: View?) {
        with(viewBinding) {
            context?.apply {
                // Hidden options are never selected by the user, and the stop handler ignores the
                // selection for one-sided plans anyway.
                if (!isSupportBothSide) {
                    tvCostPrice.gone()
                    layoutAutoSell.gone()
                    layoutNotSell.gone()
                }

                layoutAutoSell.click {
                    selectAutoSell()
                }

                layoutNotSell.click {
                    selectNotSell()
                }

                // Russian labels get tighter letter spacing on both buttons.
                if (LangUtil.isRuLang()) {
                    viewBinding.tvCancel.letterSpacing = -0.05f
                    viewBinding.tvStopNow.letterSpacing = -0.05f
                }
                tvCancel.click {
                    dismiss()
                }
                gridPlanBean?.also {
                    // Reverse plans use the buy wording and swap the currency order; these labels
                    // read baseCurrency and quoteCurrency, whereas initData reads base_symbol and
                    // quote_symbol.
                    Applanga.r(tvAutoSell, if(it.isPositive) Applanga.d(this@GridAbortDialog, R.string.grid_abort_auto_sell).format(it.baseCurrency, it.quoteCurrency) else Applanga.d(this@GridAbortDialog, R.string.grid_abort_auto_buy).format(it.quoteCurrency, it.baseCurrency))
                    Applanga.r(tvNotSell, if(it.isPositive) Applanga.d(this@GridAbortDialog, R.string.grid_abort_not_sell).format(it.baseCurrency, it.quoteCurrency) else Applanga.d(this@GridAbortDialog, R.string.grid_abort_not_buy).format(it.quoteCurrency, it.baseCurrency))
                }

                // Code mapping, for two-sided plans: auto-sell chosen sends "11" for a positive
                // plan and "10" for a reverse one; keeping holdings sends "12". One-sided plans
                // always send "12". Nothing is sent when the plan or listener is null, and the
                // handler does not dismiss the dialog itself.
                tvStopNow.click {
                    gridPlanBean?.also { planBean ->
                        operationListener?.also { listener ->
                            if (isSupportBothSide) {
                                if (layoutAutoSell.isSelected) {
                                    if (planBean.isPositive) {
                                        listener.stopNow("11")
                                    } else {
                                        listener.stopNow("10")
                                    }
                                } else {
                                    listener.stopNow("12")
                                }
                            } else {
                                listener.stopNow("12")
                            }
                        }
                    }
                }
            }
        }
    }

    override fun provideViewBinding(): ViewBinding = viewBinding

    /**
     * Fixes the width at 295dp, converted to pixels for the current density, and lets the height
     * follow the content, centered on screen.
     */
    override fun initWindow() {
        configWindowFixSize(
            Gravity.CENTER,
            UnitUtil.dip2px(context, 295f),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Forwards to the base showDialog overload with fixed extra arguments, so callers only supply
     * the fragment manager.
     */
    fun showDialog(fragmentManager: FragmentManager) {
        super.showDialog(fragmentManager, null, "")
    }

    /**
     * Receives the stop code chosen in tvStopNow's click handler; when it is null, initData closes
     * the dialog.
     */
    interface OperationListener {
        fun stopNow(type:String)
    }
}
