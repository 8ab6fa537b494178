/*
 * Shows a take-profit and stop-loss panel for a spot order, checks each trigger price against the
 * opening price and builds the order parameters from what the user entered. setData stores the
 * order context and then calls updateShow, which resets the inputs and registers the listeners
 * through setListener. Each edit of a price field then runs checkPrice and setProfitPrice, which
 * share startPrice, side and orderAmount to flag invalid prices and show an estimated result line.
 * getOrderParams reads the same fields and the order-type state to fill a ProfitLossBean for the
 * caller.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ViewOkxSpotProfitLossConfirmBinding
import com.dornebex.mark.model_trade.util.OKSpotUtil
import com.dornebex.mark.widget.AnimationMarkEditText
import com.dornebex.mark.widget.MarkKeyboard
import unnamed.gone
import unnamed.visible

/**
 *  OK 现货止盈止损设置视图
 */
class OKSpotProfitLossConfirmView constructor(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {

    /**
     * The binding is inflated without a parent and attached in init, so the layout's root sits as
     * the only child of this LinearLayout.
     */
    private val mBinding = ViewOkxSpotProfitLossConfirmBinding.inflate(LayoutInflater.from(context))
    /**
     * Trading pair from setData; when it is null, precisions fall back to defaults (8 for inputs,
     * 4 and 2 in the estimate) and the quote-asset label is empty.
     */
    internal var pairBean: OKXContractPairBean? = null
    /**
     * Label inserted as the first format argument of both the estimate line and the error
     * messages.
     */
    private var orderDelegatePriceStr = ResourceUtil.getString(R.string.okx_spot_order_delegate_price)
    /**
     * List shown by the take-profit type dialog; the first entry is also the default value of
     * mProfitOrderTypeShow and is the market case.
     */
    internal var stopProfitTypeData = arrayListOf<String>(ResourceUtil.getString(R.string.ok_order_delegate_market_profit_short), ResourceUtil.getString(R.string.bn_order_delegate_limit_profit))
    internal var stopLossTypeData = arrayListOf<String>(ResourceUtil.getString(R.string.ok_order_delegate_market_loss_short), ResourceUtil.getString(R.string.bn_order_delegate_limit_loss))
    /**
     * Order types read by updateShow and getOrderParams; "market" makes getOrderParams send "-1"
     * as the order price and disables the order-price field, while any other value takes the typed
     * limit price.
     */
    internal var mProfitOrderType = "market"
    internal var mLossOrderType = "market"
    //止盈type显示
    internal var mProfitOrderTypeShow = ResourceUtil.getString(R.string.ok_order_delegate_market_profit_short)
    //止损type显示
    internal var mLossOrderTypeShow = ResourceUtil.getString(R.string.ok_order_delegate_market_loss_short)


    /**
     * Spacer view that keyboardDismiss hides together with the keyboard; both are supplied by
     * setData.
     */
    internal var viewKeyboardHeight: View? = null

    internal var keyboard: MarkKeyboard? = null

    /**
     * Opening price that every trigger price is compared with in checkPrice and that is passed to
     * the estimate.
     */
    private var startPrice: String? = ""

    /**
     * Only "buy" is tested; any other value takes the sell-side rules in checkPrice and is passed
     * as false to the estimate.
     */
    private var side: String? = ""

    /**
     * Order amount; when it is empty, setProfitPrice hides both estimate lines and computes
     * nothing.
     */
    private var orderAmount: String? = ""

    /**
     * Last validation result for each side; checkPrice rewrites both flags on every call and
     * returns false if either is set.
     */
    private var isLossError = false
    private var isProfitError = false

    private var isBase: Boolean? = null    //是否是币本位

    /**
     * Needed to show the type dialogs; while it is null, tapping the type selector does nothing.
     */
    private var fragmentManager: FragmentManager? = null

    init {
        addView(mBinding.root)
    }

    /**
     * Hides the custom keyboard and its spacer and clears focus from all four inputs, so no field
     * keeps the blue focused border after the keyboard is closed.
     */
    private fun keyboardDismiss() {
        with(mBinding) {
            keyboard?.gone()
            viewKeyboardHeight?.gone()
            etProfitPrice.clearFocus()
            inputProfitPriceType.clearFocus()
            etLossPrice.clearFocus()
            inputLossPriceType.clearFocus()
        }
    }

    private fun setInputFocusChange(etView: AnimationMarkEditText) {
        // Installs the same kind of focus-change handler on each input, built from that input and
        // this view.
        etView.setOnEditFocusChangedListener(OKSpotProfitLossConfirmViewSetInputFocusChangeClosure1x1(etView, this))
    }

    /**
     *  设置监听事件
     */
    private fun setListener() {
        with(mBinding) {
            // Checking a box shows that side's input block and unchecking hides it; checkPrice and
            // getOrderParams ignore an unchecked side.
            cbStopProfit.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    llSetProfit.visible()
                } else {
                    llSetProfit.gone()
                }
            }
            cbStopLoss.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    llSetLossView.visible()
                } else {
                    llSetLossView.gone()
                }
            }
            // Tapping the left part of the take-profit order-price field opens a list of
            // stopProfitTypeData with the current choice marked; the chosen item is handled by the
            // item-click object built from this view and the binding.
            inputProfitPriceType.setLeftClickListener {
                fragmentManager?.let {
                    CommonListDialog().setData(stopProfitTypeData)
                        .setCurrent(mProfitOrderTypeShow)
                        .setCancelVisible(true)
                        .setOnItemClick(OKSpotProfitLossConfirmViewSetListenerClosure1x3x1x1(this@OKSpotProfitLossConfirmView, mBinding))
                        .setMinHeight(false)
                        .show(it)
                }
            }
            inputLossPriceType.setLeftClickListener {
                fragmentManager?.let {
                    CommonListDialog().setData(stopLossTypeData)
                        .setCurrent(mLossOrderTypeShow)
                        .setCancelVisible(true)
                        .setOnItemClick(OKSpotProfitLossConfirmViewSetListenerClosure1x4x1x1(this@OKSpotProfitLossConfirmView, mBinding))
                        .setMinHeight(false)
                        .show(it)
                }
            }

            setInputFocusChange(etProfitPrice)
            setInputFocusChange(inputProfitPriceType)
            setInputFocusChange(etLossPrice)
            setInputFocusChange(inputLossPriceType)
            // Editing a trigger price revalidates both sides and then recomputes that side's
            // estimate; editing an order-price field only recomputes the estimate, because
            // validation looks at trigger prices alone.
            etProfitPrice.markEditText.setOnContentChangeListener {
                checkPrice()
                setProfitPrice("profit")
            }
            inputProfitPriceType.markEditText.setOnContentChangeListener {
                setProfitPrice("profit")
            }
            etLossPrice.markEditText.setOnContentChangeListener {
                checkPrice()
                setProfitPrice("loss")
            }
            inputLossPriceType.markEditText.setOnContentChangeListener {
                setProfitPrice("loss")
            }
            //键盘收起监听
            keyboard?.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
                override fun done() {
                    keyboardDismiss()
                }

                override fun dismiss() {
                    keyboardDismiss()
                }
            })
        }
    }

    /**
     * @param type "profit" 或 "loss"
     */
    private fun setProfitPrice(type: String) {
        // Builds the estimate line for one side. The type is chosen by comparing the displayed
        // type text with the market entry: a match means market, so the trigger price is also the
        // price used for the estimate; any other text means limit, so the typed order price is
        // used. An empty trigger or order price hides that side's line and stops.
        val mViewBinding = mBinding
        if (TextUtils.isEmpty(orderAmount)) {
            mViewBinding.tvStopProfitDesc.gone()
            mViewBinding.tvStopLossDesc.gone()
            return
        }
        val format = ResourceUtil.getString(R.string.ok_stop_profit_loss_set_desc)
        val hColor: Int
        val profitTypeShow: String
        val price: String
        val orderPrice: String
        if (type == "profit") {
            profitTypeShow = when (mProfitOrderTypeShow) {
                ResourceUtil.getString(R.string.ok_order_delegate_market_profit_short) -> ResourceUtil.getString(R.string.ok_order_delegate_market)
                else -> ResourceUtil.getString(R.string.ok_order_delegate_limit)
            }
            price = mViewBinding.etProfitPrice.content
            // 市价单以触发价估算，限价单以委托价估算
            orderPrice = if (mProfitOrderTypeShow == ResourceUtil.getString(R.string.ok_order_delegate_market_profit_short)) {
                price
            } else {
                mViewBinding.inputProfitPriceType.content
            }
            if (price.isEmpty() || orderPrice.isEmpty()) {
                mViewBinding.tvStopProfitDesc.gone()
                return
            }
        } else {
            profitTypeShow = when (mLossOrderTypeShow) {
                ResourceUtil.getString(R.string.ok_order_delegate_market_loss_short) -> ResourceUtil.getString(R.string.ok_order_delegate_market)
                else -> ResourceUtil.getString(R.string.ok_order_delegate_limit)
            }
            price = mViewBinding.etLossPrice.content
            orderPrice = if (mLossOrderTypeShow == ResourceUtil.getString(R.string.ok_order_delegate_market_loss_short)) {
                price
            } else {
                mViewBinding.inputLossPriceType.content
            }
            if (price.isEmpty() || orderPrice.isEmpty()) {
                mViewBinding.tvStopLossDesc.gone()
                return
            }
        }

        // The returned pair supplies the estimated value in first and its unit text in second; the
        // unit is appended after the formatted number.
        val result = OKSpotUtil.getEstimateProfitAndLoss(pairBean, isBase, side == "buy", startPrice, orderPrice, orderAmount)

        // The estimate is green only when strictly above zero; zero or a negative result shows
        // red, so an estimate of "0" is red.
        hColor = if (DecimalUtils.compare(result.first, "0") > 0) {
            ResourceUtil.getColor(R.color.textColor_2CBA60)
        } else {
            ResourceUtil.getColor(R.color.textColor_F9584A)
        }
        // The estimate is rounded to the pair's spot quote precision and the trigger price to its
        // price precision, with 4 and 2 when no pair is set.
        val shouldBuyNum = NumberUtil.formatShowAmount(result.first, precision = pairBean?.spotQuotePrecision() ?: 4)
        val showOrderAmount = NumberUtil.formatShowAmount(price, precision = pairBean?.pricePrecision() ?: 2)
        val descSameAvePrice = String.format(format, orderDelegatePriceStr, "$showOrderAmount ${pairBean?.quoteAsset}", profitTypeShow, shouldBuyNum + " " + result.second)
        // The last occurrence of the formatted estimate in the finished sentence is the span that
        // gets the green or red color.
        val indexDescSameAvePrice = descSameAvePrice.lastIndexOf(shouldBuyNum)
        val valueSameAvePrice = SpannableString(descSameAvePrice)
        StringSpanUtil.setSpanColor(valueSameAvePrice, indexDescSameAvePrice, indexDescSameAvePrice + shouldBuyNum.length, hColor)

        if (type == "profit") {
            mViewBinding.tvStopProfitDesc.visible()
            Applanga.r(mViewBinding.tvStopProfitDesc, valueSameAvePrice)
        } else {
            mViewBinding.tvStopLossDesc.visible()
            Applanga.r(mViewBinding.tvStopLossDesc, valueSameAvePrice)
        }
    }

    /**
     * Resets the panel for a new order context: price precision is applied to all four inputs,
     * both checkboxes are turned on, all fields are emptied and the order-price fields are set up
     * for market or limit. On the first call the checkbox listeners are not yet registered, so
     * setting isChecked does not toggle visibility then; on later calls the listeners from the
     * previous call run.
     */
    private fun updateShow() {
        val coin = pairBean?.quoteAsset ?: ""
        with(mBinding) {
            etProfitPrice.setPrecision(pairBean?.pricePrecision() ?: 8)
            inputProfitPriceType.setPrecision(pairBean?.pricePrecision() ?: 8)
            etLossPrice.setPrecision(pairBean?.pricePrecision() ?: 8)
            inputLossPriceType.setPrecision(pairBean?.pricePrecision() ?: 8)
            cbStopProfit.isChecked = true
            cbStopLoss.isChecked = true
            etProfitPrice.setRightText(coin)
            etProfitPrice.setContentWithAnimation("", 0)
            etLossPrice.setRightText(coin)
            etLossPrice.setContentWithAnimation("", 0)
            // For market orders the order-price field is disabled and labeled with the market
            // text, since there is no price to type; for limit orders it is editable and shows the
            // quote asset as its unit.
            if (mProfitOrderType == "market") {
                inputProfitPriceType.setHint(ResourceUtil.getString(R.string.ok_order_delegate_market_profit_short))
                inputProfitPriceType.setRightText(ResourceUtil.getString(R.string.ok_contract_market_short))
                inputProfitPriceType.setEditTextEnable(false)
            } else {
                inputProfitPriceType.setHint(ResourceUtil.getString(R.string.bn_order_delegate_limit_profit))
                inputProfitPriceType.setRightText(coin)
                inputProfitPriceType.setEditTextEnable(true)
            }
            inputProfitPriceType.setContentWithAnimation("", 0)
            if (mLossOrderType == "market") {
                inputLossPriceType.setHint(ResourceUtil.getString(R.string.ok_order_delegate_market_loss_short))
                inputLossPriceType.setRightText(ResourceUtil.getString(R.string.ok_contract_market_short))
                inputLossPriceType.setEditTextEnable(false)
            } else {
                inputLossPriceType.setHint(ResourceUtil.getString(R.string.bn_order_delegate_limit_loss))
                inputLossPriceType.setRightText(coin)
                inputLossPriceType.setEditTextEnable(true)
            }
            inputLossPriceType.setContentWithAnimation("", 0)
            // Runs on every setData call, so each call registers the listeners again on the same
            // views.
            setListener()
        }
    }


    /**
     *  校验止盈止损价格，有错误返回 false
     */
    fun checkPrice(): Boolean {
        // For a buy, take-profit must be at or above startPrice and stop-loss at or below it; for
        // a sell the rules are reversed. Example: buy with startPrice 100, take-profit 95 compares
        // below and is flagged red with an error text, while stop-loss 105 compares above and is
        // flagged too. A valid or skipped field gets the blue border when focused and the grey one
        // otherwise.
        val mViewBinding = mBinding
        if (mViewBinding.cbStopProfit.isChecked && mViewBinding.etProfitPrice.content.isNotEmpty()) {
            if (side == "buy") {
                if (DecimalUtils.compare(mViewBinding.etProfitPrice.content, startPrice) < 0) {
                    mViewBinding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
                    Applanga.r(mViewBinding.tvProfitPriceError, String.format(ResourceUtil.getString(R.string.ok_position_long_set_stop_profit_error), orderDelegatePriceStr))
                    mViewBinding.tvProfitPriceError.visible()
                    mViewBinding.tvStopProfitDesc.gone()
                    isProfitError = true
                } else {
                    if (mViewBinding.etProfitPrice.hasFocus()) {
                        mViewBinding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                    } else {
                        mViewBinding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                    }
                    mViewBinding.tvProfitPriceError.gone()
                    isProfitError = false
                }
            } else {
                if (DecimalUtils.compare(mViewBinding.etProfitPrice.content, startPrice) > 0) {
                    mViewBinding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
                    mViewBinding.tvProfitPriceError.visible()
                    Applanga.r(mViewBinding.tvProfitPriceError, String.format(ResourceUtil.getString(R.string.ok_position_short_set_stop_profit_error), orderDelegatePriceStr))
                    mViewBinding.tvStopProfitDesc.gone()
                    isProfitError = true
                } else {
                    if (mViewBinding.etProfitPrice.hasFocus()) {
                        mViewBinding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                    } else {
                        mViewBinding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                    }
                    mViewBinding.tvProfitPriceError.gone()
                    isProfitError = false
                }
            }
        } else {
            // An unchecked side or an empty trigger price is never an error; its error text and
            // estimate line are hidden.
            if (mViewBinding.etProfitPrice.markEditText.hasFocus()) {
                mViewBinding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
            } else {
                mViewBinding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
            }
            mViewBinding.tvProfitPriceError.gone()
            mViewBinding.tvStopProfitDesc.gone()
            isProfitError = false
        }

        if (mViewBinding.cbStopLoss.isChecked && mViewBinding.etLossPrice.content.isNotEmpty()) {
            if (side == "buy") {
                if (DecimalUtils.compare(mViewBinding.etLossPrice.content, startPrice) > 0) {
                    mViewBinding.etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
                    mViewBinding.tvLossPriceError.visible()
                    Applanga.r(mViewBinding.tvLossPriceError, String.format(ResourceUtil.getString(R.string.ok_position_long_set_stop_loss_error), orderDelegatePriceStr))
                    mViewBinding.tvStopLossDesc.gone()
                    isLossError = true
                } else {
                    if (mViewBinding.etLossPrice.hasFocus()) {
                        mViewBinding.etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                    } else {
                        mViewBinding.etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                    }
                    mViewBinding.tvLossPriceError.gone()
                    isLossError = false
                }
            } else {
                if (DecimalUtils.compare(mViewBinding.etLossPrice.content, startPrice) < 0) {
                    mViewBinding.etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
                    mViewBinding.tvLossPriceError.visible()
                    Applanga.r(mViewBinding.tvLossPriceError, String.format(ResourceUtil.getString(R.string.ok_position_short_set_stop_loss_error), orderDelegatePriceStr))
                    mViewBinding.tvStopLossDesc.gone()
                    isLossError = true
                } else {
                    if (mViewBinding.etLossPrice.hasFocus()) {
                        mViewBinding.etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                    } else {
                        mViewBinding.etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                    }
                    mViewBinding.tvLossPriceError.gone()
                    isLossError = false
                }
            }
        } else {
            if (mViewBinding.etLossPrice.hasFocus()) {
                mViewBinding.etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
            } else {
                mViewBinding.etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
            }
            mViewBinding.tvLossPriceError.gone()
            mViewBinding.tvStopLossDesc.gone()
            isLossError = false
        }
        // Returns true only when neither side is flagged, so a panel with both sides unchecked or
        // empty passes.
        if (isLossError || isProfitError) return false
        return true
    }

    /**
     *  获取选择到的止盈止损参数,只有选中才返回
     */
    fun getOrderParams(): ProfitLossBean {
        // A side is included only when its box is checked and its trigger price is not empty,
        // because the box can be on before anything is typed; otherwise its fields stay at the
        // empty default. Example: checked take-profit 110 with market type gives tpTriggerPx "110"
        // and tpOrdPx "-1".
        val profitLossBean = ProfitLossBean()
        if (!TextUtils.isEmpty(mBinding.etProfitPrice.content) && mBinding.cbStopProfit.isChecked) {//可能存在还没输入就选择止盈
            profitLossBean.tpTriggerPx = mBinding.etProfitPrice.content
            if (mProfitOrderType == "market") {
                profitLossBean.tpOrdPx = "-1"
            } else {
                // For a limit order the typed order price is passed as is, so an empty order-price
                // field yields an empty tpOrdPx.
                profitLossBean.tpOrdPx = mBinding.inputProfitPriceType.content
            }
        }
        if (!TextUtils.isEmpty(mBinding.etLossPrice.content) && mBinding.cbStopLoss.isChecked) {
            profitLossBean.slTriggerPx = mBinding.etLossPrice.content
            if (mLossOrderType == "market") {
                profitLossBean.slOrdPx = "-1"
            } else {
                profitLossBean.slOrdPx = mBinding.inputLossPriceType.content
            }
        }
        return profitLossBean
    }

    /**
     * @param price 开仓价格
     */
    fun setData(
        pairBean: OKXContractPairBean?, price: String, side: String, amount: String,
        isBase: Boolean, keyboard: MarkKeyboard, viewKeyboardHeight: View, fragmentManager: FragmentManager
    ) {
        // All context must be stored before updateShow, because it reads pairBean and the order
        // types and setListener registers the keyboard listener only if keyboard is already set.
        this.startPrice = price
        this.side = side
        this.pairBean = pairBean
        this.orderAmount = amount
        this.isBase = isBase
        this.keyboard = keyboard
        this.viewKeyboardHeight = viewKeyboardHeight
        this.fragmentManager = fragmentManager
        updateShow()
    }

    /**
     * 生成止盈止损对象
     */
    class ProfitLossBean {
        /**
         * Empty string is the default and means the side was not set; getOrderParams only
         * overwrites the fields of a checked side that has a trigger price.
         */
        var tpTriggerPx = ""  //止盈计算价格
        var tpOrdPx = ""  //止盈订单价格
        var slTriggerPx = "" //止损计算价格
        var slOrdPx = ""  //止损委托价格
    }

}
