/*
 * Shows a dialog for closing an OKX perpetual swap position with a reduce-only market or limit
 * order. initView looks up the contract pair for the position's instId and fills in the labels.
 * initData subscribes to mark price and ticker pushes, which startObserve turns into the shown
 * mark and last prices and a fresh profit estimate. The amount the user types, or picks as a
 * percentage with the slider, is in the unit chosen by getUnitType. getPosAmount gives the
 * position size in that same unit, and confirm turns the amount back into whole contracts before
 * sending the order through the activity's view model.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKMarkPriceBean
import com.dornebex.mark.api_trade.model.ok_broker.OKPositionBean
import com.dornebex.mark.api_trade.model.ok_broker.OKTickerBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import com.dornebex.mark.api_trade.ws.OKWSSubscribeUtil
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXContractViewModel
import com.dornebex.mark.model_trade.databinding.DialogOkContractPositionCloseNewBinding
import com.dornebex.mark.model_trade.model.SelectItemBean
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.util.OKContractUtil
import com.dornebex.mark.model_trade.widget.PercentageView
import com.dornebex.mark.widget.MarkKeyboard
import unnamed.click
import unnamed.gone
import unnamed.inVisible
import unnamed.visible
import kotlin.math.roundToInt

/**
 * positionBean may be null, but then the dialog shows nothing: initView and confirm both return at
 * once, and pairBean stays null.
 */
class OkContractPositionCloseDialogNew(private val positionBean: OKPositionBean? = null) :
    BaseVmDialog<OKXContractViewModel>() {


    private val binding by FragmentViewBindingDelegate(DialogOkContractPositionCloseNewBinding::class.java, this)
    /**
     * Set once in initView. It stays null when there is no position or no pair for its instId, and
     * getUnitType and setEstimateProfit fall back on that null.
     */
    private var pairBean: OKXContractPairBean? = null
    /**
     * Set only in initView, to "buy" for a long and "sell" for a short. setEstimateProfit reads it
     * only after its pairBean check, and that check passes only once initView has got this far.
     */
    private lateinit var side: String

    private val orderTypeData = arrayListOf(
        SelectItemBean(ResourceUtil.getString(R.string.bn_order_delegate_limit), "limit"),
        SelectItemBean(ResourceUtil.getString(R.string.bn_order_delegate_market), "market")
    )

    /**
     * Either "market" or "limit". It is sent as ordType and toggled by tvMarketPrice.
     */
    var type = "market"

    /**
     * Checks the input, then builds a reduce-only order on the opposite side of the position, so a
     * long closes with sell and a short with buy.
     */
    private fun confirm() {
        if (positionBean == null) {
            return
        }
        if (type == "limit" && binding.etPrice.content.isEmpty()) {
            ToastUtil.showToast(Applanga.d(this, R.string.bn_contract_please_input_right_value))
            return
        }
        var amount = getOrderAmount()
        // compare("0", amount) >= 0 rejects zero and negative amounts as well as empty ones.
        if (amount.isEmpty() || DecimalUtils.compare("0", amount) >= 0) {
            ToastUtil.showToast(Applanga.d(this, R.string.bn_contract_please_input_right_value))
            return
        }

        val request: HashMap<String, Any> = HashMap()
        request["instType"] = "SWAP"
        request["instId"] = pairBean!!.symbol
        request["tdMode"] = positionBean.mgnMode
        request["side"] = if (positionBean.sideIsBuy()) "sell" else "buy"
        request["ordType"] = type
        request["reduceOnly"] = true

        if (type == "limit") {
            request["px"] = binding.etPrice.content
        }
        if (amount.contains("%")) {
            val value = DecimalUtils.divideDown(amount.substringBefore("%"), "100", 4)
            amount = DecimalUtils.multiplyDown(getPosAmount().first, value)
        }
        // sz is a contract count, so the amount in the shown unit is turned back into contracts at
        // zero decimals. With BASE, 0.15 over a ctVal of 0.01 gives 15. With QUOTE on a
        // non-currency-standard pair, 500 over a mark price of 25000 is 0.02, and over ctVal 0.01
        // that gives 2.
        request["sz"] = when (getUnitType()) {
            OpenCurrencyType.BASE -> DecimalUtils.divideUp(amount, pairBean?.ctVal, 0)
            OpenCurrencyType.QUOTE -> {
                // Currency-standard pairs multiply by the mark price here, where getPosAmount
                // divides by it for the same unit.
                if (pairBean?.isCurrencyStandard == true) {
                    DecimalUtils.divideUp(DecimalUtils.multiplyDown(amount, positionBean.markPx), pairBean?.ctVal, 0)
                } else {
                    DecimalUtils.divideUp(DecimalUtils.divideDown(amount, positionBean.markPx, 16), pairBean?.ctVal, 0)
                }
            }
            // ZHANG amounts are already contracts, so dividing by 1 at zero decimals only brings
            // them to a whole number.
            OpenCurrencyType.ZHANG -> DecimalUtils.divideUp(amount, "1", 0)
            else -> {
                ""
            }
        }
        request["lever"] = positionBean.lever
        showLoading()
        // The dialog and the loading indicator are closed in the order callback.
        mViewModel?.order(request) {
            dismiss()
            dismissLoading()
        }
    }


    /**
     * Percent text such as "25%" becomes 0.25 times the full position from getPosAmount, so a
     * position of 0.4 in the current unit yields 0.1. Plain numbers pass through unchanged.
     */
    private fun getOrderAmount(): String {
        var amount = binding.etAmount.content
        // a percentage input is turned into that share of the position amount
        if (amount.contains("%")) {
            val value = DecimalUtils.divideDown(amount.substringBefore("%"), "100", 4)
            amount = DecimalUtils.multiplyPlain(getPosAmount().first, value)
        }
        return amount
    }

    /**
     * Returns the whole position size with its unit label. As a side effect it resets the amount
     * field's precision for that unit, so each call also changes the input limits. BASE is
     * contracts times ctVal, for example 30 × 0.01 = 0.3. Non-currency-standard QUOTE multiplies
     * that by the mark price, and currency-standard QUOTE divides by it. Any other unit returns
     * the raw contract count.
     */
    private fun getPosAmount(): Pair<String, String> {
        return when (getUnitType()) {
            OpenCurrencyType.BASE -> {
                binding.etAmount.setPrecision(pairBean?.amountPrecision() ?: 8)
                val amount = DecimalUtils.multiplyDown(positionBean?.posAmtAbs() ?: "0", pairBean?.ctVal)
                Pair(amount, pairBean!!.baseAsset)
            }
            OpenCurrencyType.QUOTE -> {
                binding.etAmount.setPrecision(pairBean!!.pricePrecision())
                if (pairBean?.isCurrencyStandard == true) {
                    val amount = DecimalUtils.multiplyDown(positionBean?.posAmtAbs() ?: "0", pairBean?.ctVal)
                    Pair(
                        DecimalUtils.divideDown(
                            amount,
                            positionBean?.markPx ?: "",
                            pairBean?.quotePrecision() ?: 4
                        ),
                        pairBean!!.quoteAsset
                    )
                } else {
                    val amount = DecimalUtils.multiplyDown(positionBean?.posAmtAbs() ?: "0", pairBean?.ctVal)
                    Pair(
                        DecimalUtils.multiplyDown(amount, positionBean?.markPx ?: ""),
                        pairBean!!.quoteAsset
                    )
                }
            }
            else -> {
                binding.etAmount.setPrecision(0)
                Pair(positionBean?.posAmtAbs() ?: "0", ResourceUtil.getString(R.string.ok_quote_unit_zhang))
            }
        }
    }

    /**
     * With no pair the unit is ZHANG. Currency-standard pairs follow currencyStandardType (default
     * ZHANG) and all other pairs follow openCurrencyType (default BASE), both read from the view
     * model.
     */
    private fun getUnitType(): OpenCurrencyType {
        val pair = pairBean ?: return OpenCurrencyType.ZHANG
        return if (pair.isCurrencyStandard) {
            mViewModel?.currencyStandardType?.value ?: OpenCurrencyType.ZHANG
        } else {
            mViewModel?.openCurrencyType?.value ?: OpenCurrencyType.BASE
        }
    }


    /**
     * Hides the custom keyboard and its spacer and drops focus from both inputs.
     */
    private fun keyboardDismiss() {
        binding.keyboard.gone()
        binding.viewKeyboardHeight.gone()
        binding.etAmount.clearFocus()
        binding.etPrice.clearFocus()
    }


    /**
     * value is the slider's fraction, from 0 to 1, of the position to close.
     */
    @SuppressLint("SetTextI18n")
    private fun setCurrentLeverage(value: Float) {
        val textWidth = binding.tvPercentAmount.width
        // The label is placed under the thumb: 0.5 of a 300 px slider gives 150. It is then held
        // between the left edge and the slider width less the label width and 15 dp, so it stays
        // inside the slider.
        var labelStart = (binding.percentView.width * value).toInt()
        if (labelStart < ResourceUtil.dp(0)) {
            labelStart = ResourceUtil.dp(0)
        }
        val bottomReset = binding.percentView.width - textWidth - ResourceUtil.dp(15)
        if (labelStart > bottomReset) {
            labelStart = bottomReset
        }
        val layoutParams: LinearLayout.LayoutParams = binding.tvPercentAmount.layoutParams as LinearLayout.LayoutParams
        layoutParams.marginStart = labelStart
        binding.tvPercentAmount.layoutParams = layoutParams
        // roundToInt turns 0.333 into "33%".
        val string = "${(value * 100).roundToInt()}%"
        Applanga.r(binding.tvPercentAmount, string)

        // 0% clears the amount field instead of writing a zero-percent amount.
        if (string == "0%") {
            binding.etAmount.setContentWithAnimation("", 0)
        } else {
            binding.etAmount.setContentWithAnimation("${string}", 0)
        }
    }

    /**
     * Updates the estimated profit and loss row. A short uses sign -1 and a long uses 1. A limit
     * close estimates at the typed price and a market close at the latest mark price from the
     * socket cache, each against the position's average entry price.
     */
    private fun setEstimateProfit() {
        val pair = pairBean ?: return
        val side = if (side == "sell") -1 else 1
        val amount = getOrderAmount()
        val result = if (type == "limit") {
            val openPx = binding.etPrice.content
            val currPx = positionBean?.avgPx ?: ""
            BNUtil.getEstimateProfitAndLoss(
                sign = side,
                openPx,
                currPx,
                amount,
                getUnitType(),
                pairBean!!.ctVal,
                pairBean!!.isCurrencyStandard
            )
        } else {
            val price = OKPublicWSManager.getMarkPrice(positionBean?.instId ?: "")?.markPx
            val currPx = positionBean?.avgPx ?: ""
            BNUtil.getEstimateProfitAndLoss(
                sign = side,
                price,
                currPx,
                amount,
                getUnitType(),
                pairBean!!.ctVal,
                pairBean!!.isCurrencyStandard
            )
        }
        // Zero, gains and losses each get their own colour.
        val color = when {
            DecimalUtils.compare(result, "0") == 0 -> {
                ResourceUtil.getColor(R.color.textColorTitle)
            }
            DecimalUtils.compare(result, "0") > 0 -> {
                ResourceUtil.getColor(R.color.textColor_2CBA60)
            }
            else -> {
                ResourceUtil.getColor(R.color.textColor_F9584A)
            }
        }
        binding.itemProfitAndLoss.setRightColor(color)
        binding.itemProfitAndLoss.setValue("${NumberUtil.formatShowAmount(result, false, pair.quotePrecision(), true)} ${pair.quoteAsset}")
    }

    /**
     * Applies the current type to the toggle's look. Switching to market also clears any limit
     * price and hides the keyboard, and both cases recompute the estimate.
     */
    fun setPriceType() {
        if (type == "market") {
            binding.tvMarketPrice.background = ResourceUtil.getDrawable(R.drawable.bg_line_1c2526_4)
            binding.tvMarketPrice.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            binding.etPrice.setContentWithAnimation("", 0)
            keyboardDismiss()
        } else {
            binding.tvMarketPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
            binding.tvMarketPrice.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
        }
        setEstimateProfit()
    }

    /**
     * Subscribes to mark price and ticker pushes for this instrument, so the observers in
     * startObserve receive data.
     */
    override fun initData() {
        OKWSSubscribeUtil.subscribeMarkPrice(positionBean?.instId ?: "", true)
        OKWSSubscribeUtil.subscribeTicker(positionBean?.instId ?: "", true)
    }

    /**
     * The view model is taken from the activity, so the unit settings read by getUnitType come
     * from the screen that opened the dialog.
     */
    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(OKXContractViewModel::class.java)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        if (positionBean == null) {
            return
        }
        // A pair must be found for this instId, because setRightText below and confirm dereference
        // pairBean with !!.
        pairBean = OKContractPairDao.getPair(positionBean.instId)
        if (positionBean.sideIsBuy()) {
            side = "buy"
            Applanga.r(binding.tvContract, "${pairBean?.name} ${ResourceUtil.getString(R.string.bn_contract_perp)} / ${ResourceUtil.getString(R.string.ok_long)} ${OKContractUtil.getCrossOrIsolate(positionBean.mgnMode)} ${positionBean.lever}x")
            binding.tvContract.setTextColor(ResourceUtil.getColor(R.color.textColor_2CBA60))
        } else {
            side = "sell"
            binding.tvContract.setTextColor(ResourceUtil.getColor(R.color.textColor_F9584A))
            Applanga.r(binding.tvContract, "${pairBean?.name} ${ResourceUtil.getString(R.string.bn_contract_perp)} / ${ResourceUtil.getString(R.string.ok_short)} ${OKContractUtil.getCrossOrIsolate(positionBean.mgnMode)} ${positionBean.lever}x")
        }
        binding.itemOpenPrice.setDes(ResourceUtil.getString(R.string.bn_open_price))
        binding.itemMarkPrice.setDes(ResourceUtil.getString(R.string.bn_mark_price))
        binding.itemOpenPrice.setValue(
            "${
                NumberUtil.formatShowAmount(
                    positionBean.avgPx,
                    precision = pairBean?.pricePrecision() ?: 2
                )
            } ${pairBean?.behindCurrency ?: ""}"
        )
        binding.itemMarkPrice.setValue(
            "${
                NumberUtil.formatShowAmount(
                    positionBean.markPx,
                    precision = pairBean?.pricePrecision() ?: 2
                )
            } ${pairBean?.behindCurrency ?: ""}"
        )
        binding.etPrice.setPrecision(pairBean?.pricePrecision() ?: 2)
        binding.etAmount.setPrecision(pairBean?.amountPrecision() ?: 4)
        binding.etPrice.setRightText(pairBean!!.behindCurrency)
        binding.percentView.setColor(Color.WHITE)
        binding.percentView.setPointCount(4)
        // getPosAmount also sets the amount field's precision for the current unit, replacing the
        // value set just above.
        val amount = getPosAmount()
        binding.etAmount.setRightText(amount.second)
        // A short position gets a leading minus, since getPosAmount works from the absolute size.
        val prefix = if (!positionBean.sideIsBuy()) "-" else ""
        binding.itemPositionAmount.setValue(
            "${prefix}${NumberUtil.formatShowAmount(amount.first)} ${amount.second}")
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setListener() {
        with(binding) {
            ivClose.click {
                dismiss()
            }

            itemProfitAndLoss.setOnDescCallback {
                CommonDialog().setTitle(ResourceUtil.getString(R.string.bn_estimated_profit_and_loss))
                    .setContent(ResourceUtil.getString(R.string.bn_estimated_profit_and_loss_desc))
                    .setButtonContent(ResourceUtil.getString(R.string.got_it))
                    .show(childFragmentManager)
            }

            tvMarketPrice.click {
                //类型切换
                type = if (type == "market") "limit" else "market"
                setPriceType()
            }

            // 委托价格
            etPrice.setOnEditFocusChangedListener(OkContractPositionCloseDialogNewSetListenerClosure1x4(this, this@OkContractPositionCloseDialogNew))

            //  委托数量
            etAmount.setOnEditFocusChangedListener(OkContractPositionCloseDialogNewSetListenerClosure1x5(this))

            etPrice.markEditText.setOnContentChangeListener {
                setEstimateProfit()
            }
            // Empty text resets the slider without firing its listener. A plain number above the
            // full position is replaced by the maximum, and the listener returns without
            // estimating. Percent text written by the slider is neither clamped nor estimated
            // here.
            etAmount.markEditText.setOnContentChangeListener {
                if (it.isEmpty()) {
                    percentView.setCurrPercentSilence(0f)
                }

                if (it.isNotEmpty() && !it.contains("%")) {
                    val maxAmount = getPosAmount().first
                    if (DecimalUtils.compare(it, maxAmount) > 0) {
                        etAmount.setContentWithAnimation(maxAmount, 0)
                        return@setOnContentChangeListener
                    }
                    setEstimateProfit()
                }
            }

            // Moving the slider writes the percentage into the amount field and hides the
            // keyboard.
            percentView.setChangeListener(object : PercentageView.ChangeListener {
                override fun change(value: Float) {
                    setCurrentLeverage(value)
                    keyboard.dismiss()
                }
            })
            // Shows the percent label while touching and hides it 200 ms after release. Returning
            // false lets the slider handle the touch itself.
            percentView.setOnTouchListener { v, event ->
                if (event?.action == MotionEvent.ACTION_UP) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        tvPercentAmount.inVisible()
                    }, 200)
                } else if (event?.action == MotionEvent.ACTION_MOVE || event?.action == MotionEvent.ACTION_DOWN) {
                    tvPercentAmount.visible()
                }
                false
            }

            tvConfirm.click {
                confirm()
            }

            // The keyboard's done key submits the close order, just like tvConfirm.
            keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
                override fun dismiss() {
                    keyboardDismiss()
                }

                override fun done() {
                    confirm()
                }
            })

            // Copies the raw last traded price into the price field, puts the caret at its end and
            // focuses the field.
            tvLastPrice.click {
                if (!TextUtils.isEmpty(lastPrice)) {
                    etPrice.setContentWithAnimation(lastPrice, 0)
                    etPrice.markEditText.setSelectionTail()
                    if (!etPrice.hasFocus()) {
                        etPrice.requestFocus()
                    }
                }
            }

        }

    }

    /**
     * Unformatted last price from the ticker, kept apart from the shown text so it can be put into
     * the price field.
     */
    private var lastPrice = ""

    @SuppressLint("SetTextI18n")
    override fun startObserve() {
        super.startObserve()
        // Each mark price push refreshes the shown mark price and the profit and loss estimate,
        // since market closes are estimated at that price.
        OKPublicWSManager.markPriceListData.observe(this) {
            val markPriceBean: OKMarkPriceBean? = OKPublicWSManager.getMarkPrice(positionBean?.instId ?: "")
            binding.itemMarkPrice.setValue(
                "${
                    NumberUtil.formatShowAmount(
                        markPriceBean?.markPx,
                        false,
                        precision = pairBean?.pricePrecision() ?: 2,
                        true
                    )
                } ${pairBean?.behindCurrency ?: ""}"
            )
            setEstimateProfit()
        }
        // This observer also listens to markPriceListData but reads the ticker cache, updating
        // lastPrice and its label on each push.
        OKPublicWSManager.markPriceListData.observe(this) {
            val currBean: OKTickerBean? = OKPublicWSManager.getTickerPrice(positionBean?.instId ?: "")
            lastPrice = currBean?.last ?: ""
            Applanga.r(
                binding.tvLastPrice,
                "${
                    NumberUtil.formatShowAmount(
                        currBean?.last,
                        false,
                        precision = pairBean?.pricePrecision() ?: 2,
                        true
                    )
                } ${pairBean?.behindCurrency ?: ""}"
            )
        }
    }
}
