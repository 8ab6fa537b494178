package com.dornebex.mark.model_trade.fundorder

import android.annotation.SuppressLint
import android.view.View
import app.decimal.AmountFormat
import app.resource.ResourceUtil
import app.resource.ViewUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKContractMarkPriceDescDialog
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKContractTypeIntroduceDialog
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.LayoutBnContractOrderbookDividerBinding
import com.dornebex.mark.model_trade.orderbook.OrderbookSwitchListener
import com.dornebex.mark.model_trade.util.AiCoinManager
import com.dornebex.mark.widget.MarkKeyboard
import java.util.concurrent.atomic.AtomicReference
import unnamed.click
import unnamed.gone

@SuppressLint("SetTextI18n")
class LeadTradeOkXContractFragment : BaseVmFragment<OKXContractViewModel>() {

    private lateinit var side: String

    var mPairBean: OKXContractPairBean? = null

    private var orderBookDividerViewBinding: LayoutBnContractOrderbookDividerBinding? = null

    private var initPair: Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun setListener() {
        // The divider binding may be null, in which case the last-price and mark-price listeners
        // are not attached.
        orderBookDividerViewBinding?.run {
            tvLastPrice.click {
                // The last-price text is stripped of trailing zeros before filling the price
                // input, so "100.50" becomes "100.5".
                binding.inputPrice.setContentWithAnimation(AmountFormat.remove0Tail(tvLastPrice.text.toString()))
            }
            tvRemarkPrice.click {
                // Does nothing when no pair is loaded yet, because the dialog needs the symbol and
                // price precision.
                mPairBean?.run {
                    OKContractMarkPriceDescDialog(this.symbol, this.pricePrecision()).show(parentFragmentManager)
                }
            }
        }

        binding.run {
            // The refresh callback receives the fragment itself rather than the binding.
            refreshLayout.setOnRefreshListener { onRefreshLayout(this@LeadTradeOkXContractFragment) }
            ivOrderKLine.click { setOrderKLineVisible() }
            ivOrderKLineCopy.click { setOrderKLineVisible() }
            viewpager.addOnPageChangeListener(
                LeadTradeOkXContractFragmentSetListenerClosure2x4(this, this@LeadTradeOkXContractFragment)
            )
            tvPairName.click {
                // isFastClick guards against double taps, which would otherwise open the drawer
                // twice in quick succession.
                if (ViewUtil.isFastClick()) return@click
                changeDrawerStatus(true)
            }
            tvPairNameCopy.click {
                // Mirrors tvPairName; the "Copy" views are a second set of controls that must
                // behave the same as the originals.
                if (ViewUtil.isFastClick()) return@click
                changeDrawerStatus(true)
            }
            tvPairType.click(LeadTradeOkXContractFragmentSetListenerClosure2x7(this))
            ivPairName.click(LeadTradeOkXContractFragmentSetListenerClosure2x8(this))

            tvPairTypeCopy.click(LeadTradeOkXContractFragmentSetListenerClosure2x9(this))
            ivPairNameCopy.click(LeadTradeOkXContractFragmentSetListenerClosure2x10(this))

            ivKLine.click {
                // The current depth is only handed over once the pair is no longer being initialised
                val orderBookDepth = AtomicReference<String?>()
                // Reads the depth label only while initPair is false; otherwise the reference
                // stays null, so the K-line handler gets no depth while the pair is still being
                // set up.
                if (!initPair) {
                    orderBookDepth.set(binding.tvOrderBookDepth.text.toString())
                }
                // Uses the application context, not the fragment, and skips the call when the
                // fragment is detached and context is null.
                context?.applicationContext?.let {
                    AiCoinManager.isAuthedAndApply(
                        it,
                        LeadTradeOkXContractFragmentSetListenerClosure2x11x1x1(this@LeadTradeOkXContractFragment, orderBookDepth)
                    )
                }
            }
            ivKLineCopy.click {
                // Same depth hand-over as ivKLine: the holder stays null unless initPair is false.
                val orderBookDepth = AtomicReference<String?>()
                if (!initPair) {
                    orderBookDepth.set(binding.tvOrderBookDepth.text.toString())
                }
                context?.applicationContext?.let {
                    AiCoinManager.isAuthedAndApply(
                        it,
                        LeadTradeOkXContractFragmentSetListenerClosure2x12x1x1(this@LeadTradeOkXContractFragment, orderBookDepth)
                    )
                }
            }
            // Actions that place or change orders (more, leverage, done, confirm) go through
            // checkKycAndAccount first, so they run only after the account check passes.
            ivMore.click {
                checkKycAndAccount(LeadTradeOkXContractFragmentSetListenerClosure2x13x1(this@LeadTradeOkXContractFragment, this))
            }
            ivMoreCopy.click {
                checkKycAndAccount(LeadTradeOkXContractFragmentSetListenerClosure2x14x1(this@LeadTradeOkXContractFragment, this))
            }

            orderBookView.setOperationListener(
                LeadTradeOkXContractFragmentSetListenerClosure2x15(this, this@LeadTradeOkXContractFragment)
            )
            orderBookView.setOnSwitchListener(object : OrderbookSwitchListener {
                override fun onSwitchListener() {
                    // true marks the call as coming from the order book; the amount input's right
                    // button passes false.
                    switchAmountUnitDialog(true)
                }
            })
            tvOrderBookDepth.click { switchOrderBookDepth() }
            ivOrderBookType.click { switchOrderBookType() }
            // Scroll events are forwarded with the binding so onScrollChange can reach the views
            // it adjusts.
            scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollChange(this, view, scrollX, scrollY, oldScrollX, oldScrollY)
            })
            ivTypeNotice.click { OKContractTypeIntroduceDialog().show(parentFragmentManager) }
            tvType.click(LeadTradeOkXContractFragmentSetListenerClosure2x21(this, this@LeadTradeOkXContractFragment))

            tvMarginMode.click { adjustMarginType() }
            tvAssetType.click {
                // Single-asset mode has no choice to make here; the tap only shows an explanation.
                CommonDialog().setTitle(Applanga.d(this@LeadTradeOkXContractFragment, R.string.bn_single_asset_mode))
                    .setContent(Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_single_margin_mode_desc))
                    .setButtonContent()
                    .show(parentFragmentManager)
            }
            tvLeverage.click {
                checkKycAndAccount(LeadTradeOkXContractFragmentSetListenerClosure2x24x1(this@LeadTradeOkXContractFragment))
            }
            tvRateAndTimeKey.click {
                // Shows the funding-rate dialog only once fundRateModel has a value; taps before
                // then are ignored.
                this@LeadTradeOkXContractFragment.mViewModel?.fundRateModel?.value?.let {
                    CommonDialog()
                        .setTitle(Applanga.d(this@LeadTradeOkXContractFragment, R.string.bn_contract_rate_history))
                        .setContent(
                            String.format(
                                Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_fund_rate_desc),
                                NumberUtil.getRate(it.fundingRate, false, 4, 4),
                                NumberUtil.getRate(it.nextFundingRate, false, 4, 4)
                            )
                        )
                        .setButtonContent(Applanga.d(this@LeadTradeOkXContractFragment, R.string.got_it))
                        .show(parentFragmentManager)
                }
            }
            itemMargin.setOnDescCallback {
                CommonDialog().setTitle(Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_contract_order_cost))
                    .setContent(Applanga.d(this@LeadTradeOkXContractFragment, R.string.bn_margin_desc))
                    .setButtonContent()
                    .show(parentFragmentManager)
            }
            inputPrice.setOnEditFocusChangedListener(
                LeadTradeOkXContractFragmentSetListenerClosure2x27(this, this@LeadTradeOkXContractFragment)
            )

            inputAmount.markEditText.setOnContentChangeListener { s -> onContentChange(this@LeadTradeOkXContractFragment, this, s) }
            inputAmount.setOnEditFocusChangedListener(LeadTradeOkXContractFragmentSetListenerClosure2x29(this))
            percentView.setChangeListener(LeadTradeOkXContractFragmentSetListenerClosure2x30(this))
            // The touch listener's return value decides whether the percent view consumes the
            // event.
            percentView.setOnTouchListener { view, event -> onPercentTouch(this, view, event) }
            tvStopProfitAndLoss.click {
                CommonDialog().setTitle(Applanga.d(this@LeadTradeOkXContractFragment, R.string.bn_order_detail_profit_loss))
                    .setContent(Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_stop_profit_loss_desc))
                    .setButtonContent(Applanga.d(this@LeadTradeOkXContractFragment, R.string.got_it)).show(parentFragmentManager)
            }
            // Checkbox changes pass both the fragment and the binding so the handler can update
            // related views.
            cbStopProfitAndLoss.setOnCheckedChangeListener { button, isChecked ->
                onStopProfitChecked(this@LeadTradeOkXContractFragment, this, button, isChecked)
            }
            tvReduceOnly.click {
                CommonDialog().setTitle(Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_reduce_only))
                    .setContent(Applanga.d(this@LeadTradeOkXContractFragment, R.string.ok_reduce_only_desc))
                    .setButtonContent(ResourceUtil.getString(R.string.got_it)).show(parentFragmentManager)
            }

            // Unlike the stop-profit handler, this one takes the binding first and the fragment
            // second.
            cbReduceOnly.setOnCheckedChangeListener { button, isChecked ->
                onReduceOnlyChecked(this, this@LeadTradeOkXContractFragment, button, isChecked)
            }
            ametStopProfit.setOnEditFocusChangedListener(LeadTradeOkXContractFragmentSetListenerClosure2x36(this))
            ametStopLoss.setOnEditFocusChangedListener(LeadTradeOkXContractFragmentSetListenerClosure2x37(this))
            // side must be assigned before setSide(), which reads it; side is lateinit, so any
            // read before a buy or sell tap would throw.
            tvBuy.click {
                side = "buy"
                setSide()
            }
            tvSell.click {
                side = "sell"
                setSide()
            }

            // dismiss() clears focus from all four inputs before hiding the keyboard, so no field
            // keeps focus behind a hidden keyboard.
            keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
                override fun dismiss() {
                    inputAmount.clearFocus()
                    inputPrice.clearFocus()
                    ametStopProfit.clearFocus()
                    ametStopLoss.clearFocus()
                    keyboard.gone()
                }

                override fun done() {
                    // Pressing "done" on the keyboard follows the same checked path as tvConfirm.
                    checkKycAndAccount(LeadTradeOkXContractFragmentSetListenerDoneClosure2x40x1(this@LeadTradeOkXContractFragment))
                }
            })
            tvConfirm.click {
                checkKycAndAccount(LeadTradeOkXContractFragmentSetListenerClosure2x41x1(this@LeadTradeOkXContractFragment))
            }
            ivHistoryCopy.click { historyClick() }
            ivHistory.click { historyClick() }
            // The amount unit can be switched from the input's right button as well as from the
            // order book.
            inputAmount.setRightClickListener { switchAmountUnitDialog(false) }
        }
    }
}
