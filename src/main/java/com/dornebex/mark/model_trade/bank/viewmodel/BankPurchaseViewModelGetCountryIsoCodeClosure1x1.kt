package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_home.model.CountryIsoBean
import kotlinx.coroutines.CoroutineScope

/**
 * Picks the default fiat currency from the country code in a response: "UK", "GB" and "GBR" give
 * GBP, codes listed in eurCountry give EUR, and anything else, including unknown codes, gives USD.
 */
class BankPurchaseViewModelGetCountryIsoCodeClosure1x1(
    private val baseModel: BaseModel<CountryIsoBean.IsoCode>,
    private val viewModel: BankPurchaseViewModel,
    private val eurCountry: ArrayList<String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isoCode = baseModel.data.iso_code
        when {
            isoCode == "UK" || isoCode == "GB" || isoCode == "GBR" -> {
                viewModel.defaultFiatCode.value = "GBP"
            }
            eurCountry.contains(isoCode) -> {
                viewModel.defaultFiatCode.value = "EUR"
            }
            else -> {
                viewModel.defaultFiatCode.value = "USD"
            }
        }
    }
}
