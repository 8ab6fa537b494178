/*
 * Fills the quantity rows of the spot order detail screen once the base and quote assets are
 * known. Its (String?, String?) signature matches the listener shape used by the symbol lookup
 * closure.
 */
package com.dornebex.mark.model_trade.ui.bn_spot

import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.model_trade.databinding.ActivityBnSpotOrderDetailBinding
import com.dornebex.mark.model_trade.model.BNSpotOpenOrderBean

class BNSpotOrderDetailActivitySetDetailDataClosure1x1(
    private val binding: ActivityBnSpotOrderDetailBinding,
    private val bean: BNSpotOpenOrderBean
) : (String?, String?) -> Unit {
    override fun invoke(baseSymbol: String?, quoteSymbol: String?) {
        // A null baseSymbol is rendered by the string template as the text "null".
        binding.odivDelegateAmount.setSubtitle("${NumberUtil.format(bean.origQty)} $baseSymbol")
        // Canceled orders show "--" for the filled amount and the total instead of their executed
        // figures.
        if ("CANCELED" == bean.status) {
            binding.odivAmount.setSubtitle("--")
            binding.odivAllPrice.setSubtitle("--")
        } else {
            binding.odivAmount.setSubtitle("${NumberUtil.format(bean.executedQty)} $baseSymbol")
            binding.odivAllPrice.setSubtitle("${NumberUtil.format(bean.cummulativeQuoteQty)} $quoteSymbol")
        }
    }
}
