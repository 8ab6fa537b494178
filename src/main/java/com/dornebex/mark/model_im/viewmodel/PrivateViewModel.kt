/*
 * Backs a one-to-one user screen. Each action calls ImRepository in viewModelScope and reports
 * true or false on its own SharedFlow, while profile data goes out on userInfoLiveData. A
 * successful add or alias change reloads the profile through getUserInfo. getUserInfo shows the
 * ImUserManager cache at most once per view model, then whatever ImManager returns. targetId and
 * userInfo keep the last requested user and its latest info.
 */
package com.dornebex.mark.model_im.viewmodel

import androidx.lifecycle.viewModelScope

import com.dornebex.mark.api_im.model.MyUserInfo
import com.dornebex.mark.model_im.ImBaseViewModel
import com.dornebex.mark.model_im.ImManager
import com.dornebex.mark.model_im.ImRepository
import com.dornebex.mark.model_im.util.ImUserManager

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class PrivateViewModel : ImBaseViewModel() {
    var targetId: String? = null
    var userInfo: MyUserInfo? = null

    /**
     * These flows have no replay and no buffer. emit suspends until current collectors take the
     * value, and a value emitted with no collector is lost, so the screen must collect before it
     * triggers an action.
     */
    private val _userInfoLiveData = MutableSharedFlow<MyUserInfo?>()

    private val _addFriendLiveData = MutableSharedFlow<Boolean>()
    private val _setAliasLiveData: MutableSharedFlow<Boolean> = MutableSharedFlow<Boolean>()
    private val _removeFriendLiveData: MutableSharedFlow<Boolean> = MutableSharedFlow<Boolean>()
    val userInfoLiveData: SharedFlow<MyUserInfo?>
        get() = _userInfoLiveData
    val addFriendLiveData: SharedFlow<Boolean>
        get() = _addFriendLiveData
    val setAliasLiveData: SharedFlow<Boolean>
        get() = _setAliasLiveData
    val removeFriendLiveData: SharedFlow<Boolean>
        get() = _removeFriendLiveData

    fun addFriend(userId: String, alias: String? = null) {
        viewModelScope.launch {
            try {
                val resultData = ImRepository.addFriend(userId, alias)
                if (resultData.isSuccess()) {
                    _addFriendLiveData.emit(true)
                    // Refresh the profile so the new friend state reaches userInfoLiveData; this
                    // starts only after the true emission returns.
                    getUserInfo(userId)
                } else {
                    _addFriendLiveData.emit(false)
                }
            } catch (e: Exception) {
                _addFriendLiveData.emit(false)
            }
        }

    }

    fun removeFriend(userId: String) {
        viewModelScope.launch {
            try {
                val resultData = ImRepository.removeFriend(userId)

                if (resultData.isSuccess()) {
                    _removeFriendLiveData.emit(true)
                } else {
                    _removeFriendLiveData.emit(false)
                }
            } catch (e: Exception) {
                _removeFriendLiveData.emit(false)
            }
        }

    }

    fun setAlias(userId: String, alias: String? = null) {
        viewModelScope.launch {
            try {
                val resultData = ImRepository.setAlias(userId, alias)
                if (resultData.isSuccess()) {
                    _setAliasLiveData.emit(true)
                    getUserInfo(userId)
                } else {
                    _setAliasLiveData.emit(false)
                }
            } catch (e: Exception) {
                _setAliasLiveData.emit(false)
            }
        }
    }

    fun getUserInfo(userId: String) {
        targetId = userId
        // Emit the locally cached info first, then refresh it from the IM service
        if (userInfo == null) {
            userInfo = ImUserManager.getUserInfo(userId)?.also {
                viewModelScope.launch {
                    _userInfoLiveData.emit(it)
                }
            }
        }
        ImManager.getUserInfo(userId) {
            viewModelScope.launch {
                // Assigning inside the launched coroutine writes userInfo on viewModelScope's main
                // dispatcher, whatever thread runs the callback.
                userInfo = it
                _userInfoLiveData.emit(it)
            }
        }
    }
}
