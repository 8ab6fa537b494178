/*
 * Backs a group member profile: it loads one member and runs kick, set-manager and cancel-manager
 * requests, publishing each result on its own LiveData. Member lookups try ImGroupManager's cache
 * first, and a member fetched through ImRepository is written back into that cache. Every request
 * runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package com.dornebex.mark.model_im.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dornebex.mark.api_im.model.GroupMemberInfo
import com.dornebex.mark.model_im.ImBaseViewModel
import com.dornebex.mark.model_im.ImRepository
import com.dornebex.mark.model_im.util.ImGroupManager

import kotlinx.coroutines.launch

class GroupProfileViewModel : ImBaseViewModel() {
    private val _groupMemberLiveData = MutableLiveData<GroupMemberInfo?>()
    val groupMemberLiveData: LiveData<GroupMemberInfo?> = _groupMemberLiveData

    private val _kickSuccessLiveData = MutableLiveData<Boolean>()
    val kickSuccessLiveData: LiveData<Boolean> = _kickSuccessLiveData

    private val _cancelManagerLiveData = MutableLiveData<Boolean>()
    val cancelManagerLiveData: LiveData<Boolean> = _cancelManagerLiveData

    private val _setManagerLiveData = MutableLiveData<Boolean>()
    val setManagerLiveData: LiveData<Boolean> = _setManagerLiveData


    fun getMember(groupId: String, userId: String) {
        // A cached member is only used when it already has an alias; otherwise it is fetched again
        ImGroupManager.getGroupMember(groupId,userId)?.let {
            if (it.alias.isNullOrEmpty()){

            }else{

                _groupMemberLiveData.value = it
                // Returning here skips the network fetch, so the cached member is the only value
                // emitted.
                return
            }
        }

        viewModelScope.launch {
            val resp = ImRepository.getGroupMember(groupId, userId)
            // A failed response leaves the LiveData untouched, so observers get no update; a
            // successful response with null data emits null and skips the cache write.
            if (resp.isSuccess) {
                _groupMemberLiveData.value = resp.data
                resp.data?.let { ImGroupManager.updateGroupMemberInfo(groupId, it) }
            }
        }
    }

    fun kickGroup(groupId: String, userId: String) {
        viewModelScope.launch {
            try {
                // The repository call takes a list of users, and this passes a single-element
                // list.
                val resp = ImRepository.kickGroup(groupId, listOf(userId))
                _kickSuccessLiveData.value = resp.isSuccess
            } catch (e: Exception) {
                // An exception and an unsuccessful response both emit false, so observers cannot
                // tell them apart; the same holds for the two manager calls below.
                _kickSuccessLiveData.value = false
            }
        }
    }


    fun cancelManager(
        groupId: String,
        userId: String
    ) {
        viewModelScope.launch {
            try {
                val resp = ImRepository.cancelGroupManager(groupId, userId)
                _cancelManagerLiveData.value = resp.isSuccess
            } catch (e: Exception) {
                _cancelManagerLiveData.value = false
            }
        }
    }
    fun setManager(
        groupId: String,
        userId: String
    ) {
        viewModelScope.launch {
            try {
                val resp = ImRepository.setGroupManager(groupId, userId)
                _setManagerLiveData.value = resp.isSuccess
            } catch (e: Exception) {
                _setManagerLiveData.value = false
            }
        }
    }
}
