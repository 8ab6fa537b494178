/*
 * Declares through ARouter the accessors for the stored wallet user profile: binding address, LPOA
 * flag and email, id suffix number and login password flag.
 */
package com.dornebex.mark.api_login.arouter

import com.alibaba.android.arouter.facade.template.IProvider
import kotlin.jvm.JvmSuppressWildcards

interface LoginWalletUserDaoIProvider : IProvider {
    /**
     * Takes Any, so the compiler does not check the type passed in.
     */
    @JvmSuppressWildcards
    fun updateWalletUserInfo(userInfoBean: Any)
    fun getBindAddress(): String?
    fun isEnableLPOA(): Boolean
    fun getLPOAEmail(): String?
    fun getIdSuffixNum(): Int
    fun isSetLoginPwd(): Boolean
    fun getWalletUserInfo(): Any
}
