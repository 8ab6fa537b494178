/*
 * Click handler for a position row's text view. Only when the position's margin type is "isolated"
 * does it call the adapter's adjustMarginListener, if one is set, with the row position.
 */
package com.dornebex.mark.model_trade.adapter

import com.dornebex.mark.model_trade.model.BNContractPositionBean
import com.dornebex.mark.widget.MediumTextView

class BNContractPositionAdapterOnRenderDataViewClosure1x1x1(private val data: BNContractPositionBean,
                        private val adapter: BNContractPositionAdapter,
                        private val position: Int): (MediumTextView) -> Unit
{
    override fun invoke(it: MediumTextView) {
        if (data.marginType == "isolated") {
            adapter.adjustMarginListener?.invoke(position)
        }
    }

}
