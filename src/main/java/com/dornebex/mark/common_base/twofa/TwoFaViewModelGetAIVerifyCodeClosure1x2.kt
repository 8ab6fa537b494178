package com.dornebex.mark.common_base.twofa

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

/**
 * Branch behavior when the server returned a non-success AI verification result.
 * Codes -10113 and -10114 additionally trigger the captcha check.
 */
class TwoFaViewModelGetAIVerifyCodeClosure1x2(
    private val baseModel: BaseModel<Any>,
    private val viewModel: TwoFaViewModel,
    private val finished: (Boolean, String) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Both codes show the captcha check and still report failure with the server message, so the
     * caller always gets a false result from this branch.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (baseModel.code == -10113 || baseModel.code == -10114) {
            // Skipped silently when no fragment is attached; finished still runs.
            viewModel.fragment?.showNeteaseDunCheck(true)
        }
        finished(false, baseModel.showMsg)
    }
}
