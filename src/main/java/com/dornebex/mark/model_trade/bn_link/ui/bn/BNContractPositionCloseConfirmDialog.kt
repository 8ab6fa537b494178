/*
 * Shows a confirmation dialog for closing a contract position. It builds everything from an
 * order-parameter map: side, pair, margin mode, leverage, price and amount. On confirm it sends
 * the map through the activity-scoped trade view model. setParentDialog must be called before the
 * view is initialized, because initView reads the parent's amount unit and a successful order
 * dismisses both dialogs. Data flows one way: the caller's map fills the fields below, initView
 * formats them, and confirm strips display-only keys before the order is sent.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import app.core.UserPrefs
import app.resource.ResourceUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.databinding.DialogBnContractPositionCloseConfirmBinding
import com.dornebex.mark.model_trade.util.BNUtil
import unnamed.click
import unnamed.gone
import unnamed.visible

class BNContractPositionCloseConfirmDialog(val params: HashMap<String, Any>) :
    BaseVmDialog<BNContractTradeViewModel>() {
    private val binding by FragmentViewBindingDelegate(DialogBnContractPositionCloseConfirmBinding::class.java, this)

    private lateinit var parentDialog: BNContractPositionCloseNewDialog

    /**
     * These four fields call toString on a possibly absent entry, so a missing key gives the text
     * "null" rather than an empty string; the nullable-safe fields below fall back to "".
     */
    val side = params["side"].toString()
    val symbol = params["symbol"].toString()
    val type = params["type"].toString()
    val leverage = params["leverage"].toString()
    val amount = params["quantity"]?.toString() ?: ""
    val showAmount = params["showAmount"]?.toString() ?: ""
    val marginType = params["marginType"]?.toString() ?: ""
    override fun provideViewBinding(): ViewBinding = binding
    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(BNContractTradeViewModel::class.java)
    }

    override fun initView() {
        // Any side other than the BUY value, including a missing one, gets the sell colours, the
        // sell title and the short label.
        if (side == BNOrderSide.BUY.value) {
            Applanga.r(binding.tvTitle, ResourceUtil.getString(R.string.ok_order_buy))
            binding.tvConfirm.setBackgroundResource(R.drawable.bg_bt_2cba60_24)
            Applanga.r(binding.tvConfirm, ResourceUtil.getString(R.string.ok_order_buy))
            binding.tvContract.setTextColor(ResourceUtil.getColor(R.color.textColor_2CBA60))
            Applanga.r(
                binding.tvContract,
                symbol + " " + Applanga.d(this, R.string.bn_contract_perp) + " / " + ResourceUtil.getString(R.string.ok_long)
                        + " " + BNUtil.getCrossOrIsolate(marginType)
                        + " " + BNUtil.formatLeverage2Decimal(leverage.toFloatOrNull()) + "x"
            )
        } else {
            Applanga.r(binding.tvTitle, ResourceUtil.getString(R.string.ok_order_sell))
            binding.tvConfirm.setBackgroundResource(R.drawable.bg_bt_f9584a_24)
            Applanga.r(binding.tvConfirm, ResourceUtil.getString(R.string.ok_order_sell))
            binding.tvContract.setTextColor(ResourceUtil.getColor(R.color.textColor_F9584A))
            Applanga.r(
                binding.tvContract,
                symbol + " " + Applanga.d(this, R.string.bn_contract_perp) + " / " + ResourceUtil.getString(R.string.ok_short)
                        + " " + BNUtil.getCrossOrIsolate(marginType)
                        + " " + BNUtil.formatLeverage2Decimal(leverage.toFloatOrNull()) + "x"
            )
        }
        val pair = BNContractPairDao.getPair(symbol)
        // Only the exact text "MARKET" shows the market-price label and its tip; every other type
        // shows the formatted "price" entry followed by the quote asset, which reads "null" if no
        // pair is found.
        if (type == "MARKET") {
            binding.itemPrice.setValue(ResourceUtil.getString(R.string.bn_market_price))
            binding.tvMarketPriceTip.visible()
        } else {
            val priceShow = params["price"]?.toString() ?: ""
            binding.itemPrice.setValue(
                NumberUtil.formatShowAmount(priceShow) + " " + pair?.quoteAsset
            )
            binding.tvMarketPriceTip.gone()
        }

        binding.itemAmount.setValue(
            NumberUtil.formatShowAmount(amount) + " " + pair?.baseAsset
        )
        // The parent's unit choice decides the final amount text: base units show "quantity" with
        // the base asset, otherwise "showAmount" is shown with the quote asset.
        if (parentDialog.getIsBase()) {
            binding.itemAmount.setValue(
                NumberUtil.formatShowAmount(amount) + " " + pair?.baseAsset
            )
        } else {
            binding.itemAmount.setValue(
                NumberUtil.formatShowAmount(showAmount) + " " + pair?.quoteAsset
            )
        }
    }

    override fun setListener() {
        binding.ivClose.click { dismiss() }
        binding.tvConfirm.click {
            confirm()
        }
    }

    override fun initData() {

    }

    private fun confirm() {
        showLoading()
        // These two keys are only used for display, so they are removed before the map goes to
        // createOrder; the removal also changes the caller's map, since params is the same
        // instance that was passed in.
        params.remove("showAmount")
        params.remove("marginType")
        // Loading is dismissed for either outcome; on failure both dialogs stay open, so the user
        // can confirm again.
        mViewModel?.createOrder(params) { success ->
            dismissLoading()
            if (success) {
                // The saved flag is the inverse of the checkbox, so ticking "do not remind" turns
                // this confirmation off for later closes; it is saved only after a successful
                // order.
                UserPrefs.setBnContractCloseNeedConfirm(!binding.cbNotRemind.isChecked)
                this@BNContractPositionCloseConfirmDialog.dismiss()
                parentDialog.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Returns this so the call can be chained onto construction before the dialog is shown.
     */
    fun setParentDialog(dialog: BNContractPositionCloseNewDialog): BNContractPositionCloseConfirmDialog{
        this.parentDialog = dialog
        return this
    }
}
