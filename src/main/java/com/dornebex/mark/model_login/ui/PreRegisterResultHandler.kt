package com.dornebex.mark.model_login.ui

import com.dornebex.mark.model_login.status.RegisterViewModel

/**
 * 预注册结果回调处理器
 *
 * 【预注册结果处理】
 * 处理预注册接口的返回结果，执行不同的响应逻辑：
 *
 * 【-10119 错误码】IP所在地区被限制
 * - 操作：显示IP限制提示
 *
 * 【-10072 错误码】手机号已存在
 * - 操作：显示"手机号已注册"对话框
 *
 * 【其他错误】
 * - 操作：显示Toast提示错误信息
 */
class PreRegisterResultHandler(
    private val fragment: RegisterSMSFragment,
    private val model: RegisterViewModel
) : (Int, String) -> Unit {
    
    /**
     * 处理预注册结果
     * @param errCode 错误码
     * @param errMsg 错误消息
     */
    override fun invoke(errCode: Int, errMsg: String) {
        // Loading is dismissed before branching so that every result, including an unknown error
        // code, leaves no spinner behind.
        fragment.dismissLoading()
        // Only -10119 and -10072 get a dedicated UI; any other code, success included, falls
        // through to a toast of errMsg.
        when (errCode) {
            -10119 -> fragment.showLocationIPBanNotice(errMsg)
            -10072 -> fragment.showPhoneExistDialog()
            else -> model.showToast(errMsg)
        }
    }
}
