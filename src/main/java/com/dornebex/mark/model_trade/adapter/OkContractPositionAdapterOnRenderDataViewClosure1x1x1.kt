/*
 * Click handler for a position row that, when the position's margin mode is "isolated", hands the
 * captured row index to the adapter's margin-adjustment listener.
 */
package com.dornebex.mark.model_trade.adapter

import com.dornebex.mark.api_trade.model.ok_broker.OKPositionBean
import com.dornebex.mark.widget.MediumTextView

/**
 * Opens margin adjustment for isolated-margin positions only.
 */
class OkContractPositionAdapterOnRenderDataViewClosure1x1x1(
    private val data: OKPositionBean,
    private val adapter: OkContractPositionAdapter,
    private val position: Int
) :
    Function1<MediumTextView, Unit> {
    override fun invoke(it: MediumTextView) {
        // Any other mode does nothing, and a null listener skips the call.
        if (data.mgnMode == "isolated") {
            adapter.adjustMarginListener?.invoke(position)
        }
    }
}
