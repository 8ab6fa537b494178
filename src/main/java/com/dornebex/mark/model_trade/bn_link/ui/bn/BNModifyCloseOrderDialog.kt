/*
 * Shows a dialog for editing the price and quantity of an open reduce-only limit order against a
 * position, and submits the change through the order list view model. The caller creates it with
 * newInstance, which fixes whether amounts are entered in the base asset or in the quote asset,
 * then passes the order and position with setData before the view is set up. initView fills the
 * fields from those beans and from the pair found by the order's symbol. Every price or amount
 * edit reruns setEstimateProfit, and confirm converts a quote amount back to a quantity before
 * sending. Mark and latest prices for the pair update live from BNFuturesWSManager.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.api_trade.model.bn_link.BNContractAccountPositionBean
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.api_trade.model.bn_link.BNMarkPriceWSBean
import com.dornebex.mark.api_trade.model.bn_link.BNTickerWSBean
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.databinding.DialogBnModifyCloseDialogBinding
import com.dornebex.mark.model_trade.model.BNOpenOrderBean
import com.dornebex.mark.model_trade.util.BNContractUtil
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.widget.MarkKeyboard
import unnamed.click
import unnamed.gone

class BNModifyCloseOrderDialog : BaseVmDialog<BNContractTradeViewModel>() {


    companion object {
        /**
         * The flag is stored under "is_base" and read back in initView, where a missing argument
         * counts as true.
         */
        fun newInstance(openCurrencyIsBase: Boolean): BNModifyCloseOrderDialog {
            return BNModifyCloseOrderDialog().apply {
                this.arguments = Bundle().apply {
                    putBoolean("is_base", openCurrencyIsBase)
                }
            }
        }
    }

    /**
     * orderBean and positionBean are set only through setData and stay null until then; every read
     * uses safe calls, so missing data falls back to empty text or default precisions.
     */
    private var orderBean: BNOpenOrderBean? = null
    private var positionBean: BNContractAccountPositionBean? = null
    private var pairBean: BNFuturePairBean? = null

    private val binding by FragmentViewBindingDelegate(DialogBnModifyCloseDialogBinding::class.java, this)

    /**
     * When true the amount field holds a base-asset quantity; when false it holds a quote value
     * equal to quantity times price.
     */
    private var isBase = true

    private var orderViewModel: BNOrderListViewModel? = null


    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        isBase = arguments?.getBoolean("is_base") ?: true
        binding.apply {
            // The pair is looked up by the order's symbol, or by an empty string when no order was
            // set; pairBean drives precisions, asset labels, the estimate guard and the
            // price-stream filters.
            pairBean = BNContractPairDao.getPair(orderBean?.symbol ?: "")

            etPrice.setPrecision(pairBean?.pricePrecision() ?: 2)
            etAmount.setPrecision(pairBean?.amountPrecision() ?: 2)

            etPrice.setRightText(pairBean?.quoteAsset ?: "")

            etPrice.setContentWithAnimation(orderBean?.price ?: "")

            if (isBase){
                etAmount.setRightText(pairBean?.baseAsset ?: "")
                // originAmount keeps the exact text first shown, so confirm can tell whether the
                // user changed it.
                originAmount = orderBean?.origQty ?: ""
                etAmount.setContentWithAnimation(orderBean?.origQty ?: "")

                itemPositionAmount.setValue((NumberUtil.formatShowAmount(positionBean?.positionAmt, precision = pairBean?.baseAssetPrecision ?: 2) + " " + (pairBean?.baseAsset ?: "")))
            } else {
                // amounts are shown in the quote asset: quantity * order price
                val amount = DecimalUtils.multiplyDown(orderBean?.origQty, orderBean?.price)
                etAmount.setRightText(pairBean?.quoteAsset ?: "")
                originAmount = amount
                etAmount.setContentWithAnimation(amount)

                // The position size is valued at the order price, not the entry or mark price, and
                // is formatted with a fixed precision of 2.
                val amount2 = DecimalUtils.multiplyDown(positionBean?.positionAmt, orderBean?.price)

                itemPositionAmount.setValue(NumberUtil.formatShowAmount(amount2, precision = 2) + " " + (pairBean?.quoteAsset ?: ""))

            }

            // A null position counts as crossed.
            val mode = if (positionBean?.isolated == true) "ISOLATED" else "CROSSED"
            // Any side other than BUY, including a null order, is labelled short and shown in red.
            if (orderBean?.side == BNOrderSide.BUY.value) {
                tvContract.text =
                    "${orderBean?.symbol} ${getString(R.string.bn_contract_perp)} / ${ResourceUtil.getString(R.string.ok_long)} ${
                        BNUtil.getCrossOrIsolate(mode)
                    } ${
                        BNUtil.formatLeverage2Decimal(positionBean?.leverage?.toFloat())
                    }x"
                tvContract.setTextColor(ResourceUtil.getColor(R.color.textColor_2CBA60))
            } else {
                tvContract.text =
                    "${orderBean?.symbol} ${getString(R.string.bn_contract_perp)} / ${ResourceUtil.getString(R.string.ok_short)} ${
                        BNUtil.getCrossOrIsolate(mode)
                    } ${
                        BNUtil.formatLeverage2Decimal(positionBean?.leverage?.toFloat())
                    }x"
                tvContract.setTextColor(ResourceUtil.getColor(R.color.textColor_F9584A))
            }

            itemOpenPrice.setValue(
                "${
                    NumberUtil.formatShowAmount(
                        positionBean?.entryPrice,
                        precision = pairBean?.pricePrecision() ?: 2
                    )
                } ${pairBean?.quoteAsset ?: ""}"
            )

            setEstimateProfit()

        }
    }

    /**
     * Starts empty and is overwritten in initView.
     */
    private var originAmount = ""

    private fun setEstimateProfit() {
        // Without a pair nothing is estimated, and the profit row keeps its previous value.
        if (pairBean == null) return
        binding.apply {
            // In quote mode the value is turned back into a quantity, rounded up to the amount
            // precision (8 if unknown): 15000 at a price of 30000 gives 0.5. confirm rounds the
            // same division down.
            val openAmount = if (isBase) etAmount.content else DecimalUtils.divideUp(
                etAmount.content,
                etPrice.content,
                pairBean?.amountPrecision() ?: 8
            )

            // Direction comes from the position's sign: a positive amount is treated as BUY, and
            // zero or negative as SELL.
            val side =
                if (DecimalUtils.compare(positionBean?.positionAmt, "0") > 0) "BUY" else "SELL"
            val estimate = BNContractUtil.getEstimateProfitAndLoss(
                side,
                etPrice.content,
                positionBean?.entryPrice,
                openAmount
            )
            // Zero uses the title color, gains are green and losses are red.
            val estimateColor = if (DecimalUtils.compare(estimate, "0") == 0) {
                ResourceUtil.getColor(R.color.textColorTitle)
            } else if (DecimalUtils.compare(estimate, "0") > 0) {
                ResourceUtil.getColor(R.color.textColorGreen)
            } else {
                ResourceUtil.getColor(R.color.textColorRed)
            }
            itemProfitAndLoss.setRightColor(estimateColor)
            // The pair is looked up again by symbol to get the precision and quote asset of the
            // shown estimate.
            val pair = BNContractPairDao.getPair(orderBean?.symbol ?: "")
            itemProfitAndLoss.setValue(
                NumberUtil.formatShowAmount(
                    estimate,
                    precision = pair?.pricePrecision ?: 2
                ) + " " + pair?.quoteAsset
            )

        }
    }

    private fun confirm() {
        // Unchanged input is detected by plain string equality with the loaded values, and then
        // the dialog closes without a request; a price retyped as "30000.0" for "30000" counts as
        // a change.
        if (orderBean?.price == binding.etPrice.content && originAmount == binding.etAmount.content) {
            dismiss()
            return
        }
        val map = hashMapOf<String, Any>()
        map["symbol"] = (orderBean?.symbol ?: "")
        map["orderId"] = (orderBean?.orderId ?: "")
        // The side is normalized, so anything other than BUY is sent as SELL.
        map["side"] = if (orderBean?.side == BNOrderSide.BUY.value) {
            BNOrderSide.BUY.value
        } else {
            BNOrderSide.SELL.value
        }
        map["price"] = binding.etPrice.content
        // Every modification is sent with reduceOnly set to true.
        map["reduceOnly"] = true

        if (isBase) {
            map["quantity"] = binding.etAmount.content
        } else {
            // The quote value is divided by the new price and rounded down to the amount precision
            // (8 if unknown); 15000 at 30000 gives 0.5.
            val quantity = DecimalUtils.divideDown(
                binding.etAmount.content,
                binding.etPrice.content,
                pairBean?.amountPrecision() ?: 8
            )

            map["quantity"] = quantity
        }

        // Loading is cleared in the callback whatever the result; the dialog closes only when the
        // callback reports true, so a failed edit leaves the input in place for another try.
        showLoading()
        orderViewModel?.modifyLimitOrder(map) {
            dismissLoading()
            if (it) {
                dismiss()
            }
        }
    }

    override fun initExtendsVM() {
        // Both view models come from getActivityViewModel; orderViewModel stays null until this
        // runs, and confirm sends nothing while it is null.
        mViewModel = getActivityViewModel(BNContractTradeViewModel::class.java)
        orderViewModel = getActivityViewModel(BNOrderListViewModel::class.java)
    }

    /**
     * Must be called before initView, which reads both beans once to fill the fields; it returns
     * this so it can be chained after newInstance.
     */
    fun setData(
        orderBean: BNOpenOrderBean,
        positionBean: BNContractAccountPositionBean?,
    ): BNModifyCloseOrderDialog {
        this.orderBean = orderBean
        this.positionBean = positionBean
        return this
    }

    override fun setListener() {

        binding.apply {
            ivClose.click { dismiss() }

            tvConfirm.click { confirm() }

            etPrice.setOnEditFocusChangedListener(BNModifyCloseOrderDialogSetListenerClosure1x3(this))
            etAmount.setOnEditFocusChangedListener(BNModifyCloseOrderDialogSetListenerClosure1x4(this))
            // dismiss hides the keyboard and its spacer and clears focus from both inputs; done
            // submits exactly like the confirm button.
            keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
                override fun dismiss() {
                    keyboard.gone()
                    viewKeyboardHeight.gone()
                    etAmount.clearFocus()
                    etPrice.clearFocus()
                }

                override fun done() {
                    confirm()
                }
            })

            // Every text change in either field recomputes the estimated profit and loss.
            etPrice.markEditText.setOnContentChangeListener {
                setEstimateProfit()
            }

            etAmount.markEditText.setOnContentChangeListener {
                setEstimateProfit()
            }

            // Tapping the row's description opens an explanatory dialog on childFragmentManager.
            itemProfitAndLoss.setOnDescCallback {
                CommonDialog()
                    .setTitle(ResourceUtil.getString(R.string.bn_estimated_profit_and_loss))
                    .setContent(ResourceUtil.getString(R.string.bn_estimated_profit_and_loss_desc))
                    .setButtonContent(ResourceUtil.getString(R.string.got_it))
                    .show(childFragmentManager)
            }
        }

    }

    override fun startObserve() {
        super.startObserve()

        // Mark price pushes for other symbols are ignored; the value is shown with the pair's
        // price precision and behindCurrency.
        fun consumeMarkPrice(it: BNMarkPriceWSBean) {
            if (pairBean?.symbol == it.symbol) {
                binding.markPrice.setValue(((NumberUtil.formatShowAmount(
                    it.markPrice,
                    precision = pairBean?.pricePrecision() ?: 2
                )) + ' ' + (pairBean?.behindCurrency)))
            }
        }

        // the pushed data is only a trigger; the latest ticker is read from the manager
        fun consumeLatestPrice(it: BNTickerWSBean) {
            // Returns without a change when no ticker is held for the pair's symbol.
            val ticker = BNFuturesWSManager.getTickerPrice(pairBean?.symbol ?: "") ?: return
            if (pairBean?.symbol == ticker.symbol) {
                binding.latestPrice.setValue(
                    ((NumberUtil.formatShowAmount(
                        ticker.lastPrice,
                        precision = pairBean?.pricePrecision ?: 2
                    )) + ' ' + (pairBean?.behindCurrency ?: ""))
                )
            }

        }

        // Both streams are observed with the dialog as lifecycle owner, so their updates follow
        // the dialog's lifecycle.
        BNFuturesWSManager.markPriceData.observe(this) {
            consumeMarkPrice(it)
        }

        BNFuturesWSManager.recentTickersData.observe(this) {
            consumeLatestPrice(it)
        }
    }

    override fun provideVMClass(): Class<BNContractTradeViewModel> {
        return BNContractTradeViewModel::class.java
    }

    override fun initData() {

    }

}
