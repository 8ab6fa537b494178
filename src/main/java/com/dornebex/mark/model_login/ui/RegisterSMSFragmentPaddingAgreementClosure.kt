/*
 * A clickable text span that opens the first agreement through the login provider and draws its
 * text without an underline.
 */
package com.dornebex.mark.model_login.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.login.data.LoginProviderHelper

/**
 * 协议链接点击处理器（第一个协议链接）
 *
 * 实现方式：
 * - 通过LoginProviderHelper获取Provider
 * - 调用openFirstAgreement()方法打开协议页面
 *
 * 下划线：
 * - updateDrawState中将isUnderlineText设为false移除下划线
 */
class RegisterSMSFragmentPaddingAgreementClosure : ClickableSpan(){

    override fun onClick(widget: View) {
        // 打开协议页面
        LoginProviderHelper.getLoginProvider().openFirstAgreement()
    }

    /**
     * Because super is not called, the default link colour is not applied either.
     */
    override fun updateDrawState(ds: TextPaint) {
        // 移除下划线样式
        ds.isUnderlineText = false
    }
}
