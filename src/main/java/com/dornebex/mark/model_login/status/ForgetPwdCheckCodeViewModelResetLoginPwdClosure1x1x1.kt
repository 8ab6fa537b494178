/*
 * Suspend callback that reports a finished reset to finished with result true, the request's
 * account and the response's lock flag.
 */
package com.dornebex.mark.model_login.status

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_login.model.ResetLoginPwdResultBean
import com.dornebex.mark.model_login.model.ResetPwdRequestBean
import kotlinx.coroutines.CoroutineScope

class ForgetPwdCheckCodeViewModelResetLoginPwdClosure1x1x1(val finished: (result: Boolean, isLock: Boolean, account: String) -> Unit, val baseMode: BaseModel<ResetLoginPwdResultBean>, val requestBean: ResetPwdRequestBean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        // Null data or a null lockLogin gives false, so isLock is never null.
        val lockLogin = baseMode.data?.lockLogin ?: false
        finished(true,lockLogin,requestBean.account)
    }
}
