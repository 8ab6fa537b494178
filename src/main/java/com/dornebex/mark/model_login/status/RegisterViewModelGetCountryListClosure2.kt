/*
 * Suspend callback that ignores its scope and Throwable and only runs the finished callback.
 */
package com.dornebex.mark.model_login.status

import kotlinx.coroutines.CoroutineScope

class RegisterViewModelGetCountryListClosure2(
  private val finished: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

  override suspend fun invoke(scope: CoroutineScope, it: Throwable) {
    finished()
  }
}
