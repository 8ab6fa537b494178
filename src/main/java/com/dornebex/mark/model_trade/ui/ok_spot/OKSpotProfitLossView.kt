/*
 * Provides a form for spot take-profit/stop-loss orders with two modes, chosen by isOcoType: a
 * one-way order with one trigger price and one order price, or a two-way OCO order with separate
 * profit and loss legs. Each order price has a type held as the string "market" or "limit", paired
 * with a display label. updateShow rebuilds hints, units and precision from those types and from
 * mPairBean, and it clears every input. Before submitting, the host calls checkInput, then
 * checkOrderTriggerPrice, then getOrderParams to build the request map. The host wires in the
 * keyboard and the callbacks through the public setters.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentManager
import app.decimal.DecimalUtils
import app.prefs.MarkDataStore
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ViewOkxSpotProfitLossViewBinding
import com.dornebex.mark.model_trade.model.SelectItemBean
import com.dornebex.mark.widget.AnimationMarkEditText
import com.dornebex.mark.widget.MarkKeyboard
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * The layout is built in code, not from XML attributes. The inflated binding is added as the
 * single child, so every input is reached through mBinding.
 */
class OKSpotProfitLossView : LinearLayout {

    /**
     * Inflated without a parent and attached later in the constructor. It can use context because
     * property initializers run after the super constructor has stored it.
     */
    private val mBinding: ViewOkxSpotProfitLossViewBinding = ViewOkxSpotProfitLossViewBinding.inflate(LayoutInflater.from(context))

    /**
     * Only code in this module may change this flag. After changing it, call updateShow, because
     * the visible section and the type label are only refreshed there.
     */
    var isOcoType = false //是否是OCO（双向止盈止损）
        internal set

    /**
     * When this is null, updateShow shows an empty unit and falls back to a price precision of 4.
     */
    internal var mPairBean : OKXContractPairBean? = null

    internal var onTypeChangedListener: ((Boolean) -> Unit)? = null

    /**
     * Takes no arguments. It fires on a content change in any of the six price inputs, so the
     * listener has to read the values back itself, for example through getMaxPrice.
     */
    private var onPriceChangedListener: (() -> Unit)? = null

    /**
     * Receives the result of onSwitchChanged each time that method runs, whether or not the value
     * changed.
     */
    private var onUnitSwitchChangedListener: ((Boolean) -> Unit)? = null

    /**
     * Finds a FragmentManager for the dialogs. An appcompat ContextThemeWrapper is unwrapped
     * through its baseContext until an AppCompatActivity is found. Any other context yields null,
     * and the dropdown click then does nothing.
     */
    private fun getFragmentManager(context:Context?): FragmentManager? {
        return when (context) {
            is AppCompatActivity -> {
                context.supportFragmentManager
            }
            is ContextThemeWrapper -> {
                getFragmentManager(context.baseContext)
            }
            else -> null
        }
    }

    /**
     * The default AttributeSet lets the view be created from code as well as inflated from XML.
     * Listeners are bound here, but the keyboard focus handling is not: the host must still call
     * setFocusChange.
     */
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet){
        addView(mBinding.root)
        init()
    }

    private fun init(){
        setListener()
    }

    /**
     * The focus handler receives both this input and the shared keyboard.
     */
    private fun setInputFocusChange(keyboard : MarkKeyboard, editText: AnimationMarkEditText){
        editText.setOnEditFocusChangedListener(OKSpotProfitLossViewSetInputFocusChangeClosure(editText, keyboard))
    }

    /**
     * Each of the three order-price dropdowns opens a list dialog. The dialog is seeded with the
     * matching label, so the current choice is highlighted, and item clicks go to a handler that
     * is given this view and mBinding.
     */
    private fun setListener(){
        mBinding.rlProfitLossType.click(OKSpotProfitLossViewSetListenerClosure1x1(mBinding,this))
        //单向委托价类型下拉点击
        mBinding.singleOrderPrice.setLeftClickListener {
            // If no FragmentManager is found, the click is silently ignored.
            getFragmentManager(context)?.let {
                CommonListDialog()
                    .setData(stopTypeData)
                    .setCurrent(mSingleOrderTypeShow)
                    .setCancelVisible(true)
                    .setOnItemClick(OKSpotProfitLossViewSetListenerClosure1x2x1x1(this,mBinding))
                    .setMinHeight(false)
                    .show(it)
            }
        }
        //双向止盈委托价类型下拉点击
        mBinding.profitOrderPrice.setLeftClickListener {
            getFragmentManager(context)?.let {
                CommonListDialog()
                    .setData(stopProfitTypeData)
                    .setCurrent(mDoubleProfitOrderTypeShow)
                    .setCancelVisible(true)
                    .setOnItemClick(OKSpotProfitLossViewSetListenerClosure1x3x1x1(this,mBinding))
                    .setMinHeight(false)
                    .show(it)
            }
        }
        //双向止损委托价类型下拉点击
        mBinding.lossOrderPrice.setLeftClickListener {
            getFragmentManager(context)?.let {
                CommonListDialog()
                    .setData(stopLossTypeData)
                    .setCurrent(mDoubleLossOrderTypeShow)
                    .setCancelVisible(true)
                    .setOnItemClick(OKSpotProfitLossViewSetListenerClosure1x4x1x1(this,mBinding))
                    .setMinHeight(false)
                    .show(it)
            }
        }
        //价格回调
        setOnContentChangeListener(mBinding.singleTriggerPrice)
        // The same price callback is registered on every input, in both the one-way and the OCO
        // section, including inputs that are currently hidden.
        setOnContentChangeListener(mBinding.singleOrderPrice)
        setOnContentChangeListener(mBinding.profitTriggerPrice)
        setOnContentChangeListener(mBinding.profitOrderPrice)
        setOnContentChangeListener(mBinding.lossTriggerPrice)
        setOnContentChangeListener(mBinding.lossOrderPrice)
    }

    /**
     * Listens on the inner edit text, so the callback runs on every content change, not only when
     * editing finishes.
     */
    private fun setOnContentChangeListener(view : AnimationMarkEditText){
        view.getMarkEditText().setOnContentChangeListener {
            onPriceChangedListener?.invoke()
        }
    }

    //触发价类型数据源
    internal var stopTypeData = arrayListOf(
            ResourceUtil.getString(R.string.ok_contract_market),
            ResourceUtil.getString(R.string.spot_limit))

    /**
     * Index 0 is the market label and index 1 the limit label, the same order as stopTypeData. The
     * initial mDoubleProfitOrderTypeShow equals the first entry.
     */
    internal var stopProfitTypeData = arrayListOf(
            ResourceUtil.getString(R.string.ok_order_delegate_market_profit_short),
            ResourceUtil.getString(R.string.bn_order_delegate_limit_profit))

    internal var stopLossTypeData = arrayListOf(
            ResourceUtil.getString(R.string.ok_order_delegate_market_loss_short),
            ResourceUtil.getString(R.string.bn_order_delegate_limit_loss))

    /**
     * Starts as true, which matches all three order types starting as "market".
     */
    internal var canSwitchUnit : Boolean = true

    fun getCanSwitchUnit() = canSwitchUnit

    /**
     * Switching units is allowed only when every relevant order price is market. For example, an
     * OCO order with a market profit leg and a limit loss leg gives false. A one-way market order
     * gives true, even if the OCO types are limit, because only the active mode is checked.
     */
    internal fun onSwitchChanged(){
        //相关委托都是市价时，才允许切换单位
        if ((!isOcoType && mSingleOrderType == "market")
            || (isOcoType && mDoubleProfitOrderType == "market" && mDoubleLossOrderType == "market")
        ) {
            // The listener is notified on both branches, even when the value is unchanged.
            canSwitchUnit = true
            onUnitSwitchChangedListener?.invoke(true)
        } else {
            canSwitchUnit = false
            onUnitSwitchChangedListener?.invoke(false)
        }
    }

    //单向委托类型
    internal var mSingleOrderType = "market"
    /**
     * The display label must match an entry of stopTypeData for setCurrent to mark it in the
     * dropdown.
     */
    internal var mSingleOrderTypeShow = ResourceUtil.getString(R.string.ok_contract_market)

    //双向止盈委托类型
    internal var mDoubleProfitOrderType = "market"
    internal var mDoubleProfitOrderTypeShow = ResourceUtil.getString(R.string.ok_order_delegate_market_profit_short)

    //双向止损委托类型
    internal var mDoubleLossOrderType = "market"
    internal var mDoubleLossOrderTypeShow = ResourceUtil.getString(R.string.ok_order_delegate_market_loss_short)

    //根据类型和币对信息刷新显示
    internal fun updateShow(){
        // Only one section is visible at a time. The hidden section keeps its listeners but is
        // ignored by checkInput and getOrderParams.
        if (isOcoType) {
            mBinding.llSingleProfitLoss.gone()
            mBinding.llDoubleProfitLoss.visible()
            Applanga.r(mBinding.tvProfitLossType ,ResourceUtil.getString(R.string.okx_order_double_profit_loss))
        } else {
            mBinding.llSingleProfitLoss.visible()
            mBinding.llDoubleProfitLoss.gone()
            Applanga.r(mBinding.tvProfitLossType ,ResourceUtil.getString(R.string.okx_order_single_profit_loss))
        }
        //设置单位
        val unit = mPairBean?.quoteAsset ?: ""
        //单向订单，触发价
        mBinding.singleTriggerPrice.setContentWithAnimation("", 0)
        // With no pair set, the unit is the empty string.
        mBinding.singleTriggerPrice.setRightText(unit)
        //单向订单，委托价
        if (mSingleOrderType == "market") {
            // A market order price cannot be edited and shows the short market label in place of a
            // unit. A limit price is editable and shows the quote asset.
            mBinding.singleOrderPrice.setHint(ResourceUtil.getString(R.string.ok_contract_market))
            mBinding.singleOrderPrice.setRightText(ResourceUtil.getString(R.string.ok_contract_market_short))
            mBinding.singleOrderPrice.setEditTextEnable(false)
        } else {
            mBinding.singleOrderPrice.setHint(ResourceUtil.getString(R.string.spot_limit))
            mBinding.singleOrderPrice.setRightText(unit)
            mBinding.singleOrderPrice.setEditTextEnable(true)
        }
        // Every call clears all six inputs, so setting a pair, changing the mode or changing an
        // order type wipes prices the user has already typed.
        mBinding.singleOrderPrice.setContentWithAnimation("", 0)
        //双向止盈，触发价
        mBinding.profitTriggerPrice.setContentWithAnimation("", 0)
        mBinding.profitTriggerPrice.setRightText(unit)
        //双向止损，触发价
        mBinding.lossTriggerPrice.setContentWithAnimation("", 0)
        mBinding.lossTriggerPrice.setRightText(unit)
        //双向止盈，委托价
        if (mDoubleProfitOrderType == "market") {
            mBinding.profitOrderPrice.setHint(ResourceUtil.getString(R.string.ok_order_delegate_market_profit_short))
            mBinding.profitOrderPrice.setRightText(ResourceUtil.getString(R.string.ok_contract_market_short))
            mBinding.profitOrderPrice.setEditTextEnable(false)
        } else {
            mBinding.profitOrderPrice.setHint(ResourceUtil.getString(R.string.bn_order_delegate_limit_profit))
            mBinding.profitOrderPrice.setRightText(unit)
            mBinding.profitOrderPrice.setEditTextEnable(true)
        }
        mBinding.profitOrderPrice.setContentWithAnimation("", 0)
        //双向止损，委托价
        if (mDoubleLossOrderType == "market") {
            mBinding.lossOrderPrice.setHint(ResourceUtil.getString(R.string.ok_order_delegate_market_loss_short))
            mBinding.lossOrderPrice.setRightText(ResourceUtil.getString(R.string.ok_contract_market_short))
            mBinding.lossOrderPrice.setEditTextEnable(false)
        } else {
            mBinding.lossOrderPrice.setHint(ResourceUtil.getString(R.string.bn_order_delegate_limit_loss))
            mBinding.lossOrderPrice.setRightText(unit)
            mBinding.lossOrderPrice.setEditTextEnable(true)
        }
        mBinding.lossOrderPrice.setContentWithAnimation("", 0)

        //设置小数精度
        mBinding.singleTriggerPrice.setPrecision(mPairBean?.pricePrecision() ?: 4)
        // All six inputs share the pair's price precision, or 4 when there is no pair.
        mBinding.singleOrderPrice.setPrecision(mPairBean?.pricePrecision() ?: 4)

        mBinding.profitTriggerPrice.setPrecision(mPairBean?.pricePrecision() ?: 4)
        mBinding.profitOrderPrice.setPrecision(mPairBean?.pricePrecision() ?: 4)

        mBinding.lossTriggerPrice.setPrecision(mPairBean?.pricePrecision() ?: 4)
        mBinding.lossOrderPrice.setPrecision(mPairBean?.pricePrecision() ?: 4)
    }

    //检查必填价格是否已输入
    fun checkInput(): Boolean{
        // Checks run in a fixed order, and the first empty required field shows a toast and
        // returns false. Order prices are required only when their type is exactly "limit".
        // Trigger prices are always required in the active mode.
        if (isOcoType) {
            if (TextUtils.isEmpty(mBinding.profitTriggerPrice.getContent())) {
                ToastUtil.showToast(ResourceUtil.getString(R.string.input_profit_trigger_price_please))
                return false
            }
            if (mDoubleProfitOrderType == "limit" && TextUtils.isEmpty(mBinding.profitOrderPrice.getContent())) {
                ToastUtil.showToast(ResourceUtil.getString(R.string.input_profit_delegate_price_please))
                return false
            }
            if (TextUtils.isEmpty(mBinding.lossTriggerPrice.getContent())) {
                ToastUtil.showToast(ResourceUtil.getString(R.string.input_loss_trigger_price_please))
                return false
            }
            if (mDoubleLossOrderType == "limit" && TextUtils.isEmpty(mBinding.lossOrderPrice.getContent())) {
                ToastUtil.showToast(ResourceUtil.getString(R.string.input_loss_delegate_price_please))
                return false
            }
        } else {
            if (TextUtils.isEmpty(mBinding.singleTriggerPrice.getContent())) {
                ToastUtil.showToast(ResourceUtil.getString(R.string.input_trigger_price_please))
                return false
            }
            if (mSingleOrderType == "limit" && TextUtils.isEmpty(mBinding.singleOrderPrice.getContent())) {
                ToastUtil.showToast(ResourceUtil.getString(R.string.input_delegate_price_please))
                return false
            }
        }
        return true
    }

    //条件订单价格弹窗
    fun checkOrderTriggerPrice(isBuy : Boolean, fragmentManager : FragmentManager, onConfirm : () -> (Unit)){
        // If this reminder preference is off, the order goes straight to onConfirm without any
        // price comparison.
        if (!MarkDataStore.isOkxSpotConditionOrderTriggerPrice()){
            onConfirm()
            return
        }
        // The reminder covers only the one-way limit order. A buy whose order price is at or below
        // the trigger price, or a sell at or above it, shows a confirm dialog. onConfirm runs
        // directly in every other case, including OCO mode.
        if (!isOcoType && isBuy && mSingleOrderType == "limit"
            && DecimalUtils.compare(mBinding.singleOrderPrice.getContent(), mBinding.singleTriggerPrice.getContent()) <= 0){
            // Example: a one-way limit buy with order price 99 and trigger 100 compares to -1, so
            // this dialog is shown. Equal prices also show it. Confirmation is routed through a
            // handler that wraps onConfirm together with the "do not remind again" checkbox.
            CommonDialog()
                .setTitle(ResourceUtil.getString(R.string.tips))
                .setContent(ResourceUtil.getString(R.string.okx_buy_order_less_than_trigger))
                .setCheckBoxVisible(true)
                .setCheckBoxContent(ResourceUtil.getString(R.string.not_remind_again))
                .setRightText(ResourceUtil.getString(R.string.confirm))
                .setLeftText(ResourceUtil.getString(R.string.cancel))
                .setWithCheckConfirmListener(OKSpotProfitLossViewCheckOrderTriggerPriceClosure1x1(onConfirm))
                .show(fragmentManager)
        } else if (!isOcoType && !isBuy && mSingleOrderType == "limit"
            && DecimalUtils.compare(mBinding.singleOrderPrice.getContent(), mBinding.singleTriggerPrice.getContent()) >= 0){
            // Example: a one-way limit sell with order price 101 and trigger 100 compares to 1, so
            // the sell warning is shown. Equal prices also show it here.
            CommonDialog()
                .setTitle(ResourceUtil.getString(R.string.tips))
                .setContent(ResourceUtil.getString(R.string.okx_sell_order_greater_than_trigger))
                .setCheckBoxVisible(true)
                .setCheckBoxContent(ResourceUtil.getString(R.string.not_remind_again))
                .setRightText(ResourceUtil.getString(R.string.confirm))
                .setLeftText(ResourceUtil.getString(R.string.cancel))
                .setWithCheckConfirmListener(OKSpotProfitLossViewCheckOrderTriggerPriceClosure1x2(onConfirm))
                .show(fragmentManager)
        } else {
            // Market orders and limit orders on the expected side of the trigger go through
            // without a prompt.
            onConfirm()
        }
    }

    fun clearInputFocus(){
        mBinding.singleTriggerPrice.clearFocus()
        mBinding.singleOrderPrice.clearFocus()
        mBinding.profitTriggerPrice.clearFocus()
        mBinding.profitOrderPrice.clearFocus()
        mBinding.lossTriggerPrice.clearFocus()
        mBinding.lossOrderPrice.clearFocus()
    }

    /**
     * Reads only the one-way type, whatever the current mode is.
     */
    fun getConditionalIsMarket() = (mSingleOrderType == "market")

    /**
     * Returns the largest price entered in the active mode as a plain string, or an empty string
     * when that largest value prints as "0". Example: one-way trigger 105 and order price 103 give
     * "105".
     */
    fun getMaxPrice(): String{
        var result = ""
        if (isOcoType) {
            val price1 = DecimalUtils.toBigDecimal(mBinding.profitTriggerPrice.getContent())
            val price2 = DecimalUtils.toBigDecimal(mBinding.profitOrderPrice.getContent())
            val price3 = DecimalUtils.toBigDecimal(mBinding.lossTriggerPrice.getContent())
            val price4 = DecimalUtils.toBigDecimal(mBinding.lossOrderPrice.getContent())
            // BigDecimal.max compares by value, and toPlainString avoids exponent notation in the
            // returned text.
            result = price1.max(price2).max(price3).max(price4).toPlainString()
            if ("0" == result) {
                result = ""
            }
        } else {
            val price1 = DecimalUtils.toBigDecimal(mBinding.singleTriggerPrice.getContent())
            val price2 = DecimalUtils.toBigDecimal(mBinding.singleOrderPrice.getContent())
            result = price1.max(price2).toPlainString()
            if ("0" == result) {
                result = ""
            }
        }
        return result
    }

    //双向是否市价下单
    fun getOcoIsMarket() = (mDoubleProfitOrderType == "market" && mDoubleLossOrderType == "market")

    //设置币对
    fun setCurrentPair(mPairBean: OKXContractPairBean?){
        // Assigning a pair always calls updateShow, so the unit and precision follow the pair, and
        // the current inputs are cleared.
        this.mPairBean = mPairBean
        updateShow()
    }

    //获取下单参数
    fun getOrderParams(side : String ,lastPrice : String, isBase : Boolean): HashMap<String,Any> {
        // Only the exact string "buy" counts as a buy. Any other side is treated as a sell.
        var isBuyOrder = side == "buy"
        val paramsMap = hashMapOf<String, Any>()
        //双向为oco单，单向为条件单
        if (isOcoType) {
            // In OCO mode both legs are always sent, each with its trigger type set to "last". A
            // market leg sends "-1" as its order price.
            paramsMap["ordType"] = "oco"
            paramsMap["tpTriggerPx"] = mBinding.profitTriggerPrice.getContent()
            paramsMap["tpTriggerPxType"] = "last"
            if (mDoubleProfitOrderType == "market") {
                paramsMap["tpOrdPx"] = "-1"
            } else {
                paramsMap["tpOrdPx"] = mBinding.profitOrderPrice.getContent()
            }
            paramsMap["slTriggerPx"] = mBinding.lossTriggerPrice.getContent()
            paramsMap["slTriggerPxType"] = "last"
            if (mDoubleLossOrderType == "market") {
                paramsMap["slOrdPx"] = "-1"
            } else {
                paramsMap["slOrdPx"] = mBinding.lossOrderPrice.getContent()
            }
        } else {
            // A one-way order sends just one leg, either the sl* keys or the tp* keys, chosen by
            // comparing the trigger with lastPrice.
            paramsMap["ordType"] = "conditional"
            val triggerPrice = mBinding.singleTriggerPrice.getContent()
            //买单，且触发价高于最新价
            if ((isBuyOrder && DecimalUtils.compare(triggerPrice, lastPrice) > 0)
                //卖单，且触发价低于最新价
                || (!isBuyOrder && DecimalUtils.compare(triggerPrice, lastPrice) < 0)) {
                // Example: with a last price of 100, a buy triggered at 110 or a sell triggered at
                // 90 is sent as the stop-loss leg.
                paramsMap["slTriggerPx"] = triggerPrice
                if (mSingleOrderType == "market") {
                    paramsMap["slOrdPx"] = "-1"
                } else {
                    paramsMap["slOrdPx"] = mBinding.singleOrderPrice.getContent()
                }
                paramsMap["slTriggerPxType"] = "last"
            } else {
                // A buy triggered at or below the last price, or a sell triggered at or above it,
                // is sent as the take-profit leg. A trigger equal to lastPrice always lands here.
                paramsMap["tpTriggerPx"] = triggerPrice
                if (mSingleOrderType == "market") {
                    paramsMap["tpOrdPx"] = "-1"
                } else {
                    paramsMap["tpOrdPx"] = mBinding.singleOrderPrice.getContent()
                }
                paramsMap["tpTriggerPxType"] = "last"
            }
        }
        //市价买单需指定下单单位
        if (!isOcoType && isBuyOrder && mSingleOrderType == "market") {
            //base 总量下单，quote 下单价值
            if (isBase) {
                // tgtCcy is added only for market buys: one-way market buys, or OCO buys where
                // both legs are market. isBase selects "base_ccy", otherwise "quote_ccy". Sells
                // and limit orders never carry it.
                paramsMap["tgtCcy"] = "base_ccy"
            } else {
                paramsMap["tgtCcy"] = "quote_ccy"
            }
        } else if (isOcoType && isBuyOrder && mDoubleProfitOrderType == "market" && mDoubleLossOrderType == "market") {
            // This is the same unit choice as the one-way branch, applied when both OCO legs are
            // market.
            if (isBase) {
                paramsMap["tgtCcy"] = "base_ccy"
            } else {
                paramsMap["tgtCcy"] = "quote_ccy"
            }
        }
        return paramsMap
    }

    //默认单向止盈止损
    fun initShow(){
        // Resets only the mode. The three order types and labels keep their values, and updateShow
        // then clears the inputs.
        isOcoType = false
        updateShow()
    }

    /**
     * Must be called by the host after construction. Every input gets a focus handler bound to the
     * same keyboard, and calling it again replaces the earlier handlers.
     */
    fun setFocusChange(keyboard : MarkKeyboard){
        setInputFocusChange(keyboard, mBinding.singleTriggerPrice)
        setInputFocusChange(keyboard, mBinding.singleOrderPrice)
        setInputFocusChange(keyboard, mBinding.profitTriggerPrice)
        setInputFocusChange(keyboard, mBinding.profitOrderPrice)
        setInputFocusChange(keyboard, mBinding.lossTriggerPrice)
        setInputFocusChange(keyboard, mBinding.lossOrderPrice)
    }

    /**
     * Replaces any previous price callback. Only one can be registered at a time.
     */
    fun setOnPriceChangedListener(onChanged: () -> Unit){
        onPriceChangedListener = onChanged
    }

    fun setOnTypeChangedListener(onChanged: (Boolean) -> Unit){
        onTypeChangedListener = onChanged
    }

    fun setOnUnitSwitchChangedListener(onChanged: (Boolean) -> Unit){
        onUnitSwitchChangedListener = onChanged
    }

    /**
     * The item order is one-way first, then two-way. The second field of each item is the empty
     * string.
     */
    internal val profitLossTypeData = arrayListOf(
        SelectItemBean(ResourceUtil.getString(R.string.okx_order_single_profit_loss),""),
        SelectItemBean(ResourceUtil.getString(R.string.okx_order_double_profit_loss),""))
}
