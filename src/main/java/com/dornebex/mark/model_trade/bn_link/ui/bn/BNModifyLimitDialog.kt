/*
 * Shows a dialog for editing the price and amount of an open limit order and sends the edited
 * values through the order list view model. The caller creates it with newInstance, then calls
 * setData before the view is built, because initView reads the order and position to look up the
 * pair and fill both fields. The amount field holds either base quantity or quote value, chosen by
 * the is_base argument, and confirm converts quote value back to a quantity before sending. Live
 * mark and last prices come from the futures socket and are filtered to the order's symbol.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.api_trade.model.bn_link.BNContractAccountPositionBean
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.databinding.DialogBnModifyLimitDialogBinding
import com.dornebex.mark.model_trade.model.BNOpenOrderBean
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.widget.MarkKeyboard
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import unnamed.click
import unnamed.gone
import unnamed.visible

class BNModifyLimitDialog : BaseVmDialog<BNContractTradeViewModel>() {

    companion object {
        /**
         * The flag is stored in the arguments bundle so it is still there when initView reads it;
         * initView falls back to true if it is missing.
         */
        fun newInstance(openCurrencyIsBase: Boolean): BNModifyLimitDialog {
            return BNModifyLimitDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("is_base", openCurrencyIsBase)
                }
            }
        }
    }

    private val binding: DialogBnModifyLimitDialogBinding by FragmentViewBindingDelegate(DialogBnModifyLimitDialogBinding::class.java, this)
    /**
     * Taken from the activity in initExtendsVM, so the modify request goes to the activity-scoped
     * order list model rather than this dialog's own view model.
     */
    private var orderViewModel: BNOrderListViewModel? = null
    private var pairBean: BNFuturePairBean? = null
    private var positionBean: BNContractAccountPositionBean? = null
    private var orderBean: BNOpenOrderBean? = null
    private var isBase = true
    /**
     * The amount string first shown in the field, kept so confirm can tell whether the user
     * changed it.
     */
    private var originAmount: String = ""

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initExtendsVM() {
        orderViewModel = getActivityViewModel(BNOrderListViewModel::class.java)
    }

    override fun provideVMClass(): Class<BNContractTradeViewModel> {
        return BNContractTradeViewModel::class.java
    }

    override fun initView() {
        isBase = arguments?.getBoolean("is_base") ?: true
        // With no order set, the lookup uses an empty symbol, and the precision and asset labels
        // fall back to 2 and empty text.
        pairBean = BNContractPairDao.getPair(orderBean?.symbol ?: "")
        binding.etPrice.setPrecision(pairBean?.pricePrecision() ?: 2)
        binding.etPrice.setRightText(pairBean?.quoteAsset ?: "")
        binding.etAmount.setPrecision(pairBean?.amountPrecision() ?: 2)

        binding.etPrice.setContentWithAnimation(orderBean?.price ?: "")
        if (isBase) {
            binding.etAmount.setRightText(pairBean?.baseAsset ?: "")
            originAmount = orderBean?.origQty ?: ""
            binding.etAmount.setContentWithAnimation(originAmount)
        } else {
            binding.etAmount.setRightText(pairBean?.quoteAsset ?: "")
            // Quote mode shows quantity times price, e.g. origQty 0.5 at price 20000 shows 10000.
            originAmount = DecimalUtils.multiplyDown(orderBean?.origQty, orderBean?.price)
            binding.etAmount.setContentWithAnimation(originAmount)
        }

        // Only an explicit isolated flag gives ISOLATED; a missing position counts as CROSSED.
        val isolate = if (positionBean?.isolated == true) "ISOLATED" else "CROSSED"
        // A buy side gets the ok_long label and one text colour; any other side gets ok_short and
        // the other colour.
        if (orderBean?.side == BNOrderSide.BUY.value) {
            Applanga.r(binding.tvContract, "${orderBean?.symbol} ${Applanga.d(this, R.string.bn_contract_perp)} / ${ResourceUtil.getString(R.string.ok_long)} ${BNUtil.getCrossOrIsolate(isolate)} ${BNUtil.formatLeverage2Decimal(positionBean?.leverage?.toFloat())}x")
            binding.tvContract.setTextColor(ResourceUtil.getColor(R.color.textColor_2CBA60))
        } else {
            Applanga.r(binding.tvContract, "${orderBean?.symbol} ${Applanga.d(this, R.string.bn_contract_perp)} / ${ResourceUtil.getString(R.string.ok_short)} ${BNUtil.getCrossOrIsolate(isolate)} ${BNUtil.formatLeverage2Decimal(positionBean?.leverage?.toFloat())}x")
            binding.tvContract.setTextColor(ResourceUtil.getColor(R.color.textColor_F9584A))
        }
    }

    override fun initData() {
    }

    override fun setListener() {

        binding.ivClose.click {
            dismiss()
        }

        binding.tvConfirm.click {
            confirm()
        }


        // Both fields share one keyboard, so gaining focus points it at that field's edit text and
        // highlights the field's background.
        binding.etPrice.setOnEditFocusChangedListener {
            if (it) {
                binding.etPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                binding.keyboard.visible()
                binding.keyboard.setEditText(binding.etPrice.editText)
                binding.viewKeyboardHeight.visible()
            } else {
                binding.etPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
            }
        }

        binding.etAmount.setOnEditFocusChangedListener {
            if (it) {
                binding.etAmount.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                binding.keyboard.visible()
                binding.keyboard.setEditText(binding.etAmount.editText)
                binding.viewKeyboardHeight.visible()
            } else {
                binding.etAmount.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
            }
        }

        binding.keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener{
            // Clearing focus on both fields resets their backgrounds through the focus listeners
            // above.
            override fun dismiss() {
                binding.keyboard.gone()
                binding.viewKeyboardHeight.gone()
                binding.etAmount.clearFocus()
                binding.etPrice.clearFocus()
            }

            override fun done() {
               // The keyboard's done key submits the same way as the confirm button.
               confirm()
            }
        })
    }

    private fun confirm() {
        // Compares the raw field strings, so the same number written differently, such as 100
        // versus 100.0, counts as a change and is sent.
        if (orderBean?.price == binding.etPrice.getContent()
            && originAmount == binding.etAmount.getContent()
        ) {
            // 数据没有变化
            dismiss()
            return
        }
        val map = HashMap<String, Any>()
        map["symbol"] = orderBean?.symbol ?: ""
        map["orderId"] = orderBean?.orderId ?: ""
        map["side"] = orderBean?.side ?: BNOrderSide.BUY.value
        map["price"] = binding.etPrice.getContent()
        if (isBase) {
            map["quantity"] = binding.etAmount.getContent()
        } else {
            // Turns quote value back into a quantity at the pair's amount precision (default 2),
            // e.g. 10000 at price 25000 sends 0.4.
            val quantity = DecimalUtils.divideDown(binding.etAmount.getContent(), binding.etPrice.getContent(), pairBean?.amountPrecision() ?: 2)
            map["quantity"] = quantity
        }
        // Loading is hidden in the callback whatever the result; the dialog closes only on
        // success, so a failed edit stays open for retry.
        showLoading()
        orderViewModel?.modifyLimitOrder(map) {
            dismissLoading()
            if (it) {
                dismiss()
            }
        }
    }

    override fun startObserve() {
        super.startObserve()

        BNFuturesWSManager.markPriceData.observe(this) {
            // Mark price updates for other symbols are ignored.
            if (pairBean?.symbol == it.symbol) {
                binding.markPrice.setValue("${NumberUtil.formatShowAmount(
                    it.markPrice,
                    false,
                    pairBean?.pricePrecision() ?: 2,
                    false
                )} ${pairBean?.behindCurrency}")
            }
        }

        BNFuturesWSManager.recentTickersData.observe(this) {
            // Returns early until a ticker for this symbol exists, then shows its last price.
            val priceBean = BNFuturesWSManager.getTickerPrice(pairBean?.symbol ?: "") ?: return@observe
            if (pairBean?.symbol == priceBean.symbol) {
                binding.latestPrice.setValue("${NumberUtil.formatShowAmount(
                    priceBean.lastPrice,
                    false,
                    pairBean?.pricePrecision ?: 2,
                    true
                )} ${pairBean?.behindCurrency ?: ""}")
            }

        }
    }

    /**
     * Must run before the dialog is shown, since initView reads these fields; returns the dialog
     * so the call can be chained after newInstance.
     */
    fun setData(orderBean: BNOpenOrderBean, positionBean: BNContractAccountPositionBean?): BNModifyLimitDialog {
        this.orderBean = orderBean
        this.positionBean = positionBean
        return this
    }
}
