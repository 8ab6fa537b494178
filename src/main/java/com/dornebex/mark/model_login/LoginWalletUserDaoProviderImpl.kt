/*
 * Gives other modules read and write access to the stored wallet user as an ARouter provider.
 * Every method delegates to WalletInfoStore, so the saved info, bound address, password and LPOA
 * flags, LPOA email and id suffix length all come from that one store.
 */
package com.dornebex.mark.model_login

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.dornebex.mark.api_login.arouter.LoginWalletUserDaoIProvider
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean
import app.login.data.WalletInfoStore

/**
 * 功能描述：钱包用户信息查询接口
 */
@Route(path = "/model_login/LoginWalletUserDaoIProvider")
class LoginWalletUserDaoProviderImpl : LoginWalletUserDaoIProvider {
    override fun init(context: Context?) {
    }

    /**
     * Callers must pass a WalletUserInfoBean, since the argument is cast to that type before
     * saving.
     */
    override fun updateWalletUserInfo(userInfoBean: Any) {
        WalletInfoStore.saveWalletInfo(userInfoBean as WalletUserInfoBean)
    }

    override fun getWalletUserInfo(): WalletUserInfoBean {
        return WalletInfoStore.queryWalletInfo()
    }

    override fun getBindAddress(): String? {
        return WalletInfoStore.getWeb3LoginAddress()
    }

    override fun isSetLoginPwd(): Boolean {
        return WalletInfoStore.isPasswordSet()
    }

    override fun getIdSuffixNum(): Int {
        return WalletInfoStore.getIdSuffixLength()
    }

    override fun isEnableLPOA(): Boolean {
        return WalletInfoStore.isLpoaEnabled()
    }

    override fun getLPOAEmail(): String? {
        return WalletInfoStore.getLpoaEmail()
    }
}
