/*
 * Asks the repository whether a new group chat may be created and exposes the answer as read-only
 * Boolean LiveData, set from a coroutine in viewModelScope.
 */
package com.dornebex.mark.model_im.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dornebex.mark.model_im.ImBaseViewModel
import com.dornebex.mark.model_im.ImRepository

import kotlinx.coroutines.launch

class NotificationOrChatViewModel : ImBaseViewModel() {

    /** 是否可以新建群聊 */
    private val _canCreateGroupLiveData = MutableLiveData<Boolean>()
    val canCreateGroupLiveData: LiveData<Boolean> = _canCreateGroupLiveData

    /**
     * 请求新建群聊能力
     */
    fun canCreateGroup() {
        viewModelScope.launch {
            try {
                val result = ImRepository.canCreateGroup()
                if (result.isSuccess()) {
                    val data = result.data
                    // Null data or a null available flag gives false, so observers see true only
                    // on an explicit yes.
                    _canCreateGroupLiveData.value = data?.available == true
                } else {
                    _canCreateGroupLiveData.value = false
                }
            } catch (e: Exception) {
                // An exception from the request also posts false, so observers still receive a
                // value.
                _canCreateGroupLiveData.value = false
            }
        }
    }
}
