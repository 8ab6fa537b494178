package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.annotation.SuppressLint
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.LayoutBnContractOrderbookDividerBinding
import com.dornebex.mark.model_trade.orderbook.OrderbookSwitchListener
import com.dornebex.mark.model_trade.ui.TradeBaseFragment
import com.dornebex.mark.model_trade.util.AiCoinManager
import com.dornebex.mark.widget.MarkKeyboard
import app.decimal.AmountFormat
import app.resource.ResourceUtil
import app.resource.ViewUtil
import java.util.concurrent.atomic.AtomicReference
import unnamed.click
import unnamed.gone

@SuppressLint("SetTextI18n")
class OkXContractFragment : BaseVmFragment<OKXContractViewModel>() {
    var mPairBean: OKXContractPairBean? = null
    private var orderBookDividerViewBinding: LayoutBnContractOrderbookDividerBinding? = null
    private var side: String = "buy"
    private var initPair = false

    @SuppressLint("ClickableViewAccessibility")
    override fun setListener() {
        orderBookDividerViewBinding?.apply {
            tvLastPrice.click {
                // Trailing zeros are stripped before the text goes into the price input, so a
                // shown "100.50" becomes "100.5".
                binding.inputPrice.setContentWithAnimation(AmountFormat.stripTrailingZeros(tvLastPrice.text.toString()))
            }
            tvRemarkPrice.click {
                // The mark-price dialog opens only once a pair is loaded. A tap before that does
                // nothing.
                mPairBean?.run {
                    OKContractMarkPriceDescDialog(
                        symbol,
                        pricePrecision()
                    ).show(parentFragmentManager)
                }
            }
        }


        binding.apply {
            refreshLayout.setOnRefreshListener {
                refreshData(this@OkXContractFragment)
            }
            ivOrderKLine.click {
                setOrderKLineVisible()
            }
            ivOrderKLineCopy.click {
                setOrderKLineVisible()
            }
            // The page-change listener is added rather than set. If setListener ran twice on the
            // same view pager, the listener would fire twice per page change.
            viewpager.addOnPageChangeListener(OkXContractFragmentSetListenerClosure2x4(this,this@OkXContractFragment))
            tvPairName.click {
                // The cast assumes the fragment is always hosted inside a TradeBaseFragment.
                // Hosted anywhere else, the tap throws ClassCastException instead of being
                // ignored. The fast-click check comes first, so a rapid double tap returns before
                // the limit check runs.
                if (ViewUtil.isFastClick() || (parentFragment as TradeBaseFragment).isContractCheckLimit()) return@click
                changeDrawerStatus(true)
            }
            tvPairNameCopy.click {
                if (ViewUtil.isFastClick() || (parentFragment as TradeBaseFragment).isContractCheckLimit()) return@click
                changeDrawerStatus(true)
            }
            tvPairType.click(OkXContractFragmentSetListenerClosure2x7(this))
            ivPairName.click(OkXContractFragmentSetListenerClosure2x8(this))
            tvPairTypeCopy.click(OkXContractFragmentSetListenerClosure2x9(this))
            ivPairNameCopy.click(OkXContractFragmentSetListenerClosure2x10(this))
            ivKLine.click {
                // AtomicReference is used as a mutable holder captured by the callback, so it may
                // stay null. Once initPair is true, the callback receives an empty reference
                // rather than the depth currently shown.
                val depth = AtomicReference<String?>()
                if (!initPair) {
                    // The depth is read from the label at tap time, not when the authorization
                    // callback later runs.
                    depth.set(tvOrderBookDepth.text.toString())
                }
                // Nothing happens when the fragment is detached and context is null. The
                // application context is passed so the authorization call does not hold on to the
                // fragment's context.
                context?.applicationContext?.let {
                    AiCoinManager.isAuthedAndApply(it,OkXContractFragmentSetListenerClosure2x11x1x1(this@OkXContractFragment,depth))
                }
            }
            // This mirrors ivKLine for the duplicate header. Both paths must stay in step so
            // either header behaves the same.
            ivKLineCopy.click {
                val depth = AtomicReference<String?>()
                if (!initPair) {
                    depth.set(tvOrderBookDepth.text.toString())
                }
                context?.applicationContext?.let {
                    AiCoinManager.isAuthedAndApply(it,OkXContractFragmentSetListenerClosure2x12x1x1(this@OkXContractFragment,depth))
                }
            }
            ivMore.click {
                // The header views and their Copy twins share the same handlers. A change to one
                // should be made to both.
                checkKycAndAccount(OkXContractFragmentSetListenerClosure2x13x1(this@OkXContractFragment,this))
            }
            ivMoreCopy.click {
                checkKycAndAccount(OkXContractFragmentSetListenerClosure2x14x1(this@OkXContractFragment,this))
            }
            ivBalanceDeposit.click {
                checkKycAndAccount(OkXContractFragmentSetListenerClosure2x15x1(this@OkXContractFragment))
            }
            tvBalance.click {
                checkKycAndAccount(OkXContractFragmentSetListenerClosure2x16x1(this@OkXContractFragment))
            }
            orderBookView.setOperationListener(OkXContractFragmentSetListenerClosure2x17(this,this@OkXContractFragment))
            orderBookView.setOnSwitchListener(object :OrderbookSwitchListener{
                override fun onSwitchListener() {
                    switchAmountUnitDialog(true)
                }
            })
            tvOrderBookDepth.click { switchOrderBookDepth() }
            ivOrderBookType.click { switchOrderBookType() }

            // The scroll parameters are forwarded unchanged; their order (view, x, y, oldX, oldY)
            // follows View.OnScrollChangeListener.
            scrollView.setOnScrollChangeListener { view, i, i1, i2, i3 ->
                onScrollChanged(this, view, i, i1, i2, i3)
            }

            ivTypeNotice.click {
                OKContractTypeIntroduceDialog().show(
                    parentFragmentManager
                )
            }
            tvType.click(OkXContractFragmentSetListenerClosure2x23(this,this@OkXContractFragment))
            tvMarginMode.click {
                adjustMarginType()
            }
            tvAssetType.click {
                CommonDialog().setTitle(
                    Applanga.d(
                        this@OkXContractFragment,
                        R.string.bn_single_asset_mode
                    )
                ).setContent(
                    Applanga.d(
                        this@OkXContractFragment,
                        R.string.ok_single_margin_mode_desc
                    )
                ).setButtonContent().show(parentFragmentManager)
            }
            tvLeverage.click {
                checkKycAndAccount(OkXContractFragmentSetListenerClosure2x26x1(this@OkXContractFragment))
            }

            tvRateAndTimeKey.click {
                // The funding-rate dialog opens only after fundRateModel holds a value. Until the
                // first value arrives, the tap is silently ignored.
                mViewModel?.fundRateModel?.value?.let {
                    // Both rates are formatted the same way, with the arguments false, 4, 4, so
                    // the two figures in the description line up.
                    val rate = NumberUtil.getRate(it.fundingRate, false, 4, 4)
                    val nextRate = NumberUtil.getRate(it.nextFundingRate, false, 4, 4)
                    // The localized string must contain exactly two format placeholders, in the
                    // order current rate then next rate. Otherwise String.format throws or shows
                    // the rates in the wrong order.
                    val desc = Applanga.d(
                        this@OkXContractFragment,
                        R.string.ok_fund_rate_desc
                    ).format(rate, nextRate)
                    CommonDialog().setTitle(
                        Applanga.d(
                            this@OkXContractFragment,
                            R.string.bn_contract_rate_history
                        )
                    ).setContent(desc)
                        .setButtonContent(
                            Applanga.d(
                                this@OkXContractFragment,
                                R.string.got_it
                            )
                        )
                        .show(parentFragmentManager)
                }

            }
            itemMargin.setOnDescCallback {
                CommonDialog().setTitle(
                    Applanga.d(
                        this@OkXContractFragment,
                        R.string.ok_contract_order_cost
                    )
                ).setContent(Applanga.d(this@OkXContractFragment, R.string.bn_margin_desc))
                    .setButtonContent().show(
                        parentFragmentManager
                    )
            }
            inputPrice.setOnEditFocusChangedListener(OkXContractFragmentSetListenerClosure2x29(this,this@OkXContractFragment))
            inputAmount.markEditText.setOnContentChangeListener {
                onAmountContentChanged(this@OkXContractFragment, this, it)

            }
            inputAmount.setOnEditFocusChangedListener(OkXContractFragmentSetListenerClosure2x31(this))
            percentView.setChangeListener(OkXContractFragmentSetListenerClosure2x32(this))
            // This touch listener's return value decides whether the percent view's own touch
            // handling still runs.
            percentView.setOnTouchListener { view, motionEvent ->
                onPercentTouch(this,view, motionEvent)
            }
            tvStopProfitAndLoss.click {
                CommonDialog().setTitle(
                    Applanga.d(
                        this@OkXContractFragment,
                        R.string.bn_order_detail_profit_loss
                    )
                ).setContent(
                    Applanga.d(
                        this@OkXContractFragment,
                        R.string.ok_stop_profit_loss_desc
                    )
                ).setButtonContent(
                    Applanga.d(
                        this@OkXContractFragment,
                        R.string.got_it
                    )
                ).show(
                    parentFragmentManager
                )
            }

            cbStopProfitAndLoss.setOnCheckedChangeListener { buttonView, isChecked ->
                onStopProfitChecked(this@OkXContractFragment,this,buttonView,isChecked)
            }

            tvReduceOnly.click {
                CommonDialog().setTitle(Applanga.d(this@OkXContractFragment, R.string.ok_reduce_only))
                    .setContent(Applanga.d(this@OkXContractFragment, R.string.ok_reduce_only_desc))
                    .setButtonContent(ResourceUtil.getString(R.string.got_it))
                    .show(parentFragmentManager)
            }
            // The this inside the binding apply block is the view binding, which is passed ahead
            // of the fragment here. That order is the reverse of onStopProfitChecked's arguments.
            cbReduceOnly.setOnCheckedChangeListener { buttonView, isChecked ->
                onReduceOnlyChecked(this, this@OkXContractFragment,buttonView,isChecked)
            }
            ametStopProfit.setOnEditFocusChangedListener(OkXContractFragmentSetListenerClosure2x38(this))
            ametStopLoss.setOnEditFocusChangedListener(OkXContractFragmentSetListenerClosure2x39(this))
            //开多开空
            tvBuy.click {
                side = "buy"
                setSide()
            }
            //开多开空
            tvSell.click {
                side = "sell"
                setSide()
            }

            keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
                // All four inputs lose focus before the keyboard hides, so no field keeps an
                // editing focus without a visible keyboard.
                override fun dismiss() {
                    inputAmount.clearFocus()
                    inputPrice.clearFocus()
                    ametStopProfit.clearFocus()
                    ametStopLoss.clearFocus()
                    keyboard.gone()
                }

                override fun done() {
                    // Like the confirm button, Done on the keyboard goes through the KYC and
                    // account check, so an order can't skip that gate by pressing Done.
                    checkKycAndAccount(OkXContractFragmentSetListenerDoneClosure2x42x1(this@OkXContractFragment))
                }
            })

            tvConfirm.click {
                checkKycAndAccount(OkXContractFragmentSetListenerClosure2x43x1(this@OkXContractFragment))
            }

            ivHistoryCopy.click {
                historyClick()
            }
            ivHistory.click {
                historyClick()
            }
            inputAmount.setRightClickListener {
                switchAmountUnitDialog(false)
            }
        }
    }

}
