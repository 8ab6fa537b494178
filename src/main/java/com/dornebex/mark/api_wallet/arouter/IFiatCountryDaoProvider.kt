package com.dornebex.mark.api_wallet.arouter

import com.alibaba.android.arouter.facade.template.IProvider
import com.dornebex.mark.api_wallet.model.FiatCountryBean

/*
 *功能： 法币支持国家列表相关操作
 */
interface IFiatCountryDaoProvider : IProvider {
    /**
     * 检查现货法币是否支持
     * @param countryCode 区域代码
     * @return 是否支持
     */
    fun isSupportFiat(countryCode: String): Boolean

    /***
     * 取出国家表缓存 存入缓存里面
     */
    fun isCached(): Boolean

    /***
     * 是否需要从网络刷新法币支持列表
     */
    fun isNeedRefresh(): Boolean

    /**
     * Replaces the cached country list used by isSupportFiat.
     */
    fun updateCountryList(countryBeans: List<FiatCountryBean>)
}
