/*
 * Suspend callback that maps a response's code to the two flags of finished; showVerification is
 * always passed false, so only show2FA varies with the code.
 */
package com.dornebex.mark.model_login.status

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

// Reports the verification-code result; -10113 and -10114 ask for 2FA.
class ForgetPwdCodeViewModelGetVCodeClosure1x2(val baseBean: BaseModel<Any>,val finished :(showVerification: Boolean,show2FA: Boolean) -> Unit): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (baseBean.code) {
            -10113,-10114 -> {
                finished.invoke(false,true)
            }
            else -> {
                // Any other code value, whatever it means, clears both flags.
                finished.invoke(false,false)
            }
        }
    }
}
