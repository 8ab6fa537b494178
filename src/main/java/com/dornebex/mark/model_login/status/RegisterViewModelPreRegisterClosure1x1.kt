/*
 * Success callback for pre-registration that stores the response data in the view model, reports
 * the response code with an empty message, then requests a verification code.
 */
package com.dornebex.mark.model_login.status

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_login.model.PreRegisterBean
import kotlinx.coroutines.CoroutineScope

class RegisterViewModelPreRegisterClosure1x1(
  private val model: RegisterViewModel,
  private val baseModel: BaseModel<PreRegisterBean>,
  private val finished: (code: Int, message: String) -> Unit,
  private val validate: String
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    model.preRegisterModel.value = baseModel.data
    finished(baseModel.code, "")
    // Passes the register token from the response along with the captured validate value, after
    // finished has already been called.
    model.getVerifyCode(validate,baseModel.data.register_token)
  }
}
