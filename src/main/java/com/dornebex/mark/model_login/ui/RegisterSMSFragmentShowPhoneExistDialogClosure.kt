/*
 * Listener for the phone-already-registered dialog. One button only dismisses the dialog. The
 * other opens the login screen with the fragment's username, or an empty string when the view
 * model or username is null, then finishes the host activity.
 */
package com.dornebex.mark.model_login.ui

import app.invest.nav.callback.BackgroundClickListener
import com.dornebex.mark.common.arouter.iprovider.NoticeDialogIprovider

/**
 * 手机号已存在对话框监听器
 *
 * 【手机号已存在场景】（错误码-10072）
 *
 * 【对话框操作】
 * 1. onNoBgBtClick：
 *    - 关闭对话框
 *
 * 2. onWithBgClick：
 *    - 携带当前用户名跳转到登录页面
 *    - 关闭当前注册页面
 */
class RegisterSMSFragmentShowPhoneExistDialogClosure(
    private val noticeDialog: NoticeDialogIprovider,
    private val fragment: RegisterSMSFragment
) : BackgroundClickListener {
    
    /**
     * 点击无背景按钮
     * 关闭对话框
     */
    override fun onNoBgBtClick() {
        // Only the dialog closes; the registration screen stays open.
        noticeDialog.dismiss()
    }

    /**
     * 点击有背景按钮
     * 跳转到登录页面，携带当前用户名
     */
    override fun onWithBgClick() {
        // 携带用户名跳转到登录页面
        LoginNewActivity.startActivity(fragment.mActivity, fragment.viewModel?.username ?: "", false, 0)
        // 关闭当前注册Activity
        fragment.mActivity.finish()
    }
}
