/*
 * Each request method calls one ReferralRepository function inside launch, then passes the
 * response to resolveResponse with a success handler and sometimes an error handler, built from
 * named closure objects. The caller's finish callback goes to every handler and to launch's second
 * argument. The MutableLiveData fields are reachable by the closures that receive this view model
 * instance.
 */
package com.dornebex.mark.model_me.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_me.model.ReferralCodeDataBean
import com.dornebex.mark.model_me.model.ReferralFriendDataBean
import com.dornebex.mark.model_me.model.ReferralInfoBean
import com.dornebex.mark.model_me.model.ReferralInviteHistoryDataBean
import com.dornebex.mark.model_me.repository.ReferralRepository

class ReferralInfoViewModel : BaseViewModel() {

    /**
     * Lazy, so the repository is created on first access rather than when the view model is built.
     */
    val repository: ReferralRepository by lazy(ReferralInfoViewModelRepositoryClosure2)

    var infoModel = MutableLiveData<ReferralInfoBean>()
    var inviteCodeModel = MutableLiveData<ReferralCodeDataBean>()
    var inviteHistoryModel = MutableLiveData<ReferralInviteHistoryDataBean>()
    var friendDataModel = MutableLiveData<ReferralFriendDataBean>()

    fun getInfo(finish: () -> Unit) {
        launch({
            val res = repository.getInfo()
            resolveResponse(res, successBlock = ReferralInfoViewModelGetInfoClosure1x1(this@ReferralInfoViewModel, res, finish))
        }, ReferralInfoViewModelGetInfoClosure2(finish))
    }

    /**
     * Both handlers get finish; the error handler also gets this view model and the response.
     */
    fun editInviteCode(params: Map<String, Any>, finish: (Boolean) -> Unit) {
        launch({
            val res = repository.editInviteCode(params)
            resolveResponse(res, successBlock = ReferralInfoViewModelEditInviteCodeClosure1x1(finish),
                errorBlock = ReferralInfoViewModelEditInviteCodeClosure1x2(this@ReferralInfoViewModel, res, finish))
        }, ReferralInfoViewModelEditInviteCodeClosure2(finish))
    }

    fun getInviteCodeList(finish: () -> Unit) {
        launch({
            val res = repository.getInviteCodeList()
            resolveResponse(res, successBlock = ReferralInfoViewModelGetInviteCodeListClosure1x1(this@ReferralInfoViewModel, res, finish))
        }, ReferralInfoViewModelGetInviteCodeListClosure2(finish))
    }

    fun customInviteCode(params: Map<String, Any>, finish: (Boolean) -> Unit) {
        launch({
            val res = repository.addInviteCode(params)
            // These handlers are written inline: success calls finish(true), and error shows
            // res.showMsg as a toast and then calls finish(false).
            resolveResponse(res, successBlock = {
                finish.invoke(true)
            }, errorBlock = {
                showToast(res.showMsg)
                finish.invoke(false)
            })
        }, ReferralInfoViewModelCustomInviteCodeClosure2(finish))
    }

    /**
     * Unlike getInfo, this method also supplies an error handler, which gets finish, the view
     * model and the response.
     */
    fun getInviteHistory(finish: () -> Unit) {
        launch({
            val res = repository.inviteHistory()
            resolveResponse(res, successBlock = ReferralInfoViewModelGetInviteHistoryClosure1x1(this@ReferralInfoViewModel, res, finish),
                errorBlock = ReferralInfoViewModelGetInviteHistoryClosure1x2(finish, this@ReferralInfoViewModel, res))
        }, ReferralInfoViewModelGetInviteHistoryClosure2(finish))
    }

}
