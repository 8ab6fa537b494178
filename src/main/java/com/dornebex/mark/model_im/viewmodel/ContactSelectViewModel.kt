/*
 * Loads the user's friends for a contact picker, taking the cached list from ImUserManager or,
 * when that is empty, fetching it from ImRepository. It publishes the list and its first-letter
 * index through LiveData. friends holds the full list, and contacts holds the list currently
 * shown, which search rebuilds and getLetterPosition reads. Both return nothing useful until
 * getContactList has filled friends. createGroup reports its outcome as a Boolean.
 */
package com.dornebex.mark.model_im.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dornebex.mark.api_im.model.MyUserInfo
import com.dornebex.mark.model_im.ImBaseViewModel
import com.dornebex.mark.model_im.ImRepository
import com.dornebex.mark.model_im.util.ImUserManager

import kotlinx.coroutines.launch

class ContactSelectViewModel : ImBaseViewModel() {

    private val _contactsLiveData = MutableLiveData<List<MyUserInfo>>()
    val contactsLiveData: LiveData<List<MyUserInfo>> = _contactsLiveData

    private val _allContactsLiveData = MutableLiveData<List<MyUserInfo>>()
    val allContactsLiveData: LiveData<List<MyUserInfo>> = _allContactsLiveData

    private val _contactsLetterLiveData = MutableLiveData<List<String>>()
    val contactsLetterLiveData: LiveData<List<String>> = _contactsLetterLiveData

    private val _createGroupResultLiveData = MutableLiveData<Boolean>()
    val createGroupResultLiveData: LiveData<Boolean> = _createGroupResultLiveData

    /**
     * 好友列表
     */
    private var friends: List<MyUserInfo>? = null

    private var contacts: MutableList<MyUserInfo>? = null

    /**
     * 获取聊天人员
     */
    fun getContactList() {
        viewModelScope.launch {
            try {
                // The repository is asked only when the cached list is null or empty.
                friends = ImUserManager.friends
                if (friends.isNullOrEmpty()) {
                    val finalFriendList = ImRepository.getContacts()
                    if (finalFriendList.isSuccess) {
                        friends = finalFriendList.data?.friends
                    }
                }
            } catch (e: Exception) {
                // If loading throws, the coroutine ends without updating any LiveData.
                return@launch
            }
            try {
                val indexs: MutableList<String> = mutableListOf()
                if (contacts.isNullOrEmpty()) {
                    contacts = mutableListOf()
                }
                contacts?.clear()
                contacts?.addAll(friends ?: emptyList())
                // Index letters keep the order they are first seen, without duplicates. For
                // example, first letters a, B and A give ["A", "B"].
                friends?.forEach {
                    val letter = it.first_letter.uppercase()
                    if (!indexs.contains(letter)) indexs.add(it.first_letter.uppercase())
                }
                // Both LiveData start with the same list object. search then assigns a new list,
                // so allContactsLiveData keeps the full set.
                _allContactsLiveData.value = contacts
                _contactsLiveData.value = contacts
                _contactsLetterLiveData.value = indexs
            } catch (e: Exception) {
            }
        }

    }


    /**
     * Returns the position of the first contact in the current list, which may be filtered, whose
     * uppercased first letter equals letter. The match is exact, so letter must be uppercase, and
     * the result is -1 when nothing matches.
     */
    fun getLetterPosition(letter: String): Int {
        contacts?.forEachIndexed { i, bean ->
            val firstLetter = bean.first_letter.uppercase()
            if (firstLetter == letter) {
                return i
            }
        }
        return -1
    }


    fun search(key: String?) {
        contacts = null
        contacts = mutableListOf()
        // A null or empty key restores every friend. Otherwise only friends whose search_key
        // contains key are kept, and the match is case-sensitive.
        if (!key.isNullOrEmpty()) {
            friends?.forEach {
                if (it.search_key.contains(key)) {
                    contacts?.add(it)
                }
            }
            _contactsLiveData.value = contacts
        } else {
            friends?.forEach {
                contacts?.add(it)
            }
            _contactsLiveData.value = contacts
        }
    }


    fun createGroup(groupId: String, members: List<String>) {
        viewModelScope.launch {
            try {
                val model = ImRepository.createGroup(groupId, members = members)
                // The value is false both for a non-success response and when the call throws.
                _createGroupResultLiveData.value = model.isSuccess
            } catch (e: Exception) {
                _createGroupResultLiveData.value = false
            }
        }
    }


}
