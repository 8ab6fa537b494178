/*
 * Lets the user set, change or remove a take-profit and a stop-loss trigger for one open futures
 * position, each sent as an order with closePosition set. For each leg a price field and a
 * percentage field are kept in step against the live mark or last price from BNFuturesWSManager.
 * checkPrice re-validates both legs on every keystroke and every websocket update, and marks a
 * price that sits on the wrong side of the market. setProfitPrice writes the estimated profit or
 * loss line under each price. On confirm the fragment either opens a confirmation dialog or calls
 * order(), which cancels and creates orders through activity-scoped view models; the keyboard
 * comes from the parent dialog, so initView must run before any focus listener fires.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.text.SpannableString
import android.view.View
import androidx.viewbinding.ViewBinding
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.core.UserPrefs
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.LogUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.PopupUtil
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.databinding.LayoutBnPositionSetStopAllBinding
import com.dornebex.mark.model_trade.model.BNContractPositionBean
import com.dornebex.mark.model_trade.model.SelectItemBean
import com.dornebex.mark.model_trade.util.BNContractUtil
import com.dornebex.mark.widget.MarkKeyboard
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * positionBean supplies the symbol, entry price, signed amount and any existing stop orders with
 * their ids; parent supplies the tab state, the shared keyboard and its spacer view.
 */
class BNSetStopPositionAllFragment(val positionBean: BNContractPositionBean, val parent: BNContractSetStopProfitLossNewDialog) : BaseVmFragment<BNContractTradeViewModel>() {
    internal val binding by FragmentViewBindingDelegate(LayoutBnPositionSetStopAllBinding::class.java, this)
    /**
     * Both are the parent's views, assigned at the start of initView; as lateinit fields they
     * throw if a listener touches them before that.
     */
    private lateinit var keyboard: MarkKeyboard
    /**
     * Decimal places for the price fields and for computed prices; initView replaces it with the
     * pair's precision, and it stays 2 if the pair is not found.
     */
    private var pricePrecision = 2
    private lateinit var viewKeyboardHeight: View
    private var pairBean: BNFuturePairBean? = null
    /**
     * The origin fields keep the stop settings the position had when the screen opened; the origin
     * prices go to the confirmation dialog as the current stops.
     */
    private var originStopProfitType = "MARK_PRICE"
    private var originStopProfitPrice = ""
    private var originStopLossType = "MARK_PRICE"
    private var originStopLossPrice = ""

    /**
     * While a flag is set, focus changes leave the red error border in place instead of switching
     * to the focus or idle background.
     */
    private var isProfitError = false  // 止盈价格异常
    private var isLossError = false  // 止损价格异常

    /**
     * Trigger price type codes for each leg: sent as workingType, and used by getPrice to choose
     * the mark or the last price; the Str fields hold the matching labels shown in the type views
     * and in the description text.
     */
    internal var stopProfitType = "MARK_PRICE"
    internal var stopProfitTypeStr: String = ResourceUtil.getString(R.string.bn_contract_stop_price_mark)
    internal var stopLossType = "MARK_PRICE"
    internal var stopLossTypeStr: String = ResourceUtil.getString(R.string.bn_contract_stop_price_mark)

    /**
     * Set from the sign of positionAmt in initView; it decides the closing side, the direction of
     * every rate conversion and the side passed to the estimate.
     */
    private var side = 1 //多仓为1，空仓为-1
    private var orderViewModel: BNOrderListViewModel? = null
    private var isInputChange = true


    /**
     * Maps each shown label to its type code; initView looks up the label for an existing stop's
     * code here, and when no entry matches the label stays on the mark price default.
     */
    internal val stopTypeData = arrayListOf(SelectItemBean(ResourceUtil.getString(R.string.bn_contract_stop_price_mark), "MARK_PRICE"), SelectItemBean(ResourceUtil.getString(R.string.bn_contract_stop_price_latest), "CONTRACT_PRICE"))
    override fun provideViewBinding(): ViewBinding = binding

    override fun initData() {

        // With no tab chosen yet (-1), tab 0 opens for a position with no stop types and tab 1
        // when either stop type exists; otherwise the parent's current tab is applied again.
        if (parent.currentTab == -1) {
            if (positionBean.stopProfitType.isNullOrEmpty() && positionBean.stopLossType.isNullOrEmpty()) {
                parent.setSelectTab(0)
            } else {
                parent.setSelectTab(1)
            }
        } else {
            parent.setSelectTab(parent.currentTab)
        }


        // Running checkPrice on every mark price and ticker update keeps the error state current
        // as the market moves, even while the user is not typing.
        BNFuturesWSManager.markPriceListData.observe(this) {
            checkPrice()
        }
        BNFuturesWSManager.recentTickersData.observe(this) {
            checkPrice()
        }


    }

    override fun initExtendsVM() {
        // Both view models come from the activity scope, not from this fragment.
        mViewModel = getActivityViewModel(BNContractTradeViewModel::class.java)
        orderViewModel = getActivityViewModel(BNOrderListViewModel::class.java)
    }

    override fun initView() {
        keyboard = parent.keyboard
        viewKeyboardHeight = parent.viewKeyboardHeight

        // Without pair data the rest of setup is skipped: hints, precisions and pre-filled stops
        // stay unset and side stays 1, though the keyboard references above are already assigned.
        val pair = BNContractPairDao.getPair(positionBean.symbol)
        if (pair == null) {
            return
        }
        pairBean = pair

        pricePrecision = pairBean?.pricePrecision() ?: 2

        // A long position gains when the price rises, so its profit rate is an increase and its
        // loss rate a decrease; a short is the reverse.
        if (isBuy()) {
            binding.etProfitRate.setHint(ResourceUtil.getString(R.string.ok_increase_rate))
            binding.etLossRate.setHint(ResourceUtil.getString(R.string.ok_decrease_rate))
            side = 1
        } else {
            binding.etProfitRate.setHint(ResourceUtil.getString(R.string.ok_decrease_rate))
            binding.etLossRate.setHint(ResourceUtil.getString(R.string.ok_increase_rate))
            side = -1
        }

        // pairBean was just assigned a non-null pair, so these assertions hold.
        binding.etProfitPrice.setRightText(pairBean!!.behindCurrency)
        binding.etLossPrice.setRightText(pairBean!!.behindCurrency)

        binding.etProfitPrice.setPrecision(pricePrecision)
        // Rates take one decimal place; prices take the pair's precision.
        binding.etProfitRate.setPrecision(1)

        binding.etLossPrice.setPrecision(pricePrecision)
        binding.etLossRate.setPrecision(1)


        // An existing take-profit is pre-filled: the price with trailing zeros removed, the rate
        // derived from it against the live price, and its type code kept both as the origin and as
        // the current type, with the matching label shown.
        if (positionBean.stopProfitType.isNullOrEmpty().not()) {
            originStopProfitPrice = AmountFormat.remove0Tail(positionBean.stopProfitPrice)
            binding.etProfitPrice.setContentWithAnimation(originStopProfitPrice)
            binding.etProfitRate.setContentWithAnimation(fromPriceGetRate(originStopProfitPrice, "profit"))

            originStopProfitType = positionBean.stopProfitType!!
            stopProfitType = positionBean.stopProfitType!!
            stopTypeData.forEach {
                if (it.type == stopProfitType) {
                    stopProfitTypeStr = it.name
                }
            }
            Applanga.r(binding.tvStopProfitType, stopProfitTypeStr)
        }

        // Same pre-fill for an existing stop-loss.
        if (positionBean.stopLossType.isNullOrEmpty().not()) {
            originStopLossPrice = AmountFormat.remove0Tail(positionBean.stopLossPrice)
            binding.etLossPrice.setContentWithAnimation(originStopLossPrice)
            binding.etLossRate.setContentWithAnimation(fromPriceGetRate(originStopLossPrice, "loss"))

            stopLossType = positionBean.stopLossType!!
            originStopLossType = positionBean.stopLossType!!
            stopTypeData.forEach {
                if (it.type == stopLossType) {
                    stopLossTypeStr = it.name
                }
            }
            Applanga.r(binding.tvStopLossType, stopLossTypeStr)
        }



        // Runs after the pre-fill, so the descriptions use the loaded prices and type labels; a
        // leg with no price only hides its description.
        setProfitPrice("profit")
        setProfitPrice("loss")

    }

    /**
     * Hides the shared keyboard and its spacer and takes focus from all four inputs, which lets
     * their focus listeners return the backgrounds to the idle style.
     */
    fun keyboardDismiss() {
        keyboard.gone()
        viewKeyboardHeight.gone()

        binding.etProfitPrice.clearFocus()
        binding.etLossPrice.clearFocus()
        binding.etProfitRate.clearFocus()
        binding.etLossRate.clearFocus()
    }

    /**
     * Points the done and dismiss actions of the parent's shared keyboard at this fragment, then
     * hides the keyboard at once so the fragment starts with no open input.
     */
    fun setKeyboardListener() {
        parent.keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
            override fun done() {
                keyboardDismiss()
            }

            override fun dismiss() {
                keyboardDismiss()
            }
        })
        keyboardDismiss()

    }

    override fun setListener() {
        binding.run {
            // Unchecking a leg hides its inputs and empties its price, so checkPrice skips that
            // leg and order() treats it as removing any existing stop of that kind.
            cbStopProfit.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    llSetProfit.visible()
                } else {
                    llSetProfit.gone()
                    etProfitPrice.setContentWithAnimation("")
                }
            }

            cbStopLoss.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    llSetLossView.visible()
                } else {
                    llSetLossView.gone()
                    etLossPrice.setContentWithAnimation("")
                }
            }

            //************************************************************************设置止盈止损*************************************************************************************
            ////////////////////////////////////////////////////////////////////////修改止盈价格
            etProfitPrice.setOnEditFocusChangedListener {
                // Focusing a field attaches the shared keyboard to it; the blue focus border and
                // the grey idle background are skipped while the price is in error, so the red
                // border stays.
                if (it) {
                    keyboard.setEditText(etProfitPrice.editText)
                    keyboard.visible()
                    viewKeyboardHeight.visible()
                    if (!isProfitError) etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                } else {
                    if (!isProfitError) etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)

                }
            }
            // Rate fields have no error state, so their background always follows focus.
            etProfitRate.setOnEditFocusChangedListener {
                if (it) {
                    keyboard.visible()
                    viewKeyboardHeight.visible()
                    keyboard.setEditText(etProfitRate.editText)
                    etProfitRate.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                } else {
                    etProfitRate.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)

                }
            }

            // Reacts only while this field has focus and is selected: it writes the rate field,
            // whose own listener then sees no focus and only logs, which keeps price and rate from
            // updating each other in a loop.
            etProfitPrice.markEditText.setOnContentChangeListener {
                if (etProfitPrice.editText.hasFocus() && etProfitPrice.markEditText.isSelected) {
                    checkPrice()
                    setProfitPrice("profit")
                    // For a long with a live price of 100, typing 110 gives a rate of 10.
                    val rate = fromPriceGetRate(it, "profit")
                    etProfitRate.setContentWithAnimation(rate)
                    isInputChange = false
                } else {
                    LogUtils.d("====止盈价格没有焦点，不走监听", "")
                }
            }

            etProfitRate.markEditText.setOnContentChangeListener {
                if (etProfitRate.editText.hasFocus() && etProfitRate.markEditText.isSelected) {
                    // For a short, a profit rate is a price decrease, so a value above 99.9 would
                    // push the price to zero or below; the field is reset to 99.9 and nothing else
                    // runs on this change.
                    if (!isBuy() && DecimalUtils.compare(it, "99.9") > 0) {
                        etProfitRate.setContentWithAnimation("99.9")
                        return@setOnContentChangeListener
                    }
                    // The price is converted before checkPrice runs, so validation sees the new
                    // price.
                    val price = fromRateGetPrice(it, "profit")
                    etProfitPrice.setContentWithAnimation(price)
                    checkPrice()
                    setProfitPrice("profit")
                } else {
                    LogUtils.d("====etProfitRate没有焦点，不走监听", "")
                }
            }


            tvStopProfitType.click(BNSetStopPositionAllFragmentSetListenerClosure1x7(binding, this@BNSetStopPositionAllFragment))

            etLossPrice.setOnEditFocusChangedListener {
                if (it) {
                    keyboard.visible()
                    keyboard.setEditText(etLossPrice.editText)
                    viewKeyboardHeight.visible()
                    // Same rule as the profit price: while the loss price is in error its red
                    // border is kept.
                    if (!isLossError) etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                } else {
                    if (!isLossError) etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)

                }
            }
            etLossRate.setOnEditFocusChangedListener {
                if (it) {
                    keyboard.visible()
                    keyboard.setEditText(etLossRate.editText)
                    viewKeyboardHeight.visible()
                    etLossRate.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                } else {
                    etLossRate.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                }
            }

            // Same focus guard as the profit price listener; for a long with a live price of 100,
            // typing 95 gives a loss rate of 5.
            etLossPrice.markEditText.setOnContentChangeListener {
                if (etLossPrice.editText.hasFocus() && etLossPrice.markEditText.isSelected) {
                    checkPrice()
                    setProfitPrice("loss")
                    val rate = fromPriceGetRate(it, "loss")
                    etLossRate.setContentWithAnimation(rate)
                } else {
                    LogUtils.d("====止盈价格没有焦点，不走监听", "")
                }
            }


            etLossRate.markEditText.setOnContentChangeListener {
                if (etLossRate.editText.hasFocus() && etLossRate.markEditText.isSelected) {
                    // For a long the loss rate is a decrease, so it is held at 99.9 at most; a
                    // short's loss rate is an increase and has no cap here.
                    if (isBuy() && DecimalUtils.compare(it, "99.9") > 0) {
                        etLossRate.setContentWithAnimation("99.9")
                        return@setOnContentChangeListener
                    }
                    val price = fromRateGetPrice(it, "loss")
                    etLossPrice.setContentWithAnimation(price)
                    checkPrice()
                    setProfitPrice("loss")
                } else {
                    LogUtils.d("====etLossRate，不走监听", "")
                }
            }

            tvStopLossType.click(BNSetStopPositionAllFragmentSetListenerClosure1x12(binding, this@BNSetStopPositionAllFragment))
            tvConfirm.click {
                confirm()
            }
        }


    }


    /**
     * 取消指定委托单
     * @param orderId 委托单id
     * @param next  回调，处理是否要执行下一步什么
     */
    fun cancel(orderId: String?, next: () -> Unit) {
        // Builds the cancel request from the position's symbol and the given order id, with a null
        // id sent as an empty string; order() passes the creation of a replacement order as next.
        val param = HashMap<String, Any>()
        param["symbol"] = positionBean.symbol
        param["orderId"] = orderId ?: ""
        orderViewModel?.cancelCurrentDelegateOrder(param, false, BNSetStopPositionAllFragmentCancelClosure(next))
    }

    /**
     * 创建止盈止损单
     * @param type  订单类型
     */
    fun createOrder(type: String) {
        // Loading stays visible until the view model's callback; on success a toast is shown and
        // PopupUtil.dismiss() closes the popup, while on failure only the loading is hidden and
        // the inputs stay for another try.
        showLoading()
        val param = getOrderParam(type)
        mViewModel?.createOrder(param) {
            dismissLoading()
            if (it) {
                ToastUtil.showToast(ResourceUtil.getString(R.string.success))
                PopupUtil.dismiss()
            }
        }
    }

    /**
     * 获取止盈还是止损价格类型对应的值
     * @param priceType
     * //MARK_PRICE为标记价格，否则取最新价
     */
    fun getPrice(priceType: String): String? {
        // Returns null when the websocket manager has no entry for the symbol; every rate
        // conversion and price check uses this value as the reference price.
        return if (priceType == "MARK_PRICE") {
            BNFuturesWSManager.getMarkPrice(positionBean.symbol)?.markPrice
        } else {
            BNFuturesWSManager.getTickerPrice(positionBean.symbol)?.lastPrice
        }
    }

    /**
     * 处理单子参数
     * @param type 订单类型
     */
    private fun getOrderParam(type: String): HashMap<String, Any> {
        val param = HashMap<String, Any>()

        param["symbol"] = positionBean.symbol
        // Closing orders go against the position: a long (side 1) sends SELL and a short sends
        // BUY. No quantity is sent; closePosition is set instead.
        param["side"] = if (side == 1) BNOrderSide.SELL.value else BNOrderSide.BUY.value  //BUY, SELL
        param["type"] = type
        param["closePosition"] = true
        param["priceProtect"] = true
        // STOP_MARKET takes the loss price and loss type; any other type takes the profit price
        // and profit type, and order() only passes STOP_MARKET or TAKE_PROFIT_MARKET.
        if (type == "STOP_MARKET") {
            param["stopPrice"] = binding.etLossPrice.content //触发价格
            param["workingType"] = stopLossType    //触发价格类型："MARK_PRICE" 或 "CONTRACT_PRICE"
        } else {
            param["stopPrice"] = binding.etProfitPrice.content //触发价格
            param["workingType"] = stopProfitType    //触发价格类型："MARK_PRICE" 或 "CONTRACT_PRICE"
        }
        param["timeInForce"] = "GTE_GTC"
        return param
    }

    /**
     * Renders the description line under one leg: "profit" reads the take-profit price, and any
     * other value reads the stop-loss price.
     */
    internal fun setProfitPrice(type: String) {
        val stopPriceStart: String
        var content: String
        val quoteAsset: String?
        val color: Int
        val middleStr: String //预估盈亏
        if (type == "profit") {
            content = binding.etProfitPrice.content
            // An empty price hides the description and returns before anything is formatted.
            if (content.length == 0) {
                binding.tvStopProfitDesc.gone()
                return  //没有价格就不显示
            }
            stopPriceStart = stopProfitTypeStr  //没打标记还是最新
            // Both legs use the same format string, which takes the type label, the formatted
            // trigger price and the estimate with the quote asset, in that order.
            quoteAsset = ResourceUtil.getString(R.string.okx_contract_stop_profit_set_desc)

        } else {
            content = binding.etLossPrice.content
            if (content.length == 0) {
                binding.tvStopLossDesc.gone()
                return
            }
            stopPriceStart = stopLossTypeStr
            quoteAsset = ResourceUtil.getString(R.string.okx_contract_stop_profit_set_desc)
        }

        if (content.length == 0) {
            middleStr = "--"
            color = ResourceUtil.getColor(R.color.textColorBody)
            content = "--"
        } else {
            // The estimate comes from BNContractUtil using the side, the trigger price, the entry
            // price and the signed amount; the first color is used for a positive result, and the
            // second for zero or a negative result.
            val estimatedPnl = BNContractUtil.getEstimateProfitAndLoss(if (side == 1) "BUY" else "SELL", content, positionBean.entryPrice, positionBean.positionAmt)
            middleStr =
                if (DecimalUtils.compare(estimatedPnl, "0") > 0) {
                    color = ResourceUtil.getColor(R.color.textColor_2CBA60)
                    NumberUtil.formatShowAmount(estimatedPnl, precision = pairBean?.quotePrecision ?: 4)
                } else {
                    color = ResourceUtil.getColor(R.color.textColor_F9584A)
                    NumberUtil.formatShowAmount(estimatedPnl, precision = pairBean?.quotePrecision ?: 4)
                }
        }
        val middleNumStr = middleStr + " " + pairBean?.quoteAsset
        val format = String.format(quoteAsset, stopPriceStart, NumberUtil.formatShowAmount(content, precision = pairBean?.pricePrecision() ?: 8), middleNumStr)
        // lastIndexOf finds the estimate in the formatted text so that only that number is
        // colored; the last occurrence is used because the same digits can also appear earlier,
        // for example inside the price.
        val indexOf = format.lastIndexOf(middleStr)
        val spannableString = SpannableString(format)
        StringSpanUtil.setSpanColor(spannableString, indexOf, indexOf + middleStr.length, color)

        if (type == "profit") {
            Applanga.r(binding.tvStopProfitDesc, spannableString)
            binding.tvStopProfitDesc.visible()
        } else {
            Applanga.r(binding.tvStopLossDesc, spannableString)
            binding.tvStopLossDesc.visible()
        }

    }

    /**
     * A positive positionAmt is a long; zero or a negative amount counts as a short.
     */
    private fun isBuy(): Boolean {
        return DecimalUtils.compare(positionBean.positionAmt, "0") > 0
    }

    /**
     * Checks each checked, non-empty leg against the live price of its own trigger type. For a
     * long, the take-profit may not be below that price and the stop-loss may not be above it; for
     * a short it is the reverse, and equal prices pass. Example for a long at a mark price of 100:
     * take-profit 99 fails and 100 passes, stop-loss 101 fails. A failing leg gets a red border
     * and error text and loses its description. Returns true only when neither leg is in error.
     */
    private fun checkPrice(): Boolean {
        if (binding.cbStopProfit.isChecked && binding.etProfitPrice.content.length > 0) {
            val lastPrice = getPrice(stopProfitType)
            //************************************************************************校验止盈止损价格*************************************************************************************
            if (isBuy()) {
                if (DecimalUtils.compare(binding.etProfitPrice.content, lastPrice) < 0) {
                    binding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
                    Applanga.r(binding.tvProfitPriceError, String.format(Applanga.d(this, R.string.ok_position_long_set_stop_profit_error), stopProfitTypeStr))
                    binding.tvProfitPriceError.visible()
                    binding.tvStopProfitDesc.gone()
                    isProfitError = true
                } else {
                    if (binding.etProfitPrice.hasFocus()) {
                        binding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                    } else {
                        binding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                    }
                    binding.tvProfitPriceError.gone()
                    binding.tvStopProfitDesc.visible()
                    isProfitError = false
                }
            } else {
                if (DecimalUtils.compare(binding.etProfitPrice.content, lastPrice) > 0) {
                    binding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
                    binding.tvProfitPriceError.visible()
                    Applanga.r(binding.tvProfitPriceError, String.format(Applanga.d(this, R.string.ok_position_short_set_stop_profit_error), stopProfitTypeStr))
                    binding.tvStopProfitDesc.gone()
                    isProfitError = true
                } else {
                    if (binding.etProfitPrice.hasFocus()) {
                        binding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                    } else {
                        binding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                    }
                    binding.tvProfitPriceError.gone()
                    binding.tvStopProfitDesc.visible()
                    isProfitError = false
                }
            }

        } else {
            // An unchecked or empty leg cannot be in error: its error text and description are
            // hidden and its flag is cleared.
            if (binding.etProfitPrice.markEditText.hasFocus()) {
                binding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
            } else {
                binding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
            }
            binding.tvProfitPriceError.gone()
            binding.tvStopProfitDesc.gone()
            isProfitError = false
        }

        if (binding.cbStopLoss.isChecked && binding.etLossPrice.content.length > 0) {
            val lastPrice = getPrice(stopLossType)
            if (isBuy()) {
                if (DecimalUtils.compare(binding.etLossPrice.content, lastPrice) > 0) {
                    binding.etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
                    binding.tvLossPriceError.visible()
                    Applanga.r(binding.tvLossPriceError, String.format(Applanga.d(this, R.string.ok_position_long_set_stop_loss_error), stopLossTypeStr))
                    binding.tvStopLossDesc.gone()
                    isLossError = true
                } else {
                    if (binding.etLossPrice.hasFocus()) {
                        binding.etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                    } else {
                        binding.etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                    }
                    binding.tvLossPriceError.gone()
                    binding.tvStopLossDesc.visible()
                    isLossError = false
                }
            } else {
                if (DecimalUtils.compare(binding.etLossPrice.content, lastPrice) < 0) {
                    binding.etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
                    binding.tvLossPriceError.visible()
                    Applanga.r(binding.tvLossPriceError, String.format(Applanga.d(this, R.string.ok_position_short_set_stop_loss_error), stopLossTypeStr))
                    binding.tvStopLossDesc.gone()
                    isLossError = true
                } else {
                    if (binding.etLossPrice.hasFocus()) {
                        binding.etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                    } else {
                        binding.etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                    }
                    binding.tvLossPriceError.gone()
                    // Every valid branch shows the description again that an earlier error hid.
                    binding.tvStopLossDesc.visible()
                    isLossError = false
                }
            }

        } else {
            // Same reset for an unchecked or empty stop-loss.
            if (binding.etLossPrice.hasFocus()) {
                binding.etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
            } else {
                binding.etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
            }

            binding.tvLossPriceError.gone()
            binding.tvStopLossDesc.gone()
            isLossError = false
        }


        return !isLossError && !isProfitError
    }


    private fun confirm() {
        // Clearing focus first drops the focus styling; nothing happens when both prices are empty
        // or when either leg fails checkPrice.
        binding.etProfitPrice.clearFocus()
        binding.etLossPrice.clearFocus()


        if (binding.etProfitPrice.content.isEmpty() && binding.etLossPrice.content.isEmpty()) {
            return
        }

        if (!checkPrice()) {
            return
        }

        // When the stored preference asks for confirmation, the entered values and the original
        // stop prices go to BNContractSetStopProfitLossConfirmDialog and no order is placed here;
        // otherwise order() runs at once. The side here is the position's own side (BUY for a
        // long), unlike the closing side built in getOrderParam.
        if (UserPrefs.isBnContractSetStopNeedConfirm()) {
            val param = HashMap<String, String>()
            param["side"] = if (side == 1) "BUY" else "SELL"
            param["symbol"] = positionBean.symbol
            param["profitPrice"] = binding.etProfitPrice.content
            param["stopProfitType"] = stopProfitType
            param["lossPrice"] = binding.etLossPrice.content
            param["stopLossType"] = stopLossType
            BNContractSetStopProfitLossConfirmDialog(positionBean, param).setParent(parentFragment as BNContractSetStopProfitLossNewDialog).setCurrentStopPrice(originStopProfitPrice, originStopLossPrice).show(childFragmentManager)
        } else {
            order()
        }

    }

    /**
     * Handles each leg on its own, in the same way. With no stored stop price, a non-empty price
     * creates an order. With a stored price, an empty field only cancels the stored order id, and
     * a non-empty one cancels it and creates the new order in the cancel callback, even when the
     * price is unchanged. The two legs' requests start one after another without waiting on each
     * other.
     */
    private fun order() {

        val stopProfitPrice = binding.etProfitPrice.content
        val stopLossPrice = binding.etLossPrice.content

        if (positionBean.stopProfitPrice.isNullOrEmpty()) { //原先没有止盈单子
            if (stopProfitPrice.isNotEmpty()) { //创建止盈
                createOrder("TAKE_PROFIT_MARKET")
            }
        }else{//原先有止盈单子
            if (stopProfitPrice.isEmpty()){//取价值为空说明取消单子
                cancel(positionBean.stopProfitOrderId, BNSetStopPositionAllFragmentOrderClosure1x1)
            }else{ //否则取消单子在创建
                cancel(positionBean.stopProfitOrderId){
                    createOrder("TAKE_PROFIT_MARKET")
                }
            }
        }

        if (positionBean.stopLossPrice.isNullOrEmpty()) { //原先没有止损单子
            if (stopLossPrice.isNotEmpty()) { //创建止损
                createOrder("STOP_MARKET")
            }
        }else{//原先有止损单子
            if (stopLossPrice.isEmpty()){//取价值为空说明取消单子
                cancel(positionBean.stopLossOrderId, BNSetStopPositionAllFragmentOrderClosure1x3)
            }else{ //否则取消单子在创建
                cancel(positionBean.stopLossOrderId){
                    createOrder("STOP_MARKET")
                }
            }
        }

    }

    /**
     * Turns a percentage into a trigger price relative to the live price of the leg's type: the
     * rate is divided by 100 to 4 places, multiplied by that price, then added or subtracted by
     * side. For a long with rate 5 and price 100: 0.05 × 100 = 5, so the take-profit is 105 and
     * the stop-loss 95; a short swaps the two. Results at or below zero become 0, and the price is
     * formatted to pricePrecision.
     */
    private fun fromRateGetPrice(stopRate: String, type: String): String {
        // An empty rate gives an empty price, which clears the price field.
        if (stopRate.isEmpty()) {
            return ""
        }
        val rate = DecimalUtils.divideDown(stopRate, "100",4)
        if (type == "profit") {
            val lastPrice = getPrice(stopProfitType)
            val multiplyPlain = DecimalUtils.multiplyPlain(rate, lastPrice)
            val add2 = if (side == 1) {
                DecimalUtils.add(lastPrice, multiplyPlain)
            } else {
                DecimalUtils.subtract(lastPrice, multiplyPlain)
            }
            val result = if (DecimalUtils.compare(add2, "0") <= 0) "0" else add2
            return NumberUtil.formatShowAmount(result, precision = pricePrecision)
        } else {
            val lastPrice = getPrice(stopLossType)
            val multiplyPlain = DecimalUtils.multiplyPlain(rate, lastPrice)
            val subtract2 = if (side == 1) {
                DecimalUtils.subtract(lastPrice, multiplyPlain)
            } else {
                DecimalUtils.add(lastPrice, multiplyPlain)
            }
            val result = if (DecimalUtils.compare(subtract2, "0") <= 0) "0" else subtract2
            return NumberUtil.formatShowAmount(result, precision = pricePrecision)
        }
    }

    /**
     * Works in the other direction from fromRateGetPrice: it takes the distance from the live
     * price in the leg's expected direction, divides it by that price to 3 places and multiplies
     * by 100. For a long take-profit of 110 against 100: 10 / 100 = 0.100, so the rate is 10. A
     * price on the wrong side gives a negative distance, which is shown as 0.
     */
    private fun fromPriceGetRate(stopPrice: String, type: String): String {
        if (stopPrice.isEmpty()) {
            return ""
        }
        if (type == "profit") {
            val lastPrice = getPrice(stopProfitType)

            val subtract2 = if (side == 1) {
                DecimalUtils.subtract(stopPrice, lastPrice)
            } else {
                DecimalUtils.subtract(lastPrice, stopPrice)
            }
            // Three places here leave one decimal after multiplying by 100, which matches the rate
            // fields' precision of 1.
            val divideDown = DecimalUtils.divideDown(subtract2, lastPrice, 3)
            val result = DecimalUtils.multiplyDown(divideDown, "100")
            return if (DecimalUtils.compare(result, "0") <= 0) "0" else result
        } else {
            val lastPrice = getPrice(stopLossType)
            val subtract2 = if (side == 1) {
                DecimalUtils.subtract(lastPrice, stopPrice)
            } else {
                DecimalUtils.subtract(stopPrice, lastPrice)
            }
            val divideDown = DecimalUtils.divideDown(subtract2, lastPrice, 3)
            val result = DecimalUtils.multiplyDown(divideDown, "100")
            return if (DecimalUtils.compare(result, "0") <= 0) "0" else result
        }
    }
}
