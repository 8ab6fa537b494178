/*
 * Shows a confirmation sheet for a perpetual contract order before it is sent. The caller passes
 * display options through the constructor and the order map through setParams, which has to be
 * called before the data setup runs because params is lateinit. initData reads symbol, side, type,
 * quantity and price from that map to set the title, the colours and the rows. It also observes
 * the socket manager's mark price and the shared view model's calculation results, so two rows
 * keep updating while the dialog is open. On confirm, the same map, possibly with a priceProtect
 * entry added, goes to the view model, and its callback decides whether the no-remind choice is
 * saved before the dialog closes.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.text.SpannableString
import androidx.viewbinding.ViewBinding
import app.core.UserPrefs
import app.resource.ResourceUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.common_base.dialog.CommonAgreementDialog
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.databinding.DialogBnContractOrderConfirmBinding
import com.dornebex.mark.model_trade.util.BNUtil
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * openCurrencyIsBase picks whether the typed amount in inputContent is labelled with the pair's
 * base or quote asset; leverage and marginType are only formatted into the contract line.
 */
class BNContractOrderConfirmDialog(
    private val openCurrencyIsBase: Boolean, private val inputContent: String?,
    private val leverage: String,
    private val marginType: String
) : BaseVmDialog<BNContractTradeViewModel>() {
    private val binding by FragmentViewBindingDelegate(DialogBnContractOrderConfirmBinding::class.java, this)
    /**
     * Starts off for each new dialog; it is toggled by the switch icon and sent only for the two
     * trigger market order types.
     */
    private var priceProtectOpen = false
    /**
     * Holds the caller's own map rather than a copy, so the priceProtect entry added on confirm
     * also appears in the caller's map.
     */
    private lateinit var params: HashMap<String, Any>

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun provideVMClass(): Class<BNContractTradeViewModel> {
        return BNContractTradeViewModel::class.java
    }


    override fun initView() {
        // Uses the activity-scoped view model so the pair and the calculation data are the ones
        // already held by the hosting screen.
        mViewModel = getActivityViewModel(BNContractTradeViewModel::class.java)
        binding
    }

    override fun initData() {
        val params = params
        binding.apply {
            // A missing key becomes an empty string; a key holding a non-String value makes the
            // cast throw.
            val symbol = (params["symbol"] ?: "") as String
            val side = (params["side"] ?: "") as String
            val type = (params["type"] ?: "") as String
            val quatity = (params["quantity"] ?: "") as String
            val price = (params["price"] ?: "") as String
            val pair = mViewModel?.currentPairModel?.value
            // Any side other than the buy value, including an empty one, is shown as a short order
            // in red.
            if (side == BNOrderSide.BUY.value) {
                tvTitle.text = ResourceUtil.getString(R.string.bn_order_buy)
                tvConfirm.setBackgroundResource(R.drawable.bg_bt_2cba60_24)
                tvConfirm.text = ResourceUtil.getString(R.string.trade_buy)
                tvContract.setTextColor(ResourceUtil.getColor(R.color.textColor_2CBA60))
                // The line joins the symbol, the perpetual label, the long label, the margin-mode
                // label and the formatted leverage plus x; a leverage that cannot be parsed
                // reaches the formatter as null.
                tvContract.text = "${symbol} ${getString(R.string.bn_contract_perp)} / ${ResourceUtil.getString(R.string.ok_long)} ${BNUtil.getCrossOrIsolate(
                    marginType
                )} ${BNUtil.formatLeverage2Decimal(leverage.toFloatOrNull())}x"
            } else {
                tvTitle.text = ResourceUtil.getString(R.string.bn_order_sell)
                tvConfirm.setBackgroundResource(R.drawable.bg_bt_f9584a_24)
                tvConfirm.text = ResourceUtil.getString(R.string.trade_sell)
                tvContract.setTextColor(ResourceUtil.getColor(R.color.textColor_F9584A))
                tvContract.text = "${symbol} ${getString(R.string.bn_contract_perp)} / ${ResourceUtil.getString(R.string.ok_short)} ${BNUtil.getCrossOrIsolate(
                    marginType
                )} ${BNUtil.formatLeverage2Decimal(leverage.toFloatOrNull())}x"
            }
            // Market orders show a fixed market-price label instead of the entered price.
            if (type == "MARKET") {
                itemPrice.setValue(ResourceUtil.getString(R.string.bn_market_price))
            } else {
                itemPrice.setValue("${NumberUtil.formatShowAmount(price)} ${pair?.quoteAsset}")
            }
            // The amount is shown as typed, so its unit follows whichever currency the input was
            // opened in.
            if (openCurrencyIsBase) {
                itemAmount.setValue("${NumberUtil.formatShowAmount(inputContent)} ${pair?.baseAsset}")
            } else {
                itemAmount.setValue("${NumberUtil.formatShowAmount(inputContent)} ${pair?.quoteAsset}")
            }
            if (type == "MARKET") {
                tvMarketOrderNotice.visible()
            } else {
                tvMarketOrderNotice.gone()
            }
            // Falls back to 2 digits when no pair is loaded; the value is passed as both precision
            // and minimum precision so the mark price keeps a fixed digit count.
            val pricePrecision = pair?.pricePrecision ?: 2
            // Every emission of the shared stream re-reads the price for this symbol only, so
            // updates for other symbols just rewrite the same value; the dialog is the lifecycle
            // owner, so observation ends with it.
            BNFuturesWSManager.markPriceData.observe(this@BNContractOrderConfirmDialog) {
                val markPrice = BNFuturesWSManager.getMarkPrice(symbol)
                itemMarkPrice.setValue(
                    "${
                        NumberUtil.formatShowAmount(
                            markPrice?.markPrice,
                            precision = pricePrecision,
                            minPrecision = pricePrecision
                        )
                    } ${pair?.quoteAsset}"
                )
            }
            // Margin is taken from the latest calculation map under the key margin and formatted
            // with the pair's price precision.
            mViewModel?.calculationModel?.observe(this@BNContractOrderConfirmDialog) {
                itemMargin.setValue(
                    NumberUtil.formatShowAmount(
                        it["margin"] as String?,
                        precision = pair!!.pricePrecision
                    ) + " " + pair.quoteAsset
                )
            }
        }
    }


    override fun setListener() {
        binding.apply {
            ivClose.click {
                dismiss()
            }
            tvPriceProtect.click {
                showPriceProtectDialog()
            }
            ivPriceProtectSwitch.click {
                if (priceProtectOpen) {
                    ivPriceProtectSwitch.setImageResource(R.drawable.icon_switch_close)
                    priceProtectOpen = false
                } else {
                    ivPriceProtectSwitch.setImageResource(R.drawable.icon_switch_open)
                    priceProtectOpen = true
                }
            }
            tvConfirm.click {
                // A missing type becomes the text null through toString, which matches neither
                // trigger type, so no priceProtect entry is added.
                val type = params["type"].toString()
                if (type == "TAKE_PROFIT_MARKET" || type == "STOP_MARKET") {
                    params["priceProtect"] = priceProtectOpen
                }
                // The loading indicator stays up until the view model calls back; success and
                // failure both close the dialog.
                showLoading()
                mViewModel?.createOrderList(params) {
                    if (it) {
                        // Only a successful order stores the preference, and a ticked box stores
                        // false.
                        UserPrefs.setBnContractNeedConfirm(!cbNotRemind.isChecked)
                    }
                    dismiss()
                    dismissLoading()
                }

            }
        }

    }

    /**
     * Builds a notice whose rule phrase is underlined and clickable; tapping the phrase only shows
     * it again as a toast.
     */
    private fun showPriceProtectDialog() {
        val content = ResourceUtil.getString(R.string.bn_price_protect_dialog_content)
        val desc = ResourceUtil.getString(R.string.bn_contract_trade_rule)
        val spanStr = SpannableString(content)
        // If desc does not occur in content, start is -1 and the span range starts before the text.
        val start = content.indexOf(desc)
        val end = start + desc.length
        StringSpanUtil.setSpanClick(spanStr, start, end) {
            ToastUtil.showToast(desc)
        }
        StringSpanUtil.setUnderLineSpan(spanStr, start, end)
        CommonDialog().setTitle(ResourceUtil.getString(R.string.bn_price_protect))
            .setSpanContent(spanStr)
            .setButtonContent(ResourceUtil.getString(R.string.got_it))
            .show(childFragmentManager)
    }

    /**
     * Stores true under the risk-agree key only when the user agrees; isShow is passed straight to
     * showDialog.
     */
    private fun showRiskDialog(isShow: Boolean) {
        val tiltle = "\u5e01\u5b89\u98ce\u9669\u63d0\u793a"
        CommonAgreementDialog(object : CommonAgreementDialog.OperationListener {
            override fun agree() {
                UserPrefs.setBooleanByKey("isBNContractRiskAgree", true)
            }
        }).showDialog(childFragmentManager, tiltle, isShow)
    }

    /**
     * Returns the dialog so it can be chained before it is shown.
     */
    fun setParams(params: HashMap<String, Any>): BNContractOrderConfirmDialog {
        this.params = params
        return this
    }
}
