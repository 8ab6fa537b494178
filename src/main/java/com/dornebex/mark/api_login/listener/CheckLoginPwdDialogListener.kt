/*
 * Callback the password check dialog uses to report whether verification passed or failed.
 */
package com.dornebex.mark.api_login.listener

interface CheckLoginPwdDialogListener {
    //验证成功
    fun checkSuccess()

    //验证失败
    fun checkFailed()


}
