/*
 * Fetches wallet user info and switches a status through the repository, reporting outcomes to
 * callers through callbacks. Fetched user info is also published in userInfoModel.
 */
package com.dornebex.mark.model_me.status

import androidx.lifecycle.MutableLiveData
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_me.repository.LargerWithdrawRepository

class LargerWithdrawViewModel : BaseViewModel() {
    private val repository by lazy { LargerWithdrawRepository() }
    var userInfoModel: MutableLiveData<WalletUserInfoBean> = MutableLiveData()

    /**
     * finished is invoked on success, on an error response and from launch's second block, so
     * callers can end loading state whatever the outcome.
     */
    fun getWalletUserInfo(finished: () -> Unit) {
        launch({
            repository.getUserInfo().also { model ->
                resolveResponse(model, successBlock = {
                    userInfoModel.value = model.data
                    finished()
                }, errorBlock = {
                    finished()
                })
            }
        }, {
            finished()
        })
    }


    /**
     * Only a successful response yields finished(true); an error response yields false and toasts
     * its showMsg.
     */
    fun switchStatus(params: Map<String, Any>, finished: (Boolean) -> Unit) {
        launch({
            repository.switchStatus(params).also {
                resolveResponse(it, successBlock = {
                    finished(true)
                }, errorBlock = {
                    finished(false)
                    showToast(it.showMsg)
                })
            }
        }, {
            finished(false)
        })
    }


}
