package com.dornebex.mark.model_trade.fundorder

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractMarginModeDialog
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractMarkPriceDescDialog
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKContractTypeIntroduceDialog
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.databinding.LayoutBnContractOrderbookDividerBinding
import com.dornebex.mark.model_trade.orderbook.OrderbookSwitchListener
import com.dornebex.mark.widget.MarkKeyboard
import app.decimal.AmountFormat
import app.resource.ResourceUtil
import app.resource.ViewUtil
import unnamed.click
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

@SuppressLint("SetTextI18n")
class LeadTradeBNContractFragment : BaseVmFragment<BNContractTradeViewModel>() {

    /**
     * Nullable because the divider layout may not be inflated; every use goes through a safe call,
     * so without it the last-price and mark-price taps are simply never wired.
     */
    private var orderBookDividerViewBinding: LayoutBnContractOrderbookDividerBinding? = null

    var pairBean: BNFuturePairBean? = null
    /**
     * Must be assigned before the margin-mode button is tapped, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var marginType: String


    @SuppressLint("ClickableViewAccessibility")
    override fun setListener() {

        // Skipped entirely when the divider binding is null, so these two taps stay inert rather
        // than failing.
        orderBookDividerViewBinding?.apply {
            // Tapping the last price copies it into the price input
            tvLastPrice.click {
                binding.inputPrice.setContentWithAnimation(
                    AmountFormat.stripTrailingZeros(tvLastPrice.text.toString())
                )
            }

            tvRemarkPrice.click {
                // No pair loaded yet means no symbol or precision for the dialog, so the tap is
                // ignored.
                val bean = pairBean ?: return@click
                val dialog = BNContractMarkPriceDescDialog(bean.symbol, bean.pricePrecision())
                dialog.show(childFragmentManager)
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            handleRefresh(this)
        }

        binding.ivOrderKLine.click {
            setOrderKLineVisible()
        }

        binding.ivOrderKLineCopy.click {
            setOrderKLineVisible()
        }

        binding.viewpager.addOnPageChangeListener(LeadTradeBNContractFragmentSetListenerClosure2x4(binding, this))

        binding.ivKLine.click {
            toBNKLineActivity()
        }

        binding.ivKLineCopy.click {
            toBNKLineActivity()
        }

        binding.orderBookView.setOperationListener(
            LeadTradeBNContractFragmentSetListenerClosure2x7(
                binding,
                this
            )
        )

        binding.tvOrderBookDepth.click {
            switchOrderBookDepth()
        }

        binding.ivOrderBookType.click {
            switchOrderBookType()
        }

        binding.tvLeverage.click {
            // Leverage changes, like order placement, first pass the KYC and account check.
            checkKycAndAccount(LeadTradeBNContractFragmentSetListenerClosure2x10x1(this))
        }

        binding.tvMarginMode.click {
            // Opens preselected on the current margin type.
            BNContractMarginModeDialog().setCurrentMode(marginType)
                .setConfirmListener(LeadTradeBNContractFragmentSetListenerClosure2x11x1(binding, this)).show(childFragmentManager)

        }

        binding.tvBuy.click {
            mViewModel?.isBuySide()?.value = true
        }

        binding.tvSell.click {
            mViewModel?.isBuySide()?.value = false
        }

        binding.ivTypeNotice.click {
            OKContractTypeIntroduceDialog().show(childFragmentManager)
        }

        binding.ivMore.click {
            checkKycAndAccount(LeadTradeBNContractFragmentSetListenerClosure2x15x1(this, binding))
        }

        binding.ivMoreCopy.click {
            checkKycAndAccount(LeadTradeBNContractFragmentSetListenerClosure2x16x1(this, binding))
        }

        binding.tvType.click(LeadTradeBNContractFragmentSetListenerClosure2x17(binding, this))

        binding.scrollView.setOnScrollChangeListener { view: View, i: Int, i1: Int, i2: Int, i3: Int ->
            handleScroll(binding, view, i, i1, i2, i3)
        }

        binding.tvRateAndTimeKey.click {
            // Without a loaded funding-rate value there is nothing to explain, so the tap does
            // nothing.
            val rateBean = mViewModel?.fundRateModel?.value ?: return@click
            // Formatted with exactly four decimals, neither fewer nor more, before being
            // substituted into the description text.
            val rateText = NumberUtil.getRate(rateBean.lastFundingRate, decimal = 4, minDecimal = 4)
            val content = String.format(Applanga.d(this, R.string.bn_contract_rate_desc), rateText)
            CommonDialog().setTitle(Applanga.d(this, R.string.bn_asset_record_type_rate))
                .setContent(content).setButtonContent(Applanga.d(this, R.string.got_it)).show(parentFragmentManager)
        }

        binding.tvAssetType.click {
            CommonDialog().setTitle(Applanga.d(this, R.string.bn_single_asset_mode))
                .setContent(Applanga.d(this, R.string.bn_contract_single_margin_mode_desc))
                .setButtonContent()
                .show(childFragmentManager)
        }

        binding.itemMargin.setOnDescCallback {
            CommonDialog().setTitle(Applanga.d(this, R.string.bn_margin))
                .setContent(Applanga.d(this, R.string.bn_margin_desc))
                .setButtonContent()
                .show(childFragmentManager)
        }

        binding.tvReduceOnly.click {
            CommonDialog().setTitle(Applanga.d(this, R.string.ok_reduce_only))
                .setContent(Applanga.d(this, R.string.ok_reduce_only_desc))
                .setButtonContent(ResourceUtil.getString(R.string.got_it))
                .show(parentFragmentManager)
        }

        binding.tvPairName.click {
            // Rapid repeat taps are dropped so the drawer is not toggled twice.
            if (ViewUtil.isFastClick())
                return@click
            changeDrawerStatus(true)
        }

        binding.tvPairNameCopy.click {
            // Same repeat-tap guard as the primary pair name.
            if (ViewUtil.isFastClick())
                return@click
            changeDrawerStatus(true)
        }

        binding.tvPairType.click(LeadTradeBNContractFragmentSetListenerClosure2x25(binding))

        binding.ivPairName.click(LeadTradeBNContractFragmentSetListenerClosure2x26(binding))

        binding.tvPairTypeCopy.click(LeadTradeBNContractFragmentSetListenerClosure2x27(binding))

        binding.ivPairNameCopy.click(LeadTradeBNContractFragmentSetListenerClosure2x28(binding))


        // Handlers receive the fragment itself, which they use to reach state outside the binding.
        binding.inputPrice.markEditText.setOnContentChangeListener { s -> handlePriceChange(this, s) }

        binding.inputPrice.setOnEditFocusChangedListener(LeadTradeBNContractFragmentSetListenerClosure2x30(binding))

        binding.inputAmount.markEditText.setOnContentChangeListener { s -> handleAmountChange(this, binding, s) }

        binding.inputAmount.setOnEditFocusChangedListener { boolean: Boolean ->
            setAmountScope()
            // The shared keyboard is re-targeted at the amount field each time it gains focus; the
            // price field's focus handler presumably points it elsewhere, so this must run on each
            // focus gain, not once.
            if (boolean) {
                inVisible(binding.tvAmountScope)
                binding.inputAmount.setBackground(ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4))
                binding.keyboard.setEditText(binding.inputAmount.editText)
                visible(binding.keyboard)
            } else {
                // The scope hint stays hidden whether focus is gained or lost; only the background
                // differs.
                inVisible(binding.tvAmountScope)
                binding.inputAmount.setBackground(ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4))
            }
        }
        binding.percentView.setChangeListener(LeadTradeBNContractFragmentSetListenerClosure2x33(binding))

        binding.percentView.setOnTouchListener { v: View, event: MotionEvent ->
            handlePercentTouch(binding, v, event)
        }

        binding.keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
            // Clears focus on both inputs so neither keeps the highlighted background once the
            // keyboard is hidden.
            override fun dismiss() {
                binding.inputAmount.clearFocus()
                binding.inputPrice.clearFocus()
                gone(binding.keyboard)
            }

            override fun done() {
                // The explicit outer reference is needed because a bare this here is the keyboard
                // listener object.
                checkKycAndAccount(LeadTradeBNContractFragmentSetListenerDoneClosure2x35x1(this@LeadTradeBNContractFragment))
            }

        })

        binding.tvConfirm.click {
            checkKycAndAccount(LeadTradeBNContractFragmentSetListenerClosure2x36x1(this))
        }
        binding.ivHistory.click {
            historyClick()
        }
        binding.ivHistoryCopy.click {
            historyClick()
        }

        binding.inputAmount.setRightClickListener {
            // false marks that the unit dialog was opened from the amount field; the order-book
            // switch passes true.
            switchAmountUnitDialog(false)
        }

        binding.orderBookView.setOnSwitchListener(object : OrderbookSwitchListener {
            override fun onSwitchListener() {
                // Same unit dialog as the amount field, flagged as coming from the order book.
                switchAmountUnitDialog(true)
            }
        })

    }

}
