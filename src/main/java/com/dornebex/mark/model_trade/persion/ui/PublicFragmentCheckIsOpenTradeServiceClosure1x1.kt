/*
 * Callback that stores the received BNAccountBean.Link, null included, in the shared bnAccountBean
 * reference, then hides the fragment's loading state.
 */
package com.dornebex.mark.model_trade.persion.ui

import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import java.util.concurrent.atomic.AtomicReference

class PublicFragmentCheckIsOpenTradeServiceClosure1x1(
    private val bnAccountBean: AtomicReference<BNAccountBean.Link?>,
    private val fragment: PublicFragment,
) : Function1<BNAccountBean.Link?, Unit> {
    override fun invoke(link: BNAccountBean.Link?) {
        // A null link also overwrites any earlier value.
        bnAccountBean.set(link)
        fragment.dismissLoading()
    }
}
