/*
 * Holds the state for resetting a login password: setData fills a shared request from a Bundle,
 * and resetLoginPwd later sends it through the repository and reports the result to a callback.
 * setData must run first, because the account and token come from it.
 */
package com.dornebex.mark.model_login.status

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_login.model.ForgetPwdCodeResultBean
import com.dornebex.mark.model_login.model.ResetPwdRequestBean
import com.dornebex.mark.model_login.repository.RegisterRepository

class ResetLoginPwdViewModel : BaseViewModel() {

    val repository by lazy { RegisterRepository() }

    val requestBean = ResetPwdRequestBean()

    lateinit var bean: ForgetPwdCodeResultBean

    fun setData(bundle: Bundle?) {
        // A null bundle skips all of this, leaving bean uninitialized and the request fields
        // unset.
        bundle?.apply {
            val countryCode = getString("countryCode", "")
            val userName = getString("username", "")
            // An empty or missing country code gives account type "2"; any other value gives "1".
            requestBean.accountType = if (TextUtils.isEmpty(countryCode)) "2" else "1"
            requestBean.countryCode = countryCode
            requestBean.account = userName

            bean = getParcelable<Parcelable>("content") as ForgetPwdCodeResultBean
            requestBean.preToken = bean.pre_token
        }
    }

    fun resetLoginPwd(finished: (isSuccess: Boolean, lockLogin: Boolean, userName: String) -> Unit) {
        launch(
            tryBlock = {
                repository.resetLoginPwd(requestBean).run {
                    resolveResponse(this, {
                        // Missing response data counts as not locked.
                        val lockLogin = this@run.data?.lockLogin ?: false
                        finished(true, lockLogin, requestBean.account)
                    }, {
                        // A failed response and a thrown exception report the same result: false,
                        // false and an empty user name.
                        finished(false, false, "")
                    })
                }
            },
            catchBlock = {
                finished(false, false, "")
            }
        )
    }
}
