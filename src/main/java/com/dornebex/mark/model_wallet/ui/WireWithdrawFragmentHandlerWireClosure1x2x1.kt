/*
 * A function object that forwards each account bean to the fragment's handlerWire, so it fits any
 * callback that takes an AccountBean and returns Unit.
 */
package com.dornebex.mark.model_wallet.ui

import com.dornebex.mark.api_wallet.model.WireAccountListBean

class WireWithdrawFragmentHandlerWireClosure1x2x1(private val fragment: WireWithdrawFragment) : ((WireAccountListBean.AccountBean) -> Unit) {


    override fun invoke(bean: WireAccountListBean.AccountBean) {
        fragment.handlerWire(bean)
    }

}
