/*
 * Runs the partial-close take-profit or stop-loss form for one futures position and turns it into
 * one reduce-only conditional order. The user opens either the take-profit or the stop-loss
 * section and enters a trigger price or a percentage rate. Each of these is converted into the
 * other against the live mark price or last price. The amount to close is set by typing a number
 * or by dragging the percentage bar. Live price updates from BNFuturesWSManager re-run checkPrice,
 * which marks a trigger on the wrong side of the reference price in red and blocks confirm. Every
 * change to a price, a limit price or the amount rebuilds the expected profit and loss line
 * through setProfitPrice.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import app.decimal.DecimalUtils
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
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.databinding.LayoutBnPositionSetStopPartialBinding
import com.dornebex.mark.model_trade.model.BNContractPositionBean
import com.dornebex.mark.model_trade.model.SelectItemBean
import com.dornebex.mark.model_trade.util.BNContractUtil
import com.dornebex.mark.model_trade.widget.PercentageView
import com.dornebex.mark.widget.MarkKeyboard
import kotlin.math.roundToInt
import unnamed.click
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

/**
 * 止盈止损-部分平仓
 */
class BNSetStopPositionPartialFragment(val positionBean: BNContractPositionBean, val isBase:Boolean, val parent: BNContractSetStopProfitLossNewDialog) :
    BaseVmFragment<BNContractTradeViewModel>() {

    /**
     * The view binding is created by FragmentViewBindingDelegate for this fragment. It is
     * internal, so other classes in the module can reach the views. setListener passes it to
     * several handler objects.
     */
    internal val binding: LayoutBnPositionSetStopPartialBinding by FragmentViewBindingDelegate(
        LayoutBnPositionSetStopPartialBinding::class.java,
        this
    )

    /**
     * These error flags are written only by checkPrice. While a flag is true, the focus listeners
     * leave the red error background on the trigger field. confirm also refuses to submit while
     * either flag is set.
     */
    private var isLossError = false
    private var isProfitError = false
    /**
     * The keyboard is taken from the parent dialog in initView. Any method that touches it before
     * initView has run throws for an uninitialized lateinit property.
     */
    private lateinit var keyboard: MarkKeyboard
    /**
     * This view model is only used by cancel, to cancel an existing delegate order for this
     * symbol.
     */
    private var orderViewModel: BNOrderListViewModel? = null
    //计价币种
    private lateinit var quoteCurrency: String
    /**
     * The pair is looked up by symbol in initView. It stays null when BNContractPairDao has no
     * entry, and the later code then falls back to default precisions.
     */
    internal var pairBean: BNFuturePairBean? = null
    /**
     * A spacer view from the parent dialog. It is shown and hidden together with the keyboard so
     * the form can scroll above the keyboard.
     */
    private lateinit var viewKeyboardHeight: View

    /**
     * The mode is compared by its localized text, not by an id. checkPrice validates prices only
     * when this equals the price-mode string. The 75 cap on the loss field applies only when it
     * equals the PnL-rate string.
     */
    private var orderSetType = ResourceUtil.getString(R.string.stop_profit_loss_type_price)

    /**
     * These are the take-profit choices for the list dialog, in the order market, then limit.
     * profitStopPriceType holds one of these strings, and the code detects market mode by equality
     * with the market string.
     */
    internal val stopProfitTypeData =
        arrayListOf<String>(
            ResourceUtil.getString(R.string.ok_order_delegate_market_profit),
            ResourceUtil.getString(R.string.bn_order_delegate_limit_profit)
        )
    /**
     * These are the stop-loss choices, in the same order as the take-profit list.
     * lossStopPriceType is compared against the market string to choose between STOP_MARKET and
     * STOP.
     */
    internal val stopLossTypeData =
        arrayListOf<String>(
            ResourceUtil.getString(R.string.ok_order_delegate_market_loss),
            ResourceUtil.getString(R.string.bn_order_delegate_limit_loss)
        )
    //止盈委托价格类型，默认市价
    internal var profitStopPriceType = ResourceUtil.getString(R.string.ok_order_delegate_market_profit)
    //止损委托价格类型，默认市价
    internal var lossStopPriceType = ResourceUtil.getString(R.string.ok_order_delegate_market_loss)

    //止盈触发价格类型及其显示名称
    internal var stopProfitType = "MARK_PRICE"
    /**
     * This display name goes with stopProfitType. The code value is passed to getPrice and sent as
     * workingType. This text is inserted into the error message and the expected-PnL line.
     */
    internal var stopProfitTypeStr = ResourceUtil.getString(R.string.bn_contract_stop_price_mark)
    //止损触发价格类型及其显示名称
    internal var stopLossType = "MARK_PRICE"
    /**
     * This is the stop-loss counterpart of stopProfitTypeStr. Both start as the mark-price name,
     * matching the "MARK_PRICE" default.
     */
    internal var stopLossTypeStr = ResourceUtil.getString(R.string.bn_contract_stop_price_mark)

    /**
     * The value is 1 for a long position and -1 otherwise. It is set in initView from the sign of
     * positionAmt, so a zero amount is treated as a short. The rate/price conversions and the
     * order side depend on it.
     */
    private var side = 1//买卖方向
    //精度
    private var pricePrecision = 2

    //选择价格类型的条目
    internal val stopTypeData = arrayListOf(
        SelectItemBean(ResourceUtil.getString(R.string.bn_contract_stop_price_mark), "MARK_PRICE"),
        SelectItemBean(ResourceUtil.getString(R.string.bn_contract_stop_price_latest), "CONTRACT_PRICE")
    )

    /**
     * Both live data sources are observed with this fragment as the lifecycle owner. Every
     * mark-price or ticker update re-validates the entered trigger prices against the new
     * reference.
     */
    override fun initData() {
        BNFuturesWSManager.markPriceListData.observe(this) {
            //仓位标记价格、仓位最新成交价发生变化都重新校验价格是否合理
            checkPrice()
        }
        BNFuturesWSManager.recentTickersData.observe(this) {
            checkPrice()
        }
    }

    /**
     * mViewModel submits the conditional order in createOrder. orderViewModel is used only by
     * cancel.
     */
    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(BNContractTradeViewModel::class.java)
        orderViewModel = getActivityViewModel(BNOrderListViewModel::class.java)
    }

    /**
     * UI初始化
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {
        LogUtils.out("子类类initData执行")
        // The keyboard and spacer belong to the parent dialog and are shared with it. The fragment
        // only changes their visibility and the edit text the keyboard writes into.
        keyboard = parent.keyboard
        viewKeyboardHeight = parent.viewKeyboardHeight

        // When the symbol has no pair, setup stops here. None of the hints, precisions or currency
        // labels below are applied, and quoteCurrency stays unset.
        pairBean = BNContractPairDao.getPair(positionBean.symbol) ?: return
        // If the pair has no trailing currency, the price fields are labelled with "USDT".
        quoteCurrency = pairBean?.behindCurrency ?: "USDT"

        // This precision is used by all price inputs and by the formatting of converted prices. If
        // the pair is missing, two decimals are used.
        pricePrecision = pairBean?.pricePrecision() ?: 2

        //UI初始化
        val posAmount = getPosAmount()

        // For a long position, take-profit is a price increase and stop-loss a decrease, so the
        // rate hints are set that way. A short gets them the other way round.
        if (DecimalUtils.compare(positionBean.positionAmt, "0") > 0) {
            binding.etProfitRate.setHint(ResourceUtil.getString(R.string.ok_increase_rate))
            binding.etLossRate.setHint(ResourceUtil.getString(R.string.ok_decrease_rate))

            Applanga.r(
                binding.tvPosAmount,
                "${ResourceUtil.getString(R.string.ok_position_amount)} ${
                    NumberUtil.formatShowAmount(
                        posAmount.first
                    )
                } ${posAmount.second}"
            )
            //记录当前仓位的买卖方向
            side = 1
        } else {
            // For a short, the hints are reversed: take-profit is a price decrease and stop-loss
            // an increase.
            binding.etProfitRate.setHint(ResourceUtil.getString(R.string.ok_decrease_rate))
            binding.etLossRate.setHint(ResourceUtil.getString(R.string.ok_increase_rate))
            // getPosAmount returns an absolute size, so a minus sign is added here to show the
            // short position as negative.
            Applanga.r(
                binding.tvPosAmount,
                "${ResourceUtil.getString(R.string.ok_position_amount)} -${
                    NumberUtil.formatShowAmount(
                        posAmount.first
                    )
                } ${posAmount.second}"
            )
            //记录当前仓位的买卖方向
            side = -1
        }
        // The two limit-price inputs start disabled. This matches the market defaults held in
        // profitStopPriceType and lossStopPriceType.
        binding.inputProfitPriceType.setEditTextEnable(false)
        binding.etProfitPrice.setRightText(quoteCurrency)
        binding.etLossPrice.setRightText(quoteCurrency)

        // getPosAmount is called again here only for the unit label. Each call also resets the
        // precision of inputAmount.
        binding.inputAmount.setRightText(getPosAmount().second)
        binding.inputProfitPriceType.setEditTextEnable(false)
        binding.inputLossPriceType.setEditTextEnable(false)


        // Price fields follow the pair precision. Rate fields accept one decimal, which matches
        // the one decimal that fromPriceGetRate produces from its three-decimal fraction.
        binding.etProfitPrice.setPrecision(pricePrecision)
        binding.etProfitRate.setPrecision(1)
        binding.inputProfitPriceType.setPrecision(pricePrecision)
        binding.etLossPrice.setPrecision(pricePrecision)
        binding.etLossRate.setPrecision(1)
        binding.inputLossPriceType.setPrecision(pricePrecision)


        // The percentage bar gets four split points.
        binding.percentView.setColor(Color.WHITE)
        //设置分割点
        binding.percentView.setPointCount(4)
    }

    /**
     * Hides the keyboard and spacer and clears focus from all nine inputs. This fires each focus
     * listener's unfocused branch, which restores the grey background, except on trigger fields
     * that are flagged as errors.
     */
    fun keyboardDismiss() {
        binding.run {
            gone(keyboard)
            gone(viewKeyboardHeight)
            etProfitPrice.clearFocus()
            etLossPrice.clearFocus()
            etProfitRate.clearFocus()
            etLossRate.clearFocus()
            inputProfitPriceType.clearFocus()
            inputLossPriceType.clearFocus()
            inputProfitIncrease.clearFocus()
            inputLossDecrease.clearFocus()
            inputAmount.clearFocus()
        }
    }


    /**
     * The base fragment gets its views from the delegate-backed binding.
     */
    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    /**
     * Must run after initView, because keyboard is lateinit. It first hides the keyboard, then
     * both the done and the dismiss callbacks simply hide the keyboard again and clear focus.
     */
    fun setKeyboardListener() {
        keyboardDismiss()
        keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
            override fun dismiss() {
                keyboardDismiss()
            }

            override fun done() {
                keyboardDismiss()
            }
        })
    }

    /**
     * 事件监听控制
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setListener() {
        //止盈
        binding.run {
            // The isPressed guard ignores changes made in code. This is why cbStopLoss.isChecked =
            // false below does not run the stop-loss listener. Only one section can be open at a
            // time: any user toggle here unchecks and hides the stop-loss section.
            cbStopProfit.setOnCheckedChangeListener { _, b ->
                if (!cbStopProfit.isPressed) return@setOnCheckedChangeListener
                if (b) {
                    visible(llSetProfit)
                } else {
                    gone(llSetProfit)
                }
                cbStopLoss.isChecked = false
                gone(llSetLossView)
            }
            //止损
            cbStopLoss.setOnCheckedChangeListener { _, b ->
                if (!cbStopLoss.isPressed) return@setOnCheckedChangeListener
                // This mirrors the take-profit listener. Opening or closing stop-loss also
                // unchecks and hides the take-profit section.
                if (b) {
                    visible(llSetLossView)
                } else {
                    gone(llSetLossView)
                }
                cbStopProfit.isChecked = false
                gone(llSetProfit)
            }
            //止盈部分
            etProfitPrice.setOnEditFocusChangedListener {
                // On focus, the shared keyboard is redirected to this field. The blue focus
                // background is applied only when checkPrice has not flagged an error, so a red
                // error border stays visible.
                if (it) {
                    keyboard.editText = etProfitPrice.editText
                    visible(keyboard)
                    visible(viewKeyboardHeight)
                    if (!isProfitError) {
                        etProfitPrice.background =
                            ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                    }
                } else {
                    if (!isProfitError) {
                        etProfitPrice.background =
                            ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                    }
                }
            }

            // Rate fields have no error state, so their background always follows focus.
            etProfitRate.setOnEditFocusChangedListener {
                if (it) {
                    visible(keyboard)
                    visible(viewKeyboardHeight)
                    keyboard.editText = etProfitRate.editText
                    etProfitRate.background =
                        ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                } else {
                    etProfitRate.background =
                        ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                }
            }

            // The focus and selection guard ignores text written by setContentWithAnimation from
            // the rate listener, so price and rate do not update each other in a loop. Example:
            // long position, mark 100, typed 110 gives diff 10 and fraction 0.100, and the rate
            // field shows 10.
            etProfitPrice.markEditText.setOnContentChangeListener {
                if (etProfitPrice.editText.hasFocus() && etProfitPrice.markEditText.isSelected) {
                    checkPrice()
                    setProfitPrice("profit")
                    val rate = fromPriceGetRate(it, "profit")
                    etProfitRate.setContentWithAnimation(rate)
                }
            }

            // For a short, the take-profit price is ref × (1 − rate/100), which reaches zero at
            // 100. So any rate above 99.9 is replaced with 99.9, and the replacement is processed
            // on the next change. Example: short, mark 200, rate 10 gives 180.
            etProfitRate.markEditText.setOnContentChangeListener {
                if (etProfitRate.editText.hasFocus() && etProfitRate.markEditText.isSelected) {
                    if (DecimalUtils.compare(
                            positionBean.positionAmt,
                            "0"
                        ) < 0 && DecimalUtils.compare(it, "99.9") > 0
                    ) {
                        etProfitRate.setContentWithAnimation("99.9")
                        return@setOnContentChangeListener
                    }
                    val price = fromRateGetPrice(it, "profit")
                    etProfitPrice.setContentWithAnimation(price)
                    setProfitPrice("profit")
                }
            }

            //触发价格-止盈
            tvStopProfitType.click(
                BNSetStopPositionPartialFragmentSetListenerClosure1x7(binding, this@BNSetStopPositionPartialFragment)
            )
            //止损价格
            etLossPrice.setOnEditFocusChangedListener {
                // This is the stop-loss trigger field. Its focus handling mirrors etProfitPrice
                // and respects isLossError.
                if (it) {
                    visible(keyboard)
                    keyboard.editText = etLossPrice.editText
                    visible(viewKeyboardHeight)
                    if (!isLossError) {
                        etLossPrice.background =
                            ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                    }
                } else {
                    if (!isLossError) {
                        etLossPrice.background =
                            ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                    }
                }
            }

            etLossRate.setOnEditFocusChangedListener {
                if (it) {
                    visible(keyboard)
                    keyboard.editText = etLossRate.editText
                    visible(viewKeyboardHeight)
                    etLossRate.background =
                        ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                } else {
                    etLossRate.background =
                        ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                }
            }

            // The limit-price fields take keyboard focus like the other inputs.
            inputProfitPriceType.setOnEditFocusChangedListener {
                if (it) {
                    visible(keyboard)
                    keyboard.editText = inputProfitPriceType.editText
                    visible(viewKeyboardHeight)
                    inputProfitPriceType.background =
                        ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                } else {
                    inputProfitPriceType.background =
                        ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                }
            }

            // A change to the limit price only refreshes the take-profit description. In limit
            // mode that price is what setProfitPrice values the trade at.
            inputProfitPriceType.markEditText.setOnContentChangeListener {
                setProfitPrice("profit")
            }

            // Opens a list of the market and limit choices with the current one preselected. What
            // happens on a pick is decided by the handler object that receives this fragment and
            // the binding.
            inputProfitPriceType.setLeftClickListener {
                CommonListDialog().setData(stopProfitTypeData)
                    .setCurrent(profitStopPriceType)
                    .setCancelVisible(true)
                    .setOnItemClick(
                        BNSetStopPositionPartialFragmentSetListenerClosure1x12x1(
                            this@BNSetStopPositionPartialFragment,
                            binding
                        )
                    )
                    .setMinHeight(false)
                    .show(childFragmentManager)
            }

            // The stop-loss limit field uses the same focus handling as the take-profit limit
            // field.
            inputLossPriceType.setOnEditFocusChangedListener {
                if (it) {
                    visible(keyboard)
                    keyboard.editText = inputLossPriceType.editText
                    visible(viewKeyboardHeight)
                    inputLossPriceType.background =
                        ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                } else {
                    inputLossPriceType.background =
                        ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                }
            }

            // The stop-loss counterpart of the take-profit type dialog, built from
            // stopLossTypeData and lossStopPriceType.
            inputLossPriceType.setLeftClickListener {
                CommonListDialog().setData(stopLossTypeData)
                    .setCurrent(lossStopPriceType)
                    .setCancelVisible(true)
                    .setOnItemClick(
                        BNSetStopPositionPartialFragmentSetListenerClosure1x14x1(
                            this@BNSetStopPositionPartialFragment,
                            binding
                        )
                    )
                    .setMinHeight(false)
                    .show(childFragmentManager)
            }

            // A change to the stop-loss limit price refreshes only the stop-loss description.
            inputLossPriceType.markEditText.setOnContentChangeListener {
                setProfitPrice("loss")
            }

            // Same guarded flow as the take-profit price. Example: long, mark 100, typed 90 gives
            // diff 100 − 90 = 10 and fraction 0.100, and the stop-loss rate field shows 10.
            etLossPrice.markEditText.setOnContentChangeListener {
                if (etLossPrice.editText.hasFocus() && etLossPrice.markEditText.isSelected) {
                    checkPrice()
                    setProfitPrice("loss")
                    val rate = fromPriceGetRate(it, "loss")
                    etLossRate.setContentWithAnimation(rate)
                }
            }

            // For a long, the stop-loss price is ref × (1 − rate/100), so the rate is capped at
            // 99.9 to keep the price above zero. Example: long, mark 100, rate 5 gives a stop
            // price of 95.
            etLossRate.markEditText.setOnContentChangeListener {
                if (etLossRate.editText.hasFocus() && etLossRate.markEditText.isSelected) {
                    if (DecimalUtils.compare(
                            positionBean.positionAmt,
                            "0"
                        ) > 0 && DecimalUtils.compare(it, "99.9") > 0
                    ) {
                        etLossRate.setContentWithAnimation("99.9")
                        return@setOnContentChangeListener
                    }
                    val price = fromRateGetPrice(it, "loss")
                    etLossPrice.setContentWithAnimation(price)
                    setProfitPrice("loss")
                }
            }

            //触发价格-止损
            tvStopLossType.click(
                BNSetStopPositionPartialFragmentSetListenerClosure1x18(binding, this@BNSetStopPositionPartialFragment)
            )

            // This field only moves the keyboard, the focus background and, through its content
            // listener, the take-profit description.
            inputProfitIncrease.setOnEditFocusChangedListener {
                if (it) {
                    visible(keyboard)
                    visible(viewKeyboardHeight)
                    keyboard.editText = inputProfitIncrease.editText
                    inputProfitIncrease.background =
                        ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                } else {
                    inputProfitIncrease.background =
                        ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                }
            }

            inputProfitIncrease.markEditText.setOnContentChangeListener {
                setProfitPrice("profit")
            }

            // The loss field shares the keyboard in the same way as the other inputs.
            inputLossDecrease.setOnEditFocusChangedListener {
                if (it) {
                    visible(keyboard)
                    visible(viewKeyboardHeight)
                    keyboard.editText = inputLossDecrease.editText
                    inputLossDecrease.background =
                        ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                } else {
                    inputLossDecrease.background =
                        ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                }
            }

            // The 75 cap applies only in PnL-rate mode. Example: typing 80 is replaced by 75, and
            // the early return skips the description until the replaced text arrives.
            inputLossDecrease.markEditText.setOnContentChangeListener {
                if (orderSetType == ResourceUtil.getString(R.string.stop_profit_loss_type_pnl_rate)
                    && DecimalUtils.compare(it, "75") > 0
                ) {
                    //盈亏比大于75%
                    inputLossDecrease.setContentWithAnimation("75")
                    return@setOnContentChangeListener
                }
                setProfitPrice("loss")
            }

            // The 200 ms delay lets the keyboard and spacer become visible before the parent
            // scroll view moves down to y = 1000. A percent text left by the slider is cleared so
            // the user types a plain amount.
            inputAmount.setOnEditFocusChangedListener {
                if (it) {
                    visible(keyboard)
                    visible(viewKeyboardHeight)
                    inputAmount.postDelayed({
                        parent.scrollView.smoothScrollTo(0, 1000)
                        keyboard.editText = inputAmount.editText
                        inputAmount.background =
                            ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                        if (inputAmount.content.contains("%")) {
                            inputAmount.markEditText.content = ""
                        }
                    }, 200)
                } else {
                    inputAmount.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                }
            }

            // An empty amount resets the bar to 0. A percent text from the bar skips the bar sync,
            // so the bar does not move itself. Example: position 2, typed 0.5 gives 0.5/2 = 0.25
            // on the bar.
            inputAmount.markEditText.setOnContentChangeListener {
                if (it.isEmpty()) {
                    percentView.setCurrPercentSilence(0f)
                }
                if (it.isNotEmpty() && !it.contains("%")) {
                    val data = getPosAmount().first
                    // A typed amount larger than the position is replaced by the full position
                    // amount. The return skips both descriptions until the replaced text arrives.
                    if (DecimalUtils.compare(it, data) > 0) {
                        //输入数量大于仓位数量
                        inputAmount.setContentWithAnimation(data)
                        return@setOnContentChangeListener
                    }
                    val currPercentSilence =
                        DecimalUtils.divideStr(it, data, 4).toFloat()
                    percentView.setCurrPercentSilence(currPercentSilence)
                }
                // Both descriptions are rebuilt, because the amount feeds into the expected profit
                // or loss of either section.
                setProfitPrice("profit")
                setProfitPrice("loss")
            }

            // Dragging the bar writes a percentage text such as "40%" into inputAmount through
            // setCurrentLeverage. getStopAmount later turns that text back into an amount.
            percentView.setChangeListener(object : PercentageView.ChangeListener {
                override fun change(value: Float) {
                    setCurrentLeverage(value)
                    keyboard.dismiss()
                }
            })


            // Returning false leaves the touch for PercentageView to handle. This listener only
            // shows the floating percent label while the bar is pressed or dragged, and hides it
            // 200 ms after release.
            percentView.setOnTouchListener { _, event ->
                if (event?.action == MotionEvent.ACTION_UP) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.tvPercentAmount.inVisible()
                    }, 200)
                } else if (event?.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_DOWN) {
                    visible(binding.tvPercentAmount)
                }
                false
            }

            // The confirm button validates the form and submits it.
            tvConfirm.click {
                confirm()
            }
        }


    }

    /**
     * 取消订单
     */
    private fun cancel(orderId: String?, next: () -> Unit) {
        // The cancel request carries the position symbol and the order id, or an empty id when
        // none is given. next runs through the callback object passed to
        // cancelCurrentDelegateOrder.
        val data = hashMapOf<String, Any>()
        data["symbol"] = positionBean.symbol
        data["orderId"] = orderId ?: ""
        orderViewModel?.cancelCurrentDelegateOrder(
            data,
            false,
            BNSetStopPositionPartialFragmentCancelClosure(next)
        )
    }

    /**
     * 校验价格
     */
    private fun checkPrice(): Boolean {
        //[MARK_PRICE:标记价格/CONTRACT_PRICE:最新价]
        if (orderSetType != ResourceUtil.getString(R.string.stop_profit_loss_type_price)) {
            // Outside the price-input mode, prices are not validated and confirm is never blocked
            // here.
            return true
        }
        // Each section is validated only when its box is checked and a trigger price is entered.
        // The reference is the mark price or last price chosen by stopProfitType.
        binding.run {
            if (cbStopProfit.isChecked && etProfitPrice.content.isNotEmpty()) {
                val compare = getPrice(stopProfitType)

                // A long take-profit must not be below the reference. Example: mark 100 and
                // trigger 95 gives a red border, the error text and isProfitError = true.
                if (DecimalUtils.compare(positionBean.positionAmt, "0") > 0) {
                    //多仓止盈价低于当前价格时标红提示
                    if (DecimalUtils.compare(etProfitPrice.content, compare) < 0) {
                        etProfitPrice.background =
                            ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
                        Applanga.r(
                            tvProfitPriceError,
                            String.format(
                                Applanga.d(
                                    this@BNSetStopPositionPartialFragment,
                                    R.string.ok_position_long_set_stop_profit_error
                                ),
                                stopProfitTypeStr
                            )
                        )
                        visible(tvProfitPriceError)
                        gone(tvStopProfitDesc)
                        isProfitError = true
                    } else {
                        // A valid price gets its focus-based background back, the error is hidden
                        // and the description is rebuilt.
                        if (etProfitPrice.hasFocus()) {
                            etProfitPrice.background =
                                ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                        } else {
                            etProfitPrice.background =
                                ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                        }
                        gone(tvProfitPriceError)
                        setProfitPrice("profit")
                        isProfitError = false
                    }
                } else {
                    // A short take-profit must not be above the reference. Example: mark 100 and
                    // trigger 105 is flagged.
                    if (DecimalUtils.compare(etProfitPrice.content, compare) > 0) {
                        etProfitPrice.background =
                            ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
                        visible(tvProfitPriceError)
                        Applanga.r(
                            tvProfitPriceError,
                            String.format(
                                Applanga.d(
                                    this@BNSetStopPositionPartialFragment,
                                    R.string.ok_position_short_set_stop_profit_error
                                ),
                                stopProfitTypeStr
                            )
                        )
                        gone(tvStopProfitDesc)
                        isProfitError = true
                    } else {
                        if (etProfitPrice.hasFocus()) {
                            etProfitPrice.background =
                                ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                        } else {
                            etProfitPrice.background =
                                ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                        }
                        gone(tvProfitPriceError)
                        setProfitPrice("profit")
                        isProfitError = false
                    }
                }
            } else {
                // When the section is off or has no price, any earlier error is cleared and its
                // description is hidden, so a stale flag cannot block confirm.
                if (etProfitPrice.markEditText.hasFocus()) {
                    etProfitPrice.background =
                        ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                } else {
                    etProfitPrice.background =
                        ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                }
                gone(tvProfitPriceError)
                gone(tvStopProfitDesc)
                isProfitError = false
            }

            //止损
            if (cbStopLoss.isChecked && etLossPrice.content.isNotEmpty()) {
                // A long stop-loss must not be above the reference. Example: mark 100 and stop 105
                // is flagged.
                val compare = getPrice(stopLossType)
                if (DecimalUtils.compare(positionBean.positionAmt, "0") > 0) {
                    //多仓止损价高于当前价格时标红提示
                    if (DecimalUtils.compare(etLossPrice.content, compare) > 0) {
                        etLossPrice.background =
                            ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
                        visible(tvLossPriceError)
                        Applanga.r(
                            tvLossPriceError, String.format(
                                Applanga.d(
                                    this@BNSetStopPositionPartialFragment,
                                    R.string.ok_position_long_set_stop_loss_error
                                ),
                                stopLossTypeStr
                            )
                        )
                        gone(tvStopLossDesc)
                        isLossError = true
                    } else {
                        if (etLossPrice.hasFocus()) {
                            etLossPrice.background =
                                ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                        } else {
                            etLossPrice.background =
                                ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                        }
                        gone(tvLossPriceError)
                        setProfitPrice("loss")
                        isLossError = false
                    }
                } else {
                    // A short stop-loss must not be below the reference. Example: mark 100 and
                    // stop 95 is flagged.
                    if (DecimalUtils.compare(etLossPrice.content, compare) < 0) {
                        etLossPrice.background =
                            ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
                        visible(tvLossPriceError)
                        Applanga.r(
                            tvLossPriceError,
                            String.format(
                                Applanga.d(
                                    this@BNSetStopPositionPartialFragment,
                                    R.string.ok_position_short_set_stop_loss_error
                                ),
                                stopLossTypeStr
                            )
                        )
                        gone(tvStopLossDesc)
                        isLossError = true
                    } else {
                        if (etLossPrice.hasFocus()) {
                            etLossPrice.background =
                                ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                        } else {
                            etLossPrice.background =
                                ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                        }
                        gone(tvLossPriceError)
                        setProfitPrice("loss")
                        isLossError = false
                    }
                }
            } else {
                // A closed or empty stop-loss section clears its error flag and hides its
                // description.
                if (etLossPrice.hasFocus()) {
                    etLossPrice.background =
                        ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                } else {
                    etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                }
                gone(tvLossPriceError)
                gone(tvStopLossDesc)
                isLossError = false
            }
        }
        // In price mode, every branch above rewrites both flags, so this reflects the current
        // input only.
        return !(isLossError || isProfitError)
    }

    /**
     * 确定按钮
     */
    private fun confirm() {
        // The checks run in order: valid prices, a non-empty amount, at least one checked section,
        // at least one trigger price, then a positive trigger. Each early exit closes the dialog
        // without an order, except a missing amount, which shows a toast.
        if (!checkPrice()) {
            return
        }
        binding.run {
            if (inputAmount.content.isEmpty()) {
                ToastUtil.showToast(ResourceUtil.getString(R.string.please_input))
                return@run
            }

            if (!cbStopProfit.isChecked && !cbStopLoss.isChecked) {
                parent.dismiss()
                return@run
            }

            val profitData = getStopPrice("profit")
            val lossData = getStopPrice("loss")
            if (profitData.first.isEmpty() && lossData.first.isEmpty()) {
                //未输入任何的价格
                parent.dismiss()
                return@run
            }
            // && binds tighter than ||. Example: an empty take-profit with a loss trigger of "0"
            // closes the dialog without sending anything.
            if (profitData.first.isEmpty() && DecimalUtils.compare(lossData.first, "0") <= 0
                || lossData.first.isEmpty() && DecimalUtils.compare(profitData.first, "0") <= 0
            ) {
                parent.dismiss()
                return@run
            }

            // At most one order is sent per confirm. Take-profit wins through else-if, though the
            // checkbox listeners already keep only one section checked. A market type passes an
            // empty price, so getOrderParam leaves price out.
            if (cbStopProfit.isChecked) {
                //有止盈设置部分
                if (etProfitPrice.content.isNotEmpty()) {
                    if (profitStopPriceType == ResourceUtil.getString(R.string.ok_order_delegate_market_profit)) {
                        //设置了止盈且选择的是市价止盈
                        createOrder(
                            "TAKE_PROFIT_MARKET",
                            ""
                        )
                    } else {
                        //设置了止盈且选择了限价止盈
                        createOrder(
                            "TAKE_PROFIT",
                            inputProfitPriceType.content
                        )
                    }
                }
            } else if (cbStopLoss.isChecked) {
                //未设置止盈且有止损设置部分
                if (etLossPrice.content.isNotEmpty()) {
                    if (lossStopPriceType == ResourceUtil.getString(R.string.ok_order_delegate_market_loss)) {
                        //设置了止损且选择的是市价止损
                        createOrder(
                            "STOP_MARKET",
                            ""
                        )
                    } else {
                        //设置了止损且选择了限价止损
                        createOrder(
                            "STOP",
                            inputLossPriceType.content
                        )
                    }
                }
            }
        }
    }

    /**
     * 创建订单
     */
    private fun createOrder(
        type: String,//"TAKE_PROFIT_MARKET"
        price: String,//价格
    ) {
        // The loading indicator is shown until the view model calls back. On success the dialog
        // closes. On failure the form stays open with the input kept.
        showLoading()
        val param = getOrderParam(type, price)
        mViewModel?.createOrder(param) { success ->
            dismissLoading()
            if (success) {
                ToastUtil.showToast(ResourceUtil.getString(R.string.success))
                (parentFragment as BNContractSetStopProfitLossNewDialog).dismiss()
            }
        }
    }

    /**
     * 通过价格获取收益率
     *
     */
    private fun fromPriceGetRate(stopPrice: String, type: String): String {
        // Returns the percent move from the live reference to the trigger, counted in the profit
        // direction for take-profit and the loss direction for stop-loss. Example: short, ref 200,
        // trigger 180 gives 20/200 = 0.100 and 10. Non-positive results become "0".
        if (stopPrice.isEmpty()) {
            return ""
        }
        return if (type == "profit") {
            val profitPrice = getPrice(stopProfitType)
            val diff = if (side == 1) DecimalUtils.subtract(
                stopPrice,
                profitPrice
            ) else DecimalUtils.subtract(profitPrice, stopPrice)
            val rate = DecimalUtils.divideStr(
                diff,
                profitPrice,
                3
            )
            val plainString = DecimalUtils.multiplyDown(rate, "100")//转换为百分数
            if (DecimalUtils.compare(plainString, "0") > 0) plainString else "0"//收益率不大于0时返回0
        } else {
            // For stop-loss, the adverse move is used. Example: short, ref 200, stop 210 gives
            // 10/200 = 0.050, shown as 5.
            val lossPrice = getPrice(stopLossType)
            val diff = if (side == 1) DecimalUtils.subtract(
                lossPrice,
                stopPrice
            ) else DecimalUtils.subtract(stopPrice, lossPrice)
            val rate = DecimalUtils.divideStr(
                diff,
                lossPrice,
                3
            )
            val plainString = DecimalUtils.multiplyStrNoFormat(rate, "100")//转换为百分数
            if (DecimalUtils.compare(plainString, "0") > 0) plainString else "0"//收益率不大于0时返回0
        }
    }


    /**
     * 通过收益率获取预计止盈止损价格
     */
    private fun fromRateGetPrice(stopRate: String, type: String): String {
        if (stopRate.isEmpty()) {
            return ""
        }
        // The rate is turned into a fraction with four decimals. Example: 12.5 becomes 0.125.
        val ret = DecimalUtils.divideStr(stopRate, "100", 4) //stopProfitRate / 100
        // The price is the reference moved by reference × fraction, up for a long take-profit and
        // a short stop-loss, down otherwise. Example: long, ref 100, rate 10 gives 110, and loss
        // rate 5 gives 95. Results at or below zero become "0".
        val retRate = if (type == "profit") {
            val profitPrice = getPrice(stopProfitType)
            val stopPriceDiff =
                DecimalUtils.multiplyStrNoFormat(ret, profitPrice)//stopProfitRate / 100 * profitPrice
            val retProfitPrice = if (side == 1) DecimalUtils.add(
                profitPrice,
                stopPriceDiff
            ) else DecimalUtils.subtract(profitPrice, stopPriceDiff)
            if (DecimalUtils.compare(
                    retProfitPrice,
                    "0"
                ) <= 0
            ) "0" else retProfitPrice //stopProfitPrice <= 0 ? 0 : stopProfitPrice
        } else {
            val lossPrice = getPrice(stopLossType)
            val stopLossDiff = DecimalUtils.multiplyStrNoFormat(ret, lossPrice)
            val retLossPrice =
                if (side == 1) DecimalUtils.subtract(lossPrice, stopLossDiff) else DecimalUtils.add(
                    lossPrice,
                    stopLossDiff
                )
            if (DecimalUtils.compare(
                    retLossPrice,
                    "0"
                ) <= 0
            ) "0" else retLossPrice //stopLossPrice <= 0 ? 0 : stopLossPrice
        }
        // The converted price is formatted to the pair price precision before it is written into
        // the price field.
        return NumberUtil.formatShowAmount(retRate, precision = pricePrecision)
    }


    //条件单参数
    /**
     * 创建订单的参数
     * @param type 止盈为TAKE_PROFIT_MARKET/TAKE_PROFIT，止损为STOP_MARKET/STOP
     * @param price 限价委托价格，市价时为空
     */
    private fun getOrderParam(
        type: String,
        price: String,
    ): HashMap<String, Any> {
        // The closing side is opposite to the position: a long (1) sells and a short buys.
        val data = hashMapOf<String, Any>()
        val symbol = pairBean?.symbol ?: ""
        data["symbol"] = symbol
        data["side"] = //买卖方向
            if (side == 1) BNOrderSide.SELL.value else BNOrderSide.BUY.value
        // In base mode, the amount is formatted to the pair amount precision, or four decimals if
        // the pair is missing, and normalized through BigDecimal.
        if (isBase) {//按币
            data["quantity"] =
                DecimalUtils.initBigDecimal(
                    NumberUtil.formatShowAmount(
                        getStopAmount(),
                        precision = pairBean?.amountPrecision() ?: 4
                    )
                ).toString()
        } else {//计价
            // In quote mode, the amount is turned into contracts by dividing by the position mark
            // price. Example: 500 divided by a mark of 25000 at three decimals gives about 0.02.
            data["quantity"] =
                DecimalUtils.divideStr(
                    getStopAmount(),
                    positionBean.markPrice,
                    pairBean?.amountPrecision() ?: 4
                )
        }
        data["type"] = type
        // reduceOnly limits the order to shrinking the existing position.
        data["reduceOnly"] = true
        if (price.isNotEmpty()) {
            //限价
            data["price"] = price
        }
        // The trigger field and workingType come from the stop-loss section for STOP types and
        // from the take-profit section for all other types.
        if (type == "STOP_MARKET" || type == "STOP") {
            data["stopPrice"] = binding.etLossPrice.content
            data["workingType"] = stopLossType
        } else {
            data["stopPrice"] = binding.etProfitPrice.content
            data["workingType"] = stopProfitType
        }
        data["timeInForce"] = "GTE_GTC"
        return data
    }

    /**
     * Returns the absolute position size and its unit label. Each call also resets the precision
     * of inputAmount. Base mode uses the pair amount precision, or 18 if the pair is missing.
     */
    private fun getPosAmount(): Pair<String, String> {
        val positionAmount = DecimalUtils.abs(positionBean.positionAmt)
        return if (isBase) {
            //基准为币
            binding.inputAmount.setPrecision(pairBean?.amountPrecision() ?: 18)
            Pair(
                NumberUtil.formatShowAmount(positionAmount),
                pairBean!!.baseAsset
            )
        } else {
            // In quote mode, the size is shown in quote currency as size × mark price through
            // multiplyDown. Example: 0.5 at 30000 gives 15000.
            binding.inputAmount.setPrecision(pairBean!!.pricePrecision())
            Pair(
                DecimalUtils.multiplyDown(positionAmount, positionBean.markPrice),
                pairBean!!.quoteAsset
            )
        }
    }


    //获取平仓数量，输入为百分比时按仓位数量换算
    private fun getStopAmount():String{
        // A percent text such as "25%" on a position of 2 gives 0.25 × 2 = 0.5. Any other text,
        // including an empty one, is returned unchanged.
        val amount = binding.inputAmount.content
        return if (amount.contains("%")){
            //是百分比
            val proportion = amount.substringBefore("%")
            val rate = DecimalUtils.divideStr(proportion,"100",4)
            DecimalUtils.multiplyStrNoFormat(getPosAmount().first,rate)
        }else amount
    }

    /**
     * 获取止盈或止损的价格
     * @return Pair<触发价格,委托价格(市价时为-1)>
     */
    private fun getStopPrice(type: String): Pair<String, String> {
        // Returns the trigger price first. The second value is the limit price, or "-1" in market
        // mode. confirm only reads the first.
        binding.run {
            val priceType: String
            return if (type == "profit") {
                priceType = etProfitPrice.content
                if (profitStopPriceType != ResourceUtil.getString(R.string.ok_order_delegate_market_profit)) {
                    //可按照自定义触发类型进行提交
                    Pair(priceType, inputProfitPriceType.content)
                } else {
                    //按照市场价格提交
                    Pair(priceType, "-1")
                }
            } else {
                priceType = etLossPrice.content
                if (lossStopPriceType != ResourceUtil.getString(R.string.ok_order_delegate_market_loss)) {
                    //可按照自定义触发类型进行提交
                    Pair(priceType, inputLossPriceType.content)
                } else {
                    //按照市场价格提交
                    Pair(priceType, "-1")
                }
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun setCurrentLeverage(percent: Float) {
        binding.run {
            // The label is placed at percent × bar width and kept between 0 and bar width − label
            // width. Example: bar 300, label 60 and percent 0.9 gives 270, which is clamped to
            // 240.
            val width = tvPercentAmount.width
            var marginStart = (percentView.width * percent).toInt()
            if (marginStart < ResourceUtil.dp(0)) {
                marginStart = ResourceUtil.dp(0)
            }
            if (marginStart > percentView.width - width) {
                marginStart = percentView.width - width
            }
            val layoutParams =
                tvPercentAmount.layoutParams as LinearLayout.LayoutParams
            layoutParams.marginStart = marginStart
            tvPercentAmount.layoutParams = layoutParams

            // The percent is rounded to a whole number. At 0% the amount field is cleared instead,
            // so getStopAmount sees no amount.
            val percentText = "${(percent * 100).roundToInt()}%"
            Applanga.r(tvPercentAmount,percentText)
            if (percentText == "0%"){
                inputAmount.setContentWithAnimation("",0)
            }else inputAmount.setContentWithAnimation(percentText,0)
        }
    }

    /**
     * 设置止盈止损价格后，设置预期盈亏
     */
    internal fun setProfitPrice(type: String) {
        // With no amount, both descriptions are hidden. Otherwise the line for the requested
        // section is filled with the trigger-type name, the trigger price, the market or limit
        // word and the estimated profit.
        binding.also {
            val amount = getStopAmount()
            if (amount.isEmpty()) {
                gone(it.tvStopProfitDesc)
                gone(it.tvStopLossDesc)
                return
            }
            val stopOrdRegionDesc =
                ResourceUtil.getString(R.string.ok_stop_profit_loss_set_desc)
            var priceType = ""
            val typeStr: String
            if (type == "profit") {
                priceType = stopProfitTypeStr
                typeStr =
                    if (profitStopPriceType == ResourceUtil.getString(R.string.ok_order_delegate_market_profit)) {
                        ResourceUtil.getString(R.string.ok_order_delegate_market)
                    } else {
                        ResourceUtil.getString(R.string.ok_order_delegate_limit)
                    }
            } else {
                priceType = stopLossTypeStr
                typeStr =
                    if (lossStopPriceType == ResourceUtil.getString(R.string.ok_order_delegate_market_loss)) {
                        ResourceUtil.getString(R.string.ok_order_delegate_market)
                    } else {
                        ResourceUtil.getString(R.string.ok_order_delegate_limit)
                    }
            }
            // In market mode the trade is valued at the trigger price, and in limit mode at the
            // entered limit price. If either is empty, only this section's description is hidden.
            val price = if (type == "profit") it.etProfitPrice.content else it.etLossPrice.content
            val stopPrice = if (type == "profit") {
                if (profitStopPriceType == ResourceUtil.getString(R.string.ok_order_delegate_market_profit)) {
                    price
                } else {
                    if (type == "profit") it.inputProfitPriceType.content else it.inputLossPriceType.content
                }
            } else {
                if (lossStopPriceType == ResourceUtil.getString(R.string.ok_order_delegate_market_loss)) {
                    price
                } else {
                    if (type == "profit") it.inputProfitPriceType.content else it.inputLossPriceType.content
                }
            }
            if (price.isEmpty() || stopPrice.isEmpty()) {
                if (type == "profit") {
                    gone(it.tvStopProfitDesc)
                } else {
                    gone(it.tvStopLossDesc)
                }
                return
            }
            // This local value hides the field and sends the position's own side to the estimate,
            // not the closing side: a long passes BUY.
            val side = if (side == 1) BNOrderSide.BUY.value else BNOrderSide.SELL.value
            // In quote mode, the amount is divided by the mark price so the estimate works in base
            // units, like the order quantity.
            val posAmount = if (isBase) amount
                else DecimalUtils.divideStr(amount,positionBean.markPrice,pairBean?.amountPrecision() ?: 4)

            val profit =
                BNContractUtil.getEstimateProfitAndLoss(
                    side,stopPrice,positionBean.entryPrice,posAmount
                )
            // Only a positive estimate is shown in green. Zero and losses are shown in red.
            val color = if (DecimalUtils.compare(profit, "0") > 0) {
                ResourceUtil.getColor(R.color.textColor_2CBA60)
            } else {
                ResourceUtil.getColor(R.color.textColor_F9584A)
            }

            val profitStr =
                NumberUtil.formatShowAmount(profit, precision = pairBean?.quotePrecision ?: 4)

            val profitDesc = String.format(
                stopOrdRegionDesc,
                priceType,
                "${NumberUtil.formatShowAmount(price, precision = pricePrecision)} $quoteCurrency",
                typeStr,
                "$profitStr ${pairBean?.quoteAsset}"
            )
            // The search starts from the end because the same digits may appear earlier in the
            // trigger-price text. This way only the profit figure is coloured.
            val st = profitDesc.lastIndexOf(profitStr)
            val spannableString = SpannableString(profitDesc)
            StringSpanUtil.setSpanColor(
                spannableString,
                st,
                st + profitStr.length,
                color
            )

            if (type == "profit") {
                visible(it.tvStopProfitDesc)
                Applanga.r(it.tvStopProfitDesc,spannableString)
            } else {
                visible(it.tvStopLossDesc)
                Applanga.r(it.tvStopLossDesc,spannableString)
            }
        }
    }

    /**
     * "MARK_PRICE" reads the live mark price, and any other type reads the last traded price. The
     * result is "" until the socket has data for this symbol.
     */
    fun getPrice(priceType: String): String {
        return if (priceType == "MARK_PRICE") {
            BNFuturesWSManager.getMarkPrice(positionBean.symbol)?.markPrice
                ?: return ""
        } else {
            BNFuturesWSManager.getTickerPrice(positionBean.symbol)?.lastPrice
                ?: return ""
        }
    }
}
