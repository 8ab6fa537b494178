/*
 * Serves the countries allowed for fiat deposit through the IFiatCountryDaoProvider route. Its
 * four query and update methods simply call FiatCountryCache, so callers use the cache without
 * depending on it directly. The provider keeps no state of its own.
 */
package com.dornebex.mark.model_wallet

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.dornebex.mark.api_wallet.arouter.IFiatCountryDaoProvider
import com.dornebex.mark.api_wallet.model.FiatCountryBean

import app.wallet.cache.FiatCountryCache

/**
 * 法币入金可以使用的 country(国籍) 存储
 */
@Route(path = "/model_wallet/FiatCountryDao")
class FlatCountryDaoProviderImpl : IFiatCountryDaoProvider {
    /**
     * Nothing needs setting up here because the provider holds no fields.
     */
    override fun init(context: Context?) {
    }

    override fun isCached(): Boolean = FiatCountryCache.hasFiatCountries()

    override fun isNeedRefresh(): Boolean = FiatCountryCache.isFiatCountryStale()

    override fun updateCountryList(countryBeans: List<FiatCountryBean>) {
        FiatCountryCache.saveFiatCountries(countryBeans)
    }

    override fun isSupportFiat(countryCode: String): Boolean {
        return FiatCountryCache.containsCountryCode(countryCode)
    }
}
