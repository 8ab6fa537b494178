/*
 * Click handler that builds the text for the position-size explanation dialog. It looks up the
 * contract pair for the position's instrument, works out the size in base and quote units, and
 * passes both to the adapter's showDescDialog. Short positions get a minus sign on the amounts.
 */
package com.dornebex.mark.model_trade.adapter

import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKPositionBean
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import com.dornebex.mark.widget.MediumUnderlineTextView

class OkContractPositionAdapterOnRenderDataViewClosure1x3(
    private val data: OKPositionBean?,
    private val adapter: OkContractPositionAdapter
) :
    Function1<MediumUnderlineTextView, Unit> {
    override fun invoke(it: MediumUnderlineTextView) {
        val instId = data?.instId ?: ""
        // A null pair makes the face value null, and every derived figure below follows from that.
        val pair = OKContractPairDao.getPair(instId)
        //合约数量乘以合约面值
        val baseCoin = DecimalUtils.multiplyDown(data?.posAmtAbs(), pair?.ctVal)
        // Quote value is the base amount times average entry price, e.g. 2 contracts × 0.01 face
        // value = 0.02 base, × 30000 = 600 quote.
        val quoteCoin = DecimalUtils.multiplyDown(baseCoin, data?.avgPx)
        // For currency-standard pairs, the base amount is divided by the entry price at 4 decimals
        // and shown in the quote asset. Otherwise the base amount is shown in the base asset.
        val positionSize =
            if (pair?.isCurrencyStandard == true) DecimalUtils.divideDown(
                baseCoin,
                data?.avgPx,
                4
            ) + " " + pair.quoteAsset else NumberUtil.formatShowAmount(baseCoin) + " " + pair?.baseAsset
        // For currency-standard pairs, the second figure is the base amount. Otherwise it is the
        // quote value, at the pair's quote precision or 4 when that is missing.
        val positionSizeU =
            if (pair?.isCurrencyStandard == true)NumberUtil.formatShowAmount(baseCoin) + " " + pair.baseAsset else NumberUtil.formatShowAmount(quoteCoin,precision = pair?.quotePrecision()?:4) + " " + pair?.quoteAsset
        if (data?.sideIsBuy() == true) {
            adapter.showDescDialog(
                ResourceUtil.getString(R.string.ok_position_amount),
                String.format(
                    ResourceUtil.getString(R.string.ok_contract_position_size_desc),
                    data.posAmtAbs(),
                    positionSize,
                    positionSizeU
                )
            )
        } else {
            // Short sides prefix "-" only to the contract count and the first size, never to the
            // second size. Null data also lands here.
            adapter.showDescDialog(
                ResourceUtil.getString(R.string.ok_position_amount),
                String.format(
                    ResourceUtil.getString(R.string.ok_contract_position_size_desc),
                    "-${data?.posAmtAbs()}",
                    "-${positionSize}",
                    positionSizeU
                )
            )
        }
    }
}
