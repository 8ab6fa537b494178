/*
 * Failure callback that sets the verification-code status to false and leaves the request count
 * alone.
 */
package com.dornebex.mark.model_login.status

import kotlinx.coroutines.CoroutineScope

/**
 * 获取验证码失败
 */
class RegisterViewModelGetVerifyCodeClosure1x2(
  private val model: RegisterViewModel
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    model.getVCodeStatus.value = false
  }
}
