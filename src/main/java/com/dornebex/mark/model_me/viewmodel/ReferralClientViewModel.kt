/*
 * Exposes referral client operations to the UI. Each public method passes its params map unchanged
 * to a matching ReferralRepository call inside launch. It then hands the response to
 * resolveResponse together with two handler objects, and gives launch a third handler built from
 * the caller's finish callback. The four read methods give both response handlers the view model
 * and the response, so those handlers can reach the three public LiveData fields. The three write
 * methods take a Boolean callback.
 */
package com.dornebex.mark.model_me.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_me.model.ReferralFriend
import com.dornebex.mark.model_me.model.ReferralFriendDataBean
import com.dornebex.mark.model_me.model.ReferralSubDataBean
import com.dornebex.mark.model_me.repository.ReferralRepository

class ReferralClientViewModel : BaseViewModel() {
    /**
     * Built on first access, which is the first time any method's launch block reads it; lazy
     * given only an initializer uses synchronized mode, so concurrent first reads still produce a
     * single instance.
     */
    val repository: ReferralRepository by lazy(ReferralClientViewModelRepositoryClosure2)

    /**
     * These holders are declared var, and observers attached to one instance see nothing posted to
     * a replacement, so reassigning a field after observation starts leaves those observers
     * detached.
     */
    var friendDataModel = MutableLiveData<ReferralFriendDataBean>()
    var subDataModel = MutableLiveData<ReferralSubDataBean>()
    var friendDetailModel = MutableLiveData<ReferralFriend>()

    /**
     * Each of the three handler objects receives finish, so the callback is within reach on both
     * response paths and on the path of the handler passed to launch.
     */
    fun getFriendList(params: Map<String, Any>, finish: () -> Unit) {
        launch({
            val response = repository.getFriendList(params)
            resolveResponse(
                response,
                ReferralClientViewModelGetFriendListClosure1x1(this@ReferralClientViewModel, response, finish),
                ReferralClientViewModelGetFriendListClosure1x2(finish, this@ReferralClientViewModel, response)
            )
        }, ReferralClientViewModelGetFriendListClosure2(finish))
    }

    /**
     * Same flow as getFriendList, routed to repository.getFriendDetail with its own handler
     * classes.
     */
    fun getFriendDetail(params: Map<String, Any>, finish: () -> Unit) {
        launch({
            val response = repository.getFriendDetail(params)
            resolveResponse(
                response,
                ReferralClientViewModelGetFriendDetailClosure1x1(this@ReferralClientViewModel, response, finish),
                ReferralClientViewModelGetFriendDetailClosure1x2(finish, this@ReferralClientViewModel, response)
            )
        }, ReferralClientViewModelGetFriendDetailClosure2(finish))
    }

    fun getSubagentList(params: Map<String, Any>, finish: () -> Unit) {
        launch({
            val response = repository.getSubagentList(params)
            resolveResponse(
                response,
                ReferralClientViewModelGetSubagentListClosure1x1(this@ReferralClientViewModel, response, finish),
                ReferralClientViewModelGetSubagentListClosure1x2(finish, this@ReferralClientViewModel, response)
            )
        }, ReferralClientViewModelGetSubagentListClosure2(finish))
    }

    /**
     * Calls repository.getSubagentDetail, whose name differs from this method's, while the handler
     * classes follow this method's name.
     */
    fun getSubDetail(params: Map<String, Any>, finish: () -> Unit) {
        launch({
            val response = repository.getSubagentDetail(params)
            resolveResponse(
                response,
                ReferralClientViewModelGetSubDetailClosure1x1(this@ReferralClientViewModel, response, finish),
                ReferralClientViewModelGetSubDetailClosure1x2(finish, this@ReferralClientViewModel, response)
            )
        }, ReferralClientViewModelGetSubDetailClosure2(finish))
    }

    /**
     * Unlike the read methods, finish takes a Boolean here, and the first response handler is
     * given only finish, with no view model or response; the second still receives all three.
     */
    fun editClient(params: Map<String, Any>, finish: (isSuccess: Boolean) -> Unit) {
        launch({
            val response = repository.editClient(params)
            resolveResponse(
                response,
                ReferralClientViewModelEditClientClosure1x1(finish),
                ReferralClientViewModelEditClientClosure1x2(finish, this@ReferralClientViewModel, response)
            )
        }, ReferralClientViewModelEditClientClosure2(finish))
    }

    fun setAsSub(params: Map<String, Any>, finish: (isSuccess: Boolean) -> Unit) {
        launch({
            val response = repository.setAsSub(params)
            resolveResponse(
                response,
                ReferralClientViewModelSetAsSubClosure1x1(finish),
                ReferralClientViewModelSetAsSubClosure1x2(finish, this@ReferralClientViewModel, response)
            )
        }, ReferralClientViewModelSetAsSubClosure2(finish))
    }

    /**
     * Routed to repository.closeAsSub and otherwise shaped like setAsSub.
     */
    fun closeSub(params: Map<String, Any>, finish: (isSuccess: Boolean) -> Unit) {
        launch({
            val response = repository.closeAsSub(params)
            resolveResponse(
                response,
                ReferralClientViewModelCloseSubClosure1x1(finish),
                ReferralClientViewModelCloseSubClosure1x2(finish, this@ReferralClientViewModel, response)
            )
        }, ReferralClientViewModelCloseSubClosure2(finish))
    }
}
