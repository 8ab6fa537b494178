/*
 * Suspend callback that passes the code and showMsg of an already received check-login response to
 * the finished callback.
 */
package com.dornebex.mark.model_login.status

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_login.model.CheckLoginResponseBean

import kotlinx.coroutines.CoroutineScope

class LoginViewModelCheckLoginClosure1x2(
    private val finished: (Int, String) -> Unit,
    private val baseModel: BaseModel<CheckLoginResponseBean.DataBean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The code and message are forwarded exactly as received, with no check of their values.
        finished(baseModel.code, baseModel.showMsg)
    }
}
