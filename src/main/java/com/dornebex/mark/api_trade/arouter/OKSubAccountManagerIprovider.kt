/*
 * Declares the ARouter provider contract for the OKX sub-account, reusing BNAccountBean.Link for
 * its account. The bean can be read through a callback or directly, and the contract also covers
 * tickers, host selection and cleanup.
 */
package com.dornebex.mark.api_trade.arouter

import com.alibaba.android.arouter.facade.template.IProvider
import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean

interface OKSubAccountManagerIprovider : IProvider {

    fun initData()

    fun getOkAccountBean(finished: (BNAccountBean.Link?) -> Unit)

    fun getOkAccountBean(): BNAccountBean.Link?

    fun setOKAccountBean(bean: BNAccountBean.Link)

    fun getTiker(isSpot: Boolean = false, finished: ((Boolean) -> Unit)?)

    fun getIsOpenPersonPublic(): Int

    fun selectFastestOKHost()

    fun clearSubAccountData()
}
