/*
 * On a successful captcha, runs on the fragment's activity UI thread, shows loading and passes the
 * captcha result to preRegister with a PreRegisterResultHandler, which dismisses that loading; a
 * failed captcha does nothing.
 */
package com.dornebex.mark.model_login.ui

import captcha.CaptchaCallback
import com.dornebex.mark.model_login.status.RegisterViewModel

/**
 * 验证码回调处理器
 *
 * 【验证码验证成功】
 * 1. 显示Loading动画
 * 2. 调用RegisterViewModel的preRegister方法
 * 3. 传入验证码结果作为参数
 */
class RegisterSMSFragmentCheckGetVCodeParamsClosure1x1x1x1(
    private val fragment: RegisterSMSFragment,
    private val model: RegisterViewModel
) : CaptchaCallback {
    
    /**
     * 验证码验证成功回调
     * @param validate 验证结果
     */
    override fun success(validate: String) {
        fragment.mActivity.runOnUiThread {
            fragment.showLoading()
            model.preRegister(validate, PreRegisterResultHandler(fragment, model))
        }
    }

    /**
     * 验证码验证失败回调，不做处理
     */
    override fun failed() {
    }
}
