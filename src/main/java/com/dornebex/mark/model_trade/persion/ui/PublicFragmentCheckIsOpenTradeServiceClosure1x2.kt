/*
 * Callback that stores the received link, null included, in the shared okAccountBean reference,
 * then calls dismissLoading on the fragment.
 */
package com.dornebex.mark.model_trade.persion.ui

import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import java.util.concurrent.atomic.AtomicReference

class PublicFragmentCheckIsOpenTradeServiceClosure1x2(
    private val okAccountBean: AtomicReference<BNAccountBean.Link?>,
    private val fragment: PublicFragment,
) : Function1<BNAccountBean.Link?, Unit> {
    override fun invoke(link: BNAccountBean.Link?) {
        // Each call replaces what the reference held, so the latest call wins.
        okAccountBean.set(link)
        fragment.dismissLoading()
    }
}
