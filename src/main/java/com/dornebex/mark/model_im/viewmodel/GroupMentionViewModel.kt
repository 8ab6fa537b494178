/*
 * Backs a group member picker. getMembers loads a group's members, leaves out the current user,
 * optionally puts a given entry first, and publishes the list along with its distinct first
 * letters. search and getLetterPosition both work on the shared members cache, so they only give
 * results after getMembers has run.
 */
package com.dornebex.mark.model_im.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dornebex.mark.api_im.model.GroupMemberInfo
import com.dornebex.mark.model_im.ImBaseViewModel
import com.dornebex.mark.model_im.util.ImGroupManager

import io.rong.imlib.RongIMClient

import java.util.Locale

import kotlinx.coroutines.launch

class GroupMentionViewModel : ImBaseViewModel() {
    private val _membersLiveData = MutableLiveData<List<GroupMemberInfo>>()
    val membersLiveData: LiveData<List<GroupMemberInfo>> = _membersLiveData

    private val _membersLetterLiveData = MutableLiveData<List<String>>()
    val membersLetterLiveData: LiveData<List<String>> = _membersLetterLiveData

    private var members: MutableList<GroupMemberInfo>? = null

    fun getMembers(
        groupId: String,
        allMember: GroupMemberInfo? = null
    ) {
        members = null
        val list = mutableListOf<GroupMemberInfo>()
        // The cache is assigned before the coroutine fills it, so search or getLetterPosition
        // called mid-load see a partial list.
        members = list
        viewModelScope.launch {
            try {
                //需要显示的列表
                val _members = ImGroupManager.getGroupMembers(groupId)
                //字母list
                val letters: MutableList<String> = mutableListOf()
                allMember?.let {
                    list.add(it)
                }
                _members?.forEach {
                    if (it.user_id != RongIMClient.getInstance().currentUserId) {
                        list.add(it)
                        // Letters keep first-seen order, uppercased with Locale.ROOT; allMember
                        // adds no letter.
                        if (!letters.contains(it.first_letter.uppercase(Locale.ROOT))) {
                            letters.add(it.first_letter.uppercase(Locale.ROOT))
                        }
                    }
                }
                _membersLiveData.value = list
                _membersLetterLiveData.value = letters
            } catch (_: Exception) {
            }
        }
    }

    fun search(key:String?){
        val _members = mutableListOf<GroupMemberInfo>()
        if (key.isNullOrEmpty()){
            _membersLiveData.setValue(members)
        }else{
            members?.let {
                it.forEach {
                    // Matching is case-sensitive. With no cache loaded, a non-empty key posts
                    // nothing.
                    if (it.search_key?.length!! > 0 && it.search_key.contains(key)) {
                        _members.add(it)
                    }
                }
                _membersLiveData.setValue(_members)
            }
        }
    }

    fun getLetterPosition(letter: String): Int {
        // The letter is compared exactly, so it must already be uppercase. Because allMember sits
        // at index 0, for [all, Amy, Bob] the letter "B" gives 2.
        members?.forEachIndexed { index, groupMemberInfo ->
            if (groupMemberInfo.first_letter.uppercase(Locale.ROOT) == letter) {
                return index
            }
        }
        return -1
    }


}
