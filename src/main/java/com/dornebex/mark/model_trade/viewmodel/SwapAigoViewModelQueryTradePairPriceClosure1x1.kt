/*
 * Applies a pair-price query response to the swap view model's state, running as a suspend block
 * with a coroutine scope. The response is dropped and updateTime cleared in several cases: the
 * stop-timer flag is set, the data is missing, no pair is selected, or the response's pair or side
 * differs from the current one. Otherwise it stores the response and checks that its quantity
 * still matches queryAmount. It then fills the pay and receive amounts and the rate text, restarts
 * the countdown, and publishes the amount for the field the user did not type in.
 */
package com.dornebex.mark.model_trade.viewmodel

import app.resource.CurrencyUtil
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.QueryPairPriceBean
import kotlinx.coroutines.CoroutineScope
import java.math.RoundingMode

class SwapAigoViewModelQueryTradePairPriceClosure1x1(
    private val viewModel: SwapAigoViewModel,
    private val records: BaseModel<QueryPairPriceBean.DataBean>,
    private val isFromPay: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The stop flag is consumed here: exactly one response is discarded and the flag is
        // cleared, so the next response goes through.
        if (viewModel.isStopTimer) {
            viewModel.isStopTimer = false
            viewModel.updateTime.value = ""
            return
        }
        if (records.data == null) {
            viewModel.updateTime.value = ""
            return
        }
        records.data?.let {
            if (viewModel.currPairBean == null) {
                viewModel.updateTime.value = ""
                return
            }
            // pairPriceDataBean and settleIn24Hour are assigned before the pair and side check, so
            // a response for another pair still replaces them even though it is then discarded.
            viewModel.pairPriceDataBean = it
            viewModel.settleIn24Hour.value = it.settle_in_24_hour
            if (viewModel.pairPriceDataBean!!.pair != viewModel.currPairBean!!.pair || viewModel.side != viewModel.pairPriceDataBean!!.side) {
                viewModel.updateTime.value = ""
                return
            }
            // Ignore responses that belong to an older query amount
            if (isFromPay) {
                // Which quantity is compared depends on both direction and side. From pay with
                // side "0", qty_quote is checked, otherwise qty_base; from receive it is the
                // reverse. A mismatch returns without clearing updateTime.
                if ("0" == viewModel.side) {
                    if (DecimalUtils.compare(viewModel.queryAmount, viewModel.pairPriceDataBean!!.qty_quote) != 0) {
                        return
                    }
                } else {
                    if (DecimalUtils.compare(viewModel.queryAmount, viewModel.pairPriceDataBean!!.qty_base) != 0) {
                        return
                    }
                }
            } else {
                if ("0" == viewModel.side) {
                    if (DecimalUtils.compare(viewModel.queryAmount, viewModel.pairPriceDataBean!!.qty_base) != 0) {
                        return
                    }
                } else {
                    if (DecimalUtils.compare(viewModel.queryAmount, viewModel.pairPriceDataBean!!.qty_quote) != 0) {
                        return
                    }
                }
            }
            // Paying in the quote currency means receiving qty_base and paying qty_quote;
            // otherwise the roles swap. The original strings keep full precision for the rate
            // below.
            if (viewModel.payCurrency == viewModel.currPairBean!!.quote_currency) {
                viewModel.toOriginalAmount = viewModel.pairPriceDataBean?.qty_base.toString()
                // Receive rounds DOWN and pay rounds UP, so the shown receive never exceeds and
                // the shown pay never falls short of the quoted quantity. For example, 1.23456 at
                // precision 2 shows as 1.23 received, and 1.23411 shows as 1.24 paid.
                viewModel.toAmount = NumberUtil.formatDecimal(viewModel.pairPriceDataBean?.qty_base, viewModel.getToPrecision(), RoundingMode.DOWN, false)
                viewModel.payOriginalAmount = viewModel.pairPriceDataBean?.qty_quote.toString()
                viewModel.payAmount = NumberUtil.formatDecimal(viewModel.pairPriceDataBean?.qty_quote, viewModel.getPayPrecision(), RoundingMode.UP, false)
            } else {
                viewModel.toOriginalAmount = viewModel.pairPriceDataBean?.qty_quote.toString()
                viewModel.toAmount = NumberUtil.formatDecimal(viewModel.pairPriceDataBean?.qty_quote, viewModel.getToPrecision(), RoundingMode.DOWN, false)
                viewModel.payOriginalAmount = viewModel.pairPriceDataBean?.qty_base.toString()
                viewModel.payAmount = NumberUtil.formatDecimal(viewModel.pairPriceDataBean?.qty_base, viewModel.getPayPrecision(), RoundingMode.UP, false)
            }
            // Rate is receive divided by pay (divideScaled divides its second argument by its
            // first), e.g. paying 4 for 100 shows "1 X ≈ 25 Y" at toIndexPrecision.
            viewModel.showPrice = "1 " + CurrencyUtil.getCurrencyName(viewModel.payCurrency) + " ≈ " + AmountFormat.formatDigits(NumberUtil.getPriceByCommonRule(AmountFormat.divideScaled(viewModel.payOriginalAmount, viewModel.toOriginalAmount, viewModel.getToIndexPrecision())), 16, 0) + " " + CurrencyUtil.getCurrencyName(viewModel.toCurrency)

            // A missing count_down restarts the timer with 0.
            viewModel.resetDownTimer(viewModel.pairPriceDataBean?.count_down ?: 0L)
            // Only the opposite field is pushed, so the value the user is typing is never
            // overwritten.
            if (isFromPay) {
                viewModel.updateToAmount.value = viewModel.toAmount
            } else {
                viewModel.updatePayAmount.value = viewModel.payAmount
            }
        }
    }
}
