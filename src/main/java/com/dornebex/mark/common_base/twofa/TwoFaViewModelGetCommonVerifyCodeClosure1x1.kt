package com.dornebex.mark.common_base.twofa

import app.resource.ResourceUtil
import com.dornebex.mark.common_base.R
import kotlinx.coroutines.CoroutineScope

/**
 * Branch behavior when the common verification code was sent successfully.
 * The toast text depends on the delivery channel: 1 = voice, 2 = WhatsApp.
 */
class TwoFaViewModelGetCommonVerifyCodeClosure1x1(
    private val viewModel: TwoFaViewModel,
    private val isVoice: Int,
    private val finished: (Boolean, String) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Success state is recorded before the toast text is chosen, so counters or timers start even
     * when the text is empty.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getVerifyCodeSuccess()
        viewModel.fragment?.getVCodeSuccess()
        // Any channel value other than 1 or 2 reports success with an empty message rather than
        // failing.
        when (isVoice) {
            1 -> finished(true, ResourceUtil.getString(R.string.voice_verification_success_toast))
            2 -> finished(true, ResourceUtil.getString(R.string.login_verify_whatsapp_success_toast))
            else -> finished(true, "")
        }
    }
}
