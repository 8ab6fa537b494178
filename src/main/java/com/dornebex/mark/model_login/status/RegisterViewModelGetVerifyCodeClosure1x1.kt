/*
 * Success callback that counts one more verification-code request and sets the status to true.
 */
package com.dornebex.mark.model_login.status

import kotlinx.coroutines.CoroutineScope

/**
 * 获取验证码成功
 */
class RegisterViewModelGetVerifyCodeClosure1x1(
  private val model: RegisterViewModel
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // The count rises only here, so failed requests leave it unchanged.
    model.getVerifyCodeTimes += 1
    model.getVCodeStatus.value = true
  }
}
