/*
 * Lets the user attach a reduce-only take-profit and/or stop-loss order to part of an open OKX
 * position, inside a parent dialog that owns the keyboard, the scroll view and dismissal.
 * orderSetType picks one of three input modes: direct price, return rate, or profit/loss amount.
 * getStopPrice turns each mode's fields into a trigger price and an order price, and
 * setProfitPrice renders the estimate lines from them. Mark, ticker and index feeds from
 * OKPublicWSManager re-run checkPrice, which checks each typed price against the live reference
 * price and keeps profitIsError/lossIsError that the focus handlers respect. confirm converts the
 * quantity (typed in the unit from getUnitType, or set as a percentage by the slider) into
 * contracts and sends the parameters to OKXOrderListViewModel.algoOrder.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.annotation.SuppressLint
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
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.OKSetStopProfitLossParams
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.LayoutOkPositionSetStopPartialBinding
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.viewmodel.OKXOrderListViewModel
import com.dornebex.mark.model_trade.widget.PercentageView
import com.dornebex.mark.widget.MarkKeyboard
import java.math.RoundingMode
import kotlin.math.roundToInt
import unnamed.click
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

/**
 * positionBean supplies instId, side, average price, mark price, leverage, margin mode and
 * absolute position size for every calculation. parent supplies the shared keyboard, the keyboard
 * spacer view and the scroll view, and is dismissed after a successful order or when there is
 * nothing to submit.
 */
class OKSetStopPositionPartialFragment(
    val positionBean: OKSetStopProfitLossParams,
    val parent: OKPositionSetStopProfitLossDialog
) : BaseVmFragment<OKXContractViewModel>() {
    /**
     * provideViewBinding returns this binding, and every listener and calculation reaches the
     * views through it.
     */
    internal val binding by FragmentViewBindingDelegate(LayoutOkPositionSetStopPartialBinding::class.java, this)

    /**
     * Obtained at activity scope in initExtendsVM. confirm calls algoOrder on it with a null-safe
     * call.
     */
    private var orderViewModel: OKXOrderListViewModel? = null

    /**
     * Suffix for both price fields and for the price part of the estimate text. It stays empty if
     * initView returns early, or if the pair has no behindCurrency.
     */
    private var quoteCurrency = ""
    /**
     * Used for price field precision, for the formatted tpTriggerPx/slTriggerPx and for rounding
     * in fromRateGetPrice. It is 2 until initView finds the pair, and stays 2 if the pair is
     * missing.
     */
    private var pricePrecision = 2

    /**
     * Null when OKContractPairDao has no pair for instId. In that case getUnitType falls back to
     * ZHANG, so getPosAmount never reaches its pairBean!! branches.
     */
    internal var pairBean: OKXContractPairBean? = null

    /**
     * Both view models are taken from the activity, so the unit selections read by getUnitType
     * (currencyStandardType, openCurrencyType) come from activity-level state, not from this
     * fragment.
     */
    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(OKXContractViewModel::class.java)
        orderViewModel = getActivityViewModel(OKXOrderListViewModel::class.java)
    }

    /**
     * 1 for a long position, -1 for a short one, fixed in initView from sideIsBuy. Each price/rate
     * formula below flips its add/subtract on this value, and it is passed to
     * BNUtil.getEstimateProfitAndLoss. It stays 1 if initView returns before the side is set.
     */
    private var side = 1

    /**
     * Sets side-dependent hints and the position amount label, then suffixes and precisions. The
     * keyboard references are copied first because the lateinit fields are needed by the listeners
     * even when the pair lookup fails and the rest is skipped.
     */
    @SuppressLint("")
    override fun initView() {
        LogUtils.out("")
        keyboard = parent.keyboard
        viewKeyboardHeight = parent.viewKeyboardHeight

        // Without pair metadata, no unit, precision or hint is configured, and the fragment keeps
        // its defaults.
        val pair = OKContractPairDao.getPair(positionBean.instId) ?: return
        pairBean = pair
        quoteCurrency = pair.behindCurrency ?: ""
        pricePrecision = pairBean?.pricePrecision() ?: 2

        // getPosAmount also sets inputAmount's precision as a side effect. For a short position
        // the label is prefixed with "-". For example, 12 contracts in ZHANG units shows "-12"
        // followed by the contract unit string.
        val posAmt = getPosAmount(positionBean.markPrice)
        // For a long position a take-profit lies above the reference price and a stop-loss below
        // it, so the rate hints read increase/decrease. The short branch swaps them.
        if (positionBean.sideIsBuy) { //多
            binding.etProfitRate.setHint(ResourceUtil.getString(R.string.ok_increase_rate))
            binding.etLossRate.setHint(ResourceUtil.getString(R.string.ok_decrease_rate))
            Applanga.r(
                binding.tvPosAmount,
                ResourceUtil.getString(R.string.ok_position_amount) + " " + NumberUtil.formatShowAmount(
                    posAmt.first
                ) + " " + posAmt.second
            )
            side = 1
        } else {
            binding.etProfitRate.setHint(ResourceUtil.getString(R.string.ok_decrease_rate))
            binding.etLossRate.setHint(ResourceUtil.getString(R.string.ok_increase_rate))
            Applanga.r(
                binding.tvPosAmount,
                ResourceUtil.getString(R.string.ok_position_amount) + " -" + NumberUtil.formatShowAmount(
                    posAmt.first
                ) + " " + posAmt.second
            )
            side = -1
        }

        binding.apply {
            inputProfitPriceType.setEditTextEnable(false)
            etProfitPrice.setRightText(quoteCurrency)
            etLossPrice.setRightText(quoteCurrency)
            // Called again only for the unit label. The precision it sets is the same as the call
            // above.
            inputAmount.setRightText(getPosAmount(positionBean.markPrice).second)

            inputProfitPriceType.setEditTextEnable(false)
            inputLossPriceType.setEditTextEnable(false)

            // Price fields follow the pair's price precision, while the two rate fields allow one
            // decimal, matching fromPriceGetRate's 0.1% granularity (divide to 3 places, then
            // ×100).
            etProfitPrice.setPrecision(pricePrecision)
            etProfitRate.setPrecision(1)
            inputProfitPriceType.setPrecision(pricePrecision)
            etLossPrice.setPrecision(pricePrecision)
            etLossRate.setPrecision(1)
            inputLossPriceType.setPrecision(pricePrecision)

            percentView.setColor(-1)
            percentView.setPointCount(4)
        }
    }

    private lateinit var keyboard: MarkKeyboard
    private lateinit var viewKeyboardHeight: View

    /**
     * Hands the delegate-created binding to the base fragment.
     */
    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    /**
     * Every tick on any of the three public feeds re-runs checkPrice. Error states and estimate
     * lines therefore track the live reference price without any user input. The observers are
     * tied to this fragment's lifecycle.
     */
    override fun initData() {
        OKPublicWSManager.markPriceListData.observe(this) { checkPrice() }
        OKPublicWSManager.recentTickersData.observe(this) { checkPrice() }
        OKPublicWSManager.indexData.observe(this) { checkPrice() }
    }

    /**
     * Wires every input. Price and rate fields update each other only while the one being edited
     * has focus, so a programmatic update to the partner field does not trigger its own listener
     * back.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setListener() {
        binding.apply {
            // Opens the mode picker preselected with orderSetType. The item handler is constructed
            // with this fragment so it can act on it.
            tvSetType.click {
                OKContractSetStopTypeDialog().setCurrent(orderSetType)
                    .setOnItemClick(OKSetStopPositionPartialFragmentSetListenerClosure1x1x1(this@OKSetStopPositionPartialFragment))
                    .show(childFragmentManager)
            }

            // Only visibility changes here. checkPrice and confirm read isChecked again when they
            // run.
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
            // While profitIsError is set, the red error background from checkPrice is kept, and
            // focus changes do not replace it.
            etProfitPrice.setOnEditFocusChangedListener {
                if (it) {
                    keyboard.setEditText(etProfitPrice.editText)
                    keyboard.visible()
                    viewKeyboardHeight.visible()
                    if (!profitIsError) {
                        etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                    }
                } else {
                    if (!profitIsError) {
                        etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                    }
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
            // Gated on focus and selection so that text written by the rate field's listener
            // (while the rate field holds focus) does not recompute the rate. Order: validate
            // against the live price, refresh the estimate, then mirror into the rate. For
            // example, on a long position with a reference of 100, typing 110 writes 10.0.
            etProfitPrice.markEditText.setOnContentChangeListener {
                if (etProfitPrice.editText.hasFocus() && etProfitPrice.markEditText.isSelected) {
                    checkPrice()
                    setProfitPrice("profit")
                    val rate = fromPriceGetRate(it, "profit")
                    etProfitRate.setContentWithAnimation(rate)
                }
            }
            etProfitRate.markEditText.setOnContentChangeListener {
                if (etProfitRate.editText.hasFocus() && etProfitRate.markEditText.isSelected) {
                    // For a short position fromRateGetPrice subtracts rate × reference from the
                    // reference, so 100% or more would give a take-profit of zero or below. Values
                    // above 99.9 are rewritten and not converted.
                    if (!positionBean.sideIsBuy && DecimalUtils.compare(it, "99.9") > 0) { //收益最大设置成99.9%
                        etProfitRate.setContentWithAnimation("99.9")
                        return@setOnContentChangeListener
                    }
                    // checkPrice is not called on this path. The next feed tick from initData
                    // re-validates the price written here.
                    val price = fromRateGetPrice(it, "profit")
                    etProfitPrice.setContentWithAnimation(price)
                    setProfitPrice("profit")
                }
            }
            // The trigger-type picker handler receives the binding and this fragment.
            tvStopProfitType.click(
                OKSetStopPositionPartialFragmentSetListenerClosure1x8(this, this@OKSetStopPositionPartialFragment)
            )
            // Mirrors the take-profit price focus handling, with lossIsError protecting the red
            // background.
            etLossPrice.setOnEditFocusChangedListener {
                if (it) {
                    keyboard.visible()
                    keyboard.setEditText(etLossPrice.editText)
                    viewKeyboardHeight.visible()
                    if (!lossIsError) {
                        etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                    }
                } else {
                    if (!lossIsError) {
                        etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                    }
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
            // inputProfitPriceType is the limit order price. It only matters when
            // profitStopPriceType is not the market option.
            inputProfitPriceType.setOnEditFocusChangedListener {
                if (it) {
                    keyboard.visible()
                    keyboard.setEditText(inputProfitPriceType.editText)
                    viewKeyboardHeight.visible()
                    inputProfitPriceType.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                } else {
                    inputProfitPriceType.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                }
            }
            // The limit price feeds the estimate as the exit price, so any change re-renders the
            // take-profit line.
            inputProfitPriceType.markEditText.setOnContentChangeListener {
                setProfitPrice("profit")
            }
            // Chooses market or limit for the take-profit order from stopProfitTypeData,
            // preselected with profitStopPriceType.
            inputProfitPriceType.setLeftClickListener {
                CommonListDialog().setData(stopProfitTypeData).setCurrent(profitStopPriceType).setCancelVisible(true)
                    .setOnItemClick(OKSetStopPositionPartialFragmentSetListenerClosure1x13x1(this@OKSetStopPositionPartialFragment, this))
                    .setMinHeight(false).show(childFragmentManager)
            }
            inputLossPriceType.setOnEditFocusChangedListener {
                if (it) {
                    keyboard.visible()
                    keyboard.setEditText(inputLossPriceType.editText)
                    viewKeyboardHeight.visible()
                    inputLossPriceType.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                } else {
                    inputLossPriceType.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                }
            }
            // Same chooser for the stop-loss, over stopLossTypeData.
            inputLossPriceType.setLeftClickListener {
                CommonListDialog().setData(stopLossTypeData).setCurrent(lossStopPriceType).setCancelVisible(true)
                    .setOnItemClick(OKSetStopPositionPartialFragmentSetListenerClosure1x15x1(this@OKSetStopPositionPartialFragment, this))
                    .setMinHeight(false).show(childFragmentManager)
            }
            inputLossPriceType.markEditText.setOnContentChangeListener {
                setProfitPrice("loss")
            }
            // Same focus-gated flow as the take-profit price: validate, estimate, then mirror the
            // rate. For example, on a long position with a reference of 100, typing 95 writes 5.0.
            etLossPrice.markEditText.setOnContentChangeListener {
                if (etLossPrice.editText.hasFocus() && etLossPrice.markEditText.isSelected) {
                    checkPrice()
                    setProfitPrice("loss")
                    val rate = fromPriceGetRate(it, "loss")
                    etLossRate.setContentWithAnimation(rate)
                }
            }
            etLossRate.markEditText.setOnContentChangeListener {
                if (etLossRate.editText.hasFocus() && etLossRate.markEditText.isSelected) {
                    // For a long position the stop-loss price is reference × (1 − rate), so the
                    // same 99.9 ceiling keeps it above zero. For a short position the stop-loss
                    // rate is unbounded.
                    if (positionBean.sideIsBuy && DecimalUtils.compare(it, "99.9") > 0) { //收益最大设置成99.9%
                        etLossRate.setContentWithAnimation("99.9")
                        return@setOnContentChangeListener
                    }
                    val price = fromRateGetPrice(it, "loss")
                    etLossPrice.setContentWithAnimation(price)
                    setProfitPrice("loss")
                }
            }
            tvStopLossType.click(
                OKSetStopPositionPartialFragmentSetListenerClosure1x19(this, this@OKSetStopPositionPartialFragment)
            )
            // In rate and amount modes this field holds the take-profit rate or amount that
            // getStopPrice turns into a trigger price.
            inputProfitIncrease.setOnEditFocusChangedListener {
                if (it) {
                    keyboard.visible()
                    viewKeyboardHeight.visible()
                    keyboard.setEditText(inputProfitIncrease.editText)
                    inputProfitIncrease.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                } else {
                    inputProfitIncrease.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                }
            }
            // Every edit re-derives the take-profit trigger price through setProfitPrice,
            // whichever mode is active.
            inputProfitIncrease.markEditText.setOnContentChangeListener {
                setProfitPrice("profit")
            }
            inputLossDecrease.setOnEditFocusChangedListener {
                if (it) {
                    keyboard.visible()
                    viewKeyboardHeight.visible()
                    keyboard.setEditText(inputLossDecrease.editText)
                    inputLossDecrease.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                } else {
                    inputLossDecrease.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                }
            }
            // The 75 ceiling applies only in pnl-rate mode. In amount mode any value is passed on
            // to the estimate.
            inputLossDecrease.markEditText.setOnContentChangeListener {
                // 按盈亏比例设置时，亏损比例最大为75%
                if (orderSetType == ResourceUtil.getString(R.string.stop_profit_loss_type_pnl_rate) && DecimalUtils.compare(it, "75") > 0) {
                    inputLossDecrease.setContentWithAnimation("75")
                    return@setOnContentChangeListener
                }
                setProfitPrice("loss")
            }
            // The 200 ms delay lets the keyboard and spacer become visible before the parent
            // scrolls and the keyboard binds to this field. A percentage set earlier by the slider
            // is cleared so the user starts typing an absolute amount.
            inputAmount.setOnEditFocusChangedListener {
                if (it) {
                    keyboard.visible()
                    viewKeyboardHeight.visible()
                    inputAmount.postDelayed({
                        parent.scrollView.smoothScrollTo(0, 1000)
                        keyboard.setEditText(inputAmount.editText)
                        inputAmount.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                        if (inputAmount.content.contains("%")) {
                            inputAmount.markEditText.setContent("")
                        }
                    }, 200)
                } else {
                    inputAmount.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                }
            }
            // An empty amount resets the slider. An absolute amount is capped at the full position
            // and then mirrored onto the slider as amount / position to 4 places. For example, 3
            // of 12 contracts gives 0.25. Percent text comes from the slider itself, so it skips
            // both steps. Both estimate lines are refreshed because the quantity affects each of
            // them.
            inputAmount.markEditText.setOnContentChangeListener {
                if (it.isEmpty()) {
                    percentView.setCurrPercentSilence(0f)
                }
                if (it.isNotEmpty() && !it.contains("%")) {
                    val posAmt = getPosAmount(positionBean.markPrice).first
                    if (DecimalUtils.compare(it, posAmt) > 0) {
                        inputAmount.setContentWithAnimation(posAmt)
                        return@setOnContentChangeListener
                    }
                    val percent = DecimalUtils.divideDown(it, posAmt, 4)
                    percentView.setCurrPercentSilence(percent.toFloat())
                }
                setProfitPrice("profit")
                setProfitPrice("loss")
            }
            // Dragging the slider writes an "N%" amount through setCurrentLeverage and hides the
            // keyboard so the typed and slider inputs do not compete.
            percentView.setChangeListener(object : PercentageView.ChangeListener {
                override fun change(percent: Float) {
                    setCurrentLeverage(percent)
                    keyboard.dismiss()
                }
            })
            // Shows the floating percent label while pressed or dragging and hides it 200 ms after
            // release. Returning false lets the PercentageView still handle the touch itself.
            percentView.setOnTouchListener { _, event ->
                if (event?.action == MotionEvent.ACTION_UP) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        binding.tvPercentAmount.inVisible()
                    }, 200)
                } else if (event?.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_DOWN) {
                    binding.tvPercentAmount.visible()
                }
                false
            }
            tvConfirm.click {
                confirm()
            }
        }
    }

    /**
     *  1、填写止盈/止损触发价格 或 填写涨跌幅比例
     *  2、如果止盈或止损任一个没有价格，则只按照有价格的下一个平仓单
     *  3、如果止盈止损价格都没有，直接关闭弹窗
     */
    private fun confirm() {
        // Stops with the error text from checkPrice showing. An empty quantity returns silently,
        // with nothing sent and the dialog left open.
        if (!checkPrice()) {
            return
        }
        if (binding.inputAmount.content.isEmpty()) { //只添加止盈止损的时候，数量没有值
            return
        }
        // With neither side checked there is nothing to place, so the dialog just closes.
        if (!binding.cbStopProfit.isChecked && !binding.cbStopLoss.isChecked) {
            parent.dismiss()
            return
        }
        // Each pair is (trigger price, order price). The trigger is "" when the mode's input is
        // empty, and it can be "0" when a rate or amount formula was floored.
        val profit = getStopPrice("profit")
        val loss = getStopPrice("loss")
        if (profit.first.isEmpty() && loss.first.isEmpty()) {
            parent.dismiss()
            return
        }
        // Closes without an order when the only side that produced a value has a non-positive
        // trigger.
        if (profit.first.isEmpty() && DecimalUtils.compare(loss.first, "0") <= 0) {
            parent.dismiss()
            return
        }
        if (loss.first.isEmpty() && DecimalUtils.compare(profit.first, "0") <= 0) {
            parent.dismiss()
            return
        }
        // Parameters for algoOrder. The order runs against the position, which is why it is
        // reduce-only.
        val param = HashMap<String, Any>()
// 产品ID，如 BTC-USDT-SWAP
        param["instId"] = positionBean.instId
// 订单方向 buy：买 sell：卖
        param["side"] = if (positionBean.sideIsBuy) "sell" else "buy"
// 交易模式
        param["tdMode"] = positionBean.mgnMode
// 是否仅减仓
        param["reduceOnly"] = true
// 委托数量
        var sz = binding.inputAmount.content
        // A slider percentage becomes contracts from the absolute position size, rounded up to a
        // whole number. For example, "50%" of 7 contracts gives 3.5, which becomes 4.
        if (sz.contains("%")) {
            val percent = DecimalUtils.divideDown(sz.substringBefore("%"), "100", 4)
            val sizeBd = DecimalUtils.multiplyDown(positionBean.posAmtAbs(), percent)
            sz = DecimalUtils.toBigDecimal(NumberUtil.formatDecimal(sizeBd, 0, RoundingMode.UP)).toInt().toString()
        } else {
            // Typed amounts are converted from the display unit into contracts. ZHANG already
            // means contracts and falls to the else branch unchanged.
            when (getUnitType()) {
                OpenCurrencyType.QUOTE -> {
                    if (pairBean?.isCurrencyStandard == true) {
                        // Coin-standard: each contract is worth ctVal / avgPx in this unit, and
                        // the amount is divided by that value and rounded down. For example, with
                        // ctVal 100 and avgPx 50000 the per-contract value is 0.002, so 0.01 gives
                        // 5.
                        val tmp = DecimalUtils.divideDown(pairBean?.ctVal, positionBean.avgPx, 8)
                        sz = DecimalUtils.divideDown(sz, tmp, 0)
                    } else {
                        // Linear contract: the quote value per contract is ctVal × avgPx. For
                        // example, with ctVal 0.01 and avgPx 2000 that is 20, so 100 quote gives 5
                        // contracts, rounded down.
                        sz = DecimalUtils.divideDown(
                            sz, DecimalUtils.multiplyDown(pairBean?.ctVal, positionBean.avgPx), 0
                        )
                    }
                }
                OpenCurrencyType.BASE -> {
                    // Base amount to contracts, rounded up. For example, 0.015 with ctVal 0.01
                    // gives 2.
                    sz = DecimalUtils.divideUp(sz, pairBean?.ctVal, 0)
                }
                else -> Unit
            }
        }
        param["sz"] = sz
// 止盈触发价
        if (binding.cbStopProfit.isChecked && profit.first.isNotEmpty()) {
            if (DecimalUtils.compare(profit.first, "0") > 0) { //>0：止盈
                param["tpTriggerPx"] = NumberUtil.formatDecimal(profit.first, pricePrecision, isGroupingUsed = false)
                param["tpOrdPx"] = profit.second
                param["tpTriggerPxType"] = stopProfitType
            }
        }
// 止损触发价
        if (binding.cbStopLoss.isChecked && loss.first.isNotEmpty()) {
            if (DecimalUtils.compare(loss.first, "0") > 0) { //>0：止损
                param["slTriggerPx"] = NumberUtil.formatDecimal(loss.first, pricePrecision, isGroupingUsed = false)
                param["slOrdPx"] = loss.second
                param["slTriggerPxType"] = stopLossType
            }
        }
//如果两个都存在
        if (param["tpTriggerPxType"] != null && param["slTriggerPxType"] != null) {
            param["ordType"] = "oco"
        } else {
            param["ordType"] = "conditional"
        }
        // The parent dialog closes only on success, and the loading indicator is removed either
        // way.
        showLoading()
        orderViewModel?.algoOrder(param) {
            if (it) {
                parent.dismiss()
            }
            dismissLoading()
        }
    }

    /**
     * 计算价格在当前配置下的百分比
     * @param stopPrice 输入的止盈止损价格
     * @param type  止盈止损类型：profit：止盈 loss： 止损
     */
    private fun fromPriceGetRate(stopPrice: String, type: String): String {
        // Converts a typed stop price into a percentage distance from the live reference price of
        // the chosen trigger type (mark, last or index). The sign is flipped by side and type so
        // that a move in the protective direction is positive, and anything at or below zero
        // returns "0". For example, a long take-profit of 110 against 100 gives 0.100 × 100 = 10.
        if (stopPrice.isEmpty()) {
            return ""
        }
        if (type == "profit") {
            val price = getPrice(stopProfitType)
            val price1 = if (side == 1) { //多
                DecimalUtils.subtract(stopPrice, price)
            } else { //空
                DecimalUtils.subtract(price, stopPrice)
            }
            val div = DecimalUtils.divideDown(price1, price, 3) //价格差/最新价 百位
            val moul = DecimalUtils.multiplyDown(div, "100")
            return if (DecimalUtils.compare(moul, "0") > 0) {
                moul
            } else {
                "0"
            }
        }
        // Stop-loss direction is the reverse of take-profit. For example, on a long position a
        // reference of 100 and a stop of 95 gives 5.
        val price = getPrice(stopLossType)
        val price1 = if (side == 1) { // 多
            DecimalUtils.subtract(price, stopPrice)
        } else { //空
            DecimalUtils.subtract(stopPrice, price)
        }
        val div = DecimalUtils.divideDown(price1, price, 3) //价格差/最新价 百位
        val moul = DecimalUtils.multiplyPlain(div, "100")
        return if (DecimalUtils.compare(moul, "0") > 0) {
            moul
        } else {
            "0"
        }
    }

    /**
     * 根据比例获取止盈止损位价格
     */
    private fun fromRateGetPrice(stopRate: String, type: String): String {
        // Inverse of fromPriceGetRate. The rate goes to a fraction with 4 places, is scaled by the
        // reference price, and is added or subtracted by side and type. The result is floored at 0
        // and formatted to pricePrecision. For example, a short take-profit at 5% with a reference
        // of 200 gives 200 − 10 = 190.
        if (stopRate.isEmpty()) {
            return ""
        }
        val rate = DecimalUtils.divideDown(stopRate, "100", 4)
        var price: String
        if (type == "profit") { //止盈
            val lastPrice = getPrice(stopProfitType)
            val interval = DecimalUtils.multiplyPlain(rate, lastPrice)
            price = if (side == 1) { //买
                DecimalUtils.add(lastPrice, interval)
            } else {
                DecimalUtils.subtract(lastPrice, interval)
            }
            if (DecimalUtils.compare(price, "0") <= 0) {
                price = "0"
            }
            return NumberUtil.formatShowAmount(price, precision = pricePrecision)
        }
        // Stop-loss mirrors the sign: a long position moves the price down by the interval, and a
        // short position moves it up.
        val lastPrice = getPrice(stopLossType)
        val interval = DecimalUtils.multiplyPlain(rate, lastPrice)
        price = if (side == 1) { //买
            DecimalUtils.subtract(lastPrice, interval)
        } else {
            DecimalUtils.add(lastPrice, interval)
        }
        if (DecimalUtils.compare(price, "0") <= 0) {
            price = "0"
        }
        return NumberUtil.formatShowAmount(price, precision = pricePrecision)
    }

    /**
     * The unit is re-read from the activity view models on every call, so a unit change applies to
     * the next calculation. Coin-standard pairs default to ZHANG, other pairs default to BASE, and
     * a missing pair always means ZHANG.
     */
    private fun getUnitType(): OpenCurrencyType {
        return if (pairBean == null) {
            OpenCurrencyType.ZHANG
        } else {
            if (pairBean!!.isCurrencyStandard) {
                mViewModel?.currencyStandardType?.value ?: OpenCurrencyType.ZHANG
            } else {
                mViewModel?.openCurrencyType?.value ?: OpenCurrencyType.BASE
            }
        }
    }

    /**
     * 初始化状态
     */
    private fun initStatus() {
        profitStopPriceType = ResourceUtil.getString(R.string.ok_order_delegate_market_profit)
        lossStopPriceType = ResourceUtil.getString(R.string.ok_order_delegate_market_loss)
        binding.apply {
            etProfitPrice.setContentWithAnimation("")
            etProfitRate.setContentWithAnimation("")
            etLossPrice.setContentWithAnimation("")
            etLossRate.setContentWithAnimation("")
            inputProfitPriceType.setContentWithAnimation("")
            inputLossPriceType.setContentWithAnimation("")
            inputProfitIncrease.setContentWithAnimation("")
            inputLossDecrease.setContentWithAnimation("")
            inputAmount.setContentWithAnimation("")
        }
    }

    /**
     * Places the floating label at width × percent, clamped so it stays inside the slider. For
     * example, with a width of 300, a label of 60 and 0.9, the position is 270, clamped to 240.
     * The label and amount get the rounded percent. "0%" clears the amount instead, so the amount
     * listener resets the slider and hides the estimates.
     */
    @SuppressLint("")
    private fun setCurrentLeverage(currPercent: Float) {
        binding.apply {
            val currWidth = tvPercentAmount.width.toFloat()
            val width = percentView.width.toFloat()
            var left = (width * currPercent).toInt()
            val parentPadding = ResourceUtil.dp2px(0)
            if (left < parentPadding) left = parentPadding  //最小值
            if (left > percentView.width - currWidth) {
                left = (percentView.width - currWidth).toInt()
            }
            val params = tvPercentAmount.layoutParams as LinearLayout.LayoutParams
            params.marginStart = left
            tvPercentAmount.layoutParams = params
            val setLeverage = (currPercent * 100).roundToInt().toString() + "%"
            Applanga.r(tvPercentAmount, setLeverage)
            if (setLeverage == "0%") {
                inputAmount.setContentWithAnimation("", 0)
            } else {
                inputAmount.setContentWithAnimation(setLeverage, 0)
            }
        }
    }

    /**
     * 止盈止损设置方式
     * 1：按指定价格平仓盈亏   2：按盈亏比例平仓  3：按盈亏金额平仓
     */
    internal var orderSetType: String = ResourceUtil.getString(R.string.stop_profit_loss_type_price)

    /**
     * 止盈触发价格类型
     * 最新：last
     * 标记：mark 默认值
     * 其它值：指数
     */
    internal var stopProfitType = "mark" //触发价格类型 标记

    /**
     * Options for the take-profit order-type chooser. Only the first entry counts as market, and
     * anything else is treated as limit.
     */
    internal var stopProfitTypeData = arrayListOf(
        ResourceUtil.getString(R.string.ok_order_delegate_market_profit),
        ResourceUtil.getString(R.string.bn_order_delegate_limit_profit)
    )

    /**
     * Display label for the trigger type, inserted into the estimate and error texts. It is kept
     * separately from stopProfitType, and this class never updates it.
     */
    internal var stopProfitTypeStr = ResourceUtil.getString(R.string.bn_contract_stop_price_mark)
    /**
     * Equal to the market-profit string means a market order with order price "-1". Any other
     * value makes inputProfitPriceType the limit price in getStopPrice and setProfitPrice.
     */
    internal var profitStopPriceType = ResourceUtil.getString(R.string.ok_order_delegate_market_profit) //市价止盈类型

    /**
     * 止损触发价格类型
     * 最新：last
     * 标记：mark
     * 其它值：指数
     */
    internal var stopLossType = "mark"

    /**
     * Options for the stop-loss order-type chooser. The first entry means market.
     */
    internal var stopLossTypeData = arrayListOf(
        ResourceUtil.getString(R.string.ok_order_delegate_market_loss),
        ResourceUtil.getString(R.string.bn_order_delegate_limit_loss)
    )

    /**
     * Stop-loss trigger label used in descriptions and error messages.
     */
    internal var stopLossTypeStr = ResourceUtil.getString(R.string.bn_contract_stop_price_mark)
    /**
     * The market-loss string means a market stop-loss. Any other value makes inputLossPriceType
     * the limit price.
     */
    internal var lossStopPriceType = ResourceUtil.getString(R.string.ok_order_delegate_market_loss)

    /**
     * 委托类型切换
     */
    internal fun setOrderSetType() {
        initStatus()
        keyboardDismiss()
        binding.apply {
            Applanga.r(tvSetType, orderSetType)
            if (orderSetType == ResourceUtil.getString(R.string.stop_profit_loss_type_price)) {
                llInputProfitPrice.visible()
                llInputLossPrice.visible()
                inputProfitPriceType.visible()
                inputLossPriceType.visible()
                inputProfitIncrease.gone()
                inputLossDecrease.gone()
            } else if (orderSetType == ResourceUtil.getString(R.string.stop_profit_loss_type_pnl_rate)) {
                llInputProfitPrice.gone()
                llInputLossPrice.gone()
                inputProfitPriceType.gone()
                inputLossPriceType.gone()
                inputProfitIncrease.visible()
                inputLossDecrease.visible()
                inputProfitIncrease.setHint(ResourceUtil.getString(R.string.ok_stop_profit_increase_rate))
                inputLossDecrease.setHint(ResourceUtil.getString(R.string.ok_stop_loss_decrease_rate))
                inputProfitIncrease.setRightText("%")
                inputLossDecrease.setRightText("%")
                inputProfitIncrease.setPrecision(2)
                inputLossDecrease.setPrecision(2)
            } else if (orderSetType == ResourceUtil.getString(R.string.stop_profit_loss_type_pnl_amount)) {
                llInputProfitPrice.gone()
                llInputLossPrice.gone()
                inputProfitPriceType.gone()
                inputLossPriceType.gone()
                inputProfitIncrease.visible()
                inputLossDecrease.visible()
                inputProfitIncrease.setHint(ResourceUtil.getString(R.string.ok_stop_profit_increase))
                inputLossDecrease.setHint(ResourceUtil.getString(R.string.ok_stop_loss_decrease))
                inputProfitIncrease.setRightText(pairBean?.quoteAsset ?: "")
                inputLossDecrease.setRightText(pairBean?.quoteAsset ?: "")
                inputProfitIncrease.setPrecision(pricePrecision)
                inputLossDecrease.setPrecision(pricePrecision)
            }
        }
    }

    /**
     *  计算止盈/止损预估收益  止盈还是止损由 type 确定
     */
    internal fun setProfitPrice(type: String) {
        binding.apply {
            val stopAmt = getStopAmount()
            if (stopAmt.isEmpty()) {
                tvStopProfitDesc.gone()
                tvStopLossDesc.gone()
                return
            }
            val desc = ResourceUtil.getString(R.string.ok_stop_profit_loss_set_desc)
            var ty = ""
            var ord = ""
            var triggerPrice = ""
            var openPrice = ""
            if (type == "profit") {
                ty = stopProfitTypeStr
                ord = if (profitStopPriceType == ResourceUtil.getString(R.string.ok_order_delegate_market_profit)) ResourceUtil.getString(
                    R.string.ok_order_delegate_market
                ) else ResourceUtil.getString(R.string.ok_order_delegate_limit)
            } else {
                ty = stopLossTypeStr
                ord = if (lossStopPriceType == ResourceUtil.getString(R.string.ok_order_delegate_market_loss)) ResourceUtil.getString(
                    R.string.ok_order_delegate_market
                ) else ResourceUtil.getString(R.string.ok_order_delegate_limit)
            }
            // Price mode estimates profit as if filled at the limit price, or at the trigger price
            // for a market order, against the average entry price.
            if (orderSetType == ResourceUtil.getString(R.string.stop_profit_loss_type_price)) {
// 止盈止损价格
                if (type == "profit") {
                    triggerPrice = etProfitPrice.content
                    if (profitStopPriceType != ResourceUtil.getString(R.string.ok_order_delegate_market_profit)) {
                        openPrice = inputProfitPriceType.content
                    } else {
                        openPrice = triggerPrice
                    }
                    if (triggerPrice.isEmpty() || openPrice.isEmpty()) {
                        tvStopProfitDesc.gone()
                        return
                    }
                } else {
                    triggerPrice = etLossPrice.content
                    if (lossStopPriceType != ResourceUtil.getString(R.string.ok_order_delegate_market_loss)) {
                        openPrice = inputLossPriceType.content
                    } else {
                        openPrice = triggerPrice
                    }
                    if (triggerPrice.isEmpty() || openPrice.isEmpty()) {
                        tvStopLossDesc.gone()
                        return
                    }
                }
                val profit = BNUtil.getEstimateProfitAndLoss(
                    side, openPrice, positionBean.avgPx, stopAmt, getUnitType(),
                    pairBean?.ctVal ?: "", pairBean?.isCurrencyStandard ?: false
                )
                // Zero counts as a loss and is shown in red.
                val color = if (DecimalUtils.compare(profit, "0") > 0) {
                    ResourceUtil.getColor(R.color.textColor_2CBA60)
                } else {
                    ResourceUtil.getColor(R.color.textColor_F9584A)
                }
                val profitFormat = NumberUtil.formatShowAmount(profit, precision = pairBean?.quotePrecision() ?: 4)
                val currencyPrice = NumberUtil.formatShowAmount(triggerPrice, precision = pricePrecision)
                val format =
                    String.format(desc, ty, "$currencyPrice $quoteCurrency", ord, "$profitFormat ${pairBean?.quoteAsset}")
                // lastIndexOf colors the result even when the same digits also appear earlier in
                // the text. For example, a price "100" and a profit "100" color only the second
                // one.
                var colorIdx = format.lastIndexOf(profitFormat)
                val span = SpannableString(format)
                StringSpanUtil.setSpanColor(span, colorIdx, colorIdx + profitFormat.length, color)
                if (type == "profit") {
                    tvStopProfitDesc.visible()
                    Applanga.r(tvStopProfitDesc, span)
                } else {
                    tvStopLossDesc.visible()
                    Applanga.r(tvStopLossDesc, span)
                }
            } else if (orderSetType == ResourceUtil.getString(R.string.stop_profit_loss_type_pnl_rate)) {
//入参不为空
                if (type == "profit") {
                    if (inputProfitIncrease.content.isEmpty()) {
                        tvStopProfitDesc.gone()
                        return
                    }
                } else {
                    if (inputLossDecrease.content.isEmpty()) {
                        tvStopLossDesc.gone()
                        return
                    }
                }
                // Rate mode derives the trigger price from the rate and always estimates from the
                // average entry price, ignoring any limit price.
                triggerPrice = getStopPrice(type).first
                openPrice = positionBean.avgPx
                val profit = BNUtil.getEstimateProfitAndLoss(
                    side, triggerPrice, openPrice, stopAmt, getUnitType(),
                    pairBean?.ctVal ?: "", pairBean?.isCurrencyStandard ?: false
                )
                val color = if (DecimalUtils.compare(profit, "0") > 0) {
                    ResourceUtil.getColor(R.color.textColor_2CBA60)
                } else {
                    ResourceUtil.getColor(R.color.textColor_F9584A)
                }
                val currencyPrice =
                    NumberUtil.formatShowAmount(triggerPrice, precision = pricePrecision) + " " + quoteCurrency
                val profitStr =
                    NumberUtil.formatShowAmount(profit, precision = pairBean?.quotePrecision() ?: 4) + " ${pairBean?.quoteAsset}"
                val format = String.format(desc, ty, currencyPrice, ord, profitStr)
                val colorIdx = format.lastIndexOf(profitStr)
                val span = SpannableString(format)
                StringSpanUtil.setSpanColor(span, colorIdx, colorIdx + profitStr.length, color)
                if (type == "profit") {
                    tvStopProfitDesc.visible()
                    Applanga.r(tvStopProfitDesc, span)
                } else {
                    tvStopLossDesc.visible()
                    Applanga.r(tvStopLossDesc, span)
                }
            } else { //止盈止损
                // Amount mode shows the leveraged return rate of the derived trigger price instead
                // of a money figure. For example, an entry of 100, a trigger of 110 and leverage
                // 10 give |0.1 × 10| = 1 before NumberUtil.getRate formats it. The color follows
                // the side, not the sign.
                val profit = DecimalUtils.subtract(getStopPrice(type).first, positionBean.avgPx)
//收益率 = |(止盈止损价格 - 开仓价格) / 开仓价格 * 杠杆|
                val amt = DecimalUtils.abs(
                    DecimalUtils.multiplyDown(DecimalUtils.divideDown(profit, positionBean.avgPx, 4), positionBean.lever)
                )
                var amt1 = NumberUtil.getRate(amt)
                val profitRate: String
                val color: Int
                if (type == "profit") {
                    profitRate = binding.inputProfitIncrease.content
                    if (profitRate.isEmpty()) {
                        tvStopProfitDesc.gone()
                        return
                    }
                    color = ResourceUtil.getColor(R.color.textColor_2CBA60)
                } else {
                    profitRate = binding.inputLossDecrease.content
                    if (profitRate.isEmpty()) {
                        tvStopLossDesc.gone()
                        return
                    }
                    color = ResourceUtil.getColor(R.color.textColor_F9584A)
                    amt1 = "" + amt1
                }
                val currencyPrice = NumberUtil.formatShowAmount(
                    getStopPrice(type).first, precision = pricePrecision
                ) + " " + quoteCurrency
                val descText =
                    String.format(desc, ty, currencyPrice, ord, amt1)
                // indexOf takes the first occurrence of the rate text in the formatted string.
                val index = descText.indexOf(amt1)
                val span = SpannableString(descText)
                StringSpanUtil.setSpanColor(span, index, index + amt1.length, color)
                if (type == "profit") {
                    tvStopProfitDesc.visible()
                    Applanga.r(tvStopProfitDesc, span)
                } else {
                    tvStopLossDesc.visible()
                    Applanga.r(tvStopLossDesc, span)
                }
            }
        }
    }

    /**
     * 计算价格 获取止盈止损价格，如果是百分比的要计算出价格
     * @param type 类型  profit：止盈  loss：   止损
     * @return first：止盈价格 second：委托价格
     */
    private fun getStopPrice(type: String): Pair<String, String> {
        var lastPrice = ""
        var triggerPrice = "-1"
        binding.apply {
            if (orderSetType == ResourceUtil.getString(R.string.stop_profit_loss_type_price)) { //止盈止损 价格
                if (type == "profit") {
                    lastPrice = etProfitPrice.content
                    if (profitStopPriceType != ResourceUtil.getString(R.string.ok_order_delegate_market_profit)) {
                        triggerPrice = inputProfitPriceType.content
                    }
                } else {
                    lastPrice = etLossPrice.content
                    if (lossStopPriceType != ResourceUtil.getString(R.string.ok_order_delegate_market_loss)) {
                        triggerPrice = inputLossPriceType.content
                    }
                }
            } else if (orderSetType == ResourceUtil.getString(R.string.stop_profit_loss_type_pnl_rate)) {
                if (type == "profit") {
                    val rate = inputProfitIncrease.content
                    if (rate.isNotEmpty()) {
                        // For example, a long position with avgPx 100, leverage 10 and rate 20:
                        // 0.2 as a fraction, 1000 / (10 − 0.2) = 102.0408.
                        if (pairBean?.isCurrencyStandard == true) { //币本位: 止损价=(成本*杠杆)/(杠杆+/-期望收益率)
                            val poundage = DecimalUtils.divideDown(rate, "100", 4)
                            val molecule = DecimalUtils.multiplyDown(positionBean.avgPx, positionBean.lever)
                            if (side == 1) {
                                lastPrice =
                                    DecimalUtils.divideDown(molecule, DecimalUtils.subtract(positionBean.lever, poundage), 4)
                            } else {
                                lastPrice = DecimalUtils.divideDown(molecule, DecimalUtils.add(positionBean.lever, poundage), 4)
                                if (DecimalUtils.compare(lastPrice, "0") < 0) lastPrice = "0"
                            }
                        } else { //U本位或币币反向  止盈止产品的价格=A*(1+-B)  A=成交均价B=手续费比例(成本+/-费用)/杠杆率
                            // Linear form avgPx × (1 ± rate/leverage). For example, 100 × (1 + 0.2
                            // / 10) = 102 for a long position. A short position is floored at 0.
                            val poundage = DecimalUtils.divideDown(rate, "100", 4)
                            val bi =
                                DecimalUtils.divideDown(poundage, positionBean.lever, 4)
                            val div = DecimalUtils.multiplyPlain(bi, positionBean.avgPx)
                            if (side == 1) {
                                lastPrice = DecimalUtils.add(positionBean.avgPx, div)
                            } else {
                                lastPrice = DecimalUtils.subtract(positionBean.avgPx, div)
                                if (DecimalUtils.compare(lastPrice, "0") < 0) lastPrice = "0"
                            }
                        }
                    }

                } else {
                    // Loss mirrors the profit branches with the side test inverted, so a long
                    // stop-loss lands below entry and a short one above.
                    val rate = inputLossDecrease.content
                    if (rate.isNotEmpty()) {
                        if (pairBean?.isCurrencyStandard == true) { //币本位: 止损价=(成本*杠杆)/(杠杆+/-期望收益率)
                            val poundage = DecimalUtils.divideDown(rate, "100", 4)
                            val molecular = DecimalUtils.multiplyDown(positionBean.avgPx, positionBean.lever)
                            if (side != 1) {
                                lastPrice =
                                    DecimalUtils.divideDown(molecular, DecimalUtils.subtract(positionBean.lever, poundage), 4)
                            } else {
                                lastPrice = DecimalUtils.divideDown(molecular, DecimalUtils.add(positionBean.lever, poundage), 4)
                                if (DecimalUtils.compare(lastPrice, "0") < 0) lastPrice = "0"
                            }
                        } else { //U本位或币币反向  止盈止产品的价格=A*(1+-B)  A=成交均价B=手续费比例(成本+/-费用)/杠杆率
                            // For example, a long position with avgPx 100, rate 50 and leverage 5:
                            // 0.5 / 5 = 0.1, giving 100 − 10 = 90.
                            val poundage = DecimalUtils.divideDown(rate, "100", 4)
                            val bi =
                                DecimalUtils.divideDown(poundage, positionBean.lever, 4)
                            val div = DecimalUtils.multiplyPlain(bi, positionBean.avgPx)
                            if (side != 1) {
                                lastPrice = DecimalUtils.add(positionBean.avgPx, div)
                            } else {
                                DecimalUtils.subtract(positionBean.avgPx, div)
                                lastPrice = DecimalUtils.subtract(positionBean.avgPx, div)
                                if (DecimalUtils.compare(lastPrice, "0") < 0) lastPrice = "0"
                            }
                        }
                    }
                }
            } else { //止盈止损金额 输入值要根据单位的不同来进行计算
                // The quantity is normalized first. Coin-standard pairs express it as quote value
                // (QUOTE × avgPx, ZHANG × ctVal) and linear pairs express it in base units (QUOTE
                // ÷ avgPx, ZHANG × ctVal), so that the amount formulas below can divide by it.
                val quantity = getStopAmount()
                val isStandard = pairBean?.isCurrencyStandard ?: false
                var stopAmount = quantity
                if (isStandard) {
                    when (getUnitType()) {
                        OpenCurrencyType.BASE -> Unit
                        OpenCurrencyType.QUOTE -> {
                            stopAmount = DecimalUtils.multiplyPlain(stopAmount, positionBean.avgPx)
                        }
                        OpenCurrencyType.ZHANG -> {
                            stopAmount = DecimalUtils.multiplyPlain(stopAmount, pairBean?.ctVal)
                        }
                    }
                } else {
                    when (getUnitType()) {
                        OpenCurrencyType.BASE -> Unit
                        OpenCurrencyType.QUOTE -> {
                            stopAmount = DecimalUtils.divideDown(stopAmount, positionBean.avgPx, 4)
                        }
                        OpenCurrencyType.ZHANG -> {
                            stopAmount = DecimalUtils.multiplyPlain(stopAmount, pairBean?.ctVal)
                        }
                    }
                }
                if (type == "profit") {
                    val profit = binding.inputProfitIncrease.content
                    if (profit.isNotEmpty()) {
                        // For example, a long position with stopAmount 1000 and avgPx 50000: per =
                        // 0.02, and a profit of 0.001 gives 1000 / 0.019 = 52631.57, rounded down
                        // to 2 places.
                        if (pairBean?.isCurrencyStandard == true) { //币本位：开仓价=(成本*数量*面值)/(成本+/-金额)
                            val per = DecimalUtils.divideDown(stopAmount, positionBean.avgPx, 4)
                            if (side == 1) {
                                lastPrice = DecimalUtils.divideDown(stopAmount, DecimalUtils.subtract(per, profit), 2)
                            } else {
                                lastPrice = DecimalUtils.divideDown(stopAmount, DecimalUtils.add(per, profit), 2)
                                if (DecimalUtils.compare(lastPrice, "0") < 0) lastPrice = "0"
                            }
                        } else {
                            // Linear: price move = amount / base quantity. For example, a long
                            // position with 2 base units and a profit of 10 moves 5, giving 100 +
                            // 5 = 105.
                            val bi = DecimalUtils.divideDown(profit, stopAmount, pricePrecision)
                            if (side == 1) {
                                lastPrice = DecimalUtils.add(positionBean.avgPx, bi)
                            } else {
                                lastPrice = DecimalUtils.subtract(positionBean.avgPx, bi)
                                if (DecimalUtils.compare(lastPrice, "0") < 0) lastPrice = "0"
                            }
                        }
                    }
                } else {
                    val loss = binding.inputLossDecrease.content
                    if (loss.isNotEmpty()) {
                        if (pairBean?.isCurrencyStandard == true) { //币本位：开仓价=(成本*数量*面值)/(成本+/-金额)
                            val per = DecimalUtils.divideDown(stopAmount, positionBean.avgPx, 4)
                            if (side != 1) {
                                lastPrice = DecimalUtils.divideDown(stopAmount, DecimalUtils.subtract(per, loss), 2)
                            } else {
                                lastPrice = DecimalUtils.divideDown(stopAmount, DecimalUtils.add(per, loss), 2)
                                if (DecimalUtils.compare(lastPrice, "0") < 0) lastPrice = "0"
                            }
                        } else {
                            val bi = DecimalUtils.divideDown(loss, stopAmount, pricePrecision)
                            if (side != 1) {
                                lastPrice = DecimalUtils.add(positionBean.avgPx, bi)
                            } else {
                                lastPrice = DecimalUtils.subtract(positionBean.avgPx, bi)
                                if (DecimalUtils.compare(lastPrice, "0") < 0) lastPrice = "0"
                            }
                        }
                    }
                }
            }
        }
        return Pair(lastPrice, triggerPrice)
    }

    /**
     * A slider percentage becomes an absolute amount in the current unit, using the position size
     * valued at the average entry price. For example, "25%" of 12 contracts gives 3. A typed value
     * is returned as is, and so is "".
     */
    private fun getStopAmount(): String {
        var stopAmt = binding.inputAmount.content
        //百分比转化:比例个数方法
        if (stopAmt.contains("%")) {
            val currencyRate = DecimalUtils.divideDown(stopAmt.substringBefore("%"), "100", 4)
            stopAmt = DecimalUtils.multiplyPlain(getPosAmount(positionBean.avgPx).first, currencyRate)
        }
        return stopAmt
    }

    /**
     * 仓位数量/张数
     */
    private fun getPosAmount(price: String): Pair<String, String> {
        return when (getUnitType()) {
            // For example, 12 contracts × ctVal 0.01 gives 0.12 of the base asset.
            OpenCurrencyType.BASE -> {
                binding.inputAmount.setPrecision(pairBean?.amountPrecision() ?: 8)
                Pair(
                    DecimalUtils.multiplyDown(
                        positionBean.posAmtAbs(), pairBean?.ctVal
                    ), pairBean!!.baseAsset
                )
            }
            OpenCurrencyType.QUOTE -> { //基础数量 * 最新价
                binding.inputAmount.setPrecision(pairBean?.quotePrecision() ?: 4)
                // Coin-standard quote value is contracts × ctVal / price. Linear quote value is
                // contracts × ctVal × price.
                if (pairBean?.isCurrencyStandard == true) {
                    val amount = DecimalUtils.multiplyDown(positionBean.posAmtAbs(), pairBean?.ctVal)
                    Pair(
                        DecimalUtils.divideDown(amount, price, pairBean!!.quotePrecision()), pairBean!!.quoteAsset
                    )
                } else {
                    Pair(
                        DecimalUtils.multiplyDown(
                            DecimalUtils.multiplyDown(positionBean.posAmtAbs(), pairBean?.ctVal), price
                        ), pairBean!!.quoteAsset
                    )
                }
            }
            else -> {
                binding.inputAmount.setPrecision(0)
                Pair(positionBean.posAmtAbs(), ResourceUtil.getString(R.string.ok_quote_unit_zhang))
            }
        }
    }

    /**
     *  检查两个差异价格
     */
    private fun checkPrice(): Boolean {
        val canSet = orderSetType == ResourceUtil.getString(R.string.stop_profit_loss_type_price)
        if (!canSet) {
            return true
        }
        binding.apply {
            if (cbStopProfit.isChecked && etProfitPrice.content.isNotEmpty()) {
                val price = getPrice(stopProfitType)
                if (positionBean.sideIsBuy) {
                    val compare = DecimalUtils.compare(etProfitPrice.content, price)
                    if (compare < 0) { //多单止盈：止盈价 < 当前价格时报错
                        etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
                        Applanga.r(
                            tvProfitPriceError,
                            String.format(
                                Applanga.d(this@OKSetStopPositionPartialFragment, R.string.ok_position_long_set_stop_profit_error),
                                stopProfitTypeStr
                            )
                        )
                        tvProfitPriceError.visible()
                        tvStopProfitDesc.gone()
                        profitIsError = true
                    } else { //恢复默认状态
                        // Clearing the error restores whichever background the focus state would
                        // have shown.
                        if (binding.etProfitPrice.hasFocus()) {
                            binding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                        } else {
                            binding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                        }
                        tvProfitPriceError.gone()
                        setProfitPrice("profit")
                        profitIsError = false
                    }
                } else { //空单止盈：止盈价 > 当前价格时报错
                    val compare = DecimalUtils.compare(etProfitPrice.content, price)
                    if (compare > 0) {
                        etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
                        tvProfitPriceError.visible()
                        Applanga.r(
                            tvProfitPriceError,
                            String.format(
                                Applanga.d(this@OKSetStopPositionPartialFragment, R.string.ok_position_short_set_stop_profit_error),
                                stopProfitTypeStr
                            )
                        )
                        tvStopProfitDesc.gone()
                        profitIsError = true
                    } else { //恢复默认状态
                        if (binding.etProfitPrice.hasFocus()) {
                            binding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                        } else {
                            binding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                        }
                        tvProfitPriceError.gone()
                        setProfitPrice("profit")
                        profitIsError = false
                    }
                }
            } else {
                // This branch resets a side the user unchecked or emptied, so a stale red state
                // cannot block confirm.
                if (etProfitPrice.markEditText.hasFocus()) {
                    binding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                } else {
                    binding.etProfitPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                }
                tvProfitPriceError.gone()
                tvStopProfitDesc.gone()
                profitIsError = false
            }
            if (cbStopLoss.isChecked && etLossPrice.content.isNotEmpty()) {
                val price = getPrice(stopLossType)
                if (positionBean.sideIsBuy) {
                    val compare = DecimalUtils.compare(etLossPrice.content, price)
                    if (compare > 0) { //多单止损：止损价 > 当前价格时报错
                        etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
                        tvLossPriceError.visible()
                        Applanga.r(
                            tvLossPriceError,
                            String.format(
                                Applanga.d(
                                    this@OKSetStopPositionPartialFragment,
                                    R.string.ok_position_long_set_stop_loss_error
                                ), stopLossTypeStr
                            )
                        )
                        tvStopLossDesc.gone()
                        lossIsError = true
                    } else {
                        if (etLossPrice.hasFocus()) etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                        else etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                        tvLossPriceError.gone()
                        setProfitPrice("loss")
                        lossIsError = false
                    }
                } else { //空单止损：止损价 < 当前价格时报错
                    val compare = DecimalUtils.compare(etLossPrice.content, price)
                    if (compare < 0) {
                        etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
                        tvLossPriceError.visible()
                        Applanga.r(
                            tvLossPriceError,
                            String.format(
                                Applanga.d(
                                    this@OKSetStopPositionPartialFragment,
                                    R.string.ok_position_short_set_stop_loss_error
                                ), stopLossTypeStr
                            )
                        )
                        tvStopLossDesc.gone()
                        lossIsError = true
                    } else {
                        if (etLossPrice.hasFocus()) etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                        else etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                        tvLossPriceError.gone()
                        setProfitPrice("loss")
                        lossIsError = false
                    }
                }
            } else {
                if (etLossPrice.hasFocus()) etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
                else etLossPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                tvLossPriceError.gone()
                tvStopLossDesc.gone()
                lossIsError = false
            }
        }
        return !lossIsError && !profitIsError
    }

    /**
     * The reference price for a trigger type. "mark" and "last" are looked up by instId, and any
     * other value uses the index price keyed by the pair's uly (empty when the pair is missing).
     * The result is null when the manager returns no entry.
     */
    fun getPrice(priceType: String): String? {
        return if (priceType == "mark") { //标记
            OKPublicWSManager.getMarkPrice(positionBean.instId)?.markPx
        } else if (priceType == "last") { //最新
            OKPublicWSManager.getTickerPrice(positionBean.instId)?.last
        } else {
            OKPublicWSManager.getIndexPrice(pairBean?.uly ?: "")?.idxPx
        }
    }

    /**
     * Written only by checkPrice. The price focus listeners read them so a focus change keeps the
     * red error background.
     */
    private var profitIsError = false
    private var lossIsError = false

    /**
     * Dropping focus from every input also disarms the focus-gated content listeners until the
     * user taps a field again.
     */
    fun keyboardDismiss() {
        binding.apply {
            keyboard.gone()
            viewKeyboardHeight.gone()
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
     * The keyboard belongs to the parent dialog, so this binds its done and dismiss actions to
     * this fragment's inputs. It uses the lateinit keyboard and therefore needs initView to have
     * run.
     */
    fun setKeyboardListener() {
        keyboardDismiss()
        keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
            override fun done() {
                keyboardDismiss()
            }

            override fun dismiss() {
                keyboardDismiss()
            }
        })
    }
}
