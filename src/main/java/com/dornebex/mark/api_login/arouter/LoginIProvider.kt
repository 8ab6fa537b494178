/*
 * Declares login services that other modules look up through ARouter's IProvider. They cover a
 * password check dialog that reports back through CheckLoginPwdDialogListener, and a wallet
 * connection Fragment picked by an integer connectType. checkAddress defaults to an empty string
 * when omitted. Suspending calls validate a username and password and fetch the user profile, with
 * each result wrapped in BaseModel.
 */
package com.dornebex.mark.api_login.arouter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_login.listener.CheckLoginPwdDialogListener
import com.dornebex.mark.api_login.model.CheckLoginResponseBean
import com.dornebex.mark.api_login.model.UserInfoBean

interface LoginIProvider : IProvider {

    /**
     * 检查登录密码
     */
    fun showCheckLoginPwdDialog(listener: CheckLoginPwdDialogListener,manager: FragmentManager)

    /**
     * 根据 connectType 获取连接钱包的 Fragment
     */
    fun getConnectWalletFragment( connectType:Int, checkAddress:String? ="" ): Fragment

    /**
     * 检查用户 输入的 账号,密码 校验
     */
    suspend fun checkUsernamePwd(username: String, password: String): BaseModel<CheckLoginResponseBean.DataBean>

    /**
     * 更新 保存 用户登录信息的 缓存
     */
    fun userCacheSPUpdateCurrUserCache(userId:String)

    /**
     * 获取用户信息
     */
    suspend fun getUserInfo(): BaseModel<UserInfoBean>
}
