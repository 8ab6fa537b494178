/*
 * Handles the captcha outcome. A failure shows a toast, and a success opens the two-factor check
 * with the main account text, the validate string and the login response data.
 */
package com.dornebex.mark.model_me.lpoa.ui

import com.dornebex.mark.api_login.model.CheckLoginResponseBean
import com.dornebex.mark.model_me.lpoa.state.LPOALoginViewModel
import app.login.route.LoginRouter
import captcha.CaptchaCallback

class LPOALoginActivitySetListenerClosure1x7x1(
    private val activity: LPOALoginActivity,
    private val dataBean: CheckLoginResponseBean.DataBean,
    private val viewModel: LPOALoginViewModel,
) :
    CaptchaCallback {
    override fun failed() {
        // Unlike the other messages, this text is not a localized resource.
        viewModel.showToast("failed")
    }

    override fun success(validate: String) {
        LoginRouter.openTwoFACheckWithLogin(
            1,
            activity.viewBinding.tvMainAccount.text.toString(),
            validate,
            dataBean,
            0
        )
    }
}
