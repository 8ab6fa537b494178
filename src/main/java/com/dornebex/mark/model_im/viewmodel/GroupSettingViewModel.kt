/*
 * Backs a group settings screen: it loads the member list and sends rename, announcement, quit and
 * dismiss requests through ImRepository. Each call starts a coroutine in viewModelScope and
 * returns at once, so results arrive only through the LiveData fields. The four actions each post
 * a Boolean to their own LiveData, true when the repository result reports success and false
 * otherwise or on an exception.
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

class GroupSettingViewModel : ImBaseViewModel() {
    /**
     * May receive two values per getMembers call: the cached list first, then the fresh network
     * list if that request succeeds.
     */
    private val _membersLiveData = MutableLiveData<List<GroupMemberInfo>>()
    val membersLiveData: LiveData<List<GroupMemberInfo>> = _membersLiveData

    /**
     * Holds the last outcome, so an observer attached later still receives the previous rename
     * result.
     */
    private val _modifyGroupNameLiveData = MutableLiveData<Boolean>()
    val modifyGroupNameLiveData: LiveData<Boolean> = _modifyGroupNameLiveData

    private val _modifyGroupAnnounceLiveData = MutableLiveData<Boolean>()
    val modifyGroupAnnounceLiveData: LiveData<Boolean> = _modifyGroupAnnounceLiveData

    private val _quitGroupLiveData = MutableLiveData<Boolean>()
    val quitGroupLiveData: LiveData<Boolean> = _quitGroupLiveData

    private val _dismissGroupLiveData = MutableLiveData<Boolean>()
    val dismissGroupLiveData: LiveData<Boolean> = _dismissGroupLiveData

    fun dismissGroup(groupId: String) {
        viewModelScope.launch {
            try {
                val result = ImRepository.dismissGroup(groupId)
                // A thrown exception is reported the same way as a failed result: false.
                _dismissGroupLiveData.value = result.isSuccess()
            } catch (e: Exception) {
                _dismissGroupLiveData.value = false
            }
        }
    }

    fun getMembers(groupId: String) {
        viewModelScope.launch {
            try {
                //先读缓存
                ImGroupManager.getGroupMembers(groupId).let {
                    _membersLiveData.value = it
                }
                //再读网上最新的数据，如果成功则替换最新的缓存数据，并更新
                val result = ImRepository.getGroupMembers(groupId)
                // On failure the cached list stays displayed and the cache is left as it was.
                if (result.isSuccess()) {
                    _membersLiveData.value = result.data
                    // Storing the fresh list means the next getMembers call shows it first.
                    ImGroupManager.updateGroupMemberInfo(groupId, result.data)
                }
            } catch (e: Exception) {
                // failures leave the current member list unchanged
            }
        }
    }


    fun modifyGroupAnnounce(groupId: String, announce: String) {
        viewModelScope.launch {
            try {
                val result = ImRepository.editGroupAnnounce(groupId, announce)
                _modifyGroupAnnounceLiveData.value = result.isSuccess()
            } catch (e: Exception) {
                _modifyGroupAnnounceLiveData.value = false
            }
        }
    }

    fun modifyGroupName(groupId: String, groupName: String) {
        viewModelScope.launch {
            try {
                val result = ImRepository.editGroupName(groupId, groupName)
                _modifyGroupNameLiveData.value = result.isSuccess()
            } catch (e: Exception) {
                _modifyGroupNameLiveData.value = false
            }
        }
    }

    fun quitGroup(groupId: String) {
        viewModelScope.launch {
            try {
                val result = ImRepository.quitGroup(groupId)
                _quitGroupLiveData.value = result.isSuccess()
            } catch (e: Exception) {
                _quitGroupLiveData.value = false
            }
        }
    }
}
