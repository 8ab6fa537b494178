/*
 * Adapts a result callback into a suspend error handler that reports failure for any thrown
 * exception.
 */
package com.dornebex.mark.model_me.status

import kotlinx.coroutines.CoroutineScope

class BindPhoneViewModelGetVerifyCodeClosure2(private val finished:(result:Boolean, message:String)->Unit) : suspend (CoroutineScope, Throwable)->Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) { finished.invoke(false, "request fail") }
}
