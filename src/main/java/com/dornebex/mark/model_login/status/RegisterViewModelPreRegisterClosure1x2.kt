/*
 * Failure callback for pre-registration that passes the response code and display message to
 * finished, storing no data and requesting no code.
 */
package com.dornebex.mark.model_login.status

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_login.model.PreRegisterBean
import kotlinx.coroutines.CoroutineScope

class RegisterViewModelPreRegisterClosure1x2(
  private val finished: (code: Int, message: String) -> Unit,
  private val baseModel: BaseModel<PreRegisterBean>,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    finished(baseModel.code, baseModel.showMsg)
  }
}
