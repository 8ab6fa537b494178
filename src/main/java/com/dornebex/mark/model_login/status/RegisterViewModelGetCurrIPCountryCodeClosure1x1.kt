/*
 * Suspend callback that copies the ISO code from a response into the view model's current country
 * code, and does nothing when the data or its code is null.
 */
package com.dornebex.mark.model_login.status

import com.dornebex.frame.AppConfig
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_home.model.CountryIsoBean
import kotlinx.coroutines.CoroutineScope

/**
 * 设置当前 IP 的国家 ISO 码
 */
class RegisterViewModelGetCurrIPCountryCodeClosure1x1(
  private val baseModel: BaseModel<CountryIsoBean.IsoCode>,
  private val model: RegisterViewModel
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    baseModel.data?.iso_code?.let {
      // In debug builds an empty code is replaced with a fixed value, while release builds store
      // an empty code as received.
      if (AppConfig.isDebug && "" == it) {
        model.currCountryIsoCode.value = "HKG"
      } else {
        model.currCountryIsoCode.value = it
      }
    }
  }
}
