/*
 * Lets the user edit the take-profit and stop-loss triggers of a whole position in a dialog, then
 * sends the change as an algo-order modification. setData must supply the position before the
 * views are built. initView then loads the contract pair, fills in labels and any existing
 * triggers, and initData subscribes to mark, ticker and index price streams. Each mark or ticker
 * update and each edit reruns checkPrice, which compares the entered triggers with the live price
 * picked by each trigger type and sets the error flags. setProfitPrice rebuilds the estimated
 * profit-or-loss line, and confirm submits only when checkPrice passes.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.annotation.SuppressLint
import android.text.SpannableString
import androidx.viewbinding.ViewBinding
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import com.dornebex.mark.api_trade.ws.OKWSSubscribeUtil
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.OKSetStopProfitLossParams
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.DialogOkAllPositionStopProfitModifyBinding
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.util.OKContractUtil
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel
import com.dornebex.mark.widget.MarkKeyboard
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import unnamed.click
import unnamed.gone
import unnamed.visible

/**  # 第三方联名账户 （OKX）
 *      自己的仓位 全仓仓位设置全仓止盈止损
 */
class OKPositionStopProfitAllModifyDialog :BaseVmDialog<OKXContractViewModel>(){
    internal val binding by FragmentViewBindingDelegate(DialogOkAllPositionStopProfitModifyBinding::class.java, this)
    /**
     * Null until initView finds the pair for the position's instId; it stays null if no pair is
     * found.
     */
    private var pairBean:OKXContractPairBean?=null
    /**
     * Must be set through setData before initView or initData run, because both read it straight
     * away.
     */
    private lateinit var positionBean: OKSetStopProfitLossParams
    private var currencyType: OpenCurrencyType?=null
    /**
     * 1 for a long position and -1 for a short one; initView sets it and setProfitPrice passes it
     * into the profit-or-loss estimate.
     */
    private var side = 1

    // 止盈价，止损价 触发类型   last: 最新价格 mark：标记价格 其它：指数价格，默认为标记价格
    internal var stopProfitType = "mark"
    /**
     * The default label matches the default "mark" type; initView replaces it only when the
     * position already has a take-profit type.
     */
    internal var stopProfitTypeStr: String = ResourceUtil.getString(R.string.bn_contract_stop_price_mark)
    internal var stopLossType = "mark"
    internal var stopLossTypeStr: String = ResourceUtil.getString(R.string.bn_contract_stop_price_mark)
    /**
     * Used for the liquidation and open price texts and as the decimal limit of both price inputs.
     */
    private var pricePrecision = 2
    /**
     * Set in initView, with "USDT" when the pair has no behindCurrency; an early return in
     * initView leaves it unset.
     */
    private lateinit var quoteCurrency:String


    /**
     * Fetched in initExtendsVM; confirm sends the modification through it.
     */
    private var orderViewModel: OKXOrderListViewModel?=null
    /**
     * Returns the dialog itself so the call can be chained before it is shown; a null currencyType
     * later falls back to ZHANG in getPosAmount.
     */
    fun setData(positionBean: OKSetStopProfitLossParams, currencyType: OpenCurrencyType?):OKPositionStopProfitAllModifyDialog{
        this.currencyType = currencyType
        this.positionBean = positionBean
        return this
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(OKXContractViewModel::class.java)
        orderViewModel = getActivityViewModel(OKXOrderListViewModel::class.java)

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Without a pair the rest of the setup is skipped, so labels, precision, inputs and
        // quoteCurrency are not filled in.
        pairBean = OKContractPairDao.getPair(positionBean.instId) ?: return
        quoteCurrency = pairBean?.behindCurrency ?: "USDT"
        pricePrecision  = pairBean?.pricePrecision() ?: 2

        // A buy-side position is long: side becomes 1 and the title uses one text color. The short
        // branch below sets -1 and the other color.
        if(positionBean.sideIsBuy) {
            side = 1
            binding.tvName.setTextColor(ResourceUtil.getColor(R.color.textColor_F9584A))
            val text = "${pairBean!!.name} ${ResourceUtil.getString(R.string.bn_contract_perp)} / ${ResourceUtil.getString(
                R.string.ok_order_sell)} " +
                    "${OKContractUtil.getCrossOrIsolate(positionBean.mgnMode)} ${positionBean.lever}x"
            binding.tvName.text = text
        } else {
            side = -1
            binding.tvName.setTextColor(ResourceUtil.getColor(R.color.textColor_2CBA60))
            val text = "${pairBean!!.name} ${ResourceUtil.getString(R.string.bn_contract_perp)} / ${ResourceUtil.getString(
                R.string.ok_order_buy)} " +
                    "${OKContractUtil.getCrossOrIsolate(positionBean.mgnMode)} ${positionBean.lever}x"

            binding.tvName.text = text
        }
        binding.itemLiquidatePrice.setValue("${NumberUtil.formatShowAmount(amount =positionBean.liqPx, precision =  pricePrecision)} ${pairBean?.behindCurrency}")
        binding.itemOpenPrice.setValue("${NumberUtil.formatShowAmount(amount = positionBean.avgPx, precision = pricePrecision)} ${pairBean?.behindCurrency}")
        binding.etProfitPrice.setPrecision(pricePrecision)
        binding.etLossPrice.setPrecision(pricePrecision)
        binding.etProfitPrice.setRightText(quoteCurrency)
        binding.etLossPrice.setRightText(quoteCurrency)

        // An empty trigger type means the position has no take-profit yet, so the input stays
        // empty and the "mark" defaults stay.
        if(positionBean.tpTriggerPxType.isNotEmpty()){
            binding.etProfitPrice.setContentWithAnimation(AmountFormat.remove0Tail(positionBean.tpTriggerPx))
            stopProfitType = positionBean.tpTriggerPxType
            // There is no break, so the last entry with a matching type sets the label; if none
            // matches, the old label stays while the type changes.
            for (data in mViewModel!!.stopTypeData) {
                if(data.type == stopProfitType){
                    stopProfitTypeStr = data.name
                }
            }
            binding.tvStopProfitType.text = stopProfitTypeStr
        }
        if(positionBean.slTriggerPxType.isNotEmpty()){
            binding.etLossPrice.setContentWithAnimation(AmountFormat.remove0Tail(positionBean.slTriggerPx))
            stopLossType = positionBean.slTriggerPxType
            for (data in mViewModel!!.stopTypeData) {
                if(data.type == stopLossType){
                    stopLossTypeStr = data.name
                }
            }
            binding.tvStopLossType.text = stopLossTypeStr
        }

        // Shows the estimate line for any prefilled price; an empty input just hides it.
        setProfitPrice("profit")
        setProfitPrice("loss")

        // 根据单位 计算数量
        val (_, unit) = getPosAmount()
        binding.tvAllPosition.text = ResourceUtil.getString(R.string.amount) + "($unit)"
    }

    override fun initData() {
        // Each stream is subscribed only for as long as the dialog lives; onDetach turns off only
        // the index subscription.
        OKWSSubscribeUtil.subscribeMarkPrice(positionBean.instId, true)
        OKWSSubscribeUtil.subscribeTicker(positionBean.instId, true)
        // The index stream is keyed by the pair's uly rather than instId, with an empty string
        // when no pair was loaded.
        OKWSSubscribeUtil.subscribeIndex(pairBean?.uly ?: "", true)
        // Both observers follow the dialog's lifecycle. Index updates have no observer, so
        // checkPrice reruns only on mark or ticker updates and on edits.
        OKPublicWSManager.markPriceListData.observe(this@OKPositionStopProfitAllModifyDialog) {
            checkPrice()
            val markPrice = OKPublicWSManager.getMarkPrice(positionBean.instId)
            binding.itemMarkPrice.setValue("${NumberUtil.formatShowAmount(amount = markPrice?.markPx, precision = pairBean?.pricePrecision() ?: 2)} ${pairBean?.behindCurrency}")
        }
        OKPublicWSManager.recentTickersData.observe(this@OKPositionStopProfitAllModifyDialog) {
            checkPrice()
            val ticker = OKPublicWSManager.getTickerPrice(positionBean.instId)
            binding.itemLastPrice.setValue("${NumberUtil.formatShowAmount(amount = ticker?.last, precision = pairBean?.pricePrecision() ?: 2)} ${pairBean?.behindCurrency}")
        }
    }

    private fun getPosAmount(): Pair<String, String> {
        // Both values fall back to an empty string when the helper returns null, so the label
        // never shows "null".
        val amount = OKContractUtil.getAmountWithNoUnit(currencyType ?: OpenCurrencyType.ZHANG, positionBean.posAmtAbs(), positionBean.instId, positionBean.avgPx) ?: ""
        val unit = OKContractUtil.getAmountUnit(currencyType ?: OpenCurrencyType.ZHANG, positionBean.instId) ?: ""
        return Pair(amount, unit)
    }

    /**
     * Maps a trigger type to the current live price: "mark" gives the mark price, "last" gives the
     * last ticker price, and any other value gives the index price of the underlying. The result
     * is null until that stream has delivered data.
     */
    fun getPrice(priceType: String): String? {
        return when (priceType) {
            "mark" -> {
               OKPublicWSManager.getMarkPrice(positionBean.instId)?.markPx
            }
            "last" -> {
             OKPublicWSManager.getTickerPrice(positionBean.instId)?.last
            }
            else -> {
               OKPublicWSManager.getIndexPrice(pairBean?.uly ?: "")?.idxPx
            }
        }
    }

    /**
     * Written only by checkPrice; confirm refuses to submit while either one is true.
     */
    internal var isProfitError = false
    internal var isLossError = false
    /**
     * Checks each enabled, non-empty trigger against the live price for its type. For a long
     * position the take-profit must not be below that price and the stop-loss must not be above
     * it; a short reverses both. Equal prices pass. Example: long, mark price 100, take-profit 95
     * gives compare < 0, so the take-profit is marked as an error.
     */
    private fun  checkPrice():Boolean{
        // 如果选择了止盈，  并且输入了价格 校验价格
        // 多仓
        // 止盈价格 高于 设置的价格
        // 空仓
        // 止损价格 低于 设置的价格
        if(binding.cbStopProfit.isChecked && binding.etProfitPrice.content.isNotEmpty()){
            val price = getPrice(stopProfitType)
            // 多
            if(positionBean.sideIsBuy){
                // Long take-profit below the reference price is an error; the error text shows the
                // selected type's label.
                if(DecimalUtils.compare(binding.etProfitPrice.content, price) < 0){
                    binding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
                    binding.tvProfitPriceError.text = getString(R.string.ok_position_long_set_stop_profit_error).format(stopProfitTypeStr)
                    binding.tvProfitPriceError.visible()
                    binding.tvStopProfitDesc.gone()
                    isProfitError = true
                }else{
                    // Valid input gets the focused or the normal background, so keyboardDismiss
                    // clearing focus changes how the next check draws it.
                    if(binding.etProfitPrice.hasFocus()){
                        binding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                    }else{
                        binding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                    }
                    binding.tvProfitPriceError.gone()
                    binding.tvStopProfitDesc.visible()
                    isProfitError = false
                }
            }else{
                // Short take-profit above the reference price is an error.
                if(DecimalUtils.compare(binding.etProfitPrice.content, price) > 0){
                    binding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
                    binding.tvProfitPriceError.visible()
                    binding.tvProfitPriceError.text = getString(R.string.ok_position_short_set_stop_profit_error).format(stopProfitTypeStr)
                    binding.tvStopProfitDesc.gone()
                    isProfitError = true
                }else{
                    if(binding.etProfitPrice.hasFocus()){
                        binding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                    }else{
                        binding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                    }
                    binding.tvProfitPriceError.gone()
                    binding.tvStopProfitDesc.visible()
                    isProfitError = false
                }
            }
        }
        else {
            // An unchecked or empty take-profit never counts as an error and hides both the error
            // and the estimate line.
            if(binding.etProfitPrice.markEditText.hasFocus()){
                binding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
            }else{
                binding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
            }
            // 未勾选 未输入检查
            binding.tvProfitPriceError.gone()
            binding.tvStopProfitDesc.gone()
            isProfitError = false
        }

        // Same checks for the stop-loss input, with the inequalities the other way round from the
        // take-profit.
        if(binding.cbStopLoss.isChecked && binding.etLossPrice.content.isNotEmpty()){
            val price = getPrice(stopLossType)
            // 多
            if(positionBean.sideIsBuy){
                // 止损价不能高于当前的价格
                if(DecimalUtils.compare(binding.etLossPrice.content, price) > 0){
                    binding.etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
                    binding.tvLossPriceError.visible()
                    binding.tvLossPriceError.text = getString(R.string.ok_position_long_set_stop_loss_error).format(stopLossTypeStr)
                    binding.tvStopLossDesc.gone()
                    isLossError = true
                }else{
                    if(binding.etLossPrice.hasFocus()){
                        binding.etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                    }else{
                        binding.etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                    }
                    binding.tvLossPriceError.gone()
                    binding.tvStopLossDesc.visible()
                    isLossError = false
                }
            }else{
                //止损价格，空单的话不能低于当前的价格。 所以要 <
                if(DecimalUtils.compare(binding.etLossPrice.content, price) < 0){
                    binding.etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
                    binding.tvLossPriceError.visible()
                    binding.tvLossPriceError.text = getString(R.string.ok_position_short_set_stop_loss_error).format(stopLossTypeStr)
                    binding.tvStopLossDesc.gone()
                    isLossError = true
                }else{
                    if(binding.etLossPrice.hasFocus()){
                        binding.etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                    }else{
                        binding.etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                    }
                    binding.tvLossPriceError.gone()
                    // Every valid branch re-shows the description that an earlier error hid.
                    binding.tvStopLossDesc.visible()
                    isLossError = false
                }
            }
        }else {
            if(binding.etLossPrice.hasFocus()){
                binding.etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
            }else{
                binding.etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
            }
            binding.tvLossPriceError.gone()
            binding.tvStopLossDesc.gone()
            isLossError = false
        }
        // True only when neither side has an error.
        return !(isLossError || isProfitError)
    }

    private fun confirm(){
        // Runs the check again at submit time, because ticking a checkbox does not trigger it.
        if(!checkPrice()){
            return
        }
        keyboardDismiss()
        val param = HashMap<String, Any>()

        param["instId"] = positionBean.instId
        param["algoId"] = positionBean.algoId
        // An unchecked or empty take-profit is sent as 0 instead of the entered text.
        param["newTpTriggerPx"] = if(binding.cbStopProfit.isChecked) binding.etProfitPrice.content.ifEmpty { 0 } else 0
        // -1 为市价
        param["newTpOrdPx"] = -1
        param["newSlTriggerPx"] = if(binding.cbStopLoss.isChecked) binding.etLossPrice.content.ifEmpty { 0 } else 0
        param["newSlOrdPx"] = -1
        // Both trigger types are always sent, even for a side that is turned off.
        param["newTpTriggerPxType"] = stopProfitType
        param["newSlTriggerPxType"] = stopLossType
        showLoading()
        // On success the dialog closes and shows a toast; on failure it stays open with the inputs
        // kept. The loading indicator is hidden in both cases.
        orderViewModel?.modifyAlgoOrder(param){
         if(it){
                dismiss()
                ToastUtil.showToast(ResourceUtil.getString(R.string.ok_order_modify_success_toast))
            }
            dismissLoading()
        }
    }

    /// 设置止盈/止损 预估盈亏文案
    internal fun setProfitPrice(type:String) {
        var content:String
        val typeStr:String
        val color:Int

        if(type ==  "profit"){
            content = binding.etProfitPrice.content
            if(content.isEmpty()){
                binding.tvStopProfitDesc.gone()
                return
            }
            typeStr = stopProfitTypeStr
        }else{
            content = binding.etLossPrice.content
            if(content.isEmpty()){
                binding.tvStopLossDesc.gone()
                return
            }
            typeStr =stopLossTypeStr
        }
        var estimateProfitAndLoss = "--"
        if(content.isEmpty()){
            content = "--"
            color = ResourceUtil.getColor(R.color.textColorBody)
        }else{
            // 仓位 * 面值
            val posAmtAbs = positionBean.posAmtAbs()
            // Size is the absolute position times the contract face value, for example 3 contracts
            // × 0.01 = 0.03, and it is passed with the BASE unit type.
            val size = DecimalUtils.multiplyDown(posAmtAbs, pairBean?.ctVal)
            val per =
                BNUtil.getEstimateProfitAndLoss(side, content, positionBean.avgPx, size, OpenCurrencyType.BASE, pairBean?.ctVal ?: "", pairBean?.isCurrencyStandard() ?: false)
            // Only a strictly positive estimate is green; zero or a loss is red.
            color = if(DecimalUtils.compare(per, "0") > 0){
                ResourceUtil.getColor(R.color.textColor_2CBA60)
            }else{
                ResourceUtil.getColor(R.color.textColor_F9584A)
            }
            // 默认计价币种 精度
            estimateProfitAndLoss = NumberUtil.formatShowAmount(amount = per, precision = pairBean?.quotePrecision() ?:4)
        }
        val contentText = NumberUtil.formatShowAmount(amount = content, precision = pairBean?.pricePrecision() ?: 8)
        val contractSize = "${estimateProfitAndLoss} ${pairBean?.quoteAsset}"
        val desc =  ResourceUtil.getString(R.string.okx_contract_stop_profit_set_desc)
            .format(typeStr, contentText, contractSize)
        // The last match of the estimate string gets the color, so if the same digits also appear
        // earlier in the sentence, the earlier copy stays plain.
        val indexOf = desc.lastIndexOf(estimateProfitAndLoss)
        val spanText = SpannableString(desc)
        StringSpanUtil.setSpanColor(spanText, indexOf, indexOf + estimateProfitAndLoss.length, color)

        if(type ==  "profit"){
            binding.tvStopProfitDesc.text = spanText
            binding.tvStopProfitDesc.visible()
        }else{
            binding.tvStopLossDesc.text = spanText
            binding.tvStopLossDesc.visible()
        }

    }

    /**
     * Hides the custom keyboard and its spacer view and clears focus, so the next checkPrice draws
     * the unfocused backgrounds.
     */
    fun keyboardDismiss() {
        binding.keyboard.gone()
        binding.viewKeyboardHeight.gone()
        // 收起键盘 并让编辑框 失去焦点
        binding.etProfitPrice.clearFocus()
        binding.etLossPrice.clearFocus()
    }

    override fun setListener() {
        binding.ivClose.click {
            dismiss()
        }
        // Ticking or unticking only shows or hides the input section; validation waits for the
        // next edit, price update or confirm.
        binding.cbStopProfit.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                binding.llSetProfit.visible()
            }else{
                binding.llSetProfit.gone()
            }
        }

        binding.cbStopLoss.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                binding.llSetLossView.visible()
            }else{
                binding.llSetLossView.gone()
            }
        }

        // Focus handling and trigger-type selection are given to separate listener objects that
        // receive the binding and this dialog.
        binding.etProfitPrice.setOnEditFocusChangedListener(OKPositionStopProfitAllModifyDialogSetListenerClosure1x4(binding, this))

        // Re-validates first and then rebuilds the estimate line on every edit.
        binding.etProfitPrice.markEditText.setOnContentChangeListener {
            checkPrice()
            setProfitPrice("profit")
        }

        binding.tvStopProfitType.click(OKPositionStopProfitAllModifyDialogSetListenerClosure1x6(binding, this))

        // 亏损价
        binding.etLossPrice.setOnEditFocusChangedListener(OKPositionStopProfitAllModifyDialogSetListenerClosure1x7(binding, this))

        binding.etLossPrice.markEditText.setOnContentChangeListener {
            checkPrice()
            setProfitPrice("loss")
        }

        binding.tvStopLossType.click(OKPositionStopProfitAllModifyDialogSetListenerClosure1x9(binding, this))

        // The keyboard's dismiss and done actions both just hide it.
        binding.keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener{
            override fun dismiss() {
               keyboardDismiss()
            }

            override fun done() {
                keyboardDismiss()
            }
        })

        binding.tvConfirm.click {
            confirm()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Only the index subscription is turned off here; the mark price and ticker subscriptions
        // are not released in this dialog.
        OKWSSubscribeUtil.subscribeIndex(pairBean?.uly ?: "", false)
    }

}
