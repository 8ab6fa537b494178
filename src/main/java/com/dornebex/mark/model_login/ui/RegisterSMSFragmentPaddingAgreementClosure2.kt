/*
 * Behaves like the first agreement span, except that a click opens the second agreement through
 * the login provider.
 */
package com.dornebex.mark.model_login.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.login.data.LoginProviderHelper

/**
 * 协议链接点击处理器（第二个协议链接）
 *
 * 实现方式：
 * - 通过LoginProviderHelper获取Provider
 * - 调用openSecondAgreement()方法打开协议页面
 * - 与RegisterSMSFragmentPaddingAgreementClosure类似，只是调用的方法不同
 *
 * 下划线：
 * - updateDrawState中将isUnderlineText设为false移除下划线
 */
class RegisterSMSFragmentPaddingAgreementClosure2 : ClickableSpan() {

    override fun onClick(widget: View) {
        // 打开协议页面
        LoginProviderHelper.getLoginProvider().openSecondAgreement()
    }

    /**
     * Without a super call, this span's text gets neither an underline nor the default link
     * colour.
     */
    override fun updateDrawState(ds: TextPaint) {
        // 移除下划线样式
        ds.isUnderlineText = false
    }
}
