/*
 * Click handler for the estimated liquidation price label. It opens the adapter's description
 * dialog, with the position's instrument name filled into the explanation text.
 */
package com.dornebex.mark.model_trade.adapter

import app.resource.ResourceUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKPositionBean
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.widget.MediumUnderlineTextView

class OkContractPositionAdapterOnRenderDataViewClosure1x4(
    private val data: OKPositionBean?,
    private val adapter: OkContractPositionAdapter
) :
    Function1<MediumUnderlineTextView, Unit> {
    override fun invoke(it: MediumUnderlineTextView) {
        val instId = data?.instId ?: ""
        val pair = OKContractPairDao.getPair(instId)
        // The pair symbol from OKContractPairDao is formatted by BNUtil and suffixed with the
        // localized perpetual label. It forms the one argument of the description format string.
        val instrument = BNUtil.showInstrument(
            pair?.symbol
        ) + " " + ResourceUtil.getString(R.string.bn_contract_perp)
        adapter.showDescDialog(
            ResourceUtil.getString(R.string.ok_estimated_liquidation_price),
            String.format(
                ResourceUtil.getString(R.string.ok_estimated_liquidation_price_desc),
                instrument
            )
        )
    }
}
