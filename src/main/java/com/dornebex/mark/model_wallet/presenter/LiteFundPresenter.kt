/*
 * Decides whether buying crypto can be offered. It combines a cached fiat-country list, the stored
 * user country and KYC level, and a fiat-support flag. checkFiatSupport can fill that flag from a
 * server reply, and isCanBuyCrypto reads it, so the answer reflects whatever the last finished
 * request stored.
 */
package com.dornebex.mark.model_wallet.presenter

import com.dornebex.frame.BaseBean
import com.dornebex.mark.model_wallet.contract.LiteFundContract
import app.core.UserPrefs
import app.navigation.AppRouter
import app.prefs.MarkDataStore
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.resource.UrlBuilder
import app.wallet.cache.FiatCountryCache
import app.wallet.provider.WalletApi
import retrofit2.Response

class LiteFundPresenter(val view: LiteFundContract.View2) {
    //（-1:不支持 0:没选择 1:支持）
    private var isSupportFiat = 1

    fun checkFiatSupport() {
        if (!MarkDataStore.isKickedOutTimeout()) return
        // The request is sent only while the flag is 0; once a callback stores 1 or -1, later
        // calls return here without a request.
        if (isSupportFiat != 0) return
        view.showLoading()
        val apiService = CallbackApiClient.getInstance().createService(WalletApi::class.java)
        apiService.checkFiatSupport(UrlBuilder.build("wallet/fiat-dw/user-enable-wt")).enqueue(object : BaseCallback<BaseBean>() {
            override fun onSuccess(response: Response<BaseBean>) {
                view.dismissLoading()
                val body = response.body() ?: return
                // A body that lacks success or a zero code counts as unsupported. A missing body
                // keeps the previous flag and only hides the loading view.
                isSupportFiat = if (body.success && body.code == 0) 1 else -1
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                isSupportFiat = -1
                view.dismissLoading()
            }
        })
    }

    fun isCanBuyCrypto(): Boolean {
        //没配置初始化数据
        if (!FiatCountryCache.hasFiatCountries()) return false
        // A listed country allows buying before KYC is checked. Otherwise a level of 0 or a flag
        // of 1 allows it, so level 2 with flag -1 gives false.
        if (FiatCountryCache.containsCountryCode(UserPrefs.getUserCountryCode())) return true
        //没登录或没有获取到kyc等级
        if (UserPrefs.getUserKycLevel() == 0 || isSupportFiat == 1) return true
        return false
    }
}
