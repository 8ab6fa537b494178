/*
 * Backs the user profile screen. Nickname and avatar edits run in viewModelScope through
 * MeRepository and publish their outcomes to LiveData, while loading and toast signals go out as
 * UiEvent values on a shared flow. Each edit emits Loading first and FinishLoading after the
 * request, whatever the outcome. getWalletUserInfo is separate: it uses a Retrofit callback to
 * refresh the stored wallet user and then calls finished.
 */
package com.dornebex.mark.model_me.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_me.repository.MeRepository

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

import app.login.route.LoginRouter
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.resource.UrlBuilder
import app.login.data.LoginApi

import retrofit2.Response

class UserProfileViewModel : BaseViewModel() {

    /**
     * Created with no replay, so events emitted while nothing is collecting are dropped, and the
     * screen only sees Loading, FinishLoading or Toast while it collects.
     */
    private val _stateFlow = MutableSharedFlow<UiEvent>()
    val stateFlow: SharedFlow<UiEvent> = _stateFlow

    /**
     * Holds the new nickname on a direct success and null on pending, failure or exception, so
     * null means the change was not applied.
     */
    private val _editNickSuccessLiveData = MutableLiveData<String>()
    val editNickSuccessLiveData: LiveData<String> = _editNickSuccessLiveData

    private val _editAvatarSuccessLiveData = MutableLiveData<String>()
    val editAvatarSuccessLiveData: LiveData<String> = _editAvatarSuccessLiveData


    /**
     * Shared by all three edit flows; it carries the server's message when a change was accepted
     * but not yet applied.
     */
    private val _editProfilePendingLiveData = MutableLiveData<String>()
    val editProfilePendingLiveData: LiveData<String> = _editProfilePendingLiveData


    fun dismissLoading() {
        viewModelScope.launch {
            _stateFlow.emit(UiEvent(UiState.FinishLoading))
        }
    }

    /**
     * finished runs on both error and success, even when the body or its data is null, so callers
     * can always end their waiting state.
     */
    fun getWalletUserInfo(finished: () -> Unit) {
        CallbackApiClient.getInstance().api(LoginApi::class.java).getUserInfo(
            UrlBuilder.buildUrl("wallet/user/synUserInfo"),
        ).enqueue(object : BaseCallback<BaseModel<WalletUserInfoBean>>() {
            override fun onError(errorCode: Int, errorMsg: String) {
                finished()
            }

            override fun onSuccess(response: Response<BaseModel<WalletUserInfoBean>>) {
                // Only a non-null payload overwrites the stored wallet user.
                response.body()?.data?.let {
                    LoginRouter.getWalletUserDaoProvider().updateWalletUserInfo(it)
                }
                finished()
            }
        })
    }


    fun showLoading() {
        viewModelScope.launch {
            _stateFlow.emit(UiEvent(UiState.Loading))
        }
    }

    fun toast(msg: String) {
        viewModelScope.launch {
            _stateFlow.emit(UiEvent(UiState.Toast, msg))
        }
    }


    fun updateNick(nick: String) {
        viewModelScope.launch {
            showLoading()
            try {
                val resp = MeRepository.editUserNick(nick)
                // Example: a success with showMsg "under review" puts that text in the pending
                // LiveData and null in the nick LiveData, while a success with an empty showMsg
                // publishes the submitted nick.
                if (resp.isSuccess()) {
                    if (resp.getShowMsg().isNotEmpty()) {
                        _editProfilePendingLiveData.value = resp.getShowMsg()
                        _editNickSuccessLiveData.value = null
                    } else {
                        _editNickSuccessLiveData.value = nick
                    }
                } else {
                    _editNickSuccessLiveData.value = null
                    showToast(resp.getShowMsg())
                }
            } catch (_: Exception) {
                _editNickSuccessLiveData.value = null
            }
            dismissLoading()
        }
    }

    fun updateAvatar(avatar: String) {
        viewModelScope.launch {
            showLoading()
            try {
                val resp = MeRepository.editUserAvatar(avatar)
                if (resp.isSuccess()) {
                    if (resp.getShowMsg().isNotEmpty()) {
                        _editProfilePendingLiveData.value = resp.getShowMsg()
                        _editAvatarSuccessLiveData.value = null
                    } else {
                        _editAvatarSuccessLiveData.value = avatar
                    }
                } else {
                    _editAvatarSuccessLiveData.value = null
                }
            } catch (_: Exception) {
                _editAvatarSuccessLiveData.value = null
            }
            dismissLoading()
        }
    }

    fun uploadAvatarImg(path: String) {
        viewModelScope.launch {
            showLoading()
            try {
                LogUtils.e("UserProfile", "upload avatar start $path")
                val resp = MeRepository.uploadAvatar(path)
                if (resp.isSuccess()) {
                    // A successful upload with no msg sets neither LiveData; only the log records
                    // the returned url.
                    resp.data?.msg?.let {
                        _editProfilePendingLiveData.value = it
                        _editAvatarSuccessLiveData.value = null
                    }
                    LogUtils.e("UserProfile", "upload avatar success ${resp.data?.url}")
                } else {
                    // A failure shows the response's msg as a toast and leaves both LiveData
                    // unchanged.
                    showToast(resp.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _editAvatarSuccessLiveData.value = null
            }
            dismissLoading()
        }
    }

}
