/*
 * Shows a dialog that closes part or all of a futures position with a reduce-only order, at market
 * or at a limit price. initView reads the position's direction and the pair's precisions, and
 * setListener wires the amount, price and percentage inputs to setEstimateProfit. startObserve
 * keeps the live mark price and last price up to date from socket pushes. confirm turns the inputs
 * into order parameters. It then either passes them to a confirmation dialog or sends them through
 * the shared view model. The amount can be in the base asset or the quote asset; in quote mode it
 * is divided by a price to get the base quantity sent.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import app.core.UserPrefs
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractTradeViewModel
import com.dornebex.mark.model_trade.databinding.DialogBnContractPositionCloseBinding
import com.dornebex.mark.model_trade.model.BNContractPositionBean
import com.dornebex.mark.model_trade.util.BNContractUtil
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.util.BinanceWSSubscribeUtil
import com.dornebex.mark.model_trade.widget.PercentageView
import com.dornebex.mark.widget.MarkKeyboard
import java.math.RoundingMode
import java.util.HashMap
import kotlin.math.roundToInt
import unnamed.click
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

/**
 * isBase picks the unit of the amount field and of the shown position size. When it is true the
 * amount is in the base asset; otherwise it is in the quote asset.
 */
class BNContractPositionCloseNewDialog(private val positionBean: BNContractPositionBean, private val isBase: Boolean) :
    BaseVmDialog<BNContractTradeViewModel>() {

    private val binding by FragmentViewBindingDelegate(DialogBnContractPositionCloseBinding::class.java, this)
    /**
     * Looked up in initView and read by nearly every later method. Several of them use !! on it,
     * so a symbol missing from BNContractPairDao will throw.
     */
    private var pairBean: BNFuturePairBean? = null
    /**
     * The direction of the open position, not of the closing order: BUY for a long and SELL for a
     * short. It is set in initView and used only for the profit estimate, so setEstimateProfit
     * must not run before initView.
     */
    private lateinit var side: String
    /**
     * Either "MARKET" or "LIMIT", toggled by tvMarketPrice. It is internal so the price focus
     * listener built in setListener can reach it together with setPriceType.
     */
    internal var type: String = "MARKET"
    /**
     * The live mark price from the socket, kept as "0" until the first push. MARKET estimates use
     * it.
     */
    private var markPrice: String = "0"
    /**
     * The last traded price from the ticker feed. It stays empty until the first ticker arrives,
     * and the tvLastPrice click ignores taps until then.
     */
    private var lastPrice: String = ""

    fun getIsBase(): Boolean {
        return isBase
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(BNContractTradeViewModel::class.java)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        pairBean = BNContractPairDao.getPair(positionBean.symbol)
        binding.apply {
            // A positive positionAmt means a long position; zero or negative falls into the short
            // branch. The label reads symbol, perp, long or short, margin mode and leverage, for
            // example "BTCUSDT Perp / Long Cross 20x".
            if (DecimalUtils.compare(positionBean.positionAmt, "0") > 0) {
                side = BNOrderSide.BUY.value
                Applanga.r(
                    tvContract,
                    pairBean?.symbol + ' ' + ResourceUtil.getString(R.string.bn_contract_perp) + " / " + ResourceUtil.getString(
                        R.string.ok_long
                    ) + ' ' + BNUtil.getCrossOrIsolate(positionBean.marginType) + ' ' + BNUtil.formatLeverage2Decimal(
                        positionBean.leverage.toFloat()
                    ) + 'x'
                )
                tvContract.setTextColor(ResourceUtil.color(R.color.textColor_2CBA60))
            } else {
                side = BNOrderSide.SELL.value
                tvContract.setTextColor(ResourceUtil.color(R.color.textColor_F9584A))
                Applanga.r(
                    tvContract,
                    pairBean?.symbol + ' ' + ResourceUtil.getString(R.string.bn_contract_perp) + " / " + ResourceUtil.getString(
                        R.string.ok_short
                    ) + ' ' + BNUtil.getCrossOrIsolate(positionBean.marginType) + ' ' + BNUtil.formatLeverage2Decimal(
                        positionBean.leverage.toFloat()
                    ) + 'x'
                )
            }

            itemOpenPrice.setDes(ResourceUtil.getString(R.string.bn_open_price))
            itemMarkPrice.setDes(ResourceUtil.getString(R.string.bn_mark_price))
            itemOpenPrice.setValue(
                NumberUtil.formatShowAmount(
                    positionBean.entryPrice,
                    precision = pairBean?.pricePrecision() ?: 2
                ) + ' ' + (pairBean?.quoteAsset ?: "")
            )

            etPrice.setPrecision(pairBean?.pricePrecision() ?: 2)
            etAmount.setPrecision(pairBean?.amountPrecision() ?: 4)
            etPrice.rightText = pairBean!!.quoteAsset
            percentView.setColor(Color.WHITE)
            percentView.setPointCount(4)

            // getPosAmount also sets the amount field's precision as a side effect. The second
            // value of its pair is the unit label shown beside the field.
            val posAmount = getPosAmount()
            etAmount.rightText = posAmount.second

            // Short positions have a negative positionAmt, so the absolute value is taken before
            // display.
            val posAmt = DecimalUtils.toBigDecimal(positionBean.positionAmt).abs().toPlainString()

            if (isBase) {
                itemPositionAmount.setValue(
                    NumberUtil.formatShowAmount(
                        posAmt,
                        precision = pairBean?.baseAssetPrecision ?: 2
                    ) + ' ' + (pairBean?.baseAsset ?: "")
                )
            } else {
                // In quote mode the size shown is the quantity times the mark price stored in the
                // position, not the live mark price. For example, 0.5 × 30000 gives 15000.00 USDT,
                // at two decimals.
                val quoteAmt = DecimalUtils.multiplyDown(posAmt, positionBean.markPrice)
                itemPositionAmount.setValue(
                    NumberUtil.formatShowAmount(
                        quoteAmt,
                        precision = 2
                    ) + ' ' + (pairBean?.quoteAsset ?: "")
                )
            }
        }
    }

    override fun initData() {
        //首次行情信息
        BinanceWSSubscribeUtil.subscribeMarkPrice(positionBean.symbol, true)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setListener() {
        binding.apply {
            ivClose.click {
                dismiss()
            }
            itemProfitAndLoss.setOnDescCallback {
                CommonDialog().setTitle(ResourceUtil.getString(R.string.bn_estimated_profit_and_loss))
                    .setContent(ResourceUtil.getString(R.string.bn_estimated_profit_and_loss_desc))
                    .setButtonContent(
                        ResourceUtil.getString(R.string.got_it)
                    )
                    .show(childFragmentManager)
            }
            tvMarketPrice.click {
                // Each tap flips between the two order types. setPriceType then restyles the
                // button and recomputes the estimate.
                type = if (type == "MARKET") "LIMIT" else "MARKET"
                setPriceType()
            }

            etPrice.setOnEditFocusChangedListener(
                BNContractPositionCloseNewDialogSetListenerClosure1x4(binding, this@BNContractPositionCloseNewDialog)
            )

            etAmount.setOnEditFocusChangedListener(BNContractPositionCloseNewDialogSetListenerClosure1x5(binding))

            etPrice.markEditText.setOnContentChangeListener {
                setEstimateProfit()
            }

            // A value containing "%" comes from the percentage slider. Such a value skips both the
            // max-amount check and the estimate refresh here. A typed value above the position
            // size is replaced by the maximum, and the returned early exit leaves the estimate to
            // the change that replacement fires.
            etAmount.markEditText.setOnContentChangeListener { content ->
                if (content.isEmpty()) {
                    percentView.setCurrPercentSilence(0f)
                }
                if (content.isNotEmpty() && !content.contains("%")) {
                    val maxAmt = getPosAmount().first
                    if (DecimalUtils.compare(content, maxAmt) > 0) {
                        etAmount.setContentWithAnimation(maxAmt)
                        return@setOnContentChangeListener
                    }
                    setEstimateProfit()
                }
            }

            percentView.setChangeListener(object : PercentageView.ChangeListener {
                override fun change(percent: Float) {
                    setCurrentLeverage(percent)
                    binding.keyboard.dismiss()
                }
            })

            // Returning false leaves the touch to PercentageView's own handling. The percent label
            // shows while the finger is down or moving and hides 200 ms after release.
            percentView.setOnTouchListener { _, event ->
                when {
                    event?.action == MotionEvent.ACTION_UP -> {
                        Handler(Looper.getMainLooper()).postDelayed(
                            { tvPercentAmount.inVisible() },
                            200
                        )
                    }
                    event?.action == MotionEvent.ACTION_MOVE || (event!!.action == MotionEvent.ACTION_DOWN) -> {
                        tvPercentAmount.visible()
                    }
                }
                false
            }

            tvConfirm.click { confirm() }
            keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
                override fun dismiss() {
                    keyboardDismiss()
                }

                override fun done() {
                    confirm()
                }

            })

            // Copies the latest ticker price into the price field, puts the cursor at its end and
            // focuses the field.
            tvLastPrice.click {
                if (!TextUtils.isEmpty(lastPrice)) {
                    etPrice.setContentWithAnimation(lastPrice, 0)
                    etPrice.markEditText.setSelectionTail()
                    if (!etPrice.hasFocus())
                        etPrice.requestFocus()
                }
            }
        }
    }

    /**
     * Checks come first: LIMIT needs a price, and every order needs an amount. Only then are the
     * parameters built.
     */
    private fun confirm() {
        binding.apply {
            if (type == "LIMIT" && etPrice.content.isEmpty()) {
                ToastUtil.showToast(Applanga.d(this@BNContractPositionCloseNewDialog, R.string.bn_contract_please_input_right_value))
                return
            }

            val orderMount = getOrderAmount()
            if (orderMount.isEmpty()) {
                ToastUtil.showToast(Applanga.d(this@BNContractPositionCloseNewDialog, R.string.bn_contract_please_input_right_value))
                return
            }

            val param = HashMap<String, Any>().apply {
                put("symbol", positionBean.symbol)
                put("type", type)
                // The closing side is the opposite of the position: a long is closed with SELL and
                // a short with BUY. reduceOnly keeps the order from opening a new position the
                // other way.
                put("side", if (DecimalUtils.compare(positionBean.positionAmt, "0") > 0) BNOrderSide.SELL.value else BNOrderSide.BUY.value)
                put("reduceOnly", true)
                put("leverage", positionBean.leverage)
                if (isBase) {
                    put("quantity", orderMount)
                } else {
                    // In quote mode the typed amount is turned into a base quantity by
                    // getQuoteAmount before sending.
                    put("quantity", getQuoteAmount())
                }
                if (type == "LIMIT") {
                    put("price", etPrice.content)
                    put("timeInForce", "GTC")
                }
            }
            // When the user's setting asks for confirmation, a readable amount and the margin type
            // are added for display. Sending is then left to BNContractPositionCloseConfirmDialog,
            // which gets this dialog as its parent. Otherwise the order goes straight to the view
            // model. Loading is dismissed whatever the result, and the dialog closes only on
            // success.
            if (UserPrefs.isBnContractCloseNeedConfirm()) {
                param["showAmount"] = NumberUtil.formatShowAmount(orderMount, precision = pairBean?.amountPrecision() ?: 8)
                param["marginType"] = positionBean.marginType
                BNContractPositionCloseConfirmDialog(param).setParentDialog(this@BNContractPositionCloseNewDialog).show(childFragmentManager)
            } else {
                showLoading()
                mViewModel?.createOrder(param) {
                    if (it) {
                        dismiss()
                    }
                    dismissLoading()
                }
            }
        }
    }

    /**
     * Returns the typed amount as it is, or turns a percentage into an absolute amount of the
     * maximum, rounded up to the amount precision. For example, a max of 0.012 at precision 3 and
     * "33%" gives 0.33 × 0.012 = 0.00396, which becomes 0.004. An empty field returns empty, which
     * confirm rejects.
     */
    private fun getOrderAmount(): String {
        binding.apply {
            var amt = etAmount.content
            if (amt.contains("%")) {
                val percent = DecimalUtils.divideStr(amt.substringBefore("%"), "100", 4)
                amt = DecimalUtils.multiplyPlain(getPosAmount().first, percent)
                amt = NumberUtil.formatDecimal(amt, pairBean?.amountPrecision() ?: 8, RoundingMode.UP)
            }
            return amt
        }
    }

    /**
     * Returns the largest closable amount and its unit label. In base mode this is the absolute,
     * formatted positionAmt. In quote mode it is the absolute value of positionAmt × the stored
     * mark price.
     */
    private fun getPosAmount(): Pair<String, String> {
        binding.apply {
            return if (isBase) {
                etAmount.setPrecision(pairBean?.amountPrecision() ?: 18)
                val maxAmt =
                    NumberUtil.formatShowAmount(
                        positionBean.positionAmt,
                        precision = pairBean?.amountPrecision() ?: 8
                    )
                Pair(DecimalUtils.abs(maxAmt), pairBean!!.baseAsset)
            } else {
                etAmount.setPrecision(pairBean!!.amountPrecision())
                val maxAmt = DecimalUtils.multiplyDown(positionBean.positionAmt, positionBean.markPrice)
                Pair(DecimalUtils.abs(maxAmt), pairBean!!.quoteAsset)
            }
        }
    }

    /**
     * Divides the quote amount by the limit price for LIMIT orders and by the position's stored
     * mark price for MARKET orders, rounding up to the amount precision. For example, 100 / 25000
     * gives 0.004.
     */
    private fun getQuoteAmount(): String {
        binding.apply {
            val orderAmount = getOrderAmount()
            return if (type == "LIMIT") {
                DecimalUtils.divideUp(orderAmount, etPrice.content, pairBean?.amountPrecision() ?: 8)
            } else {
                DecimalUtils.divideUp(orderAmount, positionBean.markPrice, pairBean?.amountPrecision() ?: 8)
            }
        }
    }

    /**
     * Hides the custom keyboard and its spacer and clears focus from both inputs.
     */
    private fun keyboardDismiss() {
        binding.apply {
            keyboard.gone()
            viewKeyboardHeight.gone()
            etAmount.clearFocus()
            etPrice.clearFocus()
        }
    }

    /**
     * MARKET clears the price field and hides the keyboard, since no price is sent. Both branches
     * end by recomputing the estimate for the new type.
     */
    internal fun setPriceType() {
        binding.apply {
            if (type == "MARKET") {
                tvMarketPrice.background = ResourceUtil.getDrawable(R.drawable.bg_line_1c2526_4)
                tvMarketPrice.setTextColor(ResourceUtil.color(R.color.textColor_1c2526))
                etPrice.setContentWithAnimation("")
                keyboardDismiss()
            } else {
                tvMarketPrice.background = ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4)
                tvMarketPrice.setTextColor(ResourceUtil.color(R.color.textColor_A4A8A8))
            }
        }
        setEstimateProfit()
    }

    @SuppressLint("SetTextI18n")
    private fun setCurrentLeverage(percent: Float) {
        binding.apply {
            val textLeft = tvPercentAmount.width
            // The label's left margin follows the slider position. It is clamped between 0 and the
            // slider width minus the label width minus 15 dp, so the label stays inside the
            // slider. For example, a 300 px slider at 0.5 gives 150 px.
            var textRight = (percentView.width * percent).toInt()
            if (textRight < ResourceUtil.dp(0)) {
                textRight = ResourceUtil.dp(0)
            }
            if ((textRight) > (percentView.width - textLeft - ResourceUtil.dp(15))) {
                textRight = percentView.width - textLeft - ResourceUtil.dp(15)
            }
            val layoutParams = tvPercentAmount.layoutParams as LinearLayout.LayoutParams
            layoutParams.marginStart = textRight
            tvPercentAmount.layoutParams = layoutParams

            // The fraction becomes a whole percent: 0.254 gives "25%". "0%" clears the amount
            // field instead of writing it in.
            val amt = (percent * 100).roundToInt().toString() + "%"
            Applanga.r(tvPercentAmount, amt)
            if (amt == "0%") {
                etAmount.setContentWithAnimation("", 0)
            } else {
                etAmount.setContentWithAnimation(amt, 0)
            }
        }
    }

    /**
     * Estimates profit or loss at the limit price or at the live mark price, using the order
     * amount in base units. The result is green when positive, red when negative and neutral when
     * zero.
     */
    private fun setEstimateProfit() {
        // Stops early when the pair is unknown, because the precision and unit below come from it.
        pairBean ?: return
        binding.apply {
            val amount = if (isBase) {
                getOrderAmount()
            } else {
                getQuoteAmount()
            }
            val estimateProfitAndLoss: String =  if (type == "LIMIT") {
                BNContractUtil.getEstimateProfitAndLoss(side, etPrice.content, positionBean.entryPrice, amount)
            } else {
                BNContractUtil.getEstimateProfitAndLoss(side, markPrice, positionBean.entryPrice, amount)
            }

            val color = when {
                DecimalUtils.compare(estimateProfitAndLoss, "0") == 0 -> {
                    ResourceUtil.color(R.color.textColor_1c2526)
                }
                DecimalUtils.compare(estimateProfitAndLoss, "0") > 0 -> {
                    ResourceUtil.color(R.color.textColorGreen)
                }
                else -> {
                    ResourceUtil.color(R.color.textColorRed)
                }
            }
            itemProfitAndLoss.setRightColor(color)

            val pair = BNContractPairDao.getPair(positionBean.symbol)

            itemProfitAndLoss.setValue(NumberUtil.formatShowAmount(estimateProfitAndLoss, precision = pair?.pricePrecision ?: 2) + ' ' + pair?.quoteAsset)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun startObserve() {
        super.startObserve()
        // Subscribes to the symbol's mark price and ticker streams. The observers below then read
        // this symbol's entry from the shared socket data each time either feed changes.
        BinanceWSSubscribeUtil.subscribeMarkPrice(positionBean.symbol, true)
        BinanceWSSubscribeUtil.subscribeTicker(positionBean.symbol, true)
        BNFuturesWSManager.markPriceData.observe(this) {
            val markPrice = BNFuturesWSManager.getMarkPrice(positionBean.symbol)
            // A push without data for this symbol resets the stored price to "0". The MARKET
            // estimate then uses that value.
            this.markPrice = markPrice?.markPrice ?: "0"
            binding.itemMarkPrice.setValue(
                NumberUtil.formatShowAmount(
                    this.markPrice,
                    precision = pairBean?.pricePrecision ?: 2
                ) + ' ' + (pairBean?.behindCurrency ?: "")
            )
            setEstimateProfit()
        }

        BNFuturesWSManager.recentTickersData.observe(this) {
            val tickerPrice = BNFuturesWSManager.getTickerPrice(pairBean?.symbol ?: "")
            // Ticker pushes for other symbols leave lastPrice and the label unchanged.
            tickerPrice ?: return@observe
            this.lastPrice = tickerPrice.lastPrice
            Applanga.r(
                binding.tvLastPrice,
                NumberUtil.formatShowAmount(
                    tickerPrice.lastPrice,
                    precision = pairBean?.pricePrecision ?: 2
                ) + ' ' + (pairBean?.behindCurrency ?: "")
            )
        }
    }
}
