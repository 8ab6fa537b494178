package com.dornebex.mark.common_base.twofa

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

/**
 * Branch behavior when the server returned a non-success common verification result.
 * Codes -10113 and -10114 additionally trigger the captcha check.
 */
class TwoFaViewModelGetCommonVerifyCodeClosure1x2(
    private val baseModel: BaseModel<Any>,
    private val viewModel: TwoFaViewModel,
    private val finished: (Boolean, String) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Captcha is requested only for -10113 and -10114; other failure codes pass straight to
     * finished with the server message.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (baseModel.code == -10113 || baseModel.code == -10114) {
            viewModel.fragment?.showNeteaseDunCheck(true)
        }

        finished(false, baseModel.showMsg)
    }
}
