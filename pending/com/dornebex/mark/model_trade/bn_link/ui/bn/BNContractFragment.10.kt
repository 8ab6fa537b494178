package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.annotation.SuppressLint
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKContractTypeIntroduceDialog
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.databinding.LayoutBnContractOrderbookDividerBinding
import com.dornebex.mark.model_trade.orderbook.OrderbookSwitchListener
import com.dornebex.mark.model_trade.ui.TradeBaseFragment
import com.dornebex.mark.widget.MarkKeyboard
import app.decimal.remove0Tail
import app.resource.ResourceUtil
import app.resource.ViewUtil
import unnamed.click
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

@SuppressLint("SetTextI18n")
class BNContractFragment : BaseVmFragment<BNContractTradeViewModel>() {

    /**
     * Nullable, so the listeners below are attached only when the divider binding already exists
     * at the time setListener runs; if it is still null, the last-price and mark-price taps are
     * never wired.
     */
    private var orderBookDividerViewBinding: LayoutBnContractOrderbookDividerBinding? = null

    private var pairBean: BNFuturePairBean? = null
    /**
     * lateinit, so it must be assigned before the margin-mode label is tapped; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var marginType: String

    @SuppressLint("ClickableViewAccessibility")
    override fun setListener() {

        // 最新价/ 现价点击填入价格TextEditView
        orderBookDividerViewBinding?.apply {

            tvLastPrice.click {
                // Trailing zeros are stripped before filling the price box, so a displayed
                // "100.50" is entered as "100.5".
                binding.inputPrice.setContentWithAnimation(remove0Tail(tvLastPrice.text.toString()))
            }

            tvRemarkPrice.click {
                // Without a loaded pair there is no symbol or precision to build the dialog, so
                // the tap is ignored.
                pairBean?.apply {
                    BNContractMarkPriceDescDialog(symbol, pricePrecision()).show(childFragmentManager)
                }
            }

        }

        binding.apply {
            refreshLayout.setOnRefreshListener {
                refreshData()
            }

            // K线icon
            ivOrderKLine.click {
                setOrderKLineVisible()
            }
            ivOrderKLineCopy.click {
                setOrderKLineVisible()
            }
            // 点击左侧按钮/或swip切换buy & sell
            viewpager.addOnPageChangeListener(BNContractFragmentSetListenerClosure2x4(this, this@BNContractFragment))

            ivKLine.click {
                toBNKLineActivity()
            }

            ivKLineCopy.click {
                toBNKLineActivity()
            }


            //盘口切换listener
            orderBookView.setOperationListener(BNContractFragmentSetListenerClosure2x7(this, this@BNContractFragment))

            tvOrderBookDepth.click {
                switchOrderBookDepth()
            }
            ivOrderBookType.click {
                switchOrderBookType()
            }

            //杠杆修改
            tvLeverage.click {
                // Leverage changes go through the KYC and account check first, like every
                // order-affecting action in this screen.
                checkKycAndAccount(BNContractFragmentSetListenerClosure2x10x1(this@BNContractFragment))
            }

            //逐仓全仓 修改
            tvMarginMode.click {
                // The dialog is seeded with the current margin type, so it opens on the mode
                // already in use.
                BNContractMarginModeDialog().setCurrentMode(marginType)
                        .setConfirmListener(BNContractFragmentSetListenerClosure2x11x1(this, this@BNContractFragment))
                        .show(childFragmentManager)
            }

            tvBuy.click {
                mViewModel?.isBuySide?.value = true
            }
            tvSell.click {
                mViewModel?.isBuySide?.value = false
            }

            ivTypeNotice.click {
                OKContractTypeIntroduceDialog().show(childFragmentManager)
            }

            ivMore.click {
                checkKycAndAccount(BNContractFragmentSetListenerClosure2x15x1(this@BNContractFragment, this))
            }

            ivMoreCopy.click {
                //是否kyc认证
                checkKycAndAccount(BNContractFragmentSetListenerClosure2x16x1(this@BNContractFragment, this))
            }

            tvType.click(BNContractFragmentSetListenerClosure2x17(this, this@BNContractFragment))

            // 滚动监听事件
            scrollView.setOnScrollChangeListener { _, _, _, _, oldScrollY ->
                if (oldScrollY <= 0) {
                    ivMoreCopy.visible()
                } else {
                    ivMoreCopy.gone()
                }

            }

            tvRateAndTimeKey.click {
                mViewModel?.fundRateModel?.value?.let {
                    // The rate is shown with exactly 4 decimals (min and max both 4), and the tap
                    // does nothing until a funding-rate model has been loaded.
                    var contentText = NumberUtil.getRate(it.lastFundingRate, minDecimal = 4, maxDecimal = 4)
                    contentText = String.format(Applanga.d(this@BNContractFragment, R.string.bn_contract_rate_desc), contentText)
                    CommonDialog().setTitle(Applanga.d(this@BNContractFragment, R.string.bn_asset_record_type_rate))
                            .setContent(contentText)
                            .setButtonContent(Applanga.d(this@BNContractFragment, R.string.got_it))
                            .show(parentFragmentManager)
                }
            }

            // 多单模式 / 单币模式 点击
            tvAssetType.click {
                CommonDialog().setTitle(Applanga.d(this@BNContractFragment, R.string.bn_single_asset_mode))
                        .setContent(Applanga.d(this@BNContractFragment, R.string.bn_contract_single_margin_mode_desc))
                        .setButtonContent().show(childFragmentManager)
            }

            // 保证金 item
            itemMargin.setOnDescCallback {
                CommonDialog().setTitle(Applanga.d(this@BNContractFragment, R.string.bn_margin))
                        .setContent(Applanga.d(this@BNContractFragment, R.string.bn_margin_desc))
                        .setButtonContent().show(childFragmentManager)
            }

            // 只减仓 提示信息
            tvReduceOnly.click {
                CommonDialog().setTitle(Applanga.d(this@BNContractFragment, R.string.ok_reduce_only))
                        .setContent(Applanga.d(this@BNContractFragment, R.string.ok_reduce_only_desc))
                        .setButtonContent(ResourceUtil.getString(R.string.got_it)).show(parentFragmentManager)
            }

            //换币对
            tvPairName.click {
                // The cast to TradeBaseFragment assumes this fragment is always hosted by one; any
                // other parent throws ClassCastException here. The drawer opens only when the
                // click is not a rapid repeat and the parent reports no contract limit.
                if (!ViewUtil.isFastClick() && !(parentFragment as TradeBaseFragment).isContractCheckLimit()) {

                    changeDrawerStatus(true)

                }
            }

            tvPairNameCopy.click {
                // The copy header repeats the same guard as tvPairName, so both entry points open
                // the drawer under identical conditions.
                if (!ViewUtil.isFastClick() && !(parentFragment as TradeBaseFragment).isContractCheckLimit()) {

                    changeDrawerStatus(true)

                }
            }

            tvPairType.click(BNContractFragmentSetListenerClosure2x25(this))
            ivPairName.click(BNContractFragmentSetListenerClosure2x26(this))

            tvPairTypeCopy.click(BNContractFragmentSetListenerClosure2x27(this))
            ivPairNameCopy.click(BNContractFragmentSetListenerClosure2x28(this))

            //价格 输入价格
            inputPrice.markEditText.setOnContentChangeListener {
                // Editing the price recomputes the allowed amount range, because the range depends
                // on the entered price.
                setAmountScope()
            }
            inputPrice.setOnEditFocusChangedListener(BNContractFragmentSetListenerClosure2x30(this))

            //数量 输入
            inputAmount.markEditText.setOnContentChangeListener {
                percentView.setProgress(it)
            }
            //输入框focus 切换
            inputAmount.setOnEditFocusChangedListener {
                // The amount range is refreshed on both gaining and losing focus; the hint stays
                // invisible either way, which keeps its layout space.
                setAmountScope()
                if (it) {
                    tvAmountScope.inVisible()
                    inputAmount.setBackground(ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4))
                    // The custom keyboard is bound to the amount field on focus, so its keys write
                    // into that field.
                    keyboard.setEditText(inputAmount.editText)
                    keyboard.visible()
                } else {
                    tvAmountScope.inVisible()
                    inputAmount.setBackground(ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4))
                }
            }
            // 百分比改变
            percentView.setChangeListener(BNContractFragmentSetListenerClosure2x33(this))

            // Touching the percent slider drops focus from the amount field so the slider value is
            // not overridden while typing; returning false lets the slider still handle the touch.
            percentView.setOnTouchListener { _, _ ->
                inputAmount.clearFocus()
                false
            }

            keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
                override fun done() {
                    // 发起请求之前 是否已经实名认证
                    checkKycAndAccount(BNContractFragmentSetListenerDoneClosure2x35x1(this@BNContractFragment))
                }

                // Clearing focus on both fields before hiding the keyboard triggers their
                // focus-lost handlers, which reset the amount box background.
                override fun dismiss() {
                    inputAmount.clearFocus()
                    inputPrice.clearFocus()
                    binding.keyboard.gone()
                }
            })

            // 合约充值
            ivBalanceDeposit.click {
                // 发起请求之前 是否已经实名认证
                checkKycAndAccount(BNContractFragmentSetListenerClosure2x36x1(this@BNContractFragment))
            }

            // 点击确认按钮  下单接口
            tvConfirm.click {
                checkKycAndAccount(BNContractFragmentSetListenerClosure2x37x1(this@BNContractFragment))
            }

            // 历史仓位
            ivHistory.click {
                historyClick()
            }
            ivHistoryCopy.click {
                historyClick()
            }

            inputAmount.setRightClickListener {
                switchAmountUnitDialog(false)
            }

            orderBookView.setOnSwitchListener(object : OrderbookSwitchListener {
                override fun onSwitchListener() {
                    // true marks a switch started from the order book, while the amount field's
                    // unit button passes false.
                    switchAmountUnitDialog(true)
                }
            })
        }
    }

}
