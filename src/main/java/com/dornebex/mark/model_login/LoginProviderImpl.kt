/*
 * Exposes login features to other modules as a provider registered with ARouter. Credential checks
 * and user-info fetches go through one lazily created RegisterRepository. The wallet-connect
 * fragment and the password re-check dialog are built here. User cache updates are passed straight
 * to AccountConfig.
 */
package com.dornebex.mark.model_login

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.PwdUtil
import com.dornebex.mark.api_login.arouter.LoginIProvider
import com.dornebex.mark.api_login.listener.CheckLoginPwdDialogListener
import com.dornebex.mark.api_login.model.CheckLoginResponseBean
import com.dornebex.mark.api_login.model.UserInfoBean
import com.dornebex.mark.model_login.model.CheckLoginRequestBean
import com.dornebex.mark.model_login.repository.RegisterRepository
import com.dornebex.mark.model_login.ui.ConnectWalletFragment
import login.session.AccountConfig

@Route(path = "/model_login/LoginIProvider")
class LoginProviderImpl : LoginIProvider {
    /**
     * Created on the first call that needs it, then shared by checkUsernamePwd and getUserInfo.
     */
    private val registerRepository by lazy { RegisterRepository() }
    override fun init(context: Context?) {

    }

    override suspend fun checkUsernamePwd(username: String, password: String): BaseModel<CheckLoginResponseBean.DataBean> {
        val checkLoginRequestBean = CheckLoginRequestBean().also {
            it.account = username
            // The token is whatever PwdUtil.getEncryptedPwd returns for the password; the account
            // is sent as given.
            it.token = PwdUtil.getEncryptedPwd(password)
        }
        return registerRepository.checkUsernamePwd(checkLoginRequestBean.params)
    }

    override fun getConnectWalletFragment(connectType: Int, checkAddress: String?): Fragment {
        // A null checkAddress becomes an empty string, because the fragment factory takes a
        // non-null String.
        return ConnectWalletFragment.getInstance(connectType, checkAddress ?: "")
    }

    override suspend fun getUserInfo(): BaseModel<UserInfoBean> {
        return registerRepository.getUserInfo()
    }

    override fun showCheckLoginPwdDialog(listener: CheckLoginPwdDialogListener, manager: FragmentManager) {
        val dialog = CheckLoginPwdDialog()
        // The caller's listener is wrapped so the dialog dismisses itself after a successful
        // check; on failure it only forwards the callback and stays open.
        dialog.setListener(object : CheckLoginPwdDialogListener {
            override fun checkSuccess() {
                listener.checkSuccess()
                dialog.dismiss()
            }

            override fun checkFailed() {
                listener.checkFailed()
            }

        })
        dialog.showDialog(manager)
    }

    override fun userCacheSPUpdateCurrUserCache(userId: String) {
        AccountConfig.addUserCache(userId)
    }
}
