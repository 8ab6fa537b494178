/*
 * Shows a confirmation dialog that summarizes a perpetual contract order before it is sent.
 * Callers set the order map with setParams, and optionally the open positions with
 * setPositionList, before the dialog initializes. initData reads side, order type, trigger prices
 * and the reduce-only flag from that map and turns the entered amount into a whole contract count.
 * It writes that count back into the same map as "sz". The confirm button passes the changed map
 * to the activity-scoped view model's order call.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKPositionBean
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.DialogOkContractOrderConfirmBinding
import com.dornebex.mark.model_trade.util.OKContractUtil
import app.decimal.DecimalUtils
import app.support.base.common.decimal.stripTrailingZeros
import app.core.UserPrefs
import app.resource.ResourceUtil
import unnamed.click
import unnamed.gone
import unnamed.visible
import java.math.BigDecimal

class OKContractOrderConfirmDialog(private val currentOpenCurrency: OpenCurrencyType, private val amount: String,
                                   private val price: String, private val margin: String, private val leverage : String, private val marginType: String) : BaseVmDialog<OKXContractViewModel>() {
    private val binding by FragmentViewBindingDelegate(DialogOkContractOrderConfirmBinding::class.java, this)
    /**
     * Must be set through setParams before initData runs, or the lateinit access throws. The
     * caller's map is shared, not copied, and gains the "sz" key here.
     */
    private lateinit var params: HashMap<String, Any>
    /**
     * Stays null unless setPositionList is called. It is only used when a percentage amount is
     * resolved to a size.
     */
    private var positionList: List<OKPositionBean>? = null


    override fun initView() {
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // A missing key or null value becomes an empty string. A value of another type would throw
        // ClassCastException.
        val side = params["side"] as String? ?:""
        val ordType = params["ordType"] as String? ?:""
        val slTriggerPx = params["slTriggerPx"] as String? ?:""
        val tpTriggerPx = params["tpTriggerPx"] as String? ?:""
        val model = mViewModel?.currentPairModel?.value
        // Comparison symbols for take-profit (unit) and stop-loss (minus) depend on the order side
        val minus: String
        var unit: String
        // Any side other than "buy", including an empty one, is shown as a short order.
        if(side == "buy"){
            unit = " ≥ "
            minus = " ≤ "
            Applanga.r(binding.tvTitle, ResourceUtil.getString(R.string.bn_contract_long))
            binding.tvConfirm.setBackgroundResource(R.drawable.bg_bt_2cba60_24)
            binding.tvContract.setTextColor(ResourceUtil.getColor(R.color.textColor_2CBA60))
            val longType = ResourceUtil.getString(R.string.ok_long)+" "+OKContractUtil.getCrossOrIsolate(marginType)+" "+ leverage + "x"
            Applanga.r(binding.tvContract, "${model?.name} ${Applanga.d(this, R.string.bn_contract_perp)} / $longType")
        }else{
            unit = " ≤ "
            minus = " ≥ "
            Applanga.r(binding.tvTitle, ResourceUtil.getString(R.string.bn_contract_short))
            binding.tvConfirm.setBackgroundResource(R.drawable.bg_bt_f9584a_24)
            binding.tvContract.setTextColor(ResourceUtil.getColor(R.color.textColor_F9584A))
            val shortType = ResourceUtil.getString(R.string.ok_short)+" "+ OKContractUtil.getCrossOrIsolate(marginType)+" "+ leverage + "x"
            Applanga.r(binding.tvContract, "${model?.name} ${Applanga.d(this, R.string.bn_contract_perp)} / $shortType")
        }

        // Any order type other than "market" shows the entered price followed by the pair's
        // behindCurrency.
        if(ordType == "market"){
            binding.itemPrice.setValue(ResourceUtil.getString(R.string.bn_market_price))
        }else{
            binding.itemPrice.setValue(price + " " + model?.behindCurrency)
        }

        if(slTriggerPx.isNullOrEmpty() && tpTriggerPx.isNullOrEmpty()){
            binding.llStop.gone()
        }else{
            binding.llStop.visible()
            val stopType = params["stopType"] as String? ?:""
            // The trigger rows are filled only when a stopType is given. Any value other than
            // "mark" or "index" gets the latest-price label.
            if(stopType.isNotEmpty()){
                var type = ""
                when (stopType) {
                    "mark" -> {
                        type = ResourceUtil.getString(R.string.bn_contract_stop_price_mark)
                    }
                    "index" -> {
                        type = ResourceUtil.getString(R.string.bn_contract_stop_price_index)
                    }
                    else -> {
                        type = ResourceUtil.getString(R.string.bn_contract_stop_price_latest)
                    }
                }
                if(tpTriggerPx.isNotEmpty()){
                    binding.itemStopProfitPrice.visible()
                    binding.itemStopProfitPrice.setValue( type + unit + NumberUtil.formatShowAmount(tpTriggerPx))
                }else{
                    binding.itemStopProfitPrice.gone()
                }
                if(slTriggerPx.isNotEmpty()){
                    binding.itemStopLossPrice.visible()
                    binding.itemStopLossPrice.setValue( type + minus + NumberUtil.formatShowAmount(slTriggerPx))
                }else{
                    binding.itemStopLossPrice.gone()
                }

            }
        }

        // ctVal is the amount of the chosen display unit that one contract represents, and unit is
        // reused here as that unit's label. For a quote amount with ctVal 0.01 and price 30000, a
        // non-currency-standard pair gives 0.01 × 30000 = 300 per contract.
        var ctVal: String? = ""
        when(currentOpenCurrency){
            OpenCurrencyType.BASE -> {
                unit = model?.baseAsset ?:""
                ctVal = model?.ctVal
            }
            OpenCurrencyType.ZHANG -> {
                unit = ResourceUtil.getString(R.string.ok_quote_unit_zhang)
                ctVal = "1"
            }
            else -> {
                unit = model?.quoteAsset ?:""
                ctVal = if(model?.isCurrencyStandard == true){
                    DecimalUtils.divideDown(model.ctVal,price,8)
                }else{
                    DecimalUtils.multiplyDown(model?.ctVal,price)
                }
            }
        }

        // Example with ctVal 100: an amount of 250 gives 2.5, which has a fractional scale, so sz
        // rounds up to 3, the total becomes 300 and the notice is shown. An amount of 200 gives 2
        // with scale 0, so 200 is shown and the notice is hidden. Stripping trailing zeros keeps a
        // value like 2.0000 from counting as fractional.
        var sz = amount
        var totalAmount = ""
        if(!amount.contains("%")){
            val szStr = DecimalUtils.divideDown(amount,ctVal,4).stripTrailingZeros()
            val szBig = DecimalUtils.toBigDecimal(szStr)
            sz = szBig.setScale(0, BigDecimal.ROUND_UP).toString()
            if(DecimalUtils.toBigDecimal(szStr).scale() > 0 ){
                totalAmount = DecimalUtils.multiplyDown(ctVal,sz)
                binding.tvAmountNotice.visible()
                val text = String.format(Applanga.d(this, R.string.ok_contract_order_amount_rule_notice), ctVal, totalAmount)
                Applanga.r(binding.tvAmountNotice, text)
            }else{
                totalAmount = amount
                binding.tvAmountNotice.gone()
            }
        }else{
            // Percentage amounts are resolved to an order size by the view model
            sz = mViewModel!!.getOrderAmount(amount, side, currentOpenCurrency, price, params["reduceOnly"] as Boolean,positionList)
            totalAmount = DecimalUtils.multiplyDown(ctVal,sz)
        }
        // The fallbacks of 18 and 4 decimals apply only when no pair model is loaded.
        var precision = model?.amountPrecision() ?: 18
        if(currentOpenCurrency == OpenCurrencyType.QUOTE) precision = model?.quotePrecision() ?: 4
        binding.itemAmount.setValue(NumberUtil.formatShowAmount(totalAmount, precision = precision) + " " + unit)

        // The submitted order carries the rounded contract count, not the raw amount the user
        // typed.
        params["sz"] = sz
        // Reduce-only orders open no new position, so the margin row is hidden.
        if ((params["reduceOnly"] as Boolean)) {
            binding.itemMargin.gone()
        }else{
            binding.itemMargin.visible()
            binding.itemMargin.setValue("$margin")
        }
    }

    /**
     * Uses the activity-scoped view model so that currentPairModel and order share state with the
     * trading screen.
     */
    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(OKXContractViewModel::class.java)
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        binding.ivClose.click{
            dismiss()
        }

        binding.tvConfirm.click {
            // dismissLoading runs in the callback whatever the result. On failure the dialog stays
            // open so the user can retry.
            showLoading()
            mViewModel?.order(params){
                if(it){
                    ToastUtil.showToast(ResourceUtil.getString(R.string.ok_order_confirm_success))
                    // A checked "not remind" box stores false, so later orders skip this
                    // confirmation. It is saved only after a successful order.
                    UserPrefs.setOkContractNeedConfirm(!binding.cbNotRemind.isChecked)
                    dismiss()
                }
                dismissLoading()
            }
        }
    }

    /**
     * Returns this so it can be chained with setPositionList before the dialog is shown.
     */
    fun setParams(params :HashMap<String,Any>) : OKContractOrderConfirmDialog{
        this.params = params
        return this
    }

    fun setPositionList(positionList: List<OKPositionBean>) : OKContractOrderConfirmDialog{
        this.positionList = positionList
        return this
    }
}
