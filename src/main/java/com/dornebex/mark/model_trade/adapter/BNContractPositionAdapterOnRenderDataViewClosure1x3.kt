/*
 * A single shared click handler for underlined text views in position rows.
 */
package com.dornebex.mark.model_trade.adapter

import com.dornebex.mark.widget.MediumUnderlineTextView

object BNContractPositionAdapterOnRenderDataViewClosure1x3 : (MediumUnderlineTextView) -> Unit {
    override fun invoke(it: MediumUnderlineTextView) {
        // Clicks are ignored.
    }
}
