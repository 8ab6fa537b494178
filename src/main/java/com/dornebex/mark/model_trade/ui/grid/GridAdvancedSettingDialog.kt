/*
 * Shows a bottom dialog where the user enters optional auto take-profit and stop-loss trigger
 * prices for a grid plan, then passes them to a listener. The caller uses showDialog to store the
 * plan and listener before the dialog is shown. initView connects both price inputs to one custom
 * keyboard. initData fills the fields from the plan and subscribes to the live index price. Every
 * edit and every index update runs checkInputValidity again. That method compares the prices with
 * the plan's top, bottom and the current index, then updates the confirm styling and the notices
 * under each input. click2Confirm checks once more and passes both prices to the listener, with
 * zero values sent as empty strings.
 */
package com.dornebex.mark.model_trade.ui.grid

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.currency.GridPairDbUtil
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.decimal.TextFormat
import app.market.ws.IndexDataHub
import com.applanga.android.Applanga
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.common_base.BaseBottomVMDialog
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogGridAdvancedSettingBinding
import com.dornebex.mark.model_trade.model.GridPlanItemBean
import com.dornebex.mark.widget.MarkKeyboard
import java.math.BigDecimal
import unnamed.click
import unnamed.gone
import unnamed.visible

class GridAdvancedSettingDialog : BaseBottomVMDialog() {

    /**
     * This binding is returned to the base dialog through provideViewBinding, so every view access
     * here goes through this one binding.
     */
    val viewBinding by FragmentViewBindingDelegate(DialogGridAdvancedSettingBinding::class.java, this)

    /**
     * This must be set before the view lifecycle runs, which showDialog does. If it is null,
     * initData fills nothing and checkInputValidity returns false, so confirming does nothing.
     */
    var planBean: GridPlanItemBean? = null
    /**
     * Holds the latest index price, formatted to the pair's quote precision. Only the index
     * observer writes it and checkInputValidity reads it. It stays empty until the first index
     * update arrives.
     */
    private var currIndex = ""

    /**
     * Receives cancel from the close icon and the entered prices from a successful confirm.
     */
    var operationListener: OperationListener? = null

    override fun resolveBundle(args: Bundle?) {}

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun initWindow() {
        configWindowFixSize(80, -1, -2)
    }

    override fun initView(view: View?) {
        // The dialog can't be cancelled from outside. The close icon only calls the listener's
        // cancel, and nothing in this class dismisses the dialog itself, so the listener is
        // responsible for closing it.
        isCancelable = false
        viewBinding.run {

            if (LangUtil.getLang() == 2) {
                tvTitle.letterSpacing = -0.05f
                tvBaseCurrency.letterSpacing = -0.05f
                tvBaseCurrencyIndex.letterSpacing = -0.05f
            }

            ivClose.click {
                operationListener?.cancel()
            }

            // The system soft keyboard is turned off for both inputs. The custom keyboard types
            // into whichever field it is bound to, which starts as the take-profit field.
            editAutoTakeProfitPrice.setShowSoftInputOnFocus(false)
            keyboard.setEditText(editAutoTakeProfitPrice.getEditText())
            // Checking again on every content change keeps the confirm styling and the notices in
            // step with what is typed.
            editAutoTakeProfitPrice.setOnContentChangeListener {
                checkInputValidity()
            }
            // The two fields share one keyboard, so gaining focus shows the keyboard and moves its
            // target to this field.
            editAutoTakeProfitPrice.setOnEditFocusChangedListener {
                if (it) {
                    keyboard.visible()
                    keyboard.setEditText(editAutoTakeProfitPrice.getEditText())
                }
            }

            editAutoStopLossPrice.setShowSoftInputOnFocus(false)
            editAutoStopLossPrice.setOnContentChangeListener {
                checkInputValidity()
            }
            editAutoStopLossPrice.setOnEditFocusChangedListener {
                if (it) {
                    keyboard.visible()
                    keyboard.setEditText(editAutoStopLossPrice.getEditText())
                }
            }

            tvConfirm.click { click2Confirm() }

            // The done key starts with the inactive background, which matches the state
            // checkInputValidity sets when both inputs are empty or zero.
            keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_unclick_item)
            // Dismiss hides the keyboard and clears focus from both fields, so the next focus
            // change shows it again. Done behaves exactly like the confirm button.
            keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
                override fun dismiss() {
                    keyboard.gone()
                    editAutoTakeProfitPrice.clearFocus()
                    editAutoStopLossPrice.clearFocus()
                }

                override fun done() {
                    click2Confirm()
                }
            })
        }
    }

    /**
     * Returns false only when there is no plan or neither price is positive. Otherwise it returns
     * true, so the notices are warnings and never block confirmation. For each positive price it
     * picks a notice from two comparisons: whether the price is past the grid edge and whether it
     * is past the current index. Example, positive plan with top 110 and index 100: a take profit
     * of 120 passes both, so its notice is hidden. A take profit of 105 is not above top but is
     * above index, so it gets the "L_top_H_curr" notice.
     */
    private fun checkInputValidity(): Boolean {
        planBean?.run {
            viewBinding.run {
                val topPrice = DecimalUtils.toBigDecimal(top)
                val bottomPrice = DecimalUtils.toBigDecimal(bottom)
                val index = DecimalUtils.toBigDecimal(currIndex)
                // Sets the direction of every comparison below. In a positive plan, take profit is
                // checked above top and stop loss below bottom. In a reverse plan these are
                // swapped.
                val isPositive: Boolean = isPositive()
                val takeProfit = DecimalUtils.toBigDecimal(editAutoTakeProfitPrice.getContent())
                val stopLoss = DecimalUtils.toBigDecimal(editAutoStopLossPrice.getContent())
                // With both prices zero, empty or negative there is nothing to submit. The notices
                // are hidden and both buttons get the inactive background. Returning false here is
                // what makes click2Confirm stop.
                if (takeProfit <= BigDecimal.ZERO && stopLoss <= BigDecimal.ZERO) {
                    tvAutoTakeProfitPriceDesc.gone()
                    tvAutoStopLossPriceDesc.gone()
                    keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_unclick_item)
                    tvConfirm.setBackgroundResource(R.drawable.bg_bt_blue8_unclickable)
                    return false
                }

                // Once at least one price is positive, both buttons get the active background,
                // whatever notices follow.
                keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_item)
                tvConfirm.setBackgroundResource(R.drawable.bg_bt_blue8_selector)

                // A trigger price needs no notice when it lies beyond both the grid range and the
                // current index in the plan's direction; otherwise a notice is shown under its input.
                if (takeProfit <= BigDecimal.ZERO) tvAutoTakeProfitPriceDesc.gone()
                if (takeProfit > BigDecimal.ZERO) {
                    if (isPositive) {
                        if (takeProfit > topPrice) {
                            if (takeProfit > index) {
                                tvAutoTakeProfitPriceDesc.gone()
                            } else {
                                val takeNoticeStr = Applanga.d(
                                    this@GridAdvancedSettingDialog,
                                    R.string.grid_trigger_take_H_top_L_curr_notice
                                )
                                updatePriceNotice(true, takeNoticeStr, "")
                                tvAutoTakeProfitPriceDesc.visible()
                            }
                        } else {
                            // This fragment contains the plan's top price, formatted to the quote
                            // precision. It is also passed as the highlight target, so the top
                            // value is shown in the error color within the notice.
                            val noticeSubStr = String.format(
                                Applanga.d(this@GridAdvancedSettingDialog, R.string.grid_trigger_higher_than),
                                AmountFormat.formatExactDigits(top, quotePrecision)
                            )
                            if (takeProfit > index) {
                                val takeNoticeStr = String.format(
                                    Applanga.d(
                                        this@GridAdvancedSettingDialog,
                                        R.string.grid_trigger_take_L_top_H_curr_notice
                                    ),
                                    noticeSubStr
                                )
                                updatePriceNotice(true, takeNoticeStr, noticeSubStr)
                                tvAutoTakeProfitPriceDesc.visible()
                            } else {
                                val takeNoticeStr = String.format(
                                    Applanga.d(
                                        this@GridAdvancedSettingDialog,
                                        R.string.grid_trigger_take_L_top_L_curr_notice
                                    ),
                                    noticeSubStr
                                )
                                updatePriceNotice(true, takeNoticeStr, noticeSubStr)
                                tvAutoTakeProfitPriceDesc.visible()
                            }
                        }
                    } else {
                        // In a reverse plan the take profit needs no notice only when it is below
                        // both bottom and the current index. For example, with bottom 90 and index
                        // 100, a value of 80 hides the notice and 95 shows the "lower than"
                        // notice.
                        if (takeProfit < bottomPrice) {
                            if (takeProfit < index) {
                                tvAutoTakeProfitPriceDesc.gone()
                            } else {
                                val takeNoticeStr = Applanga.d(
                                    this@GridAdvancedSettingDialog,
                                    R.string.grid_trigger_reverse_take_L_bottom_H_curr_notice
                                )
                                updatePriceNotice(true, takeNoticeStr, "")
                                tvAutoTakeProfitPriceDesc.visible()
                            }
                        } else {
                            val noticeSubStr = String.format(
                                Applanga.d(this@GridAdvancedSettingDialog, R.string.grid_trigger_lower_than),
                                AmountFormat.formatExactDigits(bottom, quotePrecision)
                            )
                            if (takeProfit < index) {
                                val takeNoticeStr = String.format(
                                    Applanga.d(
                                        this@GridAdvancedSettingDialog,
                                        R.string.grid_trigger_reverse_take_H_bottom_L_curr_notice
                                    ),
                                    noticeSubStr
                                )
                                updatePriceNotice(true, takeNoticeStr, noticeSubStr)
                                tvAutoTakeProfitPriceDesc.visible()
                            } else {
                                val takeNoticeStr = String.format(
                                    Applanga.d(
                                        this@GridAdvancedSettingDialog,
                                        R.string.grid_trigger_reverse_take_H_bottom_H_curr_notice
                                    ),
                                    noticeSubStr
                                )
                                updatePriceNotice(true, takeNoticeStr, noticeSubStr)
                                tvAutoTakeProfitPriceDesc.visible()
                            }
                        }
                    }
                }

                // The stop-loss checks follow the same pattern as take profit but in the opposite
                // direction. The take-profit notice has already been settled above, so each label
                // is handled on its own.
                if (stopLoss <= BigDecimal.ZERO) tvAutoStopLossPriceDesc.gone()
                if (stopLoss > BigDecimal.ZERO) {
                    if (isPositive) {
                        // In a positive plan the stop loss must be below bottom and below the
                        // index to show no notice. With bottom 90 and index 100, a stop of 85
                        // hides it. A stop of 95 gets the "lower than bottom" fragment and, since
                        // 95 is below 100, the "H_bottom_L_curr" notice.
                        if (stopLoss < bottomPrice) {
                            if (stopLoss < index) {
                                tvAutoStopLossPriceDesc.gone()
                            } else {
                                val stopNoticeStr = Applanga.d(
                                    this@GridAdvancedSettingDialog,
                                    R.string.grid_trigger_stop_L_bottom_H_curr_notice
                                )
                                updatePriceNotice(false, stopNoticeStr, "")
                                tvAutoStopLossPriceDesc.visible()
                            }
                        } else {
                            val noticeSubStr = String.format(
                                Applanga.d(this@GridAdvancedSettingDialog, R.string.grid_trigger_lower_than),
                                AmountFormat.formatExactDigits(bottom, quotePrecision)
                            )
                            if (stopLoss < index) {
                                val stopNoticeStr = String.format(
                                    Applanga.d(
                                        this@GridAdvancedSettingDialog,
                                        R.string.grid_trigger_stop_H_bottom_L_curr_notice
                                    ),
                                    noticeSubStr
                                )
                                updatePriceNotice(false, stopNoticeStr, noticeSubStr)
                                tvAutoStopLossPriceDesc.visible()
                            } else {
                                val stopNoticeStr = String.format(
                                    Applanga.d(
                                        this@GridAdvancedSettingDialog,
                                        R.string.grid_trigger_stop_H_bottom_H_curr_notice
                                    ),
                                    noticeSubStr
                                )
                                updatePriceNotice(false, stopNoticeStr, noticeSubStr)
                                tvAutoStopLossPriceDesc.visible()
                            }
                        }
                    } else {
                        // In a reverse plan the stop loss must be above top and above the index.
                        // For example, with top 110 and index 100, a stop of 120 hides the notice.
                        if (stopLoss > topPrice) {
                            if (stopLoss > index) {
                                tvAutoStopLossPriceDesc.gone()
                            } else {
                                val stopNoticeStr = Applanga.d(
                                    this@GridAdvancedSettingDialog,
                                    R.string.grid_trigger_reverse_stop_H_top_L_curr_notice
                                )
                                updatePriceNotice(false, stopNoticeStr, "")
                                tvAutoStopLossPriceDesc.visible()
                            }
                        } else {
                            val noticeSubStr = String.format(
                                Applanga.d(this@GridAdvancedSettingDialog, R.string.grid_trigger_higher_than),
                                AmountFormat.formatExactDigits(top, quotePrecision)
                            )
                            if (stopLoss > index) {
                                val stopNoticeStr = String.format(
                                    Applanga.d(
                                        this@GridAdvancedSettingDialog,
                                        R.string.grid_trigger_reverse_stop_L_top_H_curr_notice
                                    ),
                                    noticeSubStr
                                )
                                updatePriceNotice(false, stopNoticeStr, noticeSubStr)
                                tvAutoStopLossPriceDesc.visible()
                            } else {
                                val stopNoticeStr = String.format(
                                    Applanga.d(
                                        this@GridAdvancedSettingDialog,
                                        R.string.grid_trigger_reverse_stop_L_top_L_curr_notice
                                    ),
                                    noticeSubStr
                                )
                                updatePriceNotice(false, stopNoticeStr, noticeSubStr)
                                tvAutoStopLossPriceDesc.visible()
                            }
                        }
                    }
                }

                // Reached whenever at least one price is positive, even if notices are visible.
                return true
            }
        } ?: return false
    }

    /**
     * isTake chooses the take-profit or stop-loss label. If the fragment is no longer attached and
     * has no context, the method returns without changing the text.
     */
    private fun updatePriceNotice(isTake: Boolean, contentStr: String, targetStr: String) {
        val context = context ?: return
        viewBinding.run {
            if (isTake) {

                // The target is highlighted only when it is non-empty and actually appears in the
                // content. Otherwise plain text is shown, which covers the notices built with an
                // empty target.
                if (!TextUtils.isEmpty(targetStr) && contentStr.contains(targetStr)) {
                    Applanga.r(
                        tvAutoTakeProfitPriceDesc,
                        TextFormat.highlightClickable(contentStr, targetStr,
                            context.getColor(R.color.textColorError),
                            resources.getDimensionPixelSize(R.dimen.fontSize13),
                            false, null
                        )
                    )
                } else {
                    Applanga.r(tvAutoTakeProfitPriceDesc, contentStr)
                }
            } else {
                if (!TextUtils.isEmpty(targetStr) && contentStr.contains(targetStr)) {
                    Applanga.r(
                        tvAutoStopLossPriceDesc,
                        TextFormat.highlightClickable(contentStr, targetStr,
                            context.getColor(R.color.textColorError),
                            resources.getDimensionPixelSize(R.dimen.fontSize13),
                            false, null
                        )
                    )
                } else {
                    Applanga.r(tvAutoStopLossPriceDesc, contentStr)
                }
            }
        }
    }

    /**
     * Runs the same validation as live editing, so confirming with both prices empty or zero does
     * nothing.
     */
    fun click2Confirm() {
        viewBinding.run {
            if (!checkInputValidity()) return
            var takeProfitStr: String = editAutoTakeProfitPrice.getContent()
            // A value that DecimalUtils reports as zero is sent as an empty string. The listener
            // therefore gets "" for a trigger that is not set.
            if (DecimalUtils.isZero(takeProfitStr)) {
                takeProfitStr = ""
            }
            var stopLossStr: String = editAutoStopLossPrice.getContent()
            if (DecimalUtils.isZero(stopLossStr)) {
                stopLossStr = ""
            }
            operationListener?.confirm(takeProfitStr, stopLossStr)
        }
    }

    /**
     * Only data from the plan is used here. If no plan is set, the labels, precision and observer
     * are all skipped.
     */
    override fun initData() {
        viewBinding.run {
            planBean?.let {
                Applanga.r(tvBaseCurrency, it.base_symbol)
                Applanga.r(tvTakeCurrency, it.quote_symbol)
                Applanga.r(tvStopCurrency, it.quote_symbol)

                // Both inputs are limited to the plan's quote precision, which matches the
                // precision used to format top and bottom in the notices.
                editAutoTakeProfitPrice.setPrecision(it.quotePrecision)
                editAutoStopLossPrice.setPrecision(it.quotePrecision)

                // The stored triggers are filled in only when the plan has closing turned on. A
                // stored value that is not positive is shown as an empty field instead of zero.
                if (it.isOpenClosing) {
                    if (DecimalUtils.isPositive(it.closing_stop)) {
                        editAutoStopLossPrice.setContent(it.closing_stop)
                    } else {
                        editAutoStopLossPrice.setContent("")
                    }
                    if (DecimalUtils.isPositive(it.closing_take)) {
                        editAutoTakeProfitPrice.setContent(it.closing_take)
                    } else {
                        editAutoTakeProfitPrice.setContent("")
                    }
                }
            }
        }

        // Observes with this dialog as the lifecycle owner, so updates stop with its lifecycle.
        // Each update looks up the grid pair for its quote precision. If no pair is found, the
        // update is ignored and currIndex keeps its previous value.
        planBean?.let { plan ->
            IndexDataHub.getInstance().getIndexLiveData(plan.indexSubscribePair)?.observe(this) { data ->
                data?.let {
                    val gridPair = GridPairDbUtil.findGridPairBySymbol(plan.indexSubscribePair)
                    gridPair?.let {
                        // currIndex is stored with formatOrZero, while the label uses
                        // formatExactDigits. Both use the pair's quote precision, and the validity
                        // check that follows recomputes every notice against the new index.
                        currIndex = AmountFormat.formatOrZero(data.px, gridPair.quotePrecision)
                        Applanga.r(
                            viewBinding.tvBaseCurrencyIndex,
                            AmountFormat.formatExactDigits(data.px, gridPair.quotePrecision)
                        )
                        checkInputValidity()
                    }
                }
            }
        }
    }

    /**
     * Implemented by the caller. confirm receives plain price strings, or empty strings for
     * triggers that are not set.
     */
    interface OperationListener {
        fun cancel()
        fun confirm(takePrice: String, stopPrice: String)
    }

    /**
     * Use this entry point so the plan and listener are set before the base dialog runs initView
     * and initData. It always shows under the same fixed tag.
     */
    fun showDialog(
        fragmentManager: FragmentManager,
        planBean: GridPlanItemBean,
        operationListener: OperationListener?
    ) {
        this.planBean = planBean
        this.operationListener = operationListener
        super.showDialog(fragmentManager, null, "GridAdvancedSettingDialog")
    }
}
