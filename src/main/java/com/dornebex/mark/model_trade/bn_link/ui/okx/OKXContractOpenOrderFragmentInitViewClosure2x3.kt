/*
 * A Boolean callback that calls the fragment's dismissLoading and then logs the received request
 * result under the "dbg10" tag.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.frame.util.LogUtils

class OKXContractOpenOrderFragmentInitViewClosure2x3(private val fragment: OKXContractOpenOrderFragment) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        fragment.dismissLoading()
        LogUtils.d("dbg10", "点击了编辑按钮1: 接口请求结果：$it")
    }
}
