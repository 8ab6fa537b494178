/*
 * Turns raw order, margin and trigger fields into localized display text through ResourceUtil, for
 * uppercase codes (the BN methods) and lowercase codes (the OKX methods). It colours status labels
 * and estimates position profit and loss from decimal strings through DecimalUtils. The KYC
 * methods read the status from a BNKycStatusBean and take the force-KYC flag from either the
 * lead-trade account or the BN sub-account. They then build a CommonDialog for the matching
 * status. Two of them share the bnKycDialog field, so only one of their verification prompts is
 * built while it stays set. The rest are small stateless helpers for instrument names, a browser
 * intent and hiding the soft keyboard.
 */
package com.dornebex.mark.model_trade.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import app.decimal.DecimalUtils
import app.resource.ResourceUtil

import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.dialog.BNStopDialog
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.annotation.BNKycStatus
import com.dornebex.mark.model_trade.bn_link.BNSubAccountManager
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.model.BNKycStatusBean
import com.dornebex.mark.model_trade.ui.LeadTradeSubAccountManager

/**
 * Stateless apart from bnKycDialog; every method is called directly on the object, e.g.
 * BNUtil.getBNOrderStatus("FILLED").
 */
object BNUtil {

    /**
     * Maps an uppercase order status to its localized label; any other value, including a
     * different casing such as "filled", yields an empty string rather than the raw code.
     */
    fun getBNOrderStatus(status: String): String {
        return when (status) {
            "NEW" -> {
                ResourceUtil.getString(R.string.bn_order_status_new)
            }
            "PARTIALLY_FILLED" -> {
                ResourceUtil.getString(R.string.bn_order_status_part_filled)
            }
            "FILLED" -> {
                ResourceUtil.getString(R.string.bn_order_status_filled)
            }
            "CANCELED" -> {
                ResourceUtil.getString(R.string.bn_order_status_canceled)
            }
            "EXPIRED" -> {
                ResourceUtil.getString(R.string.bn_order_status_expired)
            }
            "REJECTED" -> {
                ResourceUtil.getString(R.string.bn_order_status_rejected)
            }
            else -> ""
        }
    }

    /**
     * Maps uppercase order types to short labels: stop and take-profit each have a market and a
     * limit variant ("STOP_MARKET" vs "STOP"), and "TRAILING_STOP_MARKET" has its own label.
     * Unknown types give "".
     */
    fun getBNOrderType(type: String): String {
        return when (type) {
            "MARKET" -> {
                ResourceUtil.getString(R.string.ok_contract_market_short)
            }
            "LIMIT" -> {
                ResourceUtil.getString(R.string.ok_contract_limit_short)
            }
            "STOP_MARKET" -> {
                ResourceUtil.getString(R.string.bn_order_delegate_market_loss)
            }
            "TAKE_PROFIT_MARKET" -> {
                ResourceUtil.getString(R.string.bn_order_delegate_market_profit)
            }
            "STOP" -> {
                ResourceUtil.getString(R.string.bn_order_delegate_limit_loss)
            }
            "TAKE_PROFIT" -> {
                ResourceUtil.getString(R.string.bn_order_delegate_limit_profit)
            }
            "TRAILING_STOP_MARKET" -> {
                ResourceUtil.getString(R.string.bn_order_delegate_track)
            }
            else -> ""
        }
    }

    /**
     * Lowercase counterpart; "oco" and "conditional" share one take-profit/stop-loss label, while
     * other types accepted by isOKXAlgoOrderType, such as "trigger" or "twap", fall through to "".
     */
    fun getOKXOrderType(type: String): String {
        return when (type) {
            "market" -> {
                ResourceUtil.getString(R.string.ok_contract_market_short)
            }
            "limit" -> {
                ResourceUtil.getString(R.string.ok_contract_limit_short)
            }
            "oco", "conditional" -> {
                ResourceUtil.getString(R.string.bn_order_detail_profit_loss)
            }
            else -> ""
        }
    }

    /**
     * Only "ISOLATED" or "isolated" select the isolated label; every other value, including
     * "Isolated" or an empty string, is shown as cross margin.
     */
    fun getCrossOrIsolate(marginType: String): String {
        return if (marginType == "ISOLATED" || marginType == "isolated")
            ResourceUtil.getString(R.string.bn_isolated) else ResourceUtil.getString(R.string.bn_cross)
    }

    /**
     * String.format uses the JVM default locale, so 12.5f becomes "12.50" in most locales but
     * "12,50" where a comma is the decimal separator; null gives the fixed "0.00".
     */
    fun formatLeverage2Decimal(value: Float?): String {
        return if (value == null) "0.00" else String.format("%.2f", value)
    }

    /**
     * Builds text such as "<mark label> ≥ 25000" describing when the stop-loss fires. side is
     * compared to lowercase "buy" only, so any other value, including null, takes the sell branch.
     * The sign flips with isAlgoOrder: on the buy side a regular order gets "≤" and an algo order
     * "≥", and the sell side mirrors this.
     */
    fun getLossTriggerPriceContent(
        slTriggerPx: String?,
        slTriggerPxType: String?,
        side: String?,
        isAlgoOrder: Boolean
    ): String {
        // Empty, null or the literal "0" means no stop-loss is set; a value such as "0.0" is not
        // caught here and is shown.
        if (TextUtils.isEmpty(slTriggerPx) || slTriggerPx == "0") {
            return ""
        }
        // An unknown or null trigger type yields "", so the text then starts with the comparison
        // sign.
        val triggerPriceType = getTriggerPriceType(slTriggerPxType)
        val lossTriggerPrice = if (side == "buy") {
            // All four branches format the price with the same intDigit and isPlain arguments, so
            // only the comparison sign differs between them.
            if (isAlgoOrder)
                "$triggerPriceType ≥ ${NumberUtil.formatShowAmount(slTriggerPx, intDigit = 16, isPlain = true)}"
            else "$triggerPriceType ≤ ${NumberUtil.formatShowAmount(slTriggerPx, intDigit = 16, isPlain = true)}"
        } else {
            if (isAlgoOrder) "$triggerPriceType ≤ ${NumberUtil.formatShowAmount(slTriggerPx, intDigit = 16, isPlain = true)}" else "$triggerPriceType ≥ ${NumberUtil.formatShowAmount(slTriggerPx, intDigit = 16, isPlain = true)}"
        }
        return lossTriggerPrice
    }

    /**
     * Shared by both trigger-content builders; maps "index", "last" and "mark" to full labels,
     * unlike getTriggerPriceTypeName, which uses short labels in parentheses.
     */
    private fun getTriggerPriceType(slTriggerPxType: String?): String {
        return when (slTriggerPxType) {
            "index" -> {
                ResourceUtil.getString(R.string.ok_contract_stop_price_index)
            }
            "last" -> {
                ResourceUtil.getString(R.string.ok_contract_stop_price_latest)
            }
            "mark" -> {
                ResourceUtil.getString(R.string.ok_contract_stop_price_mark)
            }
            else -> ""
        }
    }

    /**
     * Take-profit mirror of getLossTriggerPriceContent: for the same side and isAlgoOrder the sign
     * is always the opposite one, e.g. side "buy" on a regular order gives "≥" here and "≤" for
     * the stop-loss.
     */
    fun getProfitTriggerPriceContent(
        tpTriggerPx: String?,
        tpTriggerPxType: String?,
        side: String?,
        isAlgoOrder: Boolean
    ): String {
        // Same empty, null and "0" rule as the stop-loss builder, so each of the two texts is
        // produced or omitted independently.
        if (TextUtils.isEmpty(tpTriggerPx) || tpTriggerPx == "0") {
            return ""
        }
        val triggerPriceType = getTriggerPriceType(tpTriggerPxType)
        val profitTriggerPrice = if (side == "buy") {
            if (isAlgoOrder)
                "$triggerPriceType ≤ ${NumberUtil.formatShowAmount(tpTriggerPx, intDigit = 16, isPlain = true)}"
            else "$triggerPriceType ≥ ${NumberUtil.formatShowAmount(tpTriggerPx, intDigit = 16, isPlain = true)}"
        } else {
            if (isAlgoOrder) "$triggerPriceType ≥ ${
                NumberUtil.formatShowAmount(
                    tpTriggerPx,
                    intDigit = 16,
                    isPlain = true
                )
            }"
            else "$triggerPriceType ≤ ${
                NumberUtil.formatShowAmount(
                    tpTriggerPx,
                    intDigit = 16,
                    isPlain = true
                )
            }"
        }
        return profitTriggerPrice
    }

    /**
     * workingType picks the mark ("MARK_PRICE") or latest ("CONTRACT_PRICE") label, side "BUY"
     * versus anything else picks the direction, and type must be a stop or take-profit kind.
     * stopPrice is appended unformatted, e.g. MARK_PRICE, "SELL", "STOP_MARKET", "30000" gives
     * "<mark label> ≤ 30000".
     */
    fun getTriggerType(workingType: String, side: String, type: String, stopPrice: String): String {
        if (workingType == "MARK_PRICE") {
            // A buy stop triggers at or above stopPrice and a buy take-profit at or below it; the
            // non-buy branch swaps the two signs.
            if (side == "BUY") {
                if (isStopOrder(type)) {
                    return ResourceUtil.getString(R.string.bn_contract_stop_price_mark) + " ≥ " + stopPrice
                } else if (isTakeProfitOrder(type)) {
                    return ResourceUtil.getString(R.string.bn_contract_stop_price_mark) + " ≤ " + stopPrice
                }
            } else {
                if (isStopOrder(type)) {
                    return ResourceUtil.getString(R.string.bn_contract_stop_price_mark) + " ≤ " + stopPrice
                } else if (isTakeProfitOrder(type)) {
                    return ResourceUtil.getString(R.string.bn_contract_stop_price_mark) + " ≥ " + stopPrice
                }
            }
        } else if (workingType == "CONTRACT_PRICE") {
            if (side == "BUY") {
                if (isStopOrder(type)) {
                    return ResourceUtil.getString(R.string.bn_contract_stop_price_latest) + " ≥ " + stopPrice
                } else if (isTakeProfitOrder(type)) {
                    return ResourceUtil.getString(R.string.bn_contract_stop_price_latest) + " ≤ " + stopPrice
                }
            } else {
                if (isStopOrder(type)) {
                    return ResourceUtil.getString(R.string.bn_contract_stop_price_latest) + " ≤ " + stopPrice
                } else if (isTakeProfitOrder(type)) {
                    return ResourceUtil.getString(R.string.bn_contract_stop_price_latest) + " ≥ " + stopPrice
                }
            }
        }
        // Reached for any other workingType, or when type is neither a stop nor a take-profit
        // kind, e.g. "LIMIT" or "TRAILING_STOP_MARKET".
        return ""
    }

    /**
     * Matches both the limit ("STOP") and the market ("STOP_MARKET") stop; the comparison is exact
     * and case-sensitive.
     */
    fun isStopOrder(type: String): Boolean {
        return type == "STOP" || type == "STOP_MARKET"
    }

    /**
     * Take-profit counterpart of isStopOrder, likewise exact and case-sensitive.
     */
    fun isTakeProfitOrder(type: String): Boolean {
        return type == "TAKE_PROFIT" || type == "TAKE_PROFIT_MARKET"
    }

    /**
     * True for six lowercase algo order types; null and any other string give false.
     */
    fun isOKXAlgoOrderType(type: String?): Boolean {
        return when (type) {
            "oco",
            "conditional",
            "trigger",
            "iceberg",
            "move_order_stop",
            "twap" -> true
            else -> false
        }
    }

    /**
     * Prefix test on the client order id, with null giving false. "adl_autoclose" does not start
     * with "autoclose", so no id satisfies both this test and isAutoReduce.
     */
    fun isForceClose(clientOrderId: String?): Boolean {
        return clientOrderId?.startsWith("autoclose") ?: false
    }

    /**
     * Null gives false; only ids that begin with "adl_autoclose" count.
     */
    fun isAutoReduce(clientOrderId: String?): Boolean {
        return clientOrderId?.startsWith("adl_autoclose") ?: false
    }

    /**
     * Pass-through to BNStopDialog with the same arguments; finished is handed over unchanged.
     */
    fun showBNStopDialog(
        isSpot: Boolean,
        fragmentManager: FragmentManager,
        finished: () -> Unit
    ) {
        BNStopDialog.showBNStopDialog(isSpot, fragmentManager, finished)
    }

    /**
     * Same computation as getEstimateProfitAndLoss except for one step. When currencyType is
     * neither ZHANG nor BASE and the contract is not currency-standard, the amount is divided by
     * price here and by openPrice there. Returns a decimal string with the sign applied, or "0"
     * when any checked input is null or empty.
     */
    fun getEstimateProfitAndLossForModify(
        sign: Int,
        price: String?,
        openPrice: String?,
        positionAmount: String?,
        currencyType: OpenCurrencyType,
        ctVal: String,
        isCurrencyStandard: Boolean,
    ): String {
        // Keeps null or empty strings away from the DecimalUtils calls below; ctVal is not
        // checked.
        if (price.isNullOrEmpty() || openPrice.isNullOrEmpty() || positionAmount.isNullOrEmpty()) {
            return "0"
        }

        // Normalizes the position to one amount: ZHANG multiplies the contract count by ctVal (10
        // contracts × "0.01" = 0.1), BASE uses it as given, and any other currency type converts
        // it by a price.
        val positionAmount1 = when (currencyType) {
            OpenCurrencyType.ZHANG -> {
                DecimalUtils.multiplyDown(positionAmount, ctVal)
            }
            OpenCurrencyType.BASE -> positionAmount
            else -> {
                // Currency-standard multiplies by the open price; otherwise the amount is divided
                // by the current price with 8 as the precision argument, e.g. 1000 / 50 = 20.
                if (isCurrencyStandard) {
                    DecimalUtils.multiplyDown(positionAmount, openPrice)
                } else {
                    DecimalUtils.divideDown(positionAmount, price, 8)
                }
            }
        }

        // The amount's sign is dropped here and direction comes solely from the sign argument at
        // the end, so a negative position amount is not negated twice.
        val positionAmountAbs = DecimalUtils.toBigDecimal(positionAmount1).abs().toPlainString()

        // Currency-standard gain is the difference between the coin amounts at open and at the
        // given price, e.g. amount 1000, openPrice 100, price 125 gives 10 − 8 = 2.
        val gain = if (isCurrencyStandard) {
            val openAmount = DecimalUtils.divideDown(positionAmountAbs, openPrice, 6)
            val closeAmount = DecimalUtils.divideDown(positionAmountAbs, price, 6)

            DecimalUtils.subtract(openAmount, closeAmount)
        } else {
            // Otherwise gain is the price move times the amount, e.g. price 110, openPrice 100,
            // amount 2 gives 10 × 2 = 20.
            val priceDiff = DecimalUtils.subtract(price, openPrice)
            DecimalUtils.multiplyDown(priceDiff, positionAmountAbs)
        }

        // 多头和空头的处理方式不同
        return DecimalUtils.multiplyDown(sign.toString(), gain)
    }

    /**
     * Estimated profit or loss if the position closed at price. With sign 1, a rising price gives
     * a positive result in both branches, and -1 flips that orientation. Returns "0" when price,
     * openPrice or positionAmount is null or empty.
     */
    fun getEstimateProfitAndLoss(
        sign: Int,
        price: String?,
        openPrice: String?,
        positionAmount: String?,
        currencyType: OpenCurrencyType,
        ctVal: String,
        isCurrencyStandard: Boolean,
    ): String {
        if (price.isNullOrEmpty() || openPrice.isNullOrEmpty() || positionAmount.isNullOrEmpty()) {
            return "0"
        }

        // Same conversion as the modify variant, except that the last case divides by openPrice,
        // so the amount stays fixed at the entry price rather than moving with price.
        val positionAmount1 = when (currencyType) {
            OpenCurrencyType.ZHANG -> {
                DecimalUtils.multiplyDown(positionAmount, ctVal)
            }
            OpenCurrencyType.BASE -> positionAmount
            else -> {
                if (isCurrencyStandard) {
                    DecimalUtils.multiplyDown(positionAmount, openPrice)
                } else {
                    DecimalUtils.divideDown(positionAmount, openPrice, 8)
                }
            }
        }

        val positionAmountAbs = DecimalUtils.toBigDecimal(positionAmount1).abs().toPlainString()

        // Example with sign -1: ZHANG 10 contracts, ctVal 100, openPrice 100, price 125 gives 1000
        // / 100 − 1000 / 125 = 2, returned as -2.
        val gain = if (isCurrencyStandard) {
            val openAmount = DecimalUtils.divideDown(positionAmountAbs, openPrice, 6)
            val closeAmount = DecimalUtils.divideDown(positionAmountAbs, price, 6)
            DecimalUtils.subtract(openAmount, closeAmount)
        } else {
            val priceDiff = DecimalUtils.subtract(price, openPrice)
            // priceDiff is negative when price is below openPrice; the final multiply by sign then
            // keeps or flips that.
            DecimalUtils.multiplyDown(priceDiff, positionAmountAbs)
        }

        // 多头和空头的处理方式不同
        return DecimalUtils.multiplyDown(sign.toString(), gain)
    }

    /**
     * Sets only the text colour: grey for "effective", "filled" and "canceled", red for
     * "order_failed", and a third colour for everything else, including "live".
     */
    fun setOKXStatusTagBg(context: Context, status: String, view: TextView) {
        when (status) {
            "effective",
            "filled",
            "canceled" -> {
                view.setTextColor(ResourceUtil.getColor(R.color.textColor999))
            }
            "order_failed" -> {
                view.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
            }
            else -> {
                view.setTextColor(ResourceUtil.getColor(R.color.textColor_A4A8A8))
            }
        }
    }

    /**
     * isAlgo selects one of two lowercase tables. "live" and "canceled" appear in both with
     * different labels, "partially_filled" and "filled" only in the regular one, and
     * "partially_effective", "effective", "order_failed" and "pause" only in the algo one.
     * Anything else gives "".
     */
    fun getOKXOrderStatus(status: String, isAlgo: Boolean = false): String {
        if (!isAlgo) {
            return when (status) {
                "live" -> {
                    ResourceUtil.getString(R.string.ok_ok_open_delegate_order_wait)
                }
                "partially_filled" -> {
                    ResourceUtil.getString(R.string.ok_ok_open_delegate_order_part)
                }
                "filled" -> {
                    ResourceUtil.getString(R.string.ok_order_status_filled)
                }
                "canceled" -> {
                    ResourceUtil.getString(R.string.ok_order_status_canceled)
                }
                else -> ""
            }
        } else {
            return when (status) {
                "live" -> {
                    ResourceUtil.getString(R.string.ok_ok_open_delegate_order_algo_wait)
                }
                "partially_effective" -> {
                    ResourceUtil.getString(R.string.ok_ok_open_delegate_order_algo_part)
                }
                "effective" -> {
                    ResourceUtil.getString(R.string.okx_order_algo_effective)
                }
                "canceled" -> {
                    ResourceUtil.getString(R.string.okx_order_algo_canceled)
                }
                "order_failed" -> {
                    ResourceUtil.getString(R.string.okx_order_algo_failed)
                }
                "pause" -> {
                    ResourceUtil.getString(R.string.ok_ok_open_delegate_order_pause)
                }
                else -> ""
            }
        }
    }

    /**
     * "PARTIALLY_FILLED" and "REJECTED" get their own colours, and every other status gets grey.
     * The background drawable is replaced only when needBackground is true; otherwise the view
     * keeps the background it already had.
     */
    fun setStatusTagBg(
        context: Context,
        status: String,
        view: TextView,
        needBackground: Boolean = false
    ) {
        if (status == "PARTIALLY_FILLED") {
            if (needBackground) view.background = context.getDrawable(R.drawable.bg_ebf0ff_2)
            view.setTextColor(ResourceUtil.getColor(R.color.usdcColor))
        } else if (status == "REJECTED") {
            if (needBackground) view.background = context.getDrawable(R.drawable.bg_fdecec_2)
            view.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
        } else {
            if (needBackground) view.background = context.getDrawable(R.drawable.bg_f5_2)
            view.setTextColor(ResourceUtil.getColor(R.color.textColor999))
        }
    }

    /**
     * Splits on "-" and joins the first two parts with "/": "BTC-USDT-SWAP" becomes "BTC/USDT",
     * extra parts are dropped, and an id without a dash such as "BTCUSDT" is returned unchanged.
     */
    fun showSpotName(instId: String?): String {
        if (TextUtils.isEmpty(instId)) {
            return ""
        }
        // The !! cannot throw here because TextUtils.isEmpty is true for null, which already
        // returned above.
        val symbols = instId!!.split("-")
        return if (symbols.size >= 2) symbols[0] + "/" + symbols[1] else instId
    }

    /**
     * Same splitting as showSpotName but joined without a separator, so "BTC-USDT-SWAP" becomes
     * "BTCUSDT".
     */
    fun showInstrument(instId: String?): String {
        if (TextUtils.isEmpty(instId)) {
            return ""
        }
        val symbols = instId!!.split("-")
        return if (symbols.size >= 2) symbols[0] + symbols[1] else instId
    }

    /**
     * Only "full_liquidation" and "adl" get a label; every other category yields "".
     */
    fun getOKXOrderCategory(type: String): String {
        return when (type) {
            "full_liquidation" -> {
                ResourceUtil.getString(R.string.ok_order_force_close)
            }
            "adl" -> {
                ResourceUtil.getString(R.string.ok_order_auto_reduce)
            }
            else -> ""
        }
    }

    /**
     * Derives a label from the client order id prefix alone. Force close is tested first, and ids
     * matching neither prefix, or null, give "".
     */
    fun getBNOrderTypeById(clientOrderId: String?): String {
        if (isForceClose(clientOrderId)) {
            return ResourceUtil.getString(R.string.bn_order_force_close)
        }
        if (isAutoReduce(clientOrderId)) {
            return ResourceUtil.getString(R.string.bn_order_auto_reduce)
        }
        return ""
    }

    /**
     * Short label wrapped in parentheses, e.g. "mark" gives "(" + short mark label + ")"; unknown
     * or null gives "" without parentheses.
     */
    fun getTriggerPriceTypeName(triggerPxType: String?): String {
        return when (triggerPxType) {
            "index" -> {
                "(" + ResourceUtil.getString(R.string.ok_contract_stop_price_index_short) + ")"
            }
            "last" -> {
                "(" + ResourceUtil.getString(R.string.ok_contract_stop_price_latest_short) + ")"
            }
            "mark" -> {
                "(" + ResourceUtil.getString(R.string.ok_contract_stop_price_mark_short) + ")"
            }
            else -> ""
        }
    }

    /**
     * Holds the prompt built by showDefaultBNKycDialog and showClickMoreBNKycDialog; while it is
     * non-null, neither builds another PROCESS prompt. None of the methods here set it back to
     * null.
     */
    internal var bnKycDialog: CommonDialog? = null

    // 需要交易验证弹窗，注意，当且仅当bn kyc 为 process 显示此弹窗
    fun showDefaultBNKycDialog(
        context: Context?,
        bnKycStatusBean: BNKycStatusBean?,
        fragmentManager: FragmentManager,
        isLeadTrade: Boolean = false,
        listener: () -> Unit
    ): Boolean {
        // The safe-call chain leaves the status null when the bean or any nested level is missing.
        val bnKycStatus = bnKycStatusBean?.levelInfo?.currentLevel?.kycStatus
        // Lead-trade mode reads the flag from the current BN product account, otherwise from the
        // BN sub-account; a missing account counts as not forced.
        val forceKyc = if (isLeadTrade) {
            LeadTradeSubAccountManager.getCurrentProductAccount(LeadTradeSubAccountManager.Exchange.BN)?.forceKyc
                ?: false
        } else {
            BNSubAccountManager.subAccountBean?.force_kyc ?: false
        }
        // Only the PROCESS status can show a prompt here; every other status ends at the final
        // false.
        if (bnKycStatus == BNKycStatus.PROCESS.value) {
            // Forced KYC gets a single-button dialog with bn_need_kyc_desc; otherwise it is a
            // two-button dialog with a "later" choice and bn_need_kyc_old. In both, the confirm
            // button goes to a closure built from listener.
            if (forceKyc) {
                // 强制验证
                if (bnKycDialog == null) {
                    bnKycDialog = CommonDialog()
                    bnKycDialog!!
                        .setTitle(ResourceUtil.getString(R.string.bn_need_kyc_title))
                        .setContent(ResourceUtil.getString(R.string.bn_need_kyc_desc))
                        .setButtonContent(ResourceUtil.getString(R.string.goto_authentication))
                        .setRightListener(BNUtilShowDefaultBNKycDialogClosure(listener))
                        .setDismissListener_2(BNUtilShowDefaultBNKycDialogClosure2)
                        .show(fragmentManager)
                    // True means a new prompt was just shown; when bnKycDialog is already set,
                    // nothing is shown and the method returns false below.
                    return true
                }
            } else {
                // 可验证可不验证
                if (bnKycDialog == null) {
                    bnKycDialog = CommonDialog()
                    bnKycDialog!!
                        .setTitle(ResourceUtil.getString(R.string.bn_need_kyc_title))
                        .setContent(ResourceUtil.getString(R.string.bn_need_kyc_old))
                        .setLeftText(ResourceUtil.getString(R.string.talk_later))
                        .setRightText(ResourceUtil.getString(R.string.goto_authentication))
                        .setRightListener(BNUtilShowDefaultBNKycDialogClosure3(listener))
                        .setDismissListener_2(BNUtilShowDefaultBNKycDialogClosure4)
                        .show(fragmentManager)
                    return true
                }
            }
            return false
        } else if (bnKycStatus == BNKycStatus.REFUSED.value) {

        } else if (bnKycStatus == BNKycStatus.DISABLE.value) {

        } else {
            // 正常
        }
        return false
    }

    /**
     * Unlike showDefaultBNKycDialog, this ignores bnKycDialog and builds a fresh dialog on every
     * call. It shows anything only when KYC is forced.
     */
    fun showClickBNKycDialog(
        context: Context?,
        bnKycStatusBean: BNKycStatusBean?,
        fragmentManager: FragmentManager,
        isLeadTrade: Boolean = false,
        listener: () -> Unit
    ): Boolean {
        val bnKycStatus = bnKycStatusBean?.levelInfo?.currentLevel?.kycStatus
        var isForceKYC = false
        // Same account source choice as the other KYC methods, with explicit null checks;
        // isForceKYC stays false when no account is loaded.
        if (isLeadTrade) {
            val exchangeAccount =
                LeadTradeSubAccountManager.getCurrentProductAccount(LeadTradeSubAccountManager.Exchange.BN)
            if (exchangeAccount != null) {
                isForceKYC = exchangeAccount.forceKyc
            }
        } else {
            val subAccountBean = BNSubAccountManager.subAccountBean
            if (subAccountBean != null) {
                isForceKYC = subAccountBean.force_kyc
            }
        }
        if (isForceKYC) {
            // Each of PROCESS, REVIEW, REFUSED and DISABLE has its own dialog and returns true.
            // REVIEW and DISABLE only have an acknowledge button and get no listener. REFUSED
            // sends its left button to a closure built from context and its right button to one
            // built from listener.
            if (bnKycStatus == BNKycStatus.PROCESS.value) {
                // 强制验证
                CommonDialog()
                    .setTitle(ResourceUtil.getString(R.string.bn_need_kyc_title))
                    .setContent(ResourceUtil.getString(R.string.bn_need_kyc_desc))
                    .setButtonContent(ResourceUtil.getString(R.string.goto_authentication))
                    .setRightListener(BNUtilShowClickBNKycDialogClosure(listener))
                    .show(fragmentManager)
                return true
            } else if (bnKycStatus == BNKycStatus.REVIEW.value) {
                // kyc审核中
                CommonDialog()
                    .setTitle(ResourceUtil.getString(R.string.bn_kyc_submitted))
                    .setContent(ResourceUtil.getString(R.string.bn_kyc_submitted_desc))
                    .setButtonContent(ResourceUtil.getString(R.string.got_it))
                    .show(fragmentManager)
                return true
            } else if (bnKycStatus == BNKycStatus.REFUSED.value) {
                // 拒绝
                CommonDialog()
                    .setTitle(ResourceUtil.getString(R.string.bn_kyc_fail))
                    .setContent(ResourceUtil.getString(R.string.bn_kyc_fail_reason))
                    .setLeftText(ResourceUtil.getString(R.string.contact_customer))
                    .setRightText(ResourceUtil.getString(R.string.bn_kyc_resubmit))
                    .setLeftListener(BNUtilShowClickBNKycDialogClosure2(context))
                    .setRightListener(BNUtilShowClickBNKycDialogClosure3(listener))
                    .show(fragmentManager)
                return true
            } else if (bnKycStatus == BNKycStatus.DISABLE.value) {
                CommonDialog()
                    .setTitle(ResourceUtil.getString(R.string.bn_kyc_disable))
                    .setContent(ResourceUtil.getString(R.string.bn_kyc_disable_desc))
                    .setButtonContent(ResourceUtil.getString(R.string.got_it))
                    .show(fragmentManager)
                return true
            }
        }
        // Reached when KYC is not forced or the status is none of the four.
        return false
    }

    /**
     * PROCESS works as in showDefaultBNKycDialog, using bnKycDialog to skip a second prompt and
     * choosing the dialog by forceKyc. REVIEW, REFUSED and DISABLE always show a dialog, forced or
     * not. Nothing is returned, so callers cannot tell whether a dialog appeared.
     */
    fun showClickMoreBNKycDialog(
        context: Context?,
        bnKycStatusBean: BNKycStatusBean?,
        fragmentManager: FragmentManager,
        isLeadTrade: Boolean = false,
        listener: () -> Unit
    ) {
        // forceKyc only decides which PROCESS dialog is built; no other branch reads it.
        val forceKyc = if (isLeadTrade) {
            LeadTradeSubAccountManager.getCurrentProductAccount(LeadTradeSubAccountManager.Exchange.BN)?.forceKyc
                ?: false
        } else {
            BNSubAccountManager.subAccountBean?.force_kyc ?: false
        }
        val bnKycStatus = bnKycStatusBean?.levelInfo?.currentLevel?.kycStatus
        if (bnKycStatus == BNKycStatus.PROCESS.value) {
            if (forceKyc) {
                // 强制验证
                if (bnKycDialog == null) {
                    bnKycDialog = CommonDialog()
                    bnKycDialog!!
                        .setTitle(ResourceUtil.getString(R.string.bn_need_kyc_title))
                        .setContent(ResourceUtil.getString(R.string.bn_need_kyc_desc))
                        .setButtonContent(ResourceUtil.getString(R.string.goto_authentication))
                        .setRightListener(BNUtilShowClickMoreBNKycDialogClosure(listener))
                        .setDismissListener_2(BNUtilShowClickMoreBNKycDialogClosure2)
                        .show(fragmentManager)
                }

            } else {
                // 可验证可不验证
                if (bnKycDialog == null) {
                    bnKycDialog = CommonDialog()
                    bnKycDialog!!
                        .setTitle(ResourceUtil.getString(R.string.bn_need_kyc_title))
                        .setContent(ResourceUtil.getString(R.string.bn_need_kyc_old))
                        .setLeftText(ResourceUtil.getString(R.string.talk_later))
                        .setRightText(ResourceUtil.getString(R.string.goto_authentication))
                        .setRightListener(BNUtilShowClickMoreBNKycDialogClosure3(listener))
                        .setDismissListener_2(BNUtilShowClickMoreBNKycDialogClosure4)
                        .show(fragmentManager)
                }
            }
        } else if (bnKycStatus == BNKycStatus.REVIEW.value) {
            // kyc审核中
            CommonDialog()
                .setTitle(ResourceUtil.getString(R.string.bn_kyc_submitted))
                .setContent(ResourceUtil.getString(R.string.bn_kyc_submitted_desc))
                .setButtonContent(ResourceUtil.getString(R.string.got_it))
                .show(fragmentManager)
        } else if (bnKycStatus == BNKycStatus.REFUSED.value) {
            // 拒绝
            CommonDialog()
                .setTitle(ResourceUtil.getString(R.string.bn_kyc_fail))
                .setContent(ResourceUtil.getString(R.string.bn_kyc_fail_reason))
                .setLeftText(ResourceUtil.getString(R.string.contact_customer))
                .setRightText(ResourceUtil.getString(R.string.bn_kyc_resubmit))
                .setLeftListener(BNUtilShowClickMoreBNKycDialogClosure5(context))
                .setRightListener(BNUtilShowClickMoreBNKycDialogClosure6(listener))
                .show(fragmentManager)
        } else if (bnKycStatus == BNKycStatus.DISABLE.value) {
            // Same informational dialog as the DISABLE case of showClickBNKycDialog, but shown
            // regardless of forceKyc.
            CommonDialog()
                .setTitle(ResourceUtil.getString(R.string.bn_kyc_disable))
                .setContent(ResourceUtil.getString(R.string.bn_kyc_disable_desc))
                .setButtonContent(ResourceUtil.getString(R.string.got_it))
                .show(fragmentManager)
        }
    }

    /**
     * Opens the URL with an ACTION_VIEW intent; a null or empty URL does nothing, and so does a
     * null context.
     */
    fun gotoBrowser(context: Context?, bnKycUrl: String?) {
        if (!TextUtils.isEmpty(bnKycUrl)) {
            // Exceptions such as ActivityNotFoundException, thrown when no app handles the URI,
            // are caught and printed instead of reaching the caller.
            try {
                val uri: Uri = Uri.parse(bnKycUrl)
                val launchBrowser = Intent(Intent.ACTION_VIEW, uri)
                context?.startActivity(launchBrowser)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Does nothing for a null activity, when the input method manager is inactive, or when no view
     * has focus or the focused view has no window token.
     */
    fun hideKeyBoard(activity: Activity?) {
        activity?.run {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive && currentFocus != null) {
                // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
                if (currentFocus!!.windowToken != null) {
                    imm.hideSoftInputFromWindow(
                        currentFocus!!.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }
        }
    }
}
