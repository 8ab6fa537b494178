/*
 * Success handler for the order-limit request. It parses the response body as a JSON list of
 * OKLimitBean and trims the first bean's maxBuy and maxSell in place. It then publishes that bean
 * to limitModel and calls the optional finish with true. When isLimitType is false and the
 * instrument id lacks "-USD-", both amounts pass through unchanged.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKLimitBean
import app.decimal.DecimalUtils
import kotlinx.coroutines.CoroutineScope

class OKXContractViewModelGetLimitClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val isLimitType: Boolean,
    private val viewModel: OKXContractViewModel,
    private val finish: ((Boolean) -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        val dataList = JsonUtil.parseToList(baseModel.data.body, OKLimitBean::class.java)
        // An empty list throws here, before limitModel or finish is touched.
        val limitBean: OKLimitBean = dataList[0]
        // Scale the max buy/sell amounts down: by 0.98 for limit type, by 0.96 for "-USD-" instruments
        if (isLimitType) {
            if (limitBean.maxBuy == limitBean.maxSell) {
                limitBean.maxBuy = DecimalUtils.multiplyScaled(limitBean.maxBuy, "0.98", 0)
                limitBean.maxSell = DecimalUtils.multiplyScaled(limitBean.maxSell, "0.98", 0)
            } else if (DecimalUtils.compare(limitBean.maxBuy, limitBean.maxSell) > 0) {
                limitBean.maxSell = DecimalUtils.multiplyScaled(limitBean.maxSell, "0.98", 0)
                // maxSell must be reassigned on the line above first, because this subtraction
                // reads its scaled value.
                limitBean.maxBuy = DecimalUtils.subtractNonNegative(limitBean.maxBuy, DecimalUtils.multiplyScaled(limitBean.maxSell, "0.02", 0))
            } else {
                limitBean.maxBuy = DecimalUtils.multiplyScaled(limitBean.maxBuy, "0.98", 0)
                limitBean.maxSell = DecimalUtils.subtractNonNegative(limitBean.maxSell, DecimalUtils.multiplyScaled(limitBean.maxBuy, "0.02", 0))
            }
        } else {
            if (limitBean.instId.contains("-USD-")) {
                // This is the same trimming as the limit branch but with 4% in place of 2%; for
                // example, equal sides of 1000 become 960 each.
                if (limitBean.maxBuy == limitBean.maxSell) {
                    limitBean.maxBuy = DecimalUtils.multiplyScaled(limitBean.maxBuy, "0.96", 0)
                    limitBean.maxSell = DecimalUtils.multiplyScaled(limitBean.maxSell, "0.96", 0)
                } else if (DecimalUtils.compare(limitBean.maxBuy, limitBean.maxSell) > 0) {
                    limitBean.maxSell = DecimalUtils.multiplyScaled(limitBean.maxSell, "0.96", 0)
                    limitBean.maxBuy = DecimalUtils.subtractNonNegative(limitBean.maxBuy, DecimalUtils.multiplyScaled(limitBean.maxSell, "0.04", 0))
                } else {
                    limitBean.maxBuy = DecimalUtils.multiplyScaled(limitBean.maxBuy, "0.96", 0)
                    limitBean.maxSell = DecimalUtils.subtractNonNegative(limitBean.maxSell, DecimalUtils.multiplyScaled(limitBean.maxBuy, "0.04", 0))
                }
            }
        }
        viewModel.limitModel.value = limitBean
        // finish may be null, so signalling completion is optional for callers.
        finish?.invoke(true)
    }
}
